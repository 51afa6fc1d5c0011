package com.jaltavo.ew.mysim.android.ui.login;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jaltavo.ew.mysim.android.R;

import base.BaseActivity;

public final class LoginActivity extends BaseActivity implements u9.a_2 {
    public t9.b_2<Fragment> dispatchingAndroidInjector;

    @Override
    public t9.a_2 f() {
        t9.b_2<Fragment> injector = this.dispatchingAndroidInjector;
        if (injector != null) {
            return injector;
        }
        y4.e_2.u("dispatchingAndroidInjector");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }
}
