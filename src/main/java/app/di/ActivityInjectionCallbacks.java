/*
 * Registered as application-wide activity callbacks, it injects dependencies at creation time. An
 * activity that implements HasAndroidInjector is injected by AndroidInjection. Any
 * FragmentActivity also gets a fragment listener that injects ESimsView fragments through
 * AndroidSupportInjection. onActivityCreated is the only callback that does any work.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.android.AndroidInjection;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * Injects the activities that hold a fragment injector as they are created, and then every
 * ESimsView fragment of theirs before it attaches. SplashActivity injects itself.
 */
public final class ActivityInjectionCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Activities without HasAndroidInjector are not injected here, but a FragmentActivity
        // still gets the fragment listener below.
        if (activity instanceof HasAndroidInjector) {
            AndroidInjection.inject(activity);
        }
        // The true flag makes the listener recursive, so fragments nested in child fragment
        // managers are injected too.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                    new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentPreAttached(FragmentManager fm, Fragment f, Context context) {
                            // Injecting before attach means the fields are set by the time the
                            // fragment's own onAttach and onCreate run; fragments without the
                            // marker are left alone.
                            if (f instanceof ESimsView) {
                                AndroidSupportInjection.inject(f);
                            }
                        }
                    }, true);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
