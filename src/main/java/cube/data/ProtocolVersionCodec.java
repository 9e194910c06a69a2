/*
 * Decodes the first two bytes of an array into a ProtocolVersion.
 */
package cube.data;

import kotlin.NotImplementedError;

public final class ProtocolVersionCodec implements Codec<ProtocolVersion> {
    public static final ProtocolVersionCodec INSTANCE = new ProtocolVersionCodec();

    private ProtocolVersionCodec() {
    }

    @Override
    public ProtocolVersion decode(byte[] array) {
        // Both bytes pass as signed values, so 0xFF arrives as -1; arrays shorter than two bytes
        // throw.
        return new ProtocolVersion(array[0], array[1]);
    }

    @Override
    public byte[] encode(ProtocolVersion value) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
