/*
 * Returns the current time in milliseconds from System.currentTimeMillis by default.
 */
package app.oversize

object Clock {

    private var currentTimeSource: () -> Long = System::currentTimeMillis

    fun now(): Long = currentTimeSource()

}
