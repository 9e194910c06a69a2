/*
 * Holds the id, title, url and position of an installation, with equality and hashing over all
 * four fields.
 */
package com.dalridex.firmware.data

class InstallationInfo(
    val id: String,
    val title: String = "",
    val url: String = "",
    var index: Int = 0
) {
    /**
     * Two infos match only when id, title, url and index all match, so the same id at a different
     * index is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallationInfo) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (url != other.url) return false
        if (index != other.index) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + index.hashCode()
        return result
    }

    override fun toString(): String {
        return "InstallationInfo(id=$id, title=$title, url=$url, index=$index)"
    }
}
