/*
 * Parses the string into a Uri without any validation, so even a malformed string yields a Uri.
 */
package app.image.loader

import android.net.Uri
import coil.request.Options as m_2

class StringUriLoader : ModelLoader<String, Uri> {
    override fun load(data: String, options: m_2): Uri {
        return Uri.parse(data)
    }
}
