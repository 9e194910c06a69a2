/*
 * Delivers a request result to a drawable target as one ResultData. That bundle holds the target's
 * current drawable, the result's drawable, the request scale, size, a freshness flag and the
 * enabled flag. Success goes to onSuccess and Failure goes to onError.
 */
package app.drawable

import render.ResultData
import request.Failure
import request.Result
import request.Success

class ResultDispatcher : ResultDispatch {
    var size: Int = 0
        private set

    var enabled: Boolean = false
        private set

    private lateinit var target: DrawableTarget

    private lateinit var result: Result

    constructor(target: DrawableTarget, result: Result) {
        this.target = target
        this.result = result
    }

    override fun apply() {
        // The fifth argument is true for any failure and for a success that was not served from
        // cache.
        val data = ResultData(
            target.drawable,
            result.drawable,
            result.request.scale, size, result.let { it !is Success || !it.isCached },
            enabled
        )

        when(result) {
            is Success -> target.onSuccess(data)
            is Failure -> target.onError(data)
        }
    }
}
