package app.melvatec

/** Whether a cube was ever connected; value is what the preferences store. */
enum class CubeConnectionState(val value: Int) { NOT_CONNECTED(0), FIRST_CONNECTED(1), CONNECTED(2) }
