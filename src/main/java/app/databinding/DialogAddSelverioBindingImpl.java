package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dalridex.R;
import com.dalridex.ralsavik.ui.SelverioDetailsViewModel;
import com.dalridex.ralsavik.ui.ScrollableWebView;

import callback.ClickHandler;
import callback.ClickHandler.ClickCallback;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Binds the view model's state StateFlow to the cover image and title, and routes purchase button
 * clicks to the view model.
 */
public class DialogAddSelverioBindingImpl extends DialogAddSelverioBinding implements ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 4..15 are found by id only. Slots 1..3 hold views with expressions, and slot 0 holds
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_screen, 4);
    sViewsWithIds.put(R.id.close_button, 5);
    sViewsWithIds.put(R.id.my_wallet_text, 6);
    sViewsWithIds.put(R.id.cubes_coins, 7);
    sViewsWithIds.put(R.id.wallet_icon, 8);
    sViewsWithIds.put(R.id.selverio_price, 9);
    sViewsWithIds.put(R.id.check_on, 10);
    sViewsWithIds.put(R.id.purchased_text, 11);
    sViewsWithIds.put(R.id.not_enough_money_text, 12);
    sViewsWithIds.put(R.id.action_button, 13);
    sViewsWithIds.put(R.id.web_view_layout, 14);
    sViewsWithIds.put(R.id.web_view, 15);
  }

  @NonNull
  private final FrameLayout rootLayout;

  @Nullable
  private final View.OnClickListener onClickListener;

  public DialogAddSelverioBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots, so the indices below must be in 0..15.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private DialogAddSelverioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order. For example, actionButton is
    // slot 13.
    super(bindingComponent, root, 1
        , (Button) bindings[13]
        , (ImageView) bindings[10]
        , (ImageView) bindings[5]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (Button) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (ImageView) bindings[8]
        , (ScrollableWebView) bindings[15]
        , (FrameLayout) bindings[14]
        );
    this.coverImage.setTag(null);
    this.titleText.setTag(null);
    this.purchaseButton.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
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
      // Flag 0x4 alone passes both the 0x7 test and the 0x4 test, so a full pass also sets the
      // listener.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int bindingComponentLayoutId) {
    switch (localFieldId) {
      case 0 :
      // Field 0 is only registered with the state StateFlow, so the cast matches.
      return onStateChanged((StateFlow<SelverioDetailsViewModel.State>) variable, bindingComponentLayoutId);
    }
    return false;
  }

  private boolean onStateChanged(StateFlow<SelverioDetailsViewModel.State> State, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable SelverioDetailsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // 9 is the property id notified for viewModel.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String StateValueSelverioGetTitle = null;
    selverio.Selverio StateValueSelverio = null;
    java.lang.String StateValueSelverioGetIconUrl = null;
    SelverioDetailsViewModel.State StateValue = null;
    kotlinx.coroutines.flow.StateFlow<SelverioDetailsViewModel.State> State = null;
    SelverioDetailsViewModel ViewModel = mViewModel;
    if ((dirtyFlags & 0x7L) != 0) {



      if (ViewModel != null) {
        // read viewModel.state
        State = ViewModel.getState();
      }
      // Registering on every pass keeps field 0 tied to the current view model's state, null
      // included.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, State);


      if (State != null) {
        // read viewModel.state.getValue()
        StateValue = State.getValue();
      }


      // A null state or selverio leaves the title and icon URL null, and the views are still bound
      // with them.
      if (StateValue != null) {
        // read viewModel.state.getValue().getSelverio()
        StateValueSelverio = StateValue.getSelverio();
      }


      if (StateValueSelverio != null) {
        // read viewModel.state.getValue().getSelverio().getTitle()
        StateValueSelverioGetTitle = StateValueSelverio.getTitle();
        // read viewModel.state.getValue().getSelverio().getIconUrl()
        StateValueSelverioGetIconUrl = StateValueSelverio.getIconUrl();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      images.ImageBindingAdapter.loadImage(this.coverImage, StateValueSelverioGetIconUrl);
      textbinding.TextViewBindingAdapter.setText(this.titleText, StateValueSelverioGetTitle);
    }
    // The listener never changes, so it is set only on a full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {

      this.purchaseButton.setOnClickListener(onClickListener);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    SelverioDetailsViewModel ViewModel = mViewModel;


    // The view model is read once. A click before one is set does nothing, and sourceId is not
    // checked.
    viewModelJavaLangObjectNull = (ViewModel) != (null);
    if (viewModelJavaLangObjectNull) {






      ViewModel.onActionButtonClick();
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (9 == variableId) {
      setViewModel((SelverioDetailsViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
