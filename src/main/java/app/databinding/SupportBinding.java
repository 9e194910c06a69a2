package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridex.R;
import support.SupportViewModel;

/**
 * Abstract binding for fragment_support, with layout sections, a topic list, a scroll view and a
 * bindable support view model.
 */
public abstract class SupportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * This is the binding of an included layout, not a view. Its own views are reached through it.
   */
  @NonNull
  public final ButtonBaseBinding systemInfo;

  @NonNull
  public final RecyclerView topicsList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout containerFrame;

  @Bindable
  protected SupportViewModel viewModel;

  /**
   * Views are assigned by position. The three LinearLayout parameters can be swapped without a
   * compile error.
   */
  protected SupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, LinearLayout contentLayout, LinearLayout footerLayout,
      ButtonBaseBinding systemInfo, RecyclerView topicsList, NestedScrollView scrollView,
      TextView titleText, FrameLayout containerFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.systemInfo = systemInfo;
    this.topicsList = topicsList;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.containerFrame = containerFrame;
  }

  public abstract void setViewModel(@Nullable SupportViewModel viewModel);

  @NonNull
  public static SupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached. The caller places the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_support, null, false, bindingComponent);
  }
}
