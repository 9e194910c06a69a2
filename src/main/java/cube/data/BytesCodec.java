/*
 * Identity codec: both directions return the same array reference, with no copy, so changes to one
 * side show in the other.
 */
package cube.data;

public final class BytesCodec implements Codec<byte[]> {
    public static final BytesCodec INSTANCE = new BytesCodec();

    private BytesCodec() {
    }

    @Override
    public byte[] decode(byte[] array) {
        return array;
    }

    @Override
    public byte[] encode(byte[] value) {
        return value;
    }
}
