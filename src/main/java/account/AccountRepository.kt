/*
 * Declares the account data that screens observe and the actions that change it. Account info,
 * balance and auth state are exposed as StateFlows. Login and refresh suspend, while logout,
 * promocode activation and state reset return at once. The default members at the end are aliases
 * onto these.
 */
package account

import android.net.Uri
import com.dalridex.account.domain.model.AccountInfo
import domain.AuthState
import kotlinx.coroutines.flow.StateFlow

interface AccountRepository {
    val accountInfoFlow: StateFlow<AccountInfo?>
    val balanceFlow: StateFlow<Float?>
    val authUrl: String
    val authState: StateFlow<AuthState>

    suspend fun login(uri: Uri)
    suspend fun refreshData()
    fun logout()
    fun activatePromocode(promocode: String)
    fun resetState()

    // The names other callers read the same values by.
    val accountInfo: StateFlow<AccountInfo?> get() = accountInfoFlow
    val info: StateFlow<AccountInfo?> get() = accountInfoFlow
    fun accountInfo(): StateFlow<AccountInfo?> = accountInfoFlow
    /**
     * Runs refreshData and nothing else, so a caller that invokes both initialize and refreshData
     * runs the refresh twice.
     */
    suspend fun initialize() = refreshData()
}
