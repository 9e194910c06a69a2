/*
 * Declares the player view of the video slider item layout. It holds the carousel entry and the
 * PlaystoreFragmentViewModel that a concrete subclass binds through the two abstract setters. The
 * static helpers inflate layout_selverio_video_slider_item through the data binding library, and
 * the shorter form passes the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.dalridex.R;
import com.dalridex.fragments.playstoreFragment.PlaystoreFragmentViewModel;
import com.dalridex.room.entities.PlaystoreVideoCarousel;

public abstract class SelverioVideoSliderItemBinding extends ViewDataBinding {
  public final StyledPlayerView playerView;

  protected PlaystoreVideoCarousel carousel;

  protected PlaystoreFragmentViewModel viewModel;

  protected SelverioVideoSliderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StyledPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

  public abstract void setCarousel(PlaystoreVideoCarousel carousel);

  public abstract void setViewModel(PlaystoreFragmentViewModel viewModel);

  public static SelverioVideoSliderItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelverioVideoSliderItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the binding that the data binding mapper creates for this layout, typed as this
    // class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_selverio_video_slider_item, root, attachToRoot, component);
  }
}
