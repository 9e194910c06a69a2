package cube.data;

public final class CubeConnectionKt {

    /**
     * Checks whether the cube is currently connected.
     *
     * @return `true` if the cube is connected, `false` otherwise.
     */
    public static final boolean isConnected(Cube cube) {
        boolean z;
        // A null cube counts as not connected; every state other than CONNECTED gives false.
        if (cube != null && cube.getState().getValue() == Cube.ConnectionState.CONNECTED) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
