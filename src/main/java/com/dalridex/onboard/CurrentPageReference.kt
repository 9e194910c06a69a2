package com.dalridex.onboard

import v.h_2

class CurrentPageReference(private val receiver: h_2) {
    /**
     * Calls receiver.u() on every get rather than caching the result.
     */
    fun get(): Any = receiver.u()
}
