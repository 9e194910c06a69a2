/*
 * Models where coroutine work runs: each case shown exposes a CoroutineDispatcher. It is backed
 * either by an Android HandlerThread with its Handler, or by a single-thread executor dispatcher.
 * Callers can match on the case to reach the thread or handler.
 */
package app.concurrent

import android.os.Handler
import android.os.HandlerThread

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

sealed class DispatcherContext {
    abstract val dispatcher: CoroutineDispatcher

    /**
     * As a data class, equality and hashCode compare the thread, handler and dispatcher together.
     */
    data class HandlerDispatcherContext(
        val thread: HandlerThread,
        val handler: Handler,
        override val dispatcher: CoroutineDispatcher,
    ) : DispatcherContext() {
        override fun toString(): String =
            "Handler(thread=$thread, handler=$handler, dispatcher=$dispatcher)"
    }

    /**
     * Equality, hashCode and toString all read the lateinit dispatcher, so calling any of them
     * before it is assigned throws.
     */
    class SingleThreadDispatcherContext protected constructor() : DispatcherContext() {
        override lateinit var dispatcher: ExecutorCoroutineDispatcher
            private set

        /**
         * Two contexts are equal when their dispatchers are equal, whatever instance holds them.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SingleThreadDispatcherContext) return false
            return dispatcher == other.dispatcher
        }

        override fun hashCode(): Int = dispatcher.hashCode()

        override fun toString(): String = "SingleThreadContext(dispatcher=$dispatcher)"
    }
}
