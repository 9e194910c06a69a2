/*
 * Feeds the news list of a NewsFragmentViewModel into a RecyclerView through
 * NewsBindingsKt.setNews. The view model's newsList is a LiveData that the binding observes as
 * local field 0, so a new list value marks bit 0x1 and triggers a rebind. setViewModel marks bit
 * 0x2 and invalidateAll marks bit 0x4. executeBindings reads the LiveData, re-registers the
 * observer on it and passes its current value on whenever any of the three bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridex.R;
import com.dalridex.room.entities.News;

import java.util.List;

import app.news.NewsBindingsKt;
import app.news.NewsFragmentViewModel;

public class NewsListBinding extends NewsFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The TextView carries no expression, so it is located by id into slot 2.
    sViewsWithIds.put(R.id.textView, 2);
  }

  private long mDirtyFlags = -1;

  @NonNull
  private final RelativeLayout mboundView0;

  public NewsListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NewsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single slot used to observe the newsList LiveData.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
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
  public void setViewModel(@Nullable NewsFragmentViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the LiveData registered in executeBindings; any other id is ignored.
        return onChangeNewsList((LiveData<List<News>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNewsList(LiveData<List<News>> NewsList, int fieldId) {
    // field id 0 stands for a change of the whole object
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true tells ViewDataBinding that the change needs a rebind.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.util.List<com.dalridex.room.entities.News>> viewModelNewsList = null;
    java.util.List<com.dalridex.room.entities.News> viewModelNewsListValue = null;
    NewsFragmentViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
            // read viewModel.newsList
            viewModelNewsList = viewModel.getNewsList();
        }
        // Registering a null LiveData drops the previous observer, so a missing view model or list
        // leaves nothing observed. With a new view model, the observer moves to that model's list.
        updateLiveDataRegistration(0, viewModelNewsList);


        if (viewModelNewsList != null) {
            // read viewModel.newsList.getValue()
            viewModelNewsListValue = viewModelNewsList.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // A null view model, a null LiveData or a LiveData with no value all pass null to setNews.
        NewsBindingsKt.setNews(this.recyclerView, viewModelNewsListValue);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (23 == variableId) {
      setViewModel((NewsFragmentViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
