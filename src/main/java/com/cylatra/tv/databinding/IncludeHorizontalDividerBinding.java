/*
 * Abstract base for the horizontal divider binding. It holds the optional text value and offers
 * static inflate and bind entry points that all resolve to the include_horizontal_divider layout.
 * A subclass supplies setText, which is expected to store the value and schedule a rebind.
 */
package com.cylatra.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.R;

public abstract class IncludeHorizontalDividerBinding extends ViewDataBinding {
  // variables
    @Bindable
    protected java.lang.String mText;

    protected IncludeHorizontalDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setText(@Nullable java.lang.String text);
    public @Nullable java.lang.String getText() {
        return mText;
    }
  // static methods
    @NonNull
    public static IncludeHorizontalDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeHorizontalDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (IncludeHorizontalDividerBinding) ViewDataBinding.<IncludeHorizontalDividerBinding>inflateInternal(inflater, R.layout.include_horizontal_divider, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeHorizontalDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeHorizontalDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root view comes back detached and
        // gets no layout params from a container.
        return (IncludeHorizontalDividerBinding) ViewDataBinding.<IncludeHorizontalDividerBinding>inflateInternal(inflater, R.layout.include_horizontal_divider, null, false, bindingComponent);
    }
    public static IncludeHorizontalDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeHorizontalDividerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an already inflated include_horizontal_divider layout; the
        // result is cast to this type.
        return (IncludeHorizontalDividerBinding) bind(bindingComponent, view, R.layout.include_horizontal_divider);
    }
}
