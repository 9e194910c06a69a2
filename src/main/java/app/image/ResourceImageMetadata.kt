package app.image

/**
 * Metadata about a resource image.
 *
 * @property density The screen density of the resource.
 */
class ResourceImageMetadata internal constructor(
    private val packageName: String,
    private val resId: Int,
    val density: Int,
) : ImageSource.ImageMetadata()
