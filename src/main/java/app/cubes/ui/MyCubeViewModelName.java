/*
 * Returns the fully qualified MyCubeViewModel class name as a fixed string.
 */
package app.cubes.ui;

public final class MyCubeViewModelName {
  public static String getViewModelName() {
    return "com.dalridex.fragments.myCubeFragment.MyCubeViewModel";
  }
}
