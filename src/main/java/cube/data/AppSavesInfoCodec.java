/*
 * Decodes a byte array of at least nine bytes into an AppSavesInfo, building size and CRC from
 * four bytes each and taking the id from the ninth byte.
 */
package cube.data;

import kotlin.NotImplementedError;

public final class AppSavesInfoCodec implements Codec<AppSavesInfo> {
    public static final AppSavesInfoCodec INSTANCE = new AppSavesInfoCodec();

    private AppSavesInfoCodec() {
    }

    @Override
    public AppSavesInfo decode(byte[] array) {
        // Little-endian size and CRC, followed by a one-byte id.
        int i = 0;
        int size = 0;
        for (; i < 4; i++) {
            byte value = array[i];
            // Masking with 0xFF stops sign extension before the shift; bytes 01 02 00 00 give size
            // 0x0201 = 513.
            size |= (value & 0xFF) << (i * 8);
        }
        int crc = 0;
        for (; i < 8; i++) {
            byte value = array[i];
            crc |= (value & 0xFF) << ((i - 4) * 8);
        }

        // array[8] is a signed byte, so values above 127 become negative ids; arrays shorter than
        // nine bytes throw ArrayIndexOutOfBoundsException.
        return new AppSavesInfo(size, crc, array[8]);
    }

    @Override
    public byte[] encode(AppSavesInfo value) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
