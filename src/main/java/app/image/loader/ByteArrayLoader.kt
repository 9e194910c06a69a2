/*
 * Wraps the array in a ByteBuffer without copying it, so later changes to the array show through
 * the buffer.
 */
package app.image.loader

import coil.request.Options as m_2
import java.nio.ByteBuffer

class ByteArrayLoader : ModelLoader<ByteArray, ByteBuffer> {
    override fun load(data: ByteArray, options: m_2): ByteBuffer {
        return ByteBuffer.wrap(data)
    }
}
