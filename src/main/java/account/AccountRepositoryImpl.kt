/*
 * Keeps the app's account state. login reads the code query parameter from a redirect URI and
 * exchanges it for tokens kept in NetworkPreferences. It then loads profile and balance into state
 * flows that callers observe. Promocode redemption runs in the injected scope and reports progress
 * through authState, moving from AuthIdle to AuthStatus and then to AuthError or AuthActivated;
 * resetState returns finished states to idle. libraryInfoRepository must be assigned before a game
 * pack is redeemed, and all amounts arrive in hundredths and are divided by 100.
 */
package account

import android.net.Uri
import cube.data.CubeManager
import com.dalridex.account.data.model.PromocodeRequest
import com.dalridex.account.data.model.PromocodeResponse
import com.dalridex.account.domain.model.AccountInfo
import com.dalridex.account.domain.model.RegistrationBody
import com.dalridex.common.ConstantsKt.getLoginUrl
import libraryinfo.CubeletLibraryInfoRepository
import app.preferences.NetworkPreferences
import domain.AuthActivated
import domain.AuthError
import domain.AuthIdle
import domain.AuthState
import domain.AuthStatus
import javax.inject.Provider
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AccountRepositoryImpl(
    private val scope: CoroutineScope,
    private val cubeManager: CubeManager,
    private val accountRemoteApi: AccountApi,
    private val networkPreferences: NetworkPreferences
) : AccountRepository {

    /**
     * Read only in applyGiftCardResponse, and only for game packs with SKUs; reading it before
     * assignment throws, and the Provider defers creating the repository until that point.
     */
    lateinit var libraryInfoRepository: Provider<CubeletLibraryInfoRepository>

    private val accountInfoState = MutableStateFlow<AccountInfo?>(null)
    private val balance = MutableStateFlow<Float?>(null)
    /**
     * Has no replay, so an error emitted while nobody is collecting is dropped.
     */
    private val errors = MutableSharedFlow<String>()
    private val promocodeState = MutableStateFlow<AuthState>(AuthIdle)

    override val accountInfoFlow: StateFlow<AccountInfo?>
        get() = accountInfoState.asStateFlow()

    override val balanceFlow: StateFlow<Float?>
        get() = balance.asStateFlow()

    override val authUrl: String
        get() = AUTH_URL

    override val authState: StateFlow<AuthState>
        get() = promocodeState.asStateFlow()

    override suspend fun login(uri: Uri) {
        try {
            withContext(Dispatchers.IO) {
                // Without a code, the block returns early and nothing is cleared or requested;
                // login then returns normally.
                val authCode = uri.getQueryParameter("code") ?: run {
                    Logger.e(TAG, "Authentication code is null")
                    return@withContext
                }

                // Clearing runs before registration, so a failed or throwing register call leaves
                // no stored tokens.
                cubeManager.requestRemoveAll()
                networkPreferences.clear()

                val authResponse = accountRemoteApi.register(RegistrationBody(authCode)).execute()

                if (authResponse.isSuccessful) {
                    Logger.w(TAG, "access token and refresh token received")

                    // Each token is stored only when present; because preferences were just
                    // cleared, a missing token stays absent.
                    authResponse.body()?.accessToken?.let { networkPreferences.accessToken = it }
                    authResponse.body()?.refreshToken?.let { networkPreferences.refreshToken = it }

                    requestData()
                } else {
                    Logger.w(
                        TAG,
                        "login attempt is unsuccessful, error: ${authResponse.errorBody()?.string()}"
                    )
                }
            }
        } catch (e: Exception) {
            Logger.d(TAG, "couldn't make a request", e)
            errors.emit("Couldn't make an account request")
        }
    }

    override suspend fun refreshData() {
        // Without an access token, no request is made and the flows keep their current values.
        networkPreferences.accessToken ?: return
        requestData()
    }

    override fun logout() {
        networkPreferences.clear()
        // Balance is left unchanged here; only the account info is reset.
        this.accountInfoState.value = null
    }

    override fun activatePromocode(promocode: String) {
        // Four groups of word characters of lengths 2, 3, 3 and 3, joined by hyphens, as in
        // "AB-CDE-FGH-IJK". A mismatch sets AuthError at once and makes no request.
        if (!PROMOCODE_PATTERN.matches(promocode)) {
            Logger.e(TAG, "promocode doesn't match pattern")
            promocodeState.value = AuthError
            return
        }

        scope.launch {
            promocodeState.value = AuthStatus

            // A failed call falls through to the null-response handling below
            val response = try {
                // execute() blocks the thread of whatever dispatcher the injected scope uses.
                accountRemoteApi.redeemPromocode(PromocodeRequest(promocode)).execute()
            } catch (e: Exception) {
                Logger.d(TAG, "activating gift card failed with exception", e)
                promocodeState.value = AuthError
                null
            }

            if (response == null) {
                Logger.e(TAG, "activate gift card response is null")
                promocodeState.value = AuthError
                return@launch
            }

            if (!response.isSuccessful) {
                Logger.e(
                    TAG,
                    "activate gift card request failed with error ${
                        response.errorBody()?.string()
                    } for promocode $promocode"
                )
                promocodeState.value = AuthError
                return@launch
            }

            // applyGiftCardResponse returns Unit, which is non-null, so the run block fires only
            // when the body itself is null.
            response.body()?.let(::applyGiftCardResponse) ?: run {
                Logger.e(TAG, "activate gift card response result is null")
                promocodeState.value = AuthError
            }
        }
    }

    override fun resetState() {
        when (promocodeState.value) {
            // AuthIdle and AuthStatus are left alone, so a redemption still in flight is not
            // reset.
            AuthError, is AuthActivated -> promocodeState.value = AuthIdle
            else -> {}
        }
    }

    private fun applyGiftCardResponse(data: PromocodeResponse) {
        // Only a game pack with at least one SKU adds titles; the count of free cubes is the
        // number of SKUs, for example 3 SKUs gives 3.
        val loadedCubesCount = if (data.pack?.type == "game" && data.pack.sku.isNotEmpty()) {
            libraryInfoRepository.get().addRalsavikManually(data.pack.sku)
            data.pack.sku.size
        } else {
            0
        }

        // Amounts are in hundredths: residue 2550 gives a balance of 25.5 and value 1000 gives a
        // promocode value of 10.0.
        promocodeState.value = AuthActivated(
            balance = data.residue / 100f,
            promocodeValue = data.value / 100f,
            freeCubesCount = loadedCubesCount
        )

        balance.value = data.residue / 100f

        Logger.i(TAG, "activate gift card response is $data")
    }

    private suspend fun requestData() {
        try {
            // Account info and balance are fetched in parallel
            withContext(Dispatchers.IO) {
                // withContext returns only after both children finish. Each fetch catches failures
                // of its own call, so one failed call does not cancel the other.
                launch { fetchAccountInfo() }
                launch { fetchBalance() }
            }
        } catch (e: Exception) {
            Logger.d(TAG, "couldn't make a request", e)
            errors.emit("Couldn't make an account request")
        }
    }

    /**
     * A thrown call or a null response returns early, so the previous account info is kept.
     */
    private fun fetchAccountInfo() {
        val response = try {
            accountRemoteApi.getProfile().execute()
        } catch (e: Exception) {
            Logger.d(TAG, "couldn't get user info", e)
            null
        } ?: return

        if (response.isSuccessful) {
            Logger.i(TAG, "new account is ${response.body()?.personalData}")
            response.body()?.also { accountInfoState.value = it }
        } else {
            Logger.e(
                TAG,
                "account attempt is unsuccessful, error: ${response.errorBody()?.string()}"
            )
        }
    }

    private fun fetchBalance() {
        val response = try {
            accountRemoteApi.getBalance().execute()
        } catch (e: Exception) {
            Logger.d(TAG, "couldn't get balance info", e)
            null
        } ?: return

        if (response.isSuccessful) {
            Logger.i(TAG, response.body().toString())
            // A balance of 1234 becomes 12.34.
            response.body()?.also { balance.value = it.balance.toFloat() / 100 }
        } else {
            Logger.e(
                TAG,
                "balance attempt is unsuccessful, error: ${response.errorBody()?.string()}"
            )
        }
    }

    companion object {
        private val TAG = AccountRepositoryImpl::class.java.simpleName
        private val PROMOCODE_PATTERN = Regex("^\\w{2}-\\w{3}-\\w{3}-\\w{3}$")
        /**
         * Built once, when the companion object is initialized, so later changes to the login URL
         * are not picked up.
         */
        private val AUTH_URL = "${getLoginUrl()}?clientId=app&returnTo=example-connect://auth"
    }
}
