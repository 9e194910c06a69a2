/*
 * Declares one method that injects dependencies into an OnboardFragment.
 */
package app.onboard.ui;

import com.dalridex.onboard.OnboardFragment;

public interface OnboardComponent {

    void inject(OnboardFragment fragment);

}
