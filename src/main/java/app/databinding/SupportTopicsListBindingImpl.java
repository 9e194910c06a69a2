/*
 * Keeps the all-topics list in step with the view model's topics LiveData. Setting a view model or
 * receiving a LiveData change sets a dirty bit and requests a rebind. executeBindings then rereads
 * viewModel.getTopics(), reregisters observation of that LiveData in slot 0, and hands its current
 * value to SupportBindingAdapters.setTopicItems. Flags 0x1 (topics changed), 0x2 (view model set)
 * and 0x4 (full invalidate) share one word guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridex.R;
import com.dalridex.room.entities.SupportTopic;
import support.SupportBindingAdapters;
import support.SupportViewModel;

import java.util.List;

public class SupportTopicsListBindingImpl extends AllSupportTopicsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    includes = null;
    // Views located by id: the toolbar goes to slot 2, the back button to 3, the search button to
    // 4 and the scroll view to 5; the root takes slot 0, and the topic list, which has no entry
    // here, fills slot 1.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.toolbar_all_support_topics_fragment, 2);
    viewsWithIds.put(R.id.back_button_support_fragment, 3);
    viewsWithIds.put(R.id.search_button_all_topics_fragment, 4);
    viewsWithIds.put(R.id.scrollView_all_support_topics_fragment, 5);
  }
  // views
  @NonNull
  private final LinearLayout root;

  private long dirtyFlags = -1L;
  public SupportTopicsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }
  private SupportTopicsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, holds the observed topics LiveData.
    super(bindingComponent, root, 1
      , (ImageView) bindings[3]
      , (NestedScrollView) bindings[5]
      , (ImageView) bindings[4]
      , (Toolbar) bindings[2]
      , (RecyclerView) bindings[1]
      );
    // initialize
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.topicsList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTopics((LiveData<List<SupportTopic>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTopics(LiveData<List<SupportTopic>> ViewModelTopics, int fieldId) {
    // Only fieldId 0 counts; returning true tells ViewDataBinding to rebind, and false ignores the
    // change.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable SupportViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // Notifies listeners with the same id that setVariable accepts for the view model.
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LiveData<List<SupportTopic>> viewModelTopics = null;
    List<SupportTopic> viewModelTopicsGetValue = null;
    SupportViewModel viewModel = this.viewModel;


    // 0x7 matches any of the three flags, so every pass with pending work rereads the LiveData.
    if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.topics
                viewModelTopics = viewModel.getTopics();
            }
            // Runs even when viewModelTopics is null, which drops the previous observer, so a
            // replaced or cleared view model stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelTopics);

            // Before the LiveData holds a value, getValue returns null and setTopicItems receives
            // null.
            if (viewModelTopics != null) {
                // read viewModel.topics.getValue()
                viewModelTopicsGetValue = viewModelTopics.getValue();
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        SupportBindingAdapters.setTopicItems(this.topicsList, viewModelTopicsGetValue);
    }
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
        // Assigns rather than ORs, but 0x4 alone still passes the 0x7 mask, so the next pass
        // rebinds in full.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (46 == variableId) {
      setViewModel((SupportViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
