/*
 * A start and stop notification pair that carries no arguments.
 */
package app.scene

interface StateCallback {
    fun onStart()
    fun onStop()
}
