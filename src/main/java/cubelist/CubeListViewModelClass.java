/*
 * Returns the fixed class-name string that CubeListViewModelKey hands out as a key.
 */
package cubelist;

public final class CubeListViewModelClass {
   public static String viewModelName() {
      return "com.dalridex.cubeList.CubeListViewModel";
   }
}
