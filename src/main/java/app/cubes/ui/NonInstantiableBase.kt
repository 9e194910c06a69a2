package app.cubes.ui

/**
 * Sealed with a private constructor and no subclasses, so it can never be instantiated.
 */
sealed class NonInstantiableBase private constructor()
