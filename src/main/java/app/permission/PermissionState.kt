package app.permission

/** What the permission screens show for one requirement: first ask, and after a refusal. */
data class PermissionState(
    val status: PermissionStatus,
    @get:JvmName("getIconRes") val iconId: Int,
    @get:JvmName("getTitleRes") val titleId: Int,
    @get:JvmName("getDescRes") val explanationId: Int,
    @get:JvmName("getDeniedTitleRes") val settingsTitleId: Int,
    @get:JvmName("getDeniedDescRes") val settingsExplanationId: Int,
)

enum class PermissionStatus { NOT_ASKED, DENIED_ONCE, DENIED, ENABLED }

enum class PermissionTypes { BLUETOOTH, BLUETOOTH_PERMISSION, LOCATION, LOCATION_PERMISSION }
