package app.cubes.ui;

import kd.c_2;
import sd.a_2;

public final class MyCubeViewModelKey implements a_2 {
  public static String getViewModelKey() {
    // The key is the MyCubeViewModelName string after c_2.c.
    return c_2.c(MyCubeViewModelName.getViewModelName());
  }
}
