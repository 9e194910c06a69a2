/*
 * Base type for the news screen layout, exposing its RecyclerView and TextView and holding the
 * bindable NewsFragmentViewModel for subclasses to read. inflate creates the binding from
 * fragment_news with no parent, so the caller must place the returned root itself. The default
 * DataBindingUtil component is used unless inflateInternal is called directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridex.R;

import app.news.NewsFragmentViewModel;

public abstract class NewsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @Bindable
  protected NewsFragmentViewModel viewModel;

  protected NewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable NewsFragmentViewModel viewModel);

  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFragmentBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, no container layout parameters are applied to the root at
    // inflation time.
    return (NewsFragmentBinding)ViewDataBinding.<NewsFragmentBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }
}
