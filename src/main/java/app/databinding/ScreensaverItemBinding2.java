package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalridex.fragments.myCubeFragment.MyCubeViewModel;
import com.dalridex.fragments.myCubeFragment.ScreensaverSettings;
import com.dalridex.room.entities.Screensaver;
import callback.ClickHandler;
import images.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.ViewBindingAdapters;

/**
 * Binds one screensaver list item: cover, title, and which of two icons shows, depending on
 * whether this item's id equals the selected screensaver id in the view model's settings. Dirty
 * bits: 0x1 settings LiveData, 0x2 screensaver, 0x4 view model, 0x8 full rebind.
 */
public class ScreensaverItemBinding2 extends ScreensaverItemBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds = null;

  private final FrameLayout containerFrame;

  private final FrameLayout clickFrame;

  private final ShapeableImageView coverImage;

  private final TextView titleText;

  private final ImageView primaryIcon;

  private final ImageView secondaryIcon;

  private final android.view.View.OnClickListener clickListener;

  /**
   * Starts with every bit set so nothing is skipped before the constructor's invalidateAll narrows
   * it to 0x8.
   */
  private long dirtyFlags = -1;

  public ScreensaverItemBinding2(DataBindingComponent bindingComponent, View root) {
    // Six views are found under the root; the private constructor reads indexes 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }

  private ScreensaverItemBinding2(DataBindingComponent bindingComponent, View root_,
      final Object[] bindings) {
    // One local field slot: slot 0 observes the view model's screensaver settings LiveData.
    super(bindingComponent, root_, 1);
    final ShapeableImageView image = (ShapeableImageView) bindings[2];
    final ImageView primaryIcon = (ImageView) bindings[4];
    this.containerFrame = (FrameLayout) bindings[0];
    this.containerFrame.setTag(null);
    this.clickFrame = (FrameLayout) bindings[1];
    this.clickFrame.setTag(null);
    this.coverImage = image;
    this.coverImage.setTag(null);
    this.titleText = (TextView) bindings[3];
    this.titleText.setTag(null);
    this.primaryIcon = primaryIcon;
    this.primaryIcon.setTag(null);
    this.secondaryIcon = (ImageView) bindings[5];
    this.secondaryIcon.setTag(null);
    setRootTag(root_);
    // listeners
    this.clickListener = new ClickHandler(this, 1);
    // Schedules the first full bind; until it runs, hasPendingBindings reports true.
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
        // Overwrites instead of OR-ing; 0x8 alone still passes every mask in executeBindings,
        // since 0xf and 0xa both include it.
        dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId
  ) {
    switch (localFieldId) {
      case 0 :
          // Slot 0 is the settings LiveData registered in executeBindings.
          return onChangeData((LiveData<ScreensaverSettings>) object, fieldId);
      }
      return false;
  }
  private boolean onChangeData(LiveData<ScreensaverSettings> Data, int fieldId) {
    switch (fieldId) {
      // Field id 0 means the LiveData value itself changed; bit 0x1 makes the icon visibility be
      // recomputed.
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel (MyCubeViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setScreensaver (Screensaver Screensaver) {
    this.screensaver = Screensaver;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock, so a change arriving mid-bind sets fresh bits and
    // schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        java.lang.String screensaverId = null;
        boolean ScreensaverPrimaryVisibility = false;
    java.lang.String ScreensaverTitle = null;
        boolean ScreensaverSecondaryVisibility = false;
    java.lang.String ScreensaverCover = null;
    com.dalridex.room.entities.Screensaver screensaver = this.screensaver;
        com.dalridex.fragments.myCubeFragment.ScreensaverSettings SettingsData = null;
        com.dalridex.room.entities.Screensaver SettingsDataScreensaver = null;
        androidx.lifecycle.LiveData<com.dalridex.fragments.myCubeFragment.ScreensaverSettings> Data = null;
        java.lang.String SettingsDataScreensaverId = null;
    com.dalridex.fragments.myCubeFragment.MyCubeViewModel ViewModel = this.viewModel;
        boolean intScreensaverSecondaryVisibilityScreensaver = false;

    // Visibility depends on the item, the view model and its settings, so any of the four bits
    // triggers it.
    if ((dirtyFlags & 0xfL) != 0) {
                if(screensaver != null) {
            // read Screensaver.getId()
            screensaverId = screensaver.getId();
        }
                if(ViewModel != null) {
            // read ViewModel.getScreensaverSettings()
            Data = ViewModel.getScreensaverSettings();
        }
        // Called even with null Data, so the listener on a previous LiveData is dropped when the
        // view model is cleared.
        updateLiveDataRegistration(0, Data);

                if(Data != null) {
            // read ViewModel.getScreensaverSettings().getValue()
            SettingsData = Data.getValue();
        }

                if(SettingsData != null) {
            // read ViewModel.getScreensaverSettings().getValue().getScreensaver()
            SettingsDataScreensaver = SettingsData.getScreensaver();
        }

                if(SettingsDataScreensaver != null) {
            // read ViewModel.getScreensaverSettings().getValue().getScreensaver().getId()
            SettingsDataScreensaverId = SettingsDataScreensaver.getId();
        }

                // this item is the currently selected screensaver
                if(screensaverId != null) {
            // A null item id or a null selected id leaves this false, so the primary icon shows
            // and the secondary hides.
            intScreensaverSecondaryVisibilityScreensaver = screensaverId.equals(SettingsDataScreensaverId);
        }
        ScreensaverSecondaryVisibility = (intScreensaverSecondaryVisibilityScreensaver);
        // Exactly one of the two icons is visible at any time.
        ScreensaverPrimaryVisibility = !(intScreensaverSecondaryVisibilityScreensaver);
    }
    // Title and cover depend only on the screensaver, so view model or settings changes skip them.
    if ((dirtyFlags & 0xaL) != 0) {
            if(screensaver != null) {
            // read Screensaver.title
            ScreensaverTitle = screensaver.getTitle();
            // read Screensaver.cover
            ScreensaverCover = screensaver.getCover();
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The listener never changes, so it is attached only on a full rebind.
      this.clickFrame.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      ImageBindingAdapter.loadCover(this.coverImage, ScreensaverCover);
      TextViewBindingAdapter.setText(this.titleText, ScreensaverTitle);
    }
    if ((dirtyFlags & 0xfL) != 0) {
      ViewBindingAdapters.setVisible(this.primaryIcon, ScreensaverPrimaryVisibility);
      ViewBindingAdapters.setVisible(this.secondaryIcon, ScreensaverSecondaryVisibility);
    }
  }

  @Override
  public final void onClick(int sourceId, android.view.View view) {
    // Screensaver
    com.dalridex.room.entities.Screensaver screensaver = this.screensaver;
    // ViewModel
    com.dalridex.fragments.myCubeFragment.MyCubeViewModel ViewModel = this.viewModel;
    // ViewModel != null
    boolean ViewModelJavaLangObjectNull = false;



    // The screensaver is passed even when null; only a missing view model stops the call.
    ViewModelJavaLangObjectNull = (ViewModel) != (null);
    if (ViewModelJavaLangObjectNull) {


      ViewModel.selectScreensaver(screensaver);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (19 == variableId) {
      setViewModel((MyCubeViewModel) variable);
    } else if (32 == variableId) {
      setScreensaver((Screensaver) variable);
    } else {
      return false;
    }
    return true;
  }
}
