package com.jaltavo.ew.mysim.android;

import android.app.Activity;
import android.app.Application;

import collect.MapFactory;

import com.jaltavo.ew.mysim.android.ui.SplashActivity;
import com.jaltavo.ew.mysim.android.ui.common.MainActivity;
import com.jaltavo.ew.mysim.android.ui.login.LoginActivity;
import com.jaltavo.ew.mysim.android.ui.purchase.PurchaseActivity;

import common.ActivityInjectorRegistry;

import core.Core;
import core.Settings;
import core.SyncTask;

import app.di.ActivityInjectionCallbacks;
import app.di.AppComponent;

import injector.AndroidInjector;
import injector.DispatchingAndroidInjector;
import injector.HasAndroidInjector;

import modules.ApiModule;

import prefs.UserPrefs;

import tracking.Tracker;

import utils.FragmentUtilsKt;

public final class MySimApplication extends Application implements HasAndroidInjector {

    public static final MySimApplication placeholder = null;
    public static volatile MySimApplication instance = new MySimApplication();

    public DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    /**
     * Returns null until onCreate assigns the dispatching injector.
     */
    @Override
    public AndroidInjector androidInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // From here on, instance holds the framework-created application object.
        instance = this;

        // Build the dependency graph
        AppComponent.Builder builder = new AppComponent.Builder(null);
        builder.application = this;
        // A default ApiModule is used only when the builder does not already have one.
        if (builder.apiModule == null) {
            builder.apiModule = new ApiModule(14);
        }
        AppComponent appComponent = new AppComponent(builder, null);

        // The same four activities are registered here and again in activityMap below. Adding or
        // removing an activity means changing both lists, with the same provider for each class.
        ActivityInjectorRegistry.register(SplashActivity.class, appComponent.splashBuilderProvider);
        ActivityInjectorRegistry.register(MainActivity.class, appComponent.mainBuilderProvider);
        ActivityInjectorRegistry.register(PurchaseActivity.class, appComponent.purchaseBuilderProvider);
        ActivityInjectorRegistry.register(LoginActivity.class, appComponent.loginBuilderProvider);

        // The array alternates activity class and provider. The first argument, 4, equals the
        // number of class and provider pairs.
        MapFactory activityMap = MapFactory.create(4,
                new Object[]{SplashActivity.class, appComponent.splashBuilderProvider,
                        MainActivity.class, appComponent.mainBuilderProvider,
                        PurchaseActivity.class, appComponent.purchaseBuilderProvider,
                        LoginActivity.class, appComponent.loginBuilderProvider});

        dispatchingAndroidInjector = new DispatchingAndroidInjector<>(activityMap);

        registerActivityLifecycleCallbacks(new ActivityInjectionCallbacks());

        String email = UserPrefs.getEmail(FragmentUtilsKt.getPreferences(this, null, 1), null, 1);
        String user_id = UserPrefs.getUserId(FragmentUtilsKt.getPreferences(this, null, 1), null, 1);
        String device_info = FragmentUtilsKt.getDeviceInfo(this);
        Tracker tracker = Tracker.getInstance();
        // String concatenation never yields null; a null email, user id or device info becomes the
        // text "null". For example, with no stored email the value starts with "null,".
        String value = email+","+user_id+","+device_info;
        Core core = tracker.delegate.core;
        Settings settings = core.settings;
        // Trim and cap the value at 1024 characters
        if (value != null) {
            value = value.trim();
            if (value.length() > 1024) {
                value = value.substring(0, 1024);
            }
        }
        settings.identifier = value;
        Settings currentSettings = core.settings;
        // The sync is queued only after the identifier has been stored on the settings object, so
        // the task is given settings that already carry it.
        core.worker.submit(new SyncTask(core, currentSettings));
    }
}
