/*
 * Hosts the login screen by setting its layout. Through androidInjector it also acts as the Dagger
 * injector source for what it hosts.
 */
package com.jaltavo.ew.mysim.android.ui.login;

import android.os.Bundle;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import kotlin.jvm.internal.Intrinsics;

import com.jaltavo.ew.mysim.android.R;

import base.BaseActivity;

public final class LoginActivity extends BaseActivity implements HasAndroidInjector {
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        DispatchingAndroidInjector<Object> injector = this.dispatchingAndroidInjector;
        if (injector != null) {
            return injector;
        }
        // dispatchingAndroidInjector must be assigned before any injection request; otherwise this
        // throws instead of returning null.
        Intrinsics.throwUninitializedPropertyAccessException("dispatchingAndroidInjector");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }
}
