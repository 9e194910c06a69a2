/*
 * Shows a full-screen dialog with a toolbar and a list of screensavers. Everything in it is bound
 * to a MyCubeViewModel that the hosting activity owns, not the dialog. The view model is created
 * lazily on first use by three producer classes that take the store, the creation extras and the
 * factory from the activity, so the activity must be attached when the view model is first read.
 * onCreate sets the full-screen style before the dialog is built, and onStart stretches the
 * window. The two close paths differ: back calls cancelScreensaverSelection on the view model,
 * while the toolbar icon only dismisses.
 */
package app.mycube;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.dalridex.fragments.myCubeFragment.MyCubeViewModel;

import app.databinding.ScreensaverDialogBinding;
import app.screensaver.ScreensaverAdapter;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class MyCubeDialogFragment extends DialogFragment {


  private final String logTag = "WOW_" + getClass().getSimpleName();
  /**
   * Nothing is built here. The producers run on the first getValue, in onCreateView or on a back
   * press, and requireActivity inside them throws if the fragment is detached then.
   */
  private final Lazy<MyCubeViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(
    this,
    Reflection.getOrCreateKotlinClass(MyCubeViewModel.class),
    new ViewModelStoreProvider(this),
    new CreationExtrasProvider(null, this),
    new ViewModelFactoryProvider(this)
  );

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        // The window exists only once the dialog does, so sizing happens after super.onStart and
        // fills the screen in both dimensions. A null dialog or window skips sizing.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      }
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // A Dialog subclass is needed to hook back presses. getTheme returns the style chosen by
    // setStyle in onCreate.
    return new Dialog(requireContext(), getTheme()) {
      @Override
      public void onBackPressed() {
        super.onBackPressed();
        // This runs after the default back handling, so the selection is cancelled on back and not
        // when the toolbar icon closes the dialog.
        viewModelOf(MyCubeDialogFragment.this).cancelScreensaverSelection();
      }
    };
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This must run before onCreateDialog, which reads the style through getTheme.
    setStyle(DialogFragment.STYLE_NORMAL, com.dalridex.R.style.AppTheme_FullScreenDialog);
  }

  @Override
  public View onCreateView(
    LayoutInflater inflater,
    ViewGroup container,
    Bundle savedInstanceState
  ) {

    ScreensaverDialogBinding binding = ScreensaverDialogBinding.inflate(inflater);

    binding.setLifecycleOwner(this);
    binding.toolbar.setNavigationOnClickListener(view -> closeOnNavigationClick(MyCubeDialogFragment.this, view));
    // The layout, the list adapter and the back handler all get the same activity-scoped view
    // model.
    binding.setViewModel(viewModelOf(this));
    binding.recyclerView.setAdapter(
      new ScreensaverAdapter(this, viewModelOf(this))
    );

    return binding.getRoot();
  }

  private static final void closeOnNavigationClick(MyCubeDialogFragment fragment, View it) {
    // The view model state is left as is.
    fragment.dismiss();
  }

  // Accessor used by the dialog's back-press handler.
  public static final MyCubeViewModel viewModelOf(MyCubeDialogFragment fragment) {
    return fragment.getViewModel();
  }

  private final MyCubeViewModel getViewModel() {
    return viewModel.getValue();
  }

  // Producers that scope the view model to the hosting activity.
  public static final class ViewModelStoreProvider implements Function0<ViewModelStore> {

    public ViewModelStoreProvider(Fragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
      // Using the activity's store keeps one instance across repeated shows of this dialog and
      // shares it with other readers of MyCubeViewModel in that activity.
      ViewModelStore store = fragment.requireActivity().getViewModelStore();
      return store;
    }

    final Fragment fragment;
  }

  public static final class CreationExtrasProvider implements Function0<CreationExtras> {

    public CreationExtrasProvider(Function0 extrasProducer, Fragment fragment) {
      this.extrasProducer = extrasProducer;
      this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
      Function0 producer = extrasProducer;
      CreationExtras extras;
      // A caller-supplied producer is used only if it is present and returns non-null. This
      // fragment passes null, so the activity's default extras always apply.
      if (producer != null && (extras = (CreationExtras) producer.invoke()) != null) {
        return extras;
      } else {
        extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        return extras;
      }
    }

    final Function0 extrasProducer;
    final Fragment fragment;
  }

  public static final class ViewModelFactoryProvider implements Function0<ViewModelProvider.Factory> {

    public ViewModelFactoryProvider(Fragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
      // The activity's default factory builds the view model.
      ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
      return factory;
    }

    final Fragment fragment;
  }
}
