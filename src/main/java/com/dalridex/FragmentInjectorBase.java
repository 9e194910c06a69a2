package com.dalridex;

import com.dalridex.account.giftcard.GiftCardFragmentInjector;
import app.cubes.ui.MyLibraryFragmentListener;
import app.cubes.ui.WaitingForUpdateListener;
import app.onboard.ui.OnboardComponent;
import com.dalridex.common.BaseFragment_GeneratedInjector;
import com.dalridex.content.ContentFragmentInjector;
import com.dalridex.detail.DetailFragmentInjector;

/**
 * One type that implements every fragment injector contract. A new fragment injector interface
 * must be added to this list.
 */
public abstract class FragmentInjectorBase implements GiftCardFragmentInjector,
        BaseFragment_GeneratedInjector,
        ContentFragmentInjector,
        DetailFragmentInjector,
        MyLibraryFragmentListener,
        WaitingForUpdateListener,
        OnboardComponent,
        cd.c_2,
        gd.a_2.b_2,
        jd.a_2 {}
