/*
 * Adapts the library's item layout selector to a Listener callback. Each lookup passes the source
 * id given at construction, so a single listener can tell several selectors apart.
 */
package com.cylatra.tv.generated.callback;

public final class ItemLayoutSelector implements net.zenvevik.autobind.adapters.ItemLayoutSelector {
    final Listener mListener;
    final int mSourceId;
    public ItemLayoutSelector(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public int getItemLayout(Object obj) {
            // The listener decides the layout; nothing is cached, so each call asks the listener
            // again.
            int result = this.mListener._internalCallbackGetItemLayout(this.mSourceId, obj);
            return result;
    }
    public interface Listener {
        int _internalCallbackGetItemLayout(int sourceId, Object obj);
    }
}
