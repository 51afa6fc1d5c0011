package com.jaltavo.ew.mysim.android;

import com.jaltavo.ew.mysim.android.ui.common.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubs.backend.BackendServer;

/**
 * The start command (see README): the backend stand-in runs, Android (Robolectric) starts the app from
 * its launcher activity, the app goes on to its main screen, whose texts are printed and whose picture is
 * saved to target/start/main-screen.png. Not a test (surefire runs it only when named: -Dtest=AppStart).
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start();
        try {
            MainActivity main = Host.startApp(MainActivity.class);
            Host.waitFor("the store to show its products", () -> Host.shownListItems(main.getWindow().getDecorView()) > 0);
            System.out.println("== " + main.getClass().getSimpleName() + " shows:");
            for (String text : Host.visibleTexts(main.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
            File picture = new File("target/start/main-screen.png");
            Host.screenshot(main, picture);
            System.out.println("== screenshot: " + picture.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }
}
