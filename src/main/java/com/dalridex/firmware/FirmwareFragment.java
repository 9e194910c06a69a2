/*
 * Runs the firmware screen: it inflates a data-bound layout backed by a FirmwareViewModel kept in
 * the hosting activity's ViewModelStore, opens an InstallFirmwareDialog whenever the view model's
 * dialogVisible value becomes true, and puts a factory reset behind a confirmation dialog. The
 * view model is created lazily through the store, extras and factory provider classes, so it is
 * resolved on first use, which must happen while the fragment is attached. Click lambdas hand the
 * fragment to static handlers; confirming the reset calls factoryResetCube on the view model and
 * then cancels the dialog.
 */
package com.dalridex.firmware;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dalridex.R;
import com.dalridex.common.BaseFragment;

import androidx.navigation.fragment.NavHostFragment;

import app.databinding.FragmentFirmwareBinding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FirmwareFragment extends BaseFragment {

    private final String tag;
    /**
     * Resolved on first getValue; because the store comes from the activity, the same view model
     * outlives this fragment's view and is reused when the fragment is recreated in that activity.
     */
    private final Lazy viewModelDelegate;

    public FirmwareFragment() {
        // Built from the simple class name, giving "WOW_FirmwareFragment".
        this.tag = "WOW_" + FirmwareFragment.class.getSimpleName();
        // Store, extras and factory all come from the activity; the null extras producer makes
        // CreationExtrasProvider fall back to the activity's default extras.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(FirmwareViewModel.class),
                new ViewModelStoreProvider(this),
                new CreationExtrasProvider(null, this),
                new ViewModelFactoryProvider(this)
        );
    }

    private FirmwareViewModel getViewModel() {
        return (FirmwareViewModel) viewModelDelegate.getValue();
    }

    @Override
    protected View createContentView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle bundle
    ) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        FragmentFirmwareBinding binding = FragmentFirmwareBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");

        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());

        LiveData dialogVisible = getViewModel().getDialogVisible();
        // The view lifecycle removes the observer when the view is destroyed, so a recreated view
        // does not stack a second observer.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();

        // Wraps the visibility callback as a Kotlin Function1 so FunctionObserver can forward
        // LiveData values to it.
        class ShowDialogFunction extends Lambda implements Function1 {
            ShowDialogFunction() {
                super(1);
            }

            /**
             * Only an exact Boolean.TRUE opens the dialog; null and false do nothing. After
             * showing, hideUpdateDialog is called on the view model.
             */
            public final void onDialogVisibilityChanged(Boolean visible) {
                if (Intrinsics.areEqual(visible, Boolean.TRUE)) {
                    InstallFirmwareDialog dialog = new InstallFirmwareDialog();
                    // The child fragment manager ties the dialog to this fragment; the empty
                    // string is the fragment tag.
                    dialog.show(FirmwareFragment.this.getChildFragmentManager(), "");
                    FirmwareFragment.accessViewModel(FirmwareFragment.this).hideUpdateDialog();
                }
            }

            @Override
            public Object invoke(Object value) {
                onDialogVisibilityChanged((Boolean) value);
                // Function1 has to return a value; Unit stands for none.
                return Unit.INSTANCE;
            }
        }

        ShowDialogFunction showDialog = new ShowDialogFunction();
        dialogVisible.observe(lifecycleOwner, new FunctionObserver(showDialog));

        // Captured so the click lambdas can pass the fragment to the static handlers.
        FirmwareFragment fragment = this;

        binding.resetButton.setOnClickListener(clickedView -> onResetClicked(fragment, clickedView));
        binding.toolbar.setNavigationOnClickListener(clickedView ->
                onNavigateUpClicked(fragment, clickedView)
        );

        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    private static final void onResetClicked(FirmwareFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.showResetDialog();
    }

    private static final void onNavigateUpClicked(FirmwareFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Pops back through the navigation graph of the enclosing NavHostFragment.
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    /**
     * Builds the factory reset confirmation from the warning layout, filling title, message and
     * confirm text from string resources and wiring the confirm and cancel buttons by id.
     */
    private void showResetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

        // A null parent is enough because setView later makes the dialog the container.
        View dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.warning_alert_dialog_layout, null);
        TextView titleView = (TextView) dialogView.findViewById(R.id.title);
        titleView.setText(getString(R.string.cube_factory_reset_button_text));
        TextView messageView = (TextView) dialogView.findViewById(R.id.message);
        messageView.setText(getString(R.string.cube_factory_reset_warning_text));
        TextView confirmButton = (TextView) dialogView.findViewById(R.id.alertDialogOkButton);
        confirmButton.setText(getString(R.string.cube_factory_reset_confirm_text));
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");

        // A transparent window background removes the default dialog background so only the
        // inflated layout is drawn.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(requireContext().getColor(R.color.transparent)));
        }

        Button confirmActionButton = (Button) dialogView.findViewById(R.id.alertDialogOkButton);
        FirmwareFragment fragment = this;
        confirmActionButton.setOnClickListener(v -> confirmReset(fragment, dialog, v));
        confirmActionButton.setText(getString(R.string.cube_factory_reset_confirm_text));
        Button dismissButton = (Button) dialogView.findViewById(R.id.alertDialogCancelButton);
        dismissButton.setOnClickListener(v -> dismissDialog(dialog, v));
        dialog.show();

        // The size can only be applied once the dialog is shown
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setLayout(
                    getResources().getDimensionPixelSize(R.dimen.alert_dialog_width),
                    getResources().getDimensionPixelSize(R.dimen.alert_dialog_height)
            );
        }
    }

    /**
     * The reset request goes to the view model before the dialog is cancelled.
     */
    private static final void confirmReset(FirmwareFragment fragment, AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        fragment.getViewModel().factoryResetCube();
        dialog.cancel();
    }

    /**
     * Cancelling only closes the dialog; no reset is requested.
     */
    private static final void dismissDialog(AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.cancel();
    }

    /**
     * Static accessor the local ShowDialogFunction class uses to reach the view model.
     */
    public static final FirmwareViewModel accessViewModel(FirmwareFragment fragment) {
        return fragment.getViewModel();
    }
}
