#!/usr/bin/env bash
# Compiles the app's resources together with the res/ folders of every unpacked AAR, with
# Debian's aapt (v1) against Debian's framework-res.apk (API 29).
# Usage: aapt-package.sh <basedir> <build-dir>
# Inputs : <basedir>/src/main/AndroidManifest.xml, <basedir>/src/main/res,
#          <build-dir>/aar/main-x/*/ (AARs unpacked by aar-unpack.sh)
# Outputs: <build-dir>/generated-sources/r/**/R.java (app package + every library package),
#          <build-dir>/resources.ap_ (binary manifest + resources.arsc + res/), read by Robolectric
set -euo pipefail
BASEDIR=$1
OUT=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
APP_RES="$BASEDIR/src/main/res"
APP_ASSETS="$BASEDIR/src/main/assets"
GEN="$OUT/generated-sources/r"
APK="$OUT/resources.ap_"

if ! command -v "$AAPT" >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  if [ "${AAPT_AUTO_INSTALL:-1}" = 1 ]; then
    echo "aapt or framework-res.apk missing: running scripts/install-tools.sh" >&2
    bash "$BASEDIR/scripts/install-tools.sh"
  else
    echo "aapt or $FRAMEWORK missing: run scripts/install-tools.sh (apt-get install aapt android-framework-res)" >&2
    exit 1
  fi
fi

# Up to date? (nothing newer than the .ap_ among the manifest, app res/ and the AAR list)
if [ -f "$APK" ] && [ -d "$GEN" ] && [ -z "$(find "$MANIFEST" "$APP_RES" "$OUT/aar/main-x/.list" "$0" $( [ -d "$APP_ASSETS" ] && echo "$APP_ASSETS") -newer "$APK" -print -quit)" ]; then
  echo "resources up to date: $APK"
  exit 0
fi

# Newer AARs (built for aapt2) hold values aapt v1 rejects. Fix them in the unpacked copies:
#  - android: attributes newer than API 29 (e.g. android:lStar, API 31, in androidx.core >= 1.7.0)
#    -> "unable to find attribute android:X". In a <declare-styleable>, <attr name="android:X"/>
#    becomes a local attr "android_X": the R field <Styleable>_android_X that the library's
#    classes.jar reads still exists (dropping it gives NoSuchFieldError at run time); a style's
#    <item name="android:X">..</item> is dropped.
#  - <id name="X"/> (lifecycle >= 2.3) -> "Found tag id where item is expected": becomes
#    <item type="id" name="X"/>.
known="$OUT/aar/framework-public-attrs.txt"
if [ ! -s "$known" ]; then
  "$AAPT" dump resources "$FRAMEWORK" 2>/dev/null \
    | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\): flags=0x40000000.*/\1/p' \
    | sort -u > "$known"
fi
shopt -s nullglob
for f in $(grep -l -s -E 'name="android:|<id ' "$OUT"/aar/main-x/*/res/values*/*.xml || true); do
  awk -v known="$known" '
    BEGIN { while ((getline line < known) > 0) k[line] = 1 }
    {
      if (match($0, /<(attr|item) name="android:[A-Za-z0-9_]+"/)) {
        a = substr($0, RSTART, RLENGTH); sub(/.*android:/, "", a); sub(/"$/, "", a)
        if (!(a in k)) {
          if ($0 ~ /<attr name="android:[A-Za-z0-9_]+"[ \t]*\/>/) {
            sub(/<attr name="android:[A-Za-z0-9_]+"[ \t]*\/>/, "<attr name=\"android_" a "\" format=\"reference|float|integer|color|string|boolean|dimension|fraction\"/>")
            printf "android:%s -> local attr android_%s in %s\n", a, a, FILENAME > "/dev/stderr"
          } else if ($0 ~ /<item name="android:[A-Za-z0-9_]+">.*<\/item>/) {
            printf "dropped style item android:%s in %s\n", a, FILENAME > "/dev/stderr"; next
          }
        }
      }
      gsub(/<id name=/, "<item type=\"id\" name=")
      print
    }' "$f" > "$f.tmp"
  if cmp -s "$f" "$f.tmp"; then rm "$f.tmp"; else mv "$f.tmp" "$f"; fi
done

# -S order = precedence: the app first, then the libraries (overlays, auto-added)
res_args=(-S "$APP_RES")
pkgs=()
for aar in "$OUT"/aar/main-x/*/; do
  aar=${aar%/}
  [ -f "$aar/AndroidManifest.xml" ] || continue
  pkg=$(tr '\n' ' ' < "$aar/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
  fi
  # every library gets an R class: its classes.jar reads <pkg>.R fields (non-final there)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
# the app's own library package whose code reads R.id._autobind_tag_binder
pkgs+=(net.zenvevik.autobind.adapters)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
asset_args=()
[ -d "$APP_ASSETS" ] && asset_args=(-A "$APP_ASSETS")
# the libraries' assets/ too (e.g. threetenabp's TZDB.dat, read through AssetManager)
for a in "$OUT"/aar/main-x/*/assets; do [ -n "$(ls -A "$a")" ] && asset_args+=(-A "$a"); done

rm -rf "$GEN"; mkdir -p "$GEN"
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" \
  "${res_args[@]}" "${asset_args[@]}" \
  --extra-packages "$extra" \
  -J "$GEN" -F "$APK"
