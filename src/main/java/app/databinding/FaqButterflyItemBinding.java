/*
 * Exposes the animation view of the FAQ butterfly item layout and holds a label string for a
 * concrete subclass to apply through setLabel. Inflation uses layout_faq_butterfly_item through
 * the data binding library. The three-argument form passes the default binding component on.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalridex.R;

public abstract class FaqButterflyItemBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  protected String mLabel;

  protected FaqButterflyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  public abstract void setLabel(String label);

  public static FaqButterflyItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqButterflyItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the binding that the data binding mapper creates for this layout, typed as this
    // class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_faq_butterfly_item, root, attachToRoot, component);
  }
}
