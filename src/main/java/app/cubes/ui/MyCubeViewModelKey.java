/*
 * Returns the MyCube view model name as a key, throwing if it is null.
 */
package app.cubes.ui;

import dagger.internal.Preconditions;

public final class MyCubeViewModelKey {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(MyCubeViewModelName.getViewModelName());
  }
}
