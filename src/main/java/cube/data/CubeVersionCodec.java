/*
 * Decodes two consecutive 32-bit little-endian integers into a CubeVersion, firmware version first
 * and flags second.
 */
package cube.data;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import kotlin.NotImplementedError;

public final class CubeVersionCodec implements Codec<CubeVersion> {

    public static final CubeVersionCodec INSTANCE = new CubeVersionCodec();

    private CubeVersionCodec() {
    }

    @Override
    public CubeVersion decode(byte[] array) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(array);
        // ByteBuffer starts big-endian, so the order must be set before reading; bytes 01 00 00 00
        // then read as 1, not 16777216.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

        int firmwareVersion = byteBuffer.getInt();
        // At least eight bytes are needed; a shorter array makes getInt throw
        // BufferUnderflowException.
        int versionFlags = byteBuffer.getInt();

        return new CubeVersion(firmwareVersion, versionFlags);
    }

    @Override
    public byte[] encode(CubeVersion value) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
