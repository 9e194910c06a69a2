/*
 * Defines the calls that change a SceneNode; each method names one property or action and takes
 * the target node first.
 */
package app.scene

import node.NodeAlignment
import node.NodeEffect
import node.NodeTransform
import node.PlayerState
import node.SceneNode

interface NodeEventHandler {
    fun setOpacity(node: SceneNode, opacity: Float)
    fun setTransform(node: SceneNode, transform: NodeTransform)
    fun setRotation(node: SceneNode, rotation: Float)
    fun setScale(node: SceneNode, scale: Float)
    /**
     * reset and clear, unlike the setters, take no value beyond the node.
     */
    fun reset(node: SceneNode)
    fun setLabel(node: SceneNode, label: String)
    fun clear(node: SceneNode)
    fun setStyle(node: SceneNode, style: PlayerState)
    fun setAlignment(node: SceneNode, alignment: NodeAlignment)
    fun setEffect(node: SceneNode, effect: NodeEffect)
}
