/*
 * Runs MainActivity under Robolectric through launch, repeated leave-and-return rounds, a back
 * press and teardown, with every log line echoed to standard output. The advertiser id work is
 * drained before the rounds so its result is in place first.
 */
package com.prinerix.app.game;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.FutureTask;

/**
 * The start: Robolectric plays the Android host for MainActivity. Run it with
 * {@code mvn -q test -Dtest=LaunchApp -Drounds=8}; it prints the app's log and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        // the ironSource advertiser id task runs on AsyncTask's serial executor, then posts its result
        FutureTask<Void> idTaskDone = new FutureTask<>(() -> null);
        // The serial executor runs tasks one at a time in submission order, so once this empty
        // task completes, the id task queued before it has finished too.
        AsyncTask.SERIAL_EXECUTOR.execute(idTaskDone);
        idTaskDone.get();
        // Runs the result the id task posted to the main looper.
        shadowOf(getMainLooper()).idle();
        // Reads the system property rounds; if it is absent or not a number, 8 rounds run.
        int rounds = Integer.getInteger("rounds", 8);
        for (int round = 1; round <= rounds; round++) {
            System.out.println("--- round " + round + ": leave and come back");
            app.pause().stop().restart().start().resume();
        }
        System.out.println("--- back press");
        app.get().onBackPressed();
        System.out.println("--- close");
        app.pause().stop().destroy();
    }
}
