/*
 * Singleton CubeEvent carrying no data, shared through INSTANCE.
 */
package cube.data;

public final class CubeClosed extends CubeEvent {
    public static final CubeClosed INSTANCE = new CubeClosed();

    private CubeClosed() {
        super(null);
    }
}
