/*
 * Holds one ScreensaverSettings given at construction and returns it from getScreensaver; it
 * extends NonInstantiableBase and has no setter.
 */
package app.cubes.ui;

import com.dalridex.fragments.myCubeFragment.ScreensaverSettings;

public final class ScreensaverApplied extends NonInstantiableBase {
  public ScreensaverApplied(final ScreensaverSettings screensaver) {
    super();
    this.screensaver = screensaver;
  }

  private final ScreensaverSettings screensaver;

  public final ScreensaverSettings getScreensaver() {
    return this.screensaver;
  }
}
