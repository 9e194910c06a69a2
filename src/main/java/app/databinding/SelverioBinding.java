/*
 * Declares the selverio details screen binding. The constructor receives each located view from a
 * subclass and stores it in a public final field. The bindable view model is written by the
 * subclass's setViewModel and read back through getViewModel. The static inflate methods create
 * fragment_selverio detached from any parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.dalridex.R;
import com.dalridex.ralsavik.ui.SelverioDetailsViewModel;

/**
 * Abstract binding for fragment_selverio. It holds every view the layout exposes and a bindable
 * details view model.
 */
public abstract class SelverioBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialButton footerButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout topPanel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ProgressBar syncProgress;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button fabButton;

  /**
   * Null until setViewModel runs, and it can be reset to null through that setter.
   */
  @Bindable
  protected SelverioDetailsViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks and is passed straight
   * to ViewDataBinding. The view arguments follow field order, and several share a type, such as
   * the ImageViews, TextViews and RelativeLayouts, so a swapped argument compiles yet wires the
   * wrong view to a field.
   */
  protected SelverioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, AppBarLayout appBarLayout, ImageView headerImage,
      CollapsingToolbarLayout collapsingToolbar, MaterialButton footerButton,
      RecyclerView recyclerView, RelativeLayout topPanel, TextView titleText, ImageView iconImage,
      ImageView logoImage, LinearLayout infoLayout, ProgressBar loadingProgress,
      TextView subtitleText, LinearLayout detailsLayout, RelativeLayout contentLayout,
      RelativeLayout bottomLayout, ImageView emptyImage, RelativeLayout emptyLayout,
      TextView emptyText, RecyclerView secondaryList, TextView countText, ProgressBar syncProgress,
      Button primaryButton, Button cancelButton, Toolbar toolbar, Button fabButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.appBarLayout = appBarLayout;
    this.headerImage = headerImage;
    this.collapsingToolbar = collapsingToolbar;
    this.footerButton = footerButton;
    this.recyclerView = recyclerView;
    this.topPanel = topPanel;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.infoLayout = infoLayout;
    this.loadingProgress = loadingProgress;
    this.subtitleText = subtitleText;
    this.detailsLayout = detailsLayout;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.secondaryList = secondaryList;
    this.countText = countText;
    this.syncProgress = syncProgress;
    this.primaryButton = primaryButton;
    this.cancelButton = cancelButton;
    this.toolbar = toolbar;
    this.fabButton = fabButton;
  }

  /**
   * Abstract: each subclass decides whether storing the model also marks bindings dirty and
   * requests a rebind, as SupportTopicsListBindingImpl's version of the same pattern does.
   */
  public abstract void setViewModel(@Nullable SelverioDetailsViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  @Nullable
  public SelverioDetailsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SelverioBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingUtil component, so callers need not supply one.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelverioBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a root attached to nothing, so the caller must
    // add it to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_selverio, null, false, bindingComponent);
  }
}
