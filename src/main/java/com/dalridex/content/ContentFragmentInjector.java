package com.dalridex.content;

import com.dalridex.fragments.more.MoreFragment;

/**
 * The fragment component's injector for MoreFragment (HiltMoreFragment casts its component to it).
 */
public interface ContentFragmentInjector {
    void inject(MoreFragment moreFragment);
}
