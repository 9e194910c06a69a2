/*
 * Shows a Story's cover in a ShapeableImageView and its title in a TextView, and runs the
 * inherited actions function when the card's FrameLayout is clicked. invalidateAll sets bit 0x4,
 * which executeBindings tests together with 0x2 to reread the story, and alone to attach the click
 * listener. The listener is a ClickHandler that calls back into onClick with source id 1, and
 * onClick reads the actions field at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalridex.room.entities.Story;

import kotlin.jvm.functions.Function0;
import callback.ClickHandler;
import images.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StoryCardBinding extends StoryBaseBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * All bits start set, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final ShapeableImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  /**
   * Created once in the constructor and attached to the FrameLayout during the first full rebind.
   */
  private final View.OnClickListener mCallback1;

  public StoryCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private StoryCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ShapeableImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * A null actions makes the click do nothing; neither the source id nor the view is read.
   */
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // actions != null
    boolean actionsJavaLangObjectNull = false;
    // actions
    Function0<kotlin.Unit> actions = this.actions;



    actionsJavaLangObjectNull = (actions) != (null);
    if (actionsJavaLangObjectNull) {



        actions.invoke();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String storyTitle = null;
    java.lang.String storyCover = null;
    // Only invalidateAll sets a bit in this class, so the story is reread only on a full
    // invalidation.
    Story story = this.story;

    if ((dirtyFlags & 0x6L) != 0) {



        if (story != null) {
            // read story.title
            storyTitle = story.getTitle();
            // read story.cover
            storyCover = story.getCover();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView0.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // A null story passes null for both the cover and the title.
        ImageBindingAdapter.setImageUrl(this.mboundView1, storyCover);
        TextViewBindingAdapter.setText(this.mboundView2, storyTitle);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so variables cannot be set by id on this binding.
    return false;
  }
}
