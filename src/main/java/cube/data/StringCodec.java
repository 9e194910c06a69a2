/*
 * Decodes a UTF-8 byte array into a String.
 */
package cube.data;

import kotlin.NotImplementedError;
import kotlin.collections.ArraysKt;

public final class StringCodec implements Codec<String> {
    public static final StringCodec INSTANCE = new StringCodec();

    private StringCodec() {
    }

    @Override
    public String decode(byte[] array) {
        // Stops at the first NUL byte, if any.
        int terminator = ArraysKt.indexOf(array, (byte) 0);
        // With no NUL the whole array is decoded; a NUL at index 0 gives an empty string, and
        // bytes 41 42 00 43 give "AB".
        return terminator == -1
            ? new String(array, kotlin.text.Charsets.UTF_8)
            : new String(ArraysKt.copyOfRange(array, 0, terminator), kotlin.text.Charsets.UTF_8);
    }

    @Override
    public byte[] encode(String value) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
