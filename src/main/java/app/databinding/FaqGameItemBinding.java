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

import kotlin.jvm.functions.Function0;
import callback.ClickHandler;
import faq.FaqGameModel;
import images.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * FAQ game tile that binds title and image and sends clicks on the inner frame to the game's
 * action.
 */
public class FaqGameItemBinding extends FaqGameBaseBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1;

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final FrameLayout mboundView2;

  @NonNull
  private final TextView mboundView3;

  private final View.OnClickListener mCallback2;

  public FaqGameItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FaqGameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback2 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setFaqGame(@Nullable FaqGameModel FaqGame) {
    this.faqGame = FaqGame;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Looks up faqGame and its action at click time, so replacing either takes effect without a
   * rebind; if either is null the click does nothing.
   */
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // faqGame != null
    boolean faqGameJavaLangObjectNull = false;
    // faqGame.action
    Function0<kotlin.Unit> faqGameAction = null;
    // faqGame
    FaqGameModel faqGame = this.faqGame;



    faqGameJavaLangObjectNull = (faqGame) != (null);
    if (faqGameJavaLangObjectNull) {


        if(faqGame != null) {
            // read faqGame.action
            faqGameAction = faqGame.getAction();
        }


        if (faqGameAction != null) {
            faqGameAction.invoke();
        }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String faqGameTitle = null;
    java.lang.String faqGameImage = null;
    FaqGameModel faqGame = this.faqGame;

    if ((dirtyFlags & 0x3L) != 0) {



        if (faqGame != null) {
            // read faqGame.title
            faqGameTitle = faqGame.getTitle();
            // read faqGame.image
            faqGameImage = faqGame.getImage();
        }
    }
    // The listener never changes, so it is attached only on a full rebind, and to the inner frame
    // rather than the root.
    if ((dirtyFlags & 0x2L) != 0) {



        this.mboundView2.setOnClickListener(mCallback2);
    }
    // A null game clears the title and passes a null image URL.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView3, faqGameTitle);
        ImageBindingAdapter.setImageUrl(this.mboundView1, faqGameImage);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (11 == variableId) {
      setFaqGame((FaqGameModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
