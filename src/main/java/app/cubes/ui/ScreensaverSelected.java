/*
 * Carries one ScreensaverSettings fixed in the constructor and read through getScreensaver; it
 * extends NonInstantiableBase and has no setter.
 */
package app.cubes.ui;

import com.dalridex.fragments.myCubeFragment.ScreensaverSettings;

public final class ScreensaverSelected extends NonInstantiableBase {
  public ScreensaverSelected(final ScreensaverSettings screensaver) {
    super();
    this.screensaver = screensaver;
  }

  private final ScreensaverSettings screensaver;

  public final ScreensaverSettings getScreensaver() {
    return this.screensaver;
  }
}
