/*
 * Models an app entry built from a bare name, an ad hoc record or a device slot, and the factories
 * leave unknown fields empty or null. An attached device slot lets hasUpdate compare installed and
 * listed versions. System status comes from loose name matching against SystemRalsavik names.
 */
package selverio

import com.dalridex.ralsavik.data.model.CubeappVersion
import com.dalridex.ralsavik.domain.model.AdHocSelverio
import cube.data.CubeappSlot

data class Selverio(
    val id: String,
    val name: String,
    val title: String,
    val iconUrl: String,
    val description: String,
    val preview: String,
    val version: String,
    val slug: String?,
    val youtube: String?,
    val screenshots: List<String>,
    val downloadLink: String? = null,
    var deviceInfo: CubeappSlot? = null,
    val isSystem: Boolean = false
) {
    companion object {

        /**
         * For example, "my_app.cub" becomes "myapp", which matches "MyApp" because case is
         * ignored.
         */
        fun isSameFileName(firstName: String, secondName: String) =
            normalizeFileName(firstName).equals(normalizeFileName(secondName), true)

        fun fromName(name: String) = Selverio(
            "",
            name,
            "",
            "",
            "",
            "",
            "",
            null,
            null,
            emptyList(),
            ""
        )

        /**
         * A missing preview becomes an empty string, youtube stays null and screenshots stay
         * empty.
         */
        fun fromAdHoc(adHocSelverio: AdHocSelverio) = Selverio(
            adHocSelverio.id,
            adHocSelverio.name,
            adHocSelverio.title,
            adHocSelverio.iconSrc,
            adHocSelverio.description,
            adHocSelverio.preview ?: "",
            adHocSelverio.version,
            adHocSelverio.slug,
            null,
            emptyList(),
            adHocSelverio.downloadURL,
            isSystem = adHocSelverio.name.isSystemSelverio()
        )

        /**
         * The id is the slot object's identity hash, so it differs per slot instance rather than
         * per name or version.
         */
        fun fromCubeApp(cubeApp: CubeappSlot) = Selverio(
            System.identityHashCode(cubeApp).toString(),
            cubeApp.name,
            cubeApp.name.capitalize(),
            "",
            "",
            "",
            cubeApp.version,
            null,
            null,
            emptyList(),
            "",
            cubeApp,
            isSystem = cubeApp.name.isSystemSelverio()
        )

        /**
         * For example, "cUBE" becomes "Cube", while strings shorter than two characters are
         * returned unchanged.
         */
        private fun String.capitalize() =
            if (length >= 2) substring(0, 1).uppercase() + substring(1).lowercase() else this

        private fun String.isSystemSelverio() = SystemRalsavik.names().any { isSameFileName(it, this) }

        // Underscores and the ".cub" extension are ignored when comparing names.
        private fun normalizeFileName(name: String) =
            name.replace("_", "").removeSuffix(".cub")
    }

    /**
     * Built once at construction from youtube, and null when no video id is set.
     */
    val thumbnailUrl: String? =
        youtube?.let { "https://img.youtube.com/vi/$it/0.jpg" }


    fun hasDeviceInfo(): Boolean {
        return deviceInfo != null
    }

    /**
     * True only when a device slot is attached and its version parses to a lower number than this
     * entry's; otherwise false.
     */
    fun hasUpdate(): Boolean {

        return deviceInfo?.let {
            CubeappVersion.INSTANCE.getNumberFromString(it.version) < CubeappVersion.INSTANCE.getNumberFromString(
                version)
        } ?: false
    }
    

}
