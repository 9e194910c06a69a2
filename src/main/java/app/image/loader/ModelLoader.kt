/*
 * Sets out the contract for turning one model type into another form using request options.
 * Implementations return null for input they do not handle.
 */
package app.image.loader

import coil.request.Options as m_2

interface ModelLoader<T : Any, V> {
    fun load(data: T, options: m_2): V?
}
