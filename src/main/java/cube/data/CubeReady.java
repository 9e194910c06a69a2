/*
 * Singleton CubeEvent carrying no data, shared through INSTANCE.
 */
package cube.data;

public final class CubeReady extends CubeEvent {
    public static final CubeReady INSTANCE = new CubeReady();

    private CubeReady() {
        super(null);
    }
}
