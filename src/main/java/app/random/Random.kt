/*
 * Lets callers call Random.nextInt() and the other methods directly, because the companion
 * forwards each call to one platform default generator.
 */
package app.random

import platform.Platform
import java.io.Serializable

abstract class Random {

    abstract fun nextInt(): Int

    abstract fun nextIntUntil(until: Int): Int

    companion object : Random(), Serializable {

        private val DEFAULT: Random = Platform.defaultRandom()

        override fun nextInt(): Int = DEFAULT.nextInt()

        override fun nextIntUntil(until: Int): Int = DEFAULT.nextIntUntil(until)

    }

}
