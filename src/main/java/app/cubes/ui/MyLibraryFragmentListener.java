/*
 * Declares one method that injects dependencies into a given MyLibraryFragment.
 */
package app.cubes.ui;

import com.dalridex.fragments.myCubeFragment.MyLibraryFragment;

public interface MyLibraryFragmentListener {
  void inject(MyLibraryFragment myLibraryFragment);
}
