/*
 * One row of storage use: a cubeapp's id, name and icon URL, with an integer percent.
 */
package storage

data class CubeStorageItem(val cubeappId: String, val name: String, val iconUrl: String, val percent: Int)
