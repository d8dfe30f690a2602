package androidx.databinding;

/**
 * What the data-binding compiler would have generated into the app: the component through which
 * bindings reach instance binding adapters. This app's bindings use static adapters only, so it
 * has no members.
 */
public interface DataBindingComponent {
}
