/*
 * Defines a one-shot step that hands a request result to a drawable target, plus a factory whose
 * shared default builds SimpleResultDispatcher instances.
 */
package app.drawable

import request.Result

interface ResultDispatch {

    fun apply()

    interface Factory {
        fun create(target: DrawableTarget, result: Result): ResultDispatch

        companion object {
            @JvmField
            val defaultFactory: Factory = SimpleResultDispatcher.Factory()
        }
    }
}
