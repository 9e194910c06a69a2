package com.dalridex.account.giftcard;

/**
 * The gift card's fragment injector contract. The gift card is a sheet of the onboarding fragment,
 * which OnboardComponent injects, so it has no injection of its own.
 */
public interface GiftCardFragmentInjector {
}
