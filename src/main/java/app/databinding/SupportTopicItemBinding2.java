/*
 * Shows a SupportTopic's icon through SupportBindingAdapters.setImageUrl and its question in a
 * TextView, and runs the actions function when the LinearLayout is clicked. The dirty flags use
 * bit 0x1 for a new topic, 0x2 for new actions and 0x4 for a full invalidation; executeBindings
 * copies and clears them under the lock. The click goes through a ClickHandler that calls onClick
 * with source id 1, which reads actions at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.room.entities.SupportTopic;

import kotlin.jvm.functions.Function0;
import callback.ClickHandler;
import support.SupportBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SupportTopicItemBinding2 extends SupportTopicBaseBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * All bits start set, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  private final View.OnClickListener mCallback1;

  public SupportTopicItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SupportTopicItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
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
  public void setActions(@Nullable Function0<kotlin.Unit> Actions) {
    this.actions = Actions;
    synchronized(this) {
      // Bit 0x2 is in neither the 0x5 nor the 0x4 mask, so new actions alone reapply no view
      // property, and the listener already reads the field on each click. Example: 0x2 & 0x5 = 0
      // and 0x2 & 0x4 = 0.
      mDirtyFlags |= 0x2L;
    }
    // 41 is the variable id that setVariable routes to setActions.
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  @Override
  public void setTopic(@Nullable SupportTopic Topic) {
    this.topic = Topic;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 48 is the variable id that setVariable routes to setTopic.
    notifyPropertyChanged(48);
    super.requestRebind();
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
    java.lang.String topicQuestion = null;
    SupportTopic topic = this.topic;
    java.lang.String topicIcon = null;

    // Bit 0x1 (new topic) or 0x4 (full invalidation) rereads the topic; a null topic passes null
    // for both the icon and the question.
    if ((dirtyFlags & 0x5L) != 0) {



        if (topic != null) {
            // read topic.question
            topicQuestion = topic.getQuestion();
            // read topic.icon
            topicIcon = topic.getIcon();
        }
    }
    // Only a full invalidation attaches the listener, which is the same instance every time.
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView0.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        SupportBindingAdapters.setImageUrl(this.mboundView1, topicIcon);
        TextViewBindingAdapter.setText(this.mboundView2, topicQuestion);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Unknown ids return false, so the caller knows the variable was not taken.
    if (41 == variableId) {
      setActions((Function0<kotlin.Unit>) variable);
    } else if (48 == variableId) {
      setTopic((SupportTopic) variable);
    } else {
      return false;
    }
    return true;
  }
}
