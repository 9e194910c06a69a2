package app.cubes.ui

/**
 * Base of the screensaver states ScreensaverSelected, ScreensaverApplied and ScreensaverDismissed.
 */
abstract class NonInstantiableBase protected constructor()
