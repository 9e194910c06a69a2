/*
 * Declares one method that injects dependencies into a given WaitingForUpdateFragment.
 */
package app.cubes.ui;

import com.dalridex.fragments.myCubeFragment.WaitingForUpdateFragment;

public interface WaitingForUpdateListener {
  void inject(WaitingForUpdateFragment waitingForUpdateFragment);
}
