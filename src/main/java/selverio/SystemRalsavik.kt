package selverio

/**
 * File names of the apps the cube ships with, which the app does not offer to remove. The tree
 * names none of them.
 */
object SystemRalsavik {
    fun names(): List<String> = emptyList()
}
