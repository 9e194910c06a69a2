package com.dalridex.account.domain.model;

public final class Facebook extends SocialNetwork {

    public static final int $stable = 0;

    /**
     * Initialize a social network.
     *
     * @param name    a name
     * @param account an account
     */
    public Facebook(String name, String account) {
        // Every instance passes null as the third superclass argument.
        super(name, account);
    }
}
