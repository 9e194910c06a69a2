/*
 * Declares a two-way conversion between values of type T and byte arrays.
 */
package cube.data;

public interface Codec<T> {
    byte[] encode(T value);

    T decode(byte[] array);
}
