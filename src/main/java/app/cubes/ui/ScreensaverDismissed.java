/*
 * Field-less type whose private constructor leaves Instance as its only object.
 */
package app.cubes.ui;

public final class ScreensaverDismissed extends NonInstantiableBase {
  public static final ScreensaverDismissed Instance = new ScreensaverDismissed();

  private ScreensaverDismissed() {
    super();
  }

}
