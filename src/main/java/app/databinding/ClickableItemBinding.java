package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import actions.ActionHandler;

/**
 * Base for item layouts that take an ActionHandler through setItem and keep it in item.
 */
public abstract class ClickableItemBinding extends ViewDataBinding {
    protected ClickableItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable ActionHandler item);
    protected ActionHandler item;
}
