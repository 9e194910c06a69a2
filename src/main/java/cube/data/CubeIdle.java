/*
 * Singleton CubeEvent carrying no data, shared through INSTANCE.
 */
package cube.data;

public final class CubeIdle extends CubeEvent {
    public static final CubeIdle INSTANCE = new CubeIdle();

    private CubeIdle() {
        super(null);
    }
}
