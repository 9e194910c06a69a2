/*
 * Base type for the FAQ game item layout, holding the bindable FaqGameModel and creating instances
 * from layout_faq_game_item. Both inflate paths end in ViewDataBinding.inflateInternal, which
 * picks the concrete binding for that layout. inflate only supplies the default DataBindingUtil
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridex.R;

import howtoplay.FaqGameModel;

public abstract class FaqGameBaseBinding extends ViewDataBinding {
  @Bindable
  protected FaqGameModel faqGame;

  protected FaqGameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFaqGame(@Nullable FaqGameModel faqGame);

  public static FaqGameBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqGameBaseBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds only if the binding made for layout_faq_game_item is a FaqGameBaseBinding;
    // otherwise a ClassCastException is thrown here.
    return (FaqGameBaseBinding)ViewDataBinding.<FaqGameBaseBinding>inflateInternal(inflater, R.layout.layout_faq_game_item, parent, attachToParent, component);
  }
}
