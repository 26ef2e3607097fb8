/*
 * A no-argument Kotlin function object that returns the fragment it was built with, so
 * SettingFragment can use that fragment as its view-model owner.
 */
package app.setting;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;


import androidx.fragment.app.Fragment;

public final class FragmentOwnerSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
