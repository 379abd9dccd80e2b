package com.norrinex.app;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its users do (the launcher activity, in its host Robolectric, against the backend stand-in)
 * and follows it from screen to screen, printing each and saving target/screenshots/&lt;n&gt;-&lt;Screen&gt;.png.
 * Not a unit test: run it with {@code mvn -q test -Dtest=RunApp} (-Dapp.screens=N follows up to N screens).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        Activity screen = Screens.launch();
        int limit = Integer.getInteger("app.screens", 3);
        for (int n = 1; ; n++) {
            Screens.run(1000);
            String name = n + "-" + screen.getClass().getSimpleName();
            System.out.println("screen " + n + ": " + screen.getClass().getName()
                    + ", screenshot " + Screens.screenshot(screen, name).getPath());
            if (n == limit) {
                return;
            }
            try {
                screen = Screens.next(Long.getLong("app.wait", 15000));
            } catch (AssertionError nothingStarted) {
                return;
            }
        }
    }
}
