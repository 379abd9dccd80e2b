/*
 * Checks that the app start installs CrashHandler, and that once re-initialised it writes an
 * uncaught exception to a file under files/crash and then passes it to the handler that was the
 * default at init.
 */
package com.norrinex.common;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.norrinex.common.component.CrashHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** The start installs CrashHandler; an uncaught exception is written to a crash file and handed on. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void uncaughtExceptionIsSavedAndHandedToPreviousHandler() throws Exception {
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        Context app = RuntimeEnvironment.getApplication();
        Throwable[] handedOn = new Throwable[1];
        // Installing the recording lambda before init makes it the handler that CrashHandler hands
        // exceptions on to.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn[0] = e);
        CrashHandler.getInstance().init(app);
        try {
            RuntimeException boom = new RuntimeException("boom");
            Thread crashing = new Thread(() -> {
                throw boom;
            });
            crashing.start();
            // The uncaught handler runs on the dying thread, so after join it has finished and the
            // checks below can run.
            crashing.join();
            assertSame(boom, handedOn[0]);
            File[] files = new File(app.getFilesDir(), "crash").listFiles();
            // Reads the first file listed; the check wants both the exception line and the app's
            // versionName.
            String log = new String(Files.readAllBytes(files[0].toPath()), "UTF-8");
            assertTrue(log, log.contains("java.lang.RuntimeException: boom") && log.contains("versionName: 1.0"));
        } finally {
            // Removes the recording lambda and re-initialises, so later tests find CrashHandler
            // without the test handler behind it.
            Thread.setDefaultUncaughtExceptionHandler(null);
            CrashHandler.getInstance().init(app);
        }
    }
}
