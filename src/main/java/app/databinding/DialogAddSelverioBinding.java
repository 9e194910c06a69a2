/*
 * Declares the views and the bindable view model of the add dialog, plus static inflate helpers
 * that build a binding for R.layout.layout_add_selverio_dialog. Callers inflate through inflate,
 * which returns the concrete binding, then pass a view model to setViewModel.
 * DialogAddSelverioBindingImpl stores that model in mViewModel and requests a rebind, while
 * getViewModel only reads the field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridex.R;
import com.dalridex.ralsavik.ui.SelverioDetailsViewModel;
import com.dalridex.ralsavik.ui.ScrollableWebView;

/**
 * Base type for layout_add_selverio_dialog. It exposes the views as public final fields, and the
 * subclass performs the binding.
 */
public abstract class DialogAddSelverioBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView checkOn;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView selverioPrice;

  @NonNull
  public final TextView cubesCoins;

  @NonNull
  public final Button purchaseButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView myWalletText;

  @NonNull
  public final TextView notEnoughMoneyText;

  @NonNull
  public final TextView purchasedText;

  @NonNull
  public final ImageView walletIcon;

  @NonNull
  public final ScrollableWebView webView;

  @NonNull
  public final FrameLayout webViewLayout;

  /**
   * Null until setViewModel runs. DialogAddSelverioBindingImpl reads this field both when binding
   * views and at the moment the purchase button is clicked.
   */
  @Bindable
  protected SelverioDetailsViewModel mViewModel;

  /**
   * Views must arrive in exactly this parameter order. DialogAddSelverioBindingImpl takes each one
   * from a fixed slot of its bindings array, so the order here and the slot order there have to
   * agree.
   */
  protected DialogAddSelverioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView checkOn, ImageView closeButton, ImageView coverImage,
      TextView titleText, TextView selverioPrice, TextView cubesCoins, Button purchaseButton,
      ConstraintLayout contentLayout, TextView myWalletText, TextView notEnoughMoneyText,
      TextView purchasedText, ImageView walletIcon, ScrollableWebView webView,
      FrameLayout webViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.checkOn = checkOn;
    this.closeButton = closeButton;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.selverioPrice = selverioPrice;
    this.cubesCoins = cubesCoins;
    this.purchaseButton = purchaseButton;
    this.contentLayout = contentLayout;
    this.myWalletText = myWalletText;
    this.notEnoughMoneyText = notEnoughMoneyText;
    this.purchasedText = purchasedText;
    this.walletIcon = walletIcon;
    this.webView = webView;
    this.webViewLayout = webViewLayout;
  }

  /**
   * Implementations store the model and set a dirty bit. The views change only when the requested
   * rebind runs, not during this call.
   */
  public abstract void setViewModel(@Nullable SelverioDetailsViewModel viewModel);

  @Nullable
  public SelverioDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogAddSelverioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, so both overloads inflate the same
    // layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddSelverioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToParent false, so the returned root is detached and
    // the caller must add it to a dialog or container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_add_selverio_dialog, null, false, component);
  }
}
