/*
 * A writable form of Extras that copies the initial entries once, then reads and writes the
 * inherited map.
 */
package extras

class MutableExtras(initialExtras: Extras = Extras.EMPTY) : Extras() {
    init {
        map.putAll(initialExtras.map)
    }

    override operator fun <T> get(key: Key<T>): T = map[key] as T

    operator fun <T> set(key: Key<T>, t: T) {
        map.put(key, t)
    }
}
