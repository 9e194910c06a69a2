/*
 * Stores an Integer in one byte and reads it back as a sign-extended int.
 */
package cube.data;

public final class IntByteCodec implements Codec<Integer> {
    public static final IntByteCodec INSTANCE = new IntByteCodec();

    private IntByteCodec() {

    }

    @Override
    public byte[] encode(Integer t) {
        return encodeInt(((Number) t).intValue());
    }

    @Override
    public Integer decode(byte[] array) {
        // The cast sign-extends, so byte 0xFF decodes to -1, not 255.
        return (int) array[0];
    }

    public byte[] encodeInt(int t) {
        byte[] array = new byte[1];
        int i, b;
        for (i = 0, b = t; i < array.length; ++i) {
            // Only the low eight bits survive the cast: 300 encodes as 44, since 300 - 256 = 44.
            array[i] = (byte) b;
        }

        return array;
    }
}
