package cube.data

/** A null cube counts as not connected; every state other than CONNECTED gives false. */
fun Cube?.isConnected(): Boolean = this?.state?.value == Cube.ConnectionState.CONNECTED
