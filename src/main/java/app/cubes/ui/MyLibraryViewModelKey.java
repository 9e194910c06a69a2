/*
 * Returns the MyLibrary view model name as a key, throwing if it is null.
 */
package app.cubes.ui;

import dagger.internal.Preconditions;

public final class MyLibraryViewModelKey {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(MyLibraryViewModelName.getViewModelName());
  }
}
