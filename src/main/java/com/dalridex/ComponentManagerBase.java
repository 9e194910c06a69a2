package com.dalridex;

/**
 * Abstract base that joins the listed component interfaces and declares no members of its own.
 */
public abstract class ComponentManagerBase implements cd.b_2,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.b_2.d_2,
        jd.a_2 {
}
