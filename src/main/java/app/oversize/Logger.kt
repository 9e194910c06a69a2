/*
 * Defines where logging goes: a log level plus tagged, prioritized messages.
 */
package app.oversize

interface Logger {

    val logLevel: Int

    fun log(tag: String, priority: Int, msg: String, t: Throwable?)

}
