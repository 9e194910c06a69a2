package cube.data

/** Command for the cube manager's event queue; the parameter is not used. */
abstract class CubeEvent(@Suppress("UNUSED_PARAMETER") unused: Any?)
