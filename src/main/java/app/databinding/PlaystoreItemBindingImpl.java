package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.fragments.playstoreFragment.PlaystoreFragmentViewModel;

import selverio.Selverio;

import callback.ClickHandler;
import callback.ClickHandler.ClickCallback;

/**
 * Binds the title and icon. An install tap passes the current app item to the view model.
 */
public class PlaystoreItemBindingImpl extends PlaystoreItemBinding implements ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are found by id only; all four slots are tagged.
    sViewsWithIds = null;
  }

  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  private final ImageView appIcon;

  @NonNull
  private final FrameLayout installButton;

  @NonNull
  private final TextView titleTextView;

  @Nullable
  private final View.OnClickListener onClickListener;

  public PlaystoreItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PlaystoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, so onFieldChange always returns false and updates come only through
    // setters.
    super(bindingComponent, root, 0);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.appIcon = (ImageView) bindings[1];
    this.appIcon.setTag(null);
    this.installButton = (FrameLayout) bindings[2];
    this.installButton.setTag(null);
    this.titleTextView = (TextView) bindings[3];
    this.titleTextView.setTag(null);
    setRootTag(root);
    // listeners
    onClickListener = new ClickHandler(this, 0x1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is inside every mask tested in executeBindings (0x18, 0x10, 0x11), so a full pass
      // touches every view.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int bindingComponentLayoutId) {
    return false;
  }

  @Override
  public void setAppItem(@Nullable Selverio AppItem) {
    this.mAppItem = AppItem;
    synchronized(this) {
      // No binding block tests 0x4 or 0x2. The item and view model are read when a click happens.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable PlaystoreFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setIconUrl(@Nullable java.lang.String IconUrl) {
    this.mIconUrl = IconUrl;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.String iconUrl = mIconUrl;
    // The icon reloads only when iconUrl changes or on a full pass. The title follows the same
    // rule with flag 0x1.
    if ((dirtyFlags & 0x18L) != 0) {

      images.ImageBindingAdapter.loadImage(this.appIcon, iconUrl);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      this.installButton.setOnClickListener(onClickListener);
    }
    if ((dirtyFlags & 0x11L) != 0) {

      textbinding.TextViewBindingAdapter.setText(this.titleTextView, title);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // appItem
    selverio.Selverio appItem = mAppItem;
    // viewModel
    com.dalridex.fragments.playstoreFragment.PlaystoreFragmentViewModel viewModel = mViewModel;


    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      // Passes whatever item is set when the tap happens, including null.
      viewModel.selectApp(appItem);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): appItem
      flag 3 (0x8L): iconUrl
      flag 4 (0x10L): null
  flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (8 == variableId) {
      setAppItem((Selverio) variable);
    } else if (27 == variableId) {
      setViewModel((PlaystoreFragmentViewModel) variable);
    } else if (30 == variableId) {
      setIconUrl((java.lang.String) variable);
    } else if (50 == variableId) {
      setTitle((java.lang.String) variable);
    } else {
      return false;
    }
    return true;
  }
}
