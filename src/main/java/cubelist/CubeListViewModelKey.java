/*
 * Returns the view model name as a key, passed through Dagger's not-null check for provided
 * values.
 */
package cubelist;

import dagger.internal.Preconditions;

public final class CubeListViewModelKey {
   public static String viewModelKey() {
      return Preconditions.checkNotNullFromProvides(CubeListViewModelClass.viewModelName());
   }
}
