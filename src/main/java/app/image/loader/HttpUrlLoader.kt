/*
 * Converts the v_2 value to a String through its toString.
 */
package app.image.loader

import e4.m_2
import kh.v_2

class HttpUrlLoader : ModelLoader<v_2, String> {
    override fun load(data: v_2, options: m_2): String {
        return data.toString()
    }
}
