package com.jaltavo.ew.mysim.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Observer;

import base.BaseActivity;

import app.checkout.ClearCountriesResource;
import app.checkout.CountryRepository;

import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.ui.common.MainActivity;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.StatusKt;

import java.lang.ref.WeakReference;
import java.util.Iterator;


import javax.inject.Inject;

import dagger.android.AndroidInjection;

import kotlin.jvm.internal.Intrinsics;

public final class SplashActivity extends BaseActivity {

    @Inject
    public CountryRepository countryRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so countryRepository is set before anything later
        // reads it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Switch the default night mode; AppCompat re-applies it to every live delegate.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // Keep the splash screen visible for at least the delay.
        final long time = System.currentTimeMillis();

        final SplashActivity context = this;

        CountryRepository countryRepository = this.countryRepository;
        // An unset injected field never gets past this point. The throw null ends in a
        // NullPointerException.
        if(countryRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countryRepository");
            throw null;
        }

        // Navigation happens only after the country seeding reports success. Any other status
        // leaves the splash on screen.
        new ClearCountriesResource(countryRepository, countryRepository.appExecutors).asLiveData().observe(context, new Observer() {

            @Override
            public void onChanged(Object o) {
                Resource resource = (Resource<Void>) o;
                if (StatusKt.isSuccess(resource.getStatus())) {
                    long elapsed = System.currentTimeMillis() - time;
                    // If the seeding finishes after 500 ms, the jump waits 1500 ms more. If it
                    // finishes after 2500 ms, the jump happens at once.
                    if (elapsed > delay) {
                        Intent intent = new Intent(context, MainActivity.class);
                        // NEW_TASK together with CLEAR_TASK removes the splash from the back
                        // stack, so Back cannot return to it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                        return;
                    }

                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            Intent intent = new Intent(context, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);
                        }
                    }, delay - elapsed);


                }
            }

        });
    }

    public static final int initialValue = 0;
    /**
     * Minimum time the splash stays visible, in milliseconds.
     */
    private static final long delay = 2000;
}
