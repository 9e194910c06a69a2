/*
 * Converts an Integer to and from four little-endian bytes.
 */
package cube.data;

public final class IntCodec implements Codec<Integer> {
    public static final IntCodec INSTANCE = new IntCodec();

    private IntCodec() {

    }

    @Override
    public byte[] encode(Integer t) {
        return encodeInt(((Number) t).intValue());
    }

    @Override
    public Integer decode(byte[] array) {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            byte bit = array[i];
            // Masking with 255 avoids sign extension before each byte is shifted into place; bytes
            // 2C 01 00 00 give 300.
            result |= (bit & 255) << (i * 8);
        }
        return result;
    }

    public byte[] encodeInt(int t) {
        byte[] result = new byte[4];
        for (int i = 0; i < result.length; i++) {
            // Shifts of 0, 8, 16 and 24 bits take the least significant byte first, so -1 encodes
            // as four 0xFF bytes and decodes back to -1.
            int bit = (t >> (i * 8)) & 255;
            result[i] = (byte) bit;
        }
        return result;
    }
}
