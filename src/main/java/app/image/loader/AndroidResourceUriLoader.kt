/*
 * Rewrites android.resource URIs of the form authority/type/name into authority/numeric-id form by
 * looking up the name in that package's resources. Any other URI gives null.
 */
package app.image.loader

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options as m_2

class AndroidResourceUriLoader : ModelLoader<Uri, Uri?> {
    /**
     * Returns null unless the scheme is android.resource, the authority is not blank and there are
     * exactly two path segments.
     */
    override fun load(data: Uri, options: m_2): Uri? {
        if(!isAndroidResourceUri(data)) {
            return null
        } else {
            val authority = data.authority.orEmpty()
            val resources = options.context.packageManager.getResourcesForApplication(authority)
            val type = data.pathSegments[0]
            val name = data.pathSegments[1]
            val resId = resources.getIdentifier(name, type, authority)
            // An unknown type or name gives id 0, which fails here with IllegalStateException. A
            // package that is not installed already throws from getResourcesForApplication.
            check(resId != 0) { "Invalid android.resource URI: $data" }

            return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + authority + '/' + resId);
        }

    }

    private fun isAndroidResourceUri(data: Uri): Boolean {
        return data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE
                && !data.authority.isNullOrBlank()
                && hasTypeAndName(data)
    }

    private fun hasTypeAndName(data: Uri): Boolean {
        return data.pathSegments.size == 2
    }
}
