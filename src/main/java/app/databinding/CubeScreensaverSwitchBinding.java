package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dalridex.fragments.myCubeFragment.MyCubeViewModel;
import com.dalridex.fragments.myCubeFragment.ScreensaverSettings;
import com.dalridex.room.entities.Screensaver;
import kotlin.jvm.functions.Function0;
import callback.CheckedChangeHandler;
import callback.ClickHandler;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import images.ImageBindingAdapter;

/**
 * Binds the screensaver switch row: the selected screensaver's cover, a switch enabled while the
 * cube is connected and checked while the timer is above zero, and two click targets that both run
 * the action.
 */
public class CubeScreensaverSwitchBinding extends CubeSwitchBinding implements ClickHandler.ClickCallback, CheckedChangeHandler.CheckedChangeCallback {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds = null;

  private final LinearLayout rootLayout;

  private final ImageView coverImage;

  private final Button actionButton;

  private final android.view.View.OnClickListener actionClickListener;

  private final android.view.View.OnClickListener secondaryClickListener;

  private final CompoundButton.OnCheckedChangeListener checkedChangeListener;

  /**
   * Dirty bits: 0x1 connected, 0x2 settings, 0x4 timer, 0x8 action, 0x10 view model, 0x20 full
   * rebind.
   */
  private long dirtyFlags = -1;

  public CubeScreensaverSwitchBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  private CubeScreensaverSwitchBinding(DataBindingComponent bindingComponent, View root_,
      final Object[] bindings) {
    // Three local field slots: 0 cube connected, 1 screensaver settings, 2 setting timer.
    super(bindingComponent, root_, 3, (Switch) bindings[1]
        );
    final ImageView image = (ImageView) bindings[2];
    final Button actionButton = (Button) bindings[3];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.coverImage = image;
    this.coverImage.setTag(null);
    this.actionButton = actionButton;
    this.actionButton.setTag(null);
    this.switchView.setTag(null);
    setRootTag(root_);
    // listeners
    this.actionClickListener = new ClickHandler(this, 2);
    this.secondaryClickListener = new ClickHandler(this, 3);
    this.checkedChangeListener = new CheckedChangeHandler(this, 1);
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
        // 0x20 alone passes every mask in executeBindings, since each includes it.
        dirtyFlags = 32;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId
  ) {
    switch (localFieldId) {
      case 0 :
          return onChangeCubeConnected((LiveData<Boolean>) object, fieldId);
      case 1 :
          return onChangeViewModelData((LiveData<ScreensaverSettings>) object, fieldId);
      case 2 :
          return onChangeSelectedCount((androidx.lifecycle.MutableLiveData<MyCubeViewModel.SettingTimer>) object, fieldId);
      }
      return false;
  }
  private boolean onChangeCubeConnected(LiveData<Boolean> Data, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelData(LiveData<ScreensaverSettings> Data, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeSelectedCount(androidx.lifecycle.MutableLiveData<MyCubeViewModel.SettingTimer> SelectedCount, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x4L;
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
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setAction (Function0<kotlin.Unit> Action) {
    this.action = Action;
    synchronized(this) {
      // The action is read only in onClick, so 0x8 falls in no mask and this rebind changes no
      // view.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        java.lang.String coverUrl = null;
        boolean javaLangObjectNullCheckedBooleanFalseEnabled = false;

        int intSelectedCountValueSelectedCount = 0;
        boolean selectedCountGTShort0 = false;
    java.lang.Boolean newConnected = null;
    com.dalridex.room.entities.Screensaver screensaver = null;
    com.dalridex.fragments.myCubeFragment.ScreensaverSettings settings = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> cubeConnected = null;
        androidx.lifecycle.LiveData<com.dalridex.fragments.myCubeFragment.ScreensaverSettings> ViewModelData = null;
    androidx.lifecycle.LiveData SelectedCount = null;
        com.dalridex.fragments.myCubeFragment.MyCubeViewModel.SettingTimer selectedCountValue = null;
    short unwrappedValue = 0;
    com.dalridex.fragments.myCubeFragment.MyCubeViewModel ViewModel = this.viewModel;

    // 0x37 is every bit except the action bit 0x8.
    if ((dirtyFlags & 0x37L) != 0) {


        // Each LiveData block runs on its own bit, the view model bit 0x10 or the full rebind bit
        // 0x20 (0x31, 0x32, 0x34); setViewModel therefore re-registers all three.
        if ((dirtyFlags & 0x31L) != 0) {
                    if(ViewModel != null) {
                // read ViewModel.getCubeConnected()
                cubeConnected = ViewModel.getCubeConnected();
            }
            // Passing null unregisters whatever LiveData slot 0 held before.
            updateLiveDataRegistration(0, cubeConnected);
                    if(cubeConnected != null) {
                // read ViewModel.getCubeConnected().getValue()
                newConnected = cubeConnected.getValue();
            }
            // read !!ViewModel.getCubeConnected().getValue()
            javaLangObjectNullCheckedBooleanFalseEnabled = ViewDataBinding.safeUnbox(newConnected);
        }

        if ((dirtyFlags & 0x32L) != 0) {
                    if(ViewModel != null) {
                // read ViewModel.getScreensaverSettings()
                ViewModelData = ViewModel.getScreensaverSettings();
            }
            updateLiveDataRegistration(1, ViewModelData);
                    if(ViewModelData != null) {
                // read ViewModel.getScreensaverSettings().getValue()
                settings = ViewModelData.getValue();
            }
                    if(settings != null) {
                // read ViewModel.getScreensaverSettings().getValue().getScreensaver()
                screensaver = settings.getScreensaver();
            }
                    if(screensaver != null) {
                // read ViewModel.getScreensaverSettings().getValue().getScreensaver().getCover()
                coverUrl = screensaver.getCover();
            }
        }

                // read ViewModel.getSettingTimer().getValue().getTimer()
        if ((dirtyFlags & 0x34L) != 0) {
                    if(ViewModel != null) {
                // read ViewModel.getSettingTimer()
                SelectedCount = ViewModel.getSettingTimer();
            }
            updateLiveDataRegistration(2, SelectedCount);
                    if(SelectedCount != null) {
                // read ViewModel.getSettingTimer().getValue()
                selectedCountValue = (com.dalridex.fragments.myCubeFragment.MyCubeViewModel.SettingTimer) SelectedCount.getValue();
            }
            if(selectedCountValue != null) {
                // read ViewModel.getSettingTimer().getValue().getTimer()
                unwrappedValue = selectedCountValue.getTimer();
            }

            // A missing timer stays 0; zero or negative leaves the switch unchecked, for example 0
            // gives off and 30 gives on.
            intSelectedCountValueSelectedCount = ((int) (unwrappedValue));
                    // read ViewModel.getSettingTimer().getValue().getTimer() > 0
            selectedCountGTShort0 = (intSelectedCountValueSelectedCount) > (0);
        }
    }

    if ((dirtyFlags & 0x32L) != 0) {
      ImageBindingAdapter.loadCover(this.coverImage, coverUrl);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // Listeners never change, so they are attached only on a full rebind.
      this.coverImage.setOnClickListener(actionClickListener);
      this.actionButton.setOnClickListener(secondaryClickListener);
      CompoundButtonBindingAdapter.setListeners(this.switchView, checkedChangeListener, null);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      this.switchView.setEnabled(javaLangObjectNullCheckedBooleanFalseEnabled);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.switchView, selectedCountGTShort0);
    }
  }

  @Override
  public final void onCheckedChanged(int sourceId, android.widget.CompoundButton button,
      boolean isChecked) {
    // checked
    boolean checked = isChecked;
    // ViewModel
    com.dalridex.fragments.myCubeFragment.MyCubeViewModel ViewModel = this.viewModel;
    // ViewModel != null
    boolean ViewModelJavaLangObjectNull = false;


    ViewModelJavaLangObjectNull = (ViewModel) != (null);
    if (ViewModelJavaLangObjectNull) {


      // Toggles are not forwarded while no view model is set.
      ViewModel.updateTimer(checked);
    }
  }
  @Override
  public final void onClick(int sourceId, android.view.View view) {
    // Both sources run the same action; a null action makes either click do nothing.
    switch(sourceId) {
      case 2: {
        // Action
        Function0<kotlin.Unit> action = this.action;
        // Action != null
        boolean ActionJavaLangObjectNull = false;


        ActionJavaLangObjectNull = (action) != (null);
        if (ActionJavaLangObjectNull) {


          action.invoke();
        }
        break;
      }
      case 3: {
                // Action
        Function0<kotlin.Unit> action1 = this.action;
                // Action != null
        boolean ActionJavaLangObjectNull1 = false;


                ActionJavaLangObjectNull1 = (action1) != (null);
        if (ActionJavaLangObjectNull1) {


                  action1.invoke();
        }
        break;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (19 == variableId) {
      setViewModel((MyCubeViewModel) variable);
    } else if (24 == variableId) {
      setAction((Function0<kotlin.Unit>) variable);
    } else {
      return false;
    }
    return true;
  }
}
