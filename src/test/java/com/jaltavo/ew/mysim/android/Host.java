package com.jaltavo.ew.mysim.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.jaltavo.ew.mysim.android.ui.SplashActivity;

/** What the Android host does for the tests and the start command: start activities, run the main looper, look at the screen. */
public final class Host {

    private Host() {
    }

    /** Runs the main looper (and lets the app's worker threads run) until the condition holds; fails after 20 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The launcher activity, as Android starts it; returns the activity it hands on to (the main screen). */
    public static <T extends Activity> T startApp(Class<T> next) {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] started = new Intent[1];
        waitFor("the splash screen to hand on", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started[0] != null;
        });
        return launch(next, started[0]);
    }

    /** Starts an activity from an intent the app sent, as Android would. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getName() + " but the app started " + intent.getComponent());
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The texts the screen shows: every shown TextView with text, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** How many rows the shown lists (RecyclerViews) of the screen have laid out. */
    public static int shownListItems(View view) {
        if (!view.isShown()) {
            return 0;
        }
        if (view instanceof RecyclerView && !(view.getParent() instanceof ViewPager2)) {
            return ((RecyclerView) view).getChildCount();
        }
        int count = 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count += shownListItems(group.getChildAt(i));
            }
        }
        return count;
    }

    /** Draws the activity's window into a PNG file (needs @GraphicsMode(NATIVE) for real pixels). */
    public static void screenshot(Activity activity, File file) throws IOException {
        Bitmap bitmap = draw(activity);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The activity's window as the screen shows it (needs @GraphicsMode(NATIVE) for real pixels). */
    public static Bitmap draw(Activity activity) {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }
}
