/*
 * Binds one video carousel entry: the carousel's icon, genre, title and description fill an image
 * and three text views. A tap on the clickable container asks the PlaystoreFragmentViewModel to
 * select the carousel's app. setViewModel, setCarousel and invalidateAll mark dirty bits and
 * schedule a rebind. executeBindings snapshots and clears the bits, then reads the carousel and
 * updates the views. The player view is found by id only and handed to the superclass; nothing
 * else in this class uses it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.dalridex.R;
import com.dalridex.fragments.playstoreFragment.PlaystoreFragmentViewModel;
import com.dalridex.room.entities.PlaystoreVideoCarousel;
import selverio.Selverio;
import callback.ClickHandler;
import images.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PlaystoreCarouselItemBinding extends SelverioVideoSliderItemBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // The player view takes index 6, after the six bound views at indices 0 to 5.
    viewIdMap.put(R.id.player_view_video_slider_item, 6);
  }

  private final FrameLayout rootFrame;

  private final LinearLayout clickLayout;

  private final ImageView iconImage;

  private final TextView genreText;

  private final TextView titleText;

  private final TextView descriptionText;

  private final android.view.View.OnClickListener clickListener;

  /**
   * Bit layout: 0x1 view model, 0x2 carousel, 0x8 full rebind from invalidateAll.
   */
  private long dirtyFlags = -1;

  public PlaystoreCarouselItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }

  private PlaystoreCarouselItemBinding(DataBindingComponent bindingComponent, View root_,
      final Object[] bindings) {
    super(bindingComponent, root_, 0, (StyledPlayerView) bindings[6]
        );
    final LinearLayout container = (LinearLayout) bindings[1];
    final ImageView image = (ImageView) bindings[2];
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.clickLayout = container;
    this.clickLayout.setTag(null);
    this.iconImage = image;
    this.iconImage.setTag(null);
    this.genreText = (TextView) bindings[3];
    this.genreText.setTag(null);
    this.titleText = (TextView) bindings[4];
    this.titleText.setTag(null);
    this.descriptionText = (TextView) bindings[5];
    this.descriptionText.setTag(null);
    setRootTag(root_);
    // listeners
    this.clickListener = new ClickHandler(this, 1);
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
        dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId
  ) {
      // The local field count is 0, so nothing is observed; the carousel's app LiveData is only
      // read when a tap happens.
      return false;
  }

  @Override
  public void setViewModel (PlaystoreFragmentViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // The view model bit is in neither view mask, because the view model is read only at tap
      // time.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setCarousel (PlaystoreVideoCarousel Carousel) {
    this.carousel = Carousel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        java.lang.String CarouselDescription = null;
    java.lang.String CarouselGenre = null;
    com.dalridex.room.entities.PlaystoreVideoCarousel carousel = this.carousel;
    java.lang.String CarouselIcon = null;
    java.lang.String CarouselTitle = null;

    // 0xa is the carousel bit plus the full-rebind bit. A null carousel leaves all four strings
    // null, and they are still written, so the texts are cleared.
    if ((dirtyFlags & 0xaL) != 0) {




                if(carousel != null) {
            // read Carousel.description
            CarouselDescription = carousel.getDescription();
            // read Carousel.icon
            CarouselIcon = carousel.getIcon();
            // read Carousel.genre
            CarouselGenre = carousel.getGenre();
            // read Carousel.title
            CarouselTitle = carousel.getTitle();
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Attached only on a full rebind; the handler reads the current view model and carousel at
      // tap time, so later setter calls need not reattach it.
      this.clickLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      ImageBindingAdapter.loadIcon(this.iconImage, CarouselIcon);
      TextViewBindingAdapter.setText(this.genreText, CarouselGenre);
      TextViewBindingAdapter.setText(this.titleText, CarouselTitle);
      TextViewBindingAdapter.setText(this.descriptionText, CarouselDescription);
    }
  }

  @Override
  public final void onClick(int sourceId, android.view.View view) {
    // ViewModel
    com.dalridex.fragments.playstoreFragment.PlaystoreFragmentViewModel ViewModel = this.viewModel;
    // ViewModel != null
    boolean ViewModelJavaLangObjectNull = false;
    // Carousel
    com.dalridex.room.entities.PlaystoreVideoCarousel carousel = this.carousel;
    // Carousel != null
    boolean CarouselJavaLangObjectNull = false;
    // Carousel.app
    LiveData app = null;


    ViewModelJavaLangObjectNull = (ViewModel) != (null);
    CarouselJavaLangObjectNull = (carousel) != (null);
    // The tap is ignored unless both the view model and the carousel are set.
    if (ViewModelJavaLangObjectNull&&CarouselJavaLangObjectNull) {


      app = carousel.getApp();
      if (app != null) {
        // getValue gives the app the LiveData currently holds, which may be null, and that value
        // is passed on unchanged.
        ViewModel.selectApp((Selverio) app.getValue());
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 27 and 28 route to the two setters; any other id returns false.
    if (27 == variableId) {
      setViewModel((PlaystoreFragmentViewModel) variable);
    } else if (28 == variableId) {
      setCarousel((PlaystoreVideoCarousel) variable);
    } else {
      return false;
    }
    return true;
  }
}
