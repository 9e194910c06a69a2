/*
 * Backs an account screen by holding the editable promocode text, exposing auth state and account
 * info, and forwarding login, logout and promocode actions to the repository. On creation it
 * prefills the promocode from the saved-state argument, but only when the repository already holds
 * account info. It then starts a data refresh in viewModelScope. Login, the refresh and the cube
 * cleanup after sign-out run as coroutines tied to the view model's lifetime, while
 * activatePromocode, resetPromocode and logout call the repository directly.
 */
package com.dalridex.account.ui

import account.AccountRepository
import domain.AuthState
import app.account.GetAccountInfoUseCase
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.text.input.TextFieldValue
import com.dalridex.account.domain.model.AccountInfo
import cube.data.CubeManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AccountViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: AccountRepository,
    private val useCase: GetAccountInfoUseCase,
    private val cubeManager: CubeManager) : ViewModel() {
    private val promocodeFlow = MutableStateFlow(TextFieldValue(""))
    val promocodeState: StateFlow<TextFieldValue> get() = promocodeFlow.asStateFlow()

    /**
     * Reads repository.authState on each access rather than caching the flow.
     */
    val authState: StateFlow<AuthState> get() = repository.authState

    /**
     * Reflects only the saved-state argument; updatePromocodeText and resetPromocode leave it unchanged.
     */
    val isInitialCodeSet: Boolean get() = hasInitialCode

    private var hasInitialCode = false

    init {
        // Read initial code if not null and not unauthorized
        if (repository.accountInfo.value != null) {
            // A missing argument leaves the flag false and the field empty, and the same happens
            // whenever accountInfo is null at this point.
            savedStateHandle.get<String>(PROMOCODE_KEY)?.let { initialCode ->
                hasInitialCode = true
                promocodeFlow.value = TextFieldValue(initialCode)
            }
        }

        // The refresh runs after the accountInfo check above, so that check sees the value as it
        // stood before this refresh.
        viewModelScope.launch { repository.refreshData() }
    }

    private fun authPageUrl(): String = repository.authUrl

    fun activatePromocode() {
        // Sends the current field text as it is, with no checks made here.
        repository.activatePromocode(promocodeState.value.text)
    }

    fun resetPromocode() {
        // The repository state is reset first, and then the local field is cleared; hasInitialCode
        // keeps its value.
        repository.resetState()
        promocodeFlow.value = TextFieldValue("")
    }

    fun login(authData: Uri) {
        viewModelScope.launch { repository.login(authData) }
    }

    fun openAuthPage(activity: Activity) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // The URL opens in whatever app handles ACTION_VIEW, and startActivity throws if no
            // app can handle it.
            data = Uri.parse(authPageUrl())
        }
        activity.startActivity(intent)
    }

    fun signOut() {
        repository.logout()
        viewModelScope.launch {
            // Logout happens synchronously, but the cube cleanup is launched, so it may finish
            // after signOut returns.
            cubeManager.requestRemoveAll()
        }
    }

    val accountInfo: StateFlow<AccountInfo?>
        get() = useCase.result

    fun updatePromocodeText(promocode: TextFieldValue) {
        promocodeFlow.value = promocode
    }

    companion object {
        private const val PROMOCODE_KEY = "code"
    }
}
