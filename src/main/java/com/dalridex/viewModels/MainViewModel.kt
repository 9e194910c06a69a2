package com.dalridex.viewModels

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The main window's activity-scoped view model: whether onboarding still has to be shown, the
 * item a screen has selected (cleared by back), and opening a web page in the browser.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        private const val PREFERENCES = "main"
        private const val ONBOARDING_DONE = "onboarding_done"
    }

    private val preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    private val selected = MutableLiveData<Any?>(null)
    val selectedItem: LiveData<Any?> = selected

    fun shouldShowOnboarding(): Boolean = !preferences.getBoolean(ONBOARDING_DONE, false)

    fun finishOnBoard() {
        preferences.edit().putBoolean(ONBOARDING_DONE, true).apply()
    }

    fun clearSelectedItem() {
        selected.value = null
    }

    fun openUrl(url: String) {
        getApplication<Application>().startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
