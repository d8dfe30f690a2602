/*
 * Picks a layout resource per item, so one bound list can mix item types.
 */
package net.zenvevik.autobind.adapters;

import androidx.annotation.LayoutRes;

@SuppressWarnings({"WeakerAccess", "unused"})
public interface ItemLayoutSelector {
    @LayoutRes
    int getItemLayout(Object item);
}
