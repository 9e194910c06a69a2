/*
 * Declares the binding for the all-support-topics screen. It holds the toolbar, the back and
 * search buttons, the scroll view and the topic list, plus a bindable SupportViewModel that
 * subclasses such as SupportTopicsListBindingImpl receive through setViewModel. The static inflate
 * methods create the layout and return it typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridex.R;
import support.SupportViewModel;

public abstract class AllSupportTopicsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView topicsList;

  @Bindable
  protected SupportViewModel viewModel;

  protected AllSupportTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, NestedScrollView scrollView, ImageView searchButton, Toolbar toolbar,
      RecyclerView topicsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.scrollView = scrollView;
    this.searchButton = searchButton;
    this.toolbar = toolbar;
    this.topicsList = topicsList;
  }

  public abstract void setViewModel(@Nullable SupportViewModel viewModel);

  @NonNull
  public static AllSupportTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllSupportTopicsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // its own container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_support_topics, null, false, bindingComponent);
  }
}
