/*
 * Starts the app: it builds the Dagger component, wraps four activity builder providers in a
 * dispatching injector served by androidInjector, and registers activity lifecycle callbacks. It
 * then sends Crashlytics a user id made from the stored email, the stored user id and device info.
 */
package com.jaltavo.ew.mysim.android;

import android.app.Activity;
import android.app.Application;

import com.jaltavo.ew.mysim.android.ui.SplashActivity;
import com.jaltavo.ew.mysim.android.ui.common.MainActivity;
import com.jaltavo.ew.mysim.android.ui.login.LoginActivity;
import com.jaltavo.ew.mysim.android.ui.purchase.PurchaseActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import core.ApiModule;

import app.di.ActivityInjectionCallbacks;
import app.di.AppComponent;
import app.session.SessionStore;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;
import dagger.internal.MapBuilder;

import extensions.FragmentUtilsKt;

import java.util.Collections;
import java.util.Map;

public final class MySimApplication extends Application implements HasAndroidInjector {

    /**
     * Replaced by the running application in onCreate; volatile makes that new reference visible
     * to other threads at once.
     */
    public static volatile MySimApplication instance = new MySimApplication();

    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    public static MySimApplication getInstance() {
        return instance;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Null until onCreate assigns it.
        return dispatchingAndroidInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // Build the dependency graph
        AppComponent.AppModule builder = new AppComponent.AppModule(null);
        builder.application = this;
        // An ApiModule is supplied only when the builder does not already hold one.
        if (builder.module == null) {
            builder.module = new ApiModule();
        }
        AppComponent appComponent = new AppComponent(builder, null);

        // One builder provider per activity class. The first argument, 4, equals the number of
        // class and provider pairs.
        Map activityMap = MapBuilder.newMapBuilder(4)
                .put(SplashActivity.class, appComponent.splashBuilderProvider)
                .put(MainActivity.class, appComponent.mainBuilderProvider)
                .put(PurchaseActivity.class, appComponent.purchaseBuilderProvider)
                .put(LoginActivity.class, appComponent.loginBuilderProvider)
                .build();

        // Only the four activity classes in the map have builder providers, and the second map,
        // for string-keyed providers, is empty.
        dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(activityMap, Collections.emptyMap());

        registerActivityLifecycleCallbacks(new ActivityInjectionCallbacks());

        String email = SessionStore.getEmail(FragmentUtilsKt.getPreferences(this), null, 1);
        String user_id = SessionStore.getUserId(FragmentUtilsKt.getPreferences(this), null, 1);
        String device_info = FragmentUtilsKt.getDeviceInfo(this);
        // String concatenation writes a null email or id as "null", so value is never null; for
        // example, email E, no stored id and device info D give "E,null,D".
        String value = email+","+user_id+","+device_info;
        // Trim and cap the value at 1024 characters
        if (value != null) {
            value = value.trim();
            // A value of 1,500 characters keeps only its first 1,024.
            if (value.length() > 1024) {
                value = value.substring(0, 1024);
            }
        }
        FirebaseCrashlytics.getInstance().setUserId(value);
    }
}
