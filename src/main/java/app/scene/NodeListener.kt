/*
 * A single callback that receives a SceneNode to handle.
 */
package app.scene

import node.SceneNode

interface NodeListener {
    fun handle(node: SceneNode)
}
