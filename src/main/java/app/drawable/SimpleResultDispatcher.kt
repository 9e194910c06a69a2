/*
 * Passes only the result's drawable to the target, choosing onSuccess or onError by result type.
 * Its Factory holds no state.
 */
package app.drawable

import request.Failure
import request.Result
import request.Success

class SimpleResultDispatcher(
    private val target: DrawableTarget,
    private val result: Result
) : ResultDispatch {

    override fun apply() {
        when(result) {
            is Success -> target.onSuccess(result.drawable)
            is Failure -> target.onError(result.drawable)
        }
    }

    class Factory : ResultDispatch.Factory {
        override fun create(
            target: DrawableTarget,
            result: Result
        ): ResultDispatch =
            SimpleResultDispatcher(target, result)

        /**
         * Equality by type alone, with a matching class-based hash, makes any two Factory
         * instances compare equal.
         */
        override fun equals(other: Any?): Boolean = other is Factory

        override fun hashCode(): Int = Factory::class.java.hashCode()
    }
}
