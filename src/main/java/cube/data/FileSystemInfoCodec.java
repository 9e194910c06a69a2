/*
 * Decodes eight little-endian bytes into a FileSystemInfo, overall size first and free size
 * second.
 */
package cube.data;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import kotlin.NotImplementedError;

public final class FileSystemInfoCodec implements Codec<FileSystemInfo> {
    public static final FileSystemInfoCodec INSTANCE = new FileSystemInfoCodec();

    private FileSystemInfoCodec() {
    }

    @Override
    public FileSystemInfo decode(byte[] array) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(array);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // Both little-endian sizes are scaled down by 2^20.
        float megabyte = 1048576;
        // Arguments are evaluated left to right, so the first int becomes the overall size;
        // 5242880 turns into 5.0. The ints are signed, so raw values from 2^31 up come out
        // negative.
        return new FileSystemInfo(byteBuffer.getInt() / megabyte, byteBuffer.getInt() / megabyte);
    }

    @Override
    public byte[] encode(FileSystemInfo value) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
