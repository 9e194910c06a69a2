/*
 * Maps a Byte to a one-element array and reads it back from the first element.
 */
package cube.data;

/**
 * One-byte codec.
 */
public final class ByteCodec implements Codec<Byte> {
    public static final ByteCodec INSTANCE = new ByteCodec();

    private ByteCodec() {

    }

    @Override
    public byte[] encode(Byte t) {
        return encodeByte(((Number) t).byteValue());
    }

    @Override
    public Byte decode(byte[] array) {
        // Only the first byte is read, so extra bytes are ignored and an empty array throws.
        return array[0];
    }

    public byte[] encodeByte(byte t) {
        byte[] array = new byte[1];
        byte b;
        int i;
        // The array has length one, so the loop runs once and stores t unchanged.
        for (i = 0, b = t; i < array.length; ++i) {
            array[i] = (byte) b;
        }

        return array;
    }
}
