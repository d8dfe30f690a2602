// Stands in for the androidx data-binding runtime (databinding-runtime, not served by any
// registry); written from this project's callers.
package androidx.databinding;

/** An Observable that keeps its callbacks in a PropertyChangeRegistry made on first use. */
public class BaseObservable implements Observable {
    private transient PropertyChangeRegistry mCallbacks;

    private synchronized PropertyChangeRegistry callbacks() {
        if (mCallbacks == null) {
            mCallbacks = new PropertyChangeRegistry();
        }
        return mCallbacks;
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks().add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks().remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        PropertyChangeRegistry callbacks;
        synchronized (this) {
            callbacks = mCallbacks;
        }
        if (callbacks != null) {
            callbacks.notifyCallbacks(this, fieldId, null);
        }
    }
}
