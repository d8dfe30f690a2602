/*
 * Data binding adapters that bind either a flat collection or a map of grouped lists to a
 * RecyclerView from layout XML. Both reuse one RecyclerBinder kept in a view tag, created on the
 * first binding and then fed the current attribute values on every call.
 */
package net.zenvevik.autobind.adapters;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.zenvevik.autobind.adapters.internal.RecyclerBinder;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class RecyclerDataBindingAdapters {

  // These strings are the XML attribute names the adapters answer to.
  private static final String ATTR_ITEMS = "bindItems";
  private static final String ATTR_GROUPED_ITEMS = "bindGroupedItems";
  private static final String ATTR_ITEM_LAYOUT = "itemLayout";
  private static final String ATTR_GROUP_LAYOUT = "groupHeaderLayout";
  private static final String ATTR_ITEM_LAYOUT_SELECTOR = "itemLayoutSelector";
  private static final String ATTR_CLICK_LISTENER = "itemClickedListener";
  private static final String ATTR_NO_DIFF_UTIL = "fullReload";
  private static final String ATTR_DELEGATE = "delegate";
  private static final String ATTR_HEADER_ITEM = "headerItem";
  private static final String ATTR_HEADER_LAYOUT = "headerLayout";
  private static final String ATTR_FOOTER_ITEM = "footerItem";
  private static final String ATTR_FOOTER_LAYOUT = "footerLayout";

  // With requireAll false any subset of the attributes may be set; unset ones arrive as null, 0 or
  // false.
  @BindingAdapter(requireAll = false, value = {
      ATTR_ITEMS,
      ATTR_ITEM_LAYOUT_SELECTOR,
      ATTR_CLICK_LISTENER,
      ATTR_DELEGATE,
      ATTR_HEADER_ITEM,
      ATTR_HEADER_LAYOUT,
      ATTR_FOOTER_ITEM,
      ATTR_FOOTER_LAYOUT,
      ATTR_NO_DIFF_UTIL
  })
  public static void setupRecyclerBinding(RecyclerView recyclerView,
                                          Collection<?> items,
                                          ItemLayoutSelector layoutSelector,
                                          OnItemClickedListener onClickListener,
                                          Object delegate,
                                          Object headerItem,
                                          int headerLayout,
                                          Object footerItem,
                                          int footerLayout,
                                          boolean noDiffUtil) {
    // The tag is keyed by a resource id so it does not clash with the view's plain tag or other
    // keyed tags.
    RecyclerBinder binder = (RecyclerBinder) recyclerView.getTag(R.id._autobind_tag_binder);
    if (binder == null) {
      // The delegate is read only when the binder is created; update never receives it, so a later
      // change to the delegate is not passed on.
      binder = new RecyclerBinder(recyclerView, delegate);
      recyclerView.setTag(R.id._autobind_tag_binder, binder);
    }
    // Passing noDiffUtil lets the binder do a full reload instead of a diff.
    binder.update(items, onClickListener, layoutSelector, headerItem, headerLayout, footerItem,
        footerLayout, noDiffUtil);
  }

  @BindingAdapter(requireAll = false, value = {
      ATTR_GROUPED_ITEMS,
      ATTR_ITEM_LAYOUT,
      ATTR_GROUP_LAYOUT,
      ATTR_CLICK_LISTENER,
      ATTR_DELEGATE,
      ATTR_NO_DIFF_UTIL
  })
  public static void setupGroupedRecyclerBinding(RecyclerView recyclerView,
                                          Map<?, ? extends List<?>> items,
                                          int itemLayout,
                                          int headerLayout,
                                          OnItemClickedListener onClickListener,
                                          Object delegate,
                                          boolean noDiffUtil) {
    // Uses the same tag as the flat adapter, so a view bound both ways drives one shared binder.
    RecyclerBinder binder = (RecyclerBinder) recyclerView.getTag(R.id._autobind_tag_binder);
    if (binder == null) {
      binder = new RecyclerBinder(recyclerView, delegate);
      recyclerView.setTag(R.id._autobind_tag_binder, binder);
    }
    // Grouped lists use one fixed item layout and one group header layout instead of a layout
    // selector.
    binder.update(items, itemLayout, headerLayout, onClickListener, noDiffUtil);
  }
}
