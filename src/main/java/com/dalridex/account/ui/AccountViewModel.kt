package com.dalridex.account.ui

import accountdata.AccountRepository
import accountdata.AuthState
import accountdata.AuthStatus
import app.account.AccountInfoProvider
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalridex.account.domain.model.AccountInfo
import cube.CubeManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import promo.Promocode

class AccountViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: AccountRepository,
    private val useCase: AccountInfoProvider,
    private val cubeManager: CubeManager) : ViewModel() {
    private val promocodeFlow = MutableStateFlow(Promocode(""))
    val promocodeState: StateFlow<Promocode> get() = promocodeFlow.asStateFlow()

    /**
     * Calls repository.authState() on each access rather than caching the flow.
     */
    val authState: StateFlow<AuthState> get() = repository.authState()

    /**
     * Reflects only the saved-state argument; setPromocode and resetPromocode leave it unchanged.
     */
    val isInitialCodeSet: Boolean get() = hasInitialCode

    private var hasInitialCode = false

    init {
        // Read initial code if not null and not unauthorized
        if (authState.value != AuthStatus.UNAUTHORIZED) {
            savedStateHandle.get<String>(PROMOCODE_KEY)?.let { initialCode ->
                hasInitialCode = true
                promocodeFlow.value = Promocode(code = initialCode)
            }
        }

        viewModelScope.launch { repository.checkAuth() }
    }

    private fun authPageUrl(): String = repository.authPageUrl()

    fun applyPromocode() {
        // Saves whatever code the flow currently holds, including an empty one.
        repository.savePromocode(promocodeState.value.code)
    }

    fun resetPromocode() {
        repository.clearPromocode()
        // hasInitialCode stays true after a reset.
        promocodeFlow.value = Promocode(code = "")
    }

    fun login(authData: Uri) {
        // Runs in viewModelScope, so it is cancelled if the ViewModel is cleared.
        viewModelScope.launch { repository.login(authData) }
    }

    fun openAuthPage(activity: Activity) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(authPageUrl())
        }
        activity.startActivity(intent)
    }

    fun signOut() {
        // The session is cleared synchronously; cube removal is only requested afterwards,
        // asynchronously.
        repository.clearSession()
        viewModelScope.launch {
            cubeManager.requestRemoveAll()
        }
    }

    val accountInfo: StateFlow<AccountInfo>
        get() = useCase.accountInfo

    fun setPromocode(promocode: Promocode) {
        promocodeFlow.value = promocode
    }

    companion object {
        private const val PROMOCODE_KEY = "code"
    }
}
