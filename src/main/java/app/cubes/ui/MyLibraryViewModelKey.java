package app.cubes.ui;

import kd.c_2;
import sd.a_2;

public final class MyLibraryViewModelKey implements a_2 {
  public static String getViewModelKey() {
    // The key is the MyLibraryViewModelName string after c_2.c.
    return c_2.c(MyLibraryViewModelName.getViewModelName());
  }
}
