/*
 * Turns raw bytes into a Base64 string through decode, using Android's Base64 encoder.
 */
package cube.data;

import android.util.Base64;
import kotlin.NotImplementedError;

public final class Base64Codec implements Codec<String> {
    public static final Base64Codec INSTANCE = new Base64Codec();

    private Base64Codec() {
    }

    @Override
    public String decode(byte[] array) {
        // NO_WRAP keeps the output on one line; a 4-byte input yields exactly 8 characters,
        // padding included.
        String out = Base64.encodeToString(array, Base64.NO_WRAP);
        return out;
    }

    @Override
    public byte[] encode(String value) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
