package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

/**
 * Base for item layouts that take an Function0<kotlin.Unit> through setItem and keep it in item.
 */
public abstract class ClickableItemBinding extends ViewDataBinding {
    protected ClickableItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable Function0<kotlin.Unit> item);
    protected Function0<kotlin.Unit> item;
}
