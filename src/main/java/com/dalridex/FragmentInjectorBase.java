/*
 * Gathers the eight imported app interfaces into one abstract type, together with Hilt's fragment
 * component, the fragment view model factory entry point and the generated-component marker. It
 * declares no members of its own, so everything it offers comes from those interfaces.
 */
package com.dalridex;

import com.dalridex.account.giftcard.GiftCardFragmentInjector;
import app.cubes.ui.MyLibraryFragmentListener;
import app.cubes.ui.WaitingForUpdateListener;
import app.onboard.ui.OnboardComponent;
import account.AccountFragmentComponent;
import com.dalridex.common.BaseFragment_GeneratedInjector;
import com.dalridex.content.ContentFragmentInjector;
import di.SelverioDetailsInjector;

public abstract class FragmentInjectorBase implements GiftCardFragmentInjector,
        BaseFragment_GeneratedInjector,
        ContentFragmentInjector,
        SelverioDetailsInjector,
        MyLibraryFragmentListener,
        WaitingForUpdateListener,
        OnboardComponent,
        AccountFragmentComponent,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
