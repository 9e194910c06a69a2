package com.dalridex;

/**
 * Joins the activity injector contracts so one type serves every one of them.
 */
public abstract class ActivityInjectors implements MainActivityInjector,
        SplashActivityInjector,
        cd.a_2,
        gd.a_2.a_3,
        gd.e_2,
        dagger.hilt.android.internal.managers.f_2.a_2,
        jd.a_2 {
}
