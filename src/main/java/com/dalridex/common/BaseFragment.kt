/*
 * Base for Hilt-injected fragments that wraps each subclass's content view in a shared
 * CoordinatorLayout and shows installation errors as snackbars. While the view is resumed, it
 * collects the shared handler's error list and takes the latest error whose name passes the
 * filter. It stores that error as pendingError and shows a snackbar for it unless the subclass
 * claims it through isErrorHandled. The error is removed from the handler by the snackbar's
 * action, by its dismissal, and again by onResume through pendingError. Subclasses supply
 * createContentView and may hook onFragmentCreated.
 */
package com.dalridex.common

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.dalridex.R
import com.dalridex.common.GlobalError.InstallError
import com.dalridex.firmware.data.FirmwareError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment() {

    @Inject
    lateinit var globalErrorHandler: GlobalErrorHandler
        protected set

    /**
     * Each instance gets its own mutable copy of the defaults; with only INSTALLATION_ERROR
     * listed, errors with that name are the only ones picked up.
     */
    private val errorFilter = DEFAULT_ERROR_FILTER.toMutableList()

    /**
     * Set only by the collector below; onResume removes it from the handler each time the fragment
     * resumes.
     */
    private var pendingError: GlobalError? = null

    private fun showInstallError(error: GlobalError) {
        if (error is InstallError) {
            showInstallErrorSnackbar(error)
        }
    }

    private val goToStorageAction = {
        findNavController().navigate(R.id.storageFragment)
    }

    @SuppressLint("WrongConstant")
    private fun showInstallErrorSnackbar(error: InstallError) {
        // The when is used as an expression, so it must cover every FirmwareError value. For
        // example, NOT_ENOUGH_SPACE yields a Go to Storage action that navigates to
        // storageFragment, while GAME_IS_LAUNCHED_NOW yields OK with an action that does nothing.
        val (message, actionTitle, action) = when (error.code) {
            FirmwareError.NOT_ENOUGH_SPACE ->
                Triple("Not enough space to install app", "Go to Storage", goToStorageAction)
            FirmwareError.MAXIMUM_INSTALLED_APPS ->
                Triple("There are too many apps on cube", "Go to Storage", goToStorageAction)
            FirmwareError.GAME_IS_LAUNCHED_NOW ->
                Triple("Cannot install when a game is on", "OK") {}
            FirmwareError.GENERAL_ERROR ->
                Triple("The app installation failed", "OK") {}
        }

        // LENGTH_INDEFINITE keeps the bar visible until the user taps the action or it is
        // dismissed some other way; requireView throws if the view is gone.
        Snackbar.make(
                requireView(), message, BaseTransientBottomBar.LENGTH_INDEFINITE
        ).apply {
            // Tapping also dismisses the bar, so onDismissed calls removeError again for the same
            // error.
            setAction(actionTitle) { handleInstallActionClick(error, action, it) }
            addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    globalErrorHandler.removeError(error)
                }
            })
        }.show()
    }

    private fun handleInstallActionClick(error: InstallError, action: () -> Unit, v: View) {
        // The error is removed before the chosen action runs.
        globalErrorHandler.removeError(error)
        action()
    }

    private fun handleGlobalError(error: GlobalError) {
        // A subclass that returns true here takes over the display, but the error is still stored
        // as pendingError and removed on resume.
        if (!isErrorHandled(error)) {
            showInstallError(error)
        }
    }

    protected abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    protected open fun onFragmentCreated() {}

    protected open fun isErrorHandled(error: GlobalError) = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs right after super.onCreate, before any view exists.
        onFragmentCreated()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The wrapper is not attached here because the framework attaches the returned view.
        // Content inflated against the original container is added to fill the CoordinatorLayout,
        // which the snackbars shown above use as their host.
        val view = inflater.inflate(R.layout.base_fragment_layout, container, false) as CoordinatorLayout
        val contentView = createContentView(inflater, container, savedInstanceState)
        view.addView(contentView, CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            // Collection stops when the view drops below RESUMED and restarts when it returns, so
            // a matching error still in the list is handled again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                globalErrorHandler.errors.collect { errors ->
                    errors
                        .lastOrNull { it.name in errorFilter }
                        ?.let {
                            pendingError = it
                            handleGlobalError(it)
                        }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        pendingError?.let { globalErrorHandler.removeError(it) }
    }

    companion object {
        private val DEFAULT_ERROR_FILTER = listOf(GlobalErrorName.INSTALLATION_ERROR)
    }
}
