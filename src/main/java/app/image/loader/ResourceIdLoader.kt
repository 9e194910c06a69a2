/*
 * Turns a numeric resource id into an android.resource URI under the package name of options.g(),
 * and returns null when the id has no resource entry.
 */
package app.image.loader

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import e4.m_2

class ResourceIdLoader : ModelLoader<Any, Uri?> {
    override fun load(data: Any, options: m_2): Uri? {
        // Throws ClassCastException when data is not a Number. A non-integer number is truncated
        // by toInt.
        return loadResourceUri((data as Number).toInt(), options)
    }

    fun loadResourceUri(data: Int, options: m_2): Uri? {
        if(!hasResourceEntry(data, options.g())) return null
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + options.g().packageName + '/' + data)
    }

    private fun hasResourceEntry(resId: Int, context: Context): Boolean {
        return try {
            // getResourceEntryName throws NotFoundException for an unknown id; the catch treats
            // that as having no entry.
            context.resources.getResourceEntryName(resId) != null
        } catch (e: Resources.NotFoundException) {
            false
        }
    }
}
