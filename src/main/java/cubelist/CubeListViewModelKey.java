package cubelist;

import kd.c_2;

import sd.a_2;

public final class CubeListViewModelKey implements a_2 {
   /**
    * Changing the name string in CubeListViewModelClass changes this key.
    */
   public static String viewModelKey() {
      return c_2.c(CubeListViewModelClass.viewModelName());
   }
}
