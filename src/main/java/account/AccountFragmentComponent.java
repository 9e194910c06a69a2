package account;

import com.dalridex.account.ui.AccountFragment;

public interface AccountFragmentComponent {

    /**
     * Injects members into the account screen.
     */
    void injectAccountFragment(AccountFragment fragment);

}
