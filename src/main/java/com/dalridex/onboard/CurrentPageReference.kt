/*
 * Wraps a PagerState so callers can read its current page index whenever they need it.
 */
package com.dalridex.onboard

import androidx.compose.foundation.pager.PagerState

class CurrentPageReference(private val receiver: PagerState) {
    fun get(): Any = receiver.currentPage
}
