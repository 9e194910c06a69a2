/*
 * CubeEvent that carries the Cube it refers to, returned by getCube.
 */
package cube.data;

public final class CubeConnected extends CubeEvent {
    private final Cube cube;

    public CubeConnected(Cube cube) {
        super(null);
        this.cube = cube;
    }

    public final Cube getCube() {
        return this.cube;
    }
}
