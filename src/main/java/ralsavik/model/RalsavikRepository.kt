package ralsavik.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import selverio.Selverio

/** The app catalogue, and one app described at an arbitrary URL. */
interface RalsavikRepository {
    val ralsavik: StateFlow<List<Selverio>>

    fun getAdHocSelverio(url: String): Flow<SelverioState>
}
