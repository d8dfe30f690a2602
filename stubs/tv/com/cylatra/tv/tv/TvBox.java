// The TV box stand-in that runs the app here: it starts the backend replacement, opens the manifest's
// launcher activity through the manifest's Application under Robolectric (native graphics, a
// 1920x1080 TV screen), then reads remote-control commands from standard input (see ./tv) and
// prints the screen as text after each one. Not a test: ./tv runs its main().
package com.cylatra.tv.tv;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.cylatra.tv.server.BackendServer;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON) // the Application starts after the backend is up
public class TvBox {
    /** `wait` runs the app's clock in steps of STEP_MS, sleeping STEP_MS / SPEED of real time each. */
    static final int STEP_MS = 100, SPEED = 1;
    static final Map<String, Integer> KEYS = Map.of("up", KeyEvent.KEYCODE_DPAD_UP, "down", KeyEvent.KEYCODE_DPAD_DOWN,
            "left", KeyEvent.KEYCODE_DPAD_LEFT, "right", KeyEvent.KEYCODE_DPAD_RIGHT, "ok", KeyEvent.KEYCODE_DPAD_CENTER,
            "back", KeyEvent.KEYCODE_BACK, "menu", KeyEvent.KEYCODE_MENU);

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final boolean echo = System.console() == null; // commands come from a file: show them
    private Application app;
    private int toasts;

    public static void main(String[] args) {
        Result result = new JUnitCore().run(TvBox.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        BackendServer server = new BackendServer();
        String base = server.start(0); // a free loopback port; the app's settings point at it
        System.setProperty("cylatra.time.url", base + "/time");
        System.setProperty("cylatra.config.url", base + "/config");
        try {
            System.out.println(launch());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
            for (String line; !stack.isEmpty() && (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                if (echo) System.out.println("$ " + line);
                if (line.equals("quit")) return;
                System.out.println(command(line));
            }
            if (stack.isEmpty()) System.out.println("(the app has closed)");
        } finally {
            server.stop();
        }
    }

    /** Starts the manifest's launcher activity, lets it settle, and gives the screen. */
    public String launch() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a remote, no touch
        app = RuntimeEnvironment.getApplication();
        Intent launch = null;
        for (String category : new String[] {Intent.CATEGORY_LAUNCHER, Intent.CATEGORY_LEANBACK_LAUNCHER}) {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(category).setPackage(app.getPackageName());
            for (ResolveInfo info : app.getPackageManager().queryIntentActivities(intent, 0)) {
                launch = intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
        }
        if (launch == null) throw new IllegalStateException("no launcher activity in the manifest");
        open(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        pass(4);
        return screen();
    }

    /** Runs one remote-control command (as typed at ./tv) and gives the screen after it. */
    public String command(String line) throws Exception {
        String[] w = line.trim().split("\\s+", 2);
        String arg = w.length > 1 ? w[1] : "";
        if (KEYS.containsKey(w[0])) key(KEYS.get(w[0]));
        else if (w[0].equals("text") || w[0].equals("enter")) keyboard(w[0].equals("text") ? arg : null);
        else if (w[0].equals("wait") && arg.matches("\\d*\\.?\\d+")) pass(Double.parseDouble(arg));
        else if (w[0].equals("shot")) shot(new File(arg.isEmpty() ? "shot.png" : arg));
        else return "commands: up down left right ok back menu, text <words>, enter, wait <seconds>, shot <file.png>, quit";
        follow();
        return screen();
    }

    /** startActivity as the system would do it: the new activity goes on top of the task. */
    private void open(Intent intent) throws Exception {
        ComponentName target = intent.getComponent();
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (target == null && info != null) target = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        // Intents for another package are only printed and dropped, while Android would start the
        // other app's activity.
        if (target == null || !target.getPackageName().equals(app.getPackageName())) {
            System.out.println("(leaves the app: " + intent + ")");
            return;
        }
        Class<? extends Activity> type = Class.forName(target.getClassName()).asSubclass(Activity.class);
        // Only FLAG_ACTIVITY_CLEAR_TASK and FLAG_ACTIVITY_CLEAR_TOP are read, and the manifest's
        // launch modes are ignored. Here CLEAR_TASK clears the stack even without
        // FLAG_ACTIVITY_NEW_TASK, which Android needs alongside it. With CLEAR_TOP the earlier
        // instance is always closed and built anew, while Android with FLAG_ACTIVITY_SINGLE_TOP
        // (or a singleTop launch mode) hands the intent to that instance's onNewIntent instead.
        int clearFrom = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 ? 0 : stack.size();
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = 0; i < stack.size(); i++) if (stack.get(i).get().getClass() == type) clearFrom = i;
        }
        while (stack.size() > clearFrom) stack.remove(stack.size() - 1).close();
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) below.pause();
        stack.add(Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true));
        if (below != null) below.windowFocusChanged(false).stop();
    }

    /** Runs what is due on the main thread, follows started and finished activities. */
    private void follow() throws Exception {
        for (boolean changed = true; changed; ) {
            shadowOf(Looper.getMainLooper()).idle();
            changed = false;
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                open(started);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity activity = stack.get(i).get();
                if (!activity.isFinishing() && !activity.isDestroyed()) continue;
                ActivityController<? extends Activity> gone = stack.remove(i);
                // The activity below comes back without onActivityResult, so a result set with
                // setResult never reaches it. Android delivers that result to an activity that
                // started this one with startActivityForResult before resuming it.
                if (i == stack.size() && i > 0) { // the top one: the one below comes back
                    gone.pause();
                    stack.get(i - 1).restart().resume().postResume().windowFocusChanged(true);
                }
                gone.close();
                changed = true;
            }
        }
    }

    /** Lets `seconds` of app time pass, with real time for background threads to answer. */
    private void pass(double seconds) throws Exception {
        for (long i = Math.round(seconds * 1000 / STEP_MS); i > 0 && !stack.isEmpty(); i--) {
            Thread.sleep(STEP_MS / SPEED);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            follow();
        }
    }

    public Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private static List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog.isShowing()) showing.add(dialog);
        return showing;
    }

    /** The window that has the keys: the last dialog shown, else the top activity. */
    private Window.Callback front() {
        List<Dialog> dialogs = dialogs();
        return dialogs.isEmpty() ? top() : dialogs.get(dialogs.size() - 1);
    }

    private static Window window(Window.Callback callback) {
        return callback instanceof Activity ? ((Activity) callback).getWindow() : ((Dialog) callback).getWindow();
    }

    /** A key press through the window, then focus moves as the view root would move it. */
    private void key(int code) {
        Window.Callback target = front();
        long t = SystemClock.uptimeMillis();
        boolean handled = target.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, code, 0));
        int direction = code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP : code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN
                : code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT : code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT : 0;
        if (!handled && direction != 0) move((ViewGroup) window(target).getDecorView(), direction);
        shadowOf(Looper.getMainLooper()).idle();
        target.dispatchKeyEvent(new KeyEvent(t, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0));
    }

    private static void move(ViewGroup root, int direction) {
        View focused = root.findFocus();
        if (focused == null) {
            root.restoreDefaultFocus();
            return;
        }
        View next = focused.focusSearch(direction);
        if (next != null && next != focused) {
            Rect rect = new Rect();
            focused.getFocusedRect(rect);
            root.offsetDescendantRectToMyCoords(focused, rect);
            root.offsetRectIntoDescendantCoords(next, rect);
            if (next.requestFocus(direction, rect)) return;
        }
        root.dispatchUnhandledMove(focused, direction);
    }

    /** The on-screen keyboard on the focused field: types `words`, or (null) presses its action key. */
    private void keyboard(String words) {
        View view = window(front()).getDecorView().findFocus();
        if (!(view instanceof EditText)) {
            System.out.println("(no text field has the focus)");
            return;
        }
        EditText field = (EditText) view;
        int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION; // search, go, done...
        if (words == null) field.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
        else field.setText(words);
        field.setSelection(field.length());
    }

    /** The screen as a 1920x1080 PNG: the top activity, then the dialogs over it. */
    private void shot(File file) throws Exception {
        View decor = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog dialog : dialogs()) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(255 * params.dimAmount), 0, 0, 0));
            }
            View view = dialog.getWindow().getDecorView();
            canvas.save();
            // Each dialog is drawn centred on the screen, and its window's gravity and x/y offsets
            // are not read, while Android places a dialog window by them.
            canvas.translate((bitmap.getWidth() - view.getWidth()) / 2f, (bitmap.getHeight() - view.getHeight()) / 2f);
            view.draw(canvas);
            canvas.restore();
        }
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) dir.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(saved " + file + ", " + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    /** The screen as text: the activity's name, then each window's texts by rows, top to bottom. */
    public String screen() {
        if (stack.isEmpty()) return "(the app has closed)";
        StringBuilder out = new StringBuilder("== ").append(top().getClass().getSimpleName()).append('\n');
        screen(out, top().getWindow().getDecorView());
        for (Dialog dialog : dialogs()) screen(out.append("-- dialog\n"), dialog.getWindow().getDecorView());
        if (ShadowToast.shownToastCount() > toasts) out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        toasts = ShadowToast.shownToastCount();
        return out.toString();
    }

    private static void screen(StringBuilder out, View root) {
        Map<View, Rect> places = new LinkedHashMap<>();
        collect(root, places);
        View focus = root.findFocus(), mark = focus;
        if (focus != null && !(focus instanceof TextView)) { // e.g. a card: its text, else the view itself
            mark = places.keySet().stream().filter(v -> !v.isFocusable() && isWithin(v, focus)).findFirst().orElse(focus);
            Rect rect = new Rect();
            if (mark == focus && focus.getGlobalVisibleRect(rect)) places.put(focus, rect);
        }
        List<View> views = new ArrayList<>(places.keySet());
        views.sort(Comparator.comparingInt((View v) -> places.get(v).top).thenComparingInt(v -> places.get(v).left));
        StringBuilder row = new StringBuilder();
        boolean marked = false;
        int rowTop = 0;
        for (View view : views) {
            if (row.length() > 0 && places.get(view).top - rowTop > 4) { // a new row
                out.append(marked ? "> " : "  ").append(row).append('\n');
                row.setLength(0);
                marked = false;
            }
            if (row.length() == 0) rowTop = places.get(view).top;
            else row.append(" | ");
            marked |= view == mark;
            row.append(view == mark ? "[" + label(view) + "]" : label(view));
        }
        if (row.length() > 0) out.append(marked ? "> " : "  ").append(row).append('\n');
    }

    private static void collect(View view, Map<View, Rect> places) {
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0) return;
        Rect rect = new Rect();
        if (view instanceof TextView && !label(view).isEmpty() && view.getGlobalVisibleRect(rect)) places.put(view, rect);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), places);
        }
    }

    private static boolean isWithin(View view, View ancestor) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) if (v == ancestor) return true;
        return false;
    }

    /** A text view's text (an empty field's hint in parentheses); other views: class and id. */
    private static String label(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText()
                    : text.getHint() != null ? "(" + text.getHint() + ")" : "";
            return shown.toString().trim().replaceAll("\\s*\n\\s*", " / ");
        }
        if (view.getContentDescription() != null) return "<" + view.getContentDescription() + ">";
        String id = "";
        try {
            if (view.getId() != View.NO_ID) id = "#" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) { // an id made in code
        }
        return "<" + view.getClass().getSimpleName() + id + ">";
    }
}
