package net.zenvevik.autobind.adapters;

import android.view.View;

/** Told when an item view of a bound list is clicked: the view, its item and its position. */
public interface OnItemClickedListener {
    void onItemClicked(View view, Object item, int position);
}
