/*
 * Turns a URI into a File when it has no scheme or the file scheme, an absolute path and a first
 * segment; otherwise it returns null.
 */
package app.image.loader

import android.content.ContentResolver
import android.net.Uri
import e4.m_2
import app.oversize.i_2
import java.io.File

class FileUriLoader : ModelLoader<Uri, File?> {
    override fun load(data: Uri, options: m_2): File? {
        return when {
            // isFileUri has already required a path starting with a slash, so the path is not null
            // here.
            isFileUri(data) -> File(data.path!!)
            else -> null
        }
    }

    private fun isFileUri(data: Uri): Boolean {
        // Any URI that i_2.q accepts is rejected before the other checks run.
        if (i_2.q(data)) return false
        val schemeIsFile = data.scheme == null || ContentResolver.SCHEME_FILE == data.scheme
        val path = data.path.orEmpty()
        val pathStartsWithSlash = path.startsWith('/')
        val hasFirstPathSegment = i_2.h(data) != null
        return schemeIsFile && pathStartsWithSlash && hasFirstPathSegment
    }
}
