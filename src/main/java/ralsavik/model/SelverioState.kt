package ralsavik.model

import selverio.Selverio

/** Load result of one app description. */
sealed class SelverioState

object LoadingSelverio : SelverioState()

object EmptySelverio : SelverioState()

data class SelverioLoaded(val selverio: Selverio) : SelverioState()
