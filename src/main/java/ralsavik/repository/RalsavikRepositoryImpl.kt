/*
 * Fetches a Selverio list from the remote API once at construction and publishes it, deduplicated
 * by name, through a read-only StateFlow. Ad hoc lookups by URL each get their own StateFlow,
 * which starts in LoadingSelverio and is set once to SelverioLoaded or EmptySelverio by a request
 * launched on the shared scope. Both paths run blocking Retrofit execute() calls inside the
 * injected scope, and they log exceptions and error bodies instead of throwing them.
 */
package ralsavik.repository

import retrofit2.Response
import com.dalridex.ralsavik.domain.model.AdHocSelverio
import selverio.Selverio
import ralsavik.model.SelverioLoaded
import ralsavik.model.SelverioState
import ralsavik.model.RalsavikRepository
import ralsavik.model.EmptySelverio
import ralsavik.model.LoadingSelverio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.Logger

class RalsavikRepositoryImpl(
    private val scope: CoroutineScope,
    private val remoteApi: RalsavikRemoteApi
) : RalsavikRepository {

    /**
     * Backing list, replaced as a whole only when a load succeeds; it starts empty.
     */
    private val _ralsavik = MutableStateFlow<List<Selverio>>(emptyList())
    /**
     * Exposed read-only, so only this class can change the list.
     */
    override val ralsavik: StateFlow<List<Selverio>>
        get() = _ralsavik.asStateFlow()

    init {
        // Loads once, at construction. Until this finishes, or if it fails, ralsavik stays an
        // empty list.
        scope.launch {
            loadRalsavik()
        }
    }

    private fun removeDuplicates(list: List<Selverio>?): List<Selverio>? {
        // distinctBy keeps the first selverio for each name and drops later ones.
        return list?.distinctBy { selverio -> selverio.name }
    }

    private fun loadRalsavik() {
        // execute() is synchronous, so it blocks whatever thread the scope's dispatcher provides.
        val result : Response<List<Selverio>>? = try {
            remoteApi.getRalsavik().execute()
        } catch (e: Exception) {
            Logger.exception(TAG, "couldn't get ralsavik list", e)
            null
        }
        // After an exception the list keeps its previous value, and there is no retry.
        if (result == null) return
        if (result.isSuccessful) {
            // A successful response with a null body yields an empty list.
            _ralsavik.value = removeDuplicates(result.body()) ?: emptyList()
            Logger.info(TAG, "the result is ${_ralsavik.value.map { it.name }}")
        }
        else Logger.error(TAG, "the error is ${result.errorBody()?.string()}")
    }

    override fun getAdHocSelverio(url: String): Flow<SelverioState> {
        // Returned at once in LoadingSelverio; the launched request later sets one final state.
        val w = MutableStateFlow<SelverioState>(LoadingSelverio)

        // Each call launches a separate request and returns a new flow, so repeated URLs are
        // neither shared nor cached.
        scope.launch {
            val result: Response<AdHocSelverio>? = try {
                remoteApi.getAdHocSelverio(url).execute()
            } catch (e: Exception) {
                Logger.exception(
                    TAG,
                    "couldn't get cubeapp info for $url",
                    e
                )
                null
            }

            // Exceptions and errors both end in EmptySelverio, so a failed request does not leave
            // collectors on LoadingSelverio.
            if (result == null) {
                w.value = EmptySelverio
                return@launch
            }
            if (result.isSuccessful) {
                // A successful response with a null body maps to EmptySelverio rather than
                // SelverioLoaded.
                w.value = result.body()
                    ?.let {
                        SelverioLoaded(
                            Selverio.fromAdHoc(it)
                        )
                    }
                    ?: EmptySelverio
                Logger.debug(TAG, "the result is ${w.value}"
                )
            }
            else {
                w.value = EmptySelverio
                Logger.error(
                    TAG,"the error for getting cubeapp for $url is ${result.errorBody()?.string()}"
                )
            }
        }
        return w
    }

    companion object {
        /**
         * Log tag taken from the class's simple name.
         */
        private val TAG: String = RalsavikRepositoryImpl::class.java.simpleName
    }
}
