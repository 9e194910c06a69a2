/*
 * Converts a Short to and from two little-endian bytes.
 */
package cube.data;

public final class ShortCodec implements Codec<Short> {
    public static final ShortCodec INSTANCE = new ShortCodec();

    private ShortCodec() {

    }

    @Override
    public byte[] encode(Short t) {
        return encodeShort(((Number) t).shortValue());
    }

    @Override
    public Short decode(byte[] array) {
        // Only the low byte is masked; the high byte keeps its sign, so bytes 00 FF decode to
        // -256.
        return (short) (0 | (array[0] & 255) | (array[1] << 8));
    }

    public byte[] encodeShort(short t) {
        byte[] array = new byte[2];
        int i, b;
        for (i = 0, b = t; i < array.length; ++i) {
            // Index 0 takes bits zero to seven and index 1 bits eight to fifteen; 258 encodes as
            // 02 01.
            array[i] = i == 0 ? (byte) b : (byte) (b >> 8);
        }

        return array;
    }
}
