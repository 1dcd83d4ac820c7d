/*
 * Checks MainActivity against the logging SDK stubs: each test seeds the resume count in the
 * data_temp preferences, drives lifecycle steps through the ActivityController and reads back the
 * ShadowLog lines the stubs write. The tests expect odd counts to show one network in turn (count
 * mod 8: 1 ironSource, 3 Vungle, 5 AdColony, 7 Chartboost), even counts to show none, and each
 * resume to add one to the saved count. ShadowLog.clear() before a step limits the helpers to that
 * step's lines.
 */
package com.prinerix.app.game;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.vungle.warren.AdConfig;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.FutureTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Log tags of the four ad SDKs; shownAds ignores lines under any other tag.
     */
    private static final List<String> NETWORKS = Arrays.asList("IronSource", "Vungle", "AdColony", "Chartboost");

    @Test
    public void launchLoadsTheStartPageNamedByConfig() throws Exception {
        MainActivity activity = launch(0).get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        WebView webView = (WebView) content.getChildAt(0);
        assertEquals("file:///android_asset/www/index.html", shadowOf(webView).getLastLoadedUrl());
        try (InputStream page = activity.getAssets().open("www/index.html")) {
            // read() gives -1 at the end of the stream, so an empty page fails here.
            assertTrue(page.read() > 0);
        }
    }

    @Test
    public void resumesRotateTheNetworksFromTheSavedCount() {
        // count 9 is 1 mod 8: the launch's own resume shows ironSource
        ActivityController<MainActivity> app = launch(9);
        // Starts with the shows logged during launch, which the expected list requires to be
        // ironSource alone, for count 9.
        List<String> shown = new ArrayList<>(shownAds());
        for (int round = 0; round < 7; round++) {
            app.pause().stop().restart().start();
            // Cleared after restart and start, so only the resume's own show lines are collected.
            ShadowLog.clear();
            app.resume();
            // Joined per round: a resume that shows nothing records an empty string, and one
            // showing two networks would record both and fail.
            shown.add(String.join(",", shownAds()));
        }

        assertEquals(Arrays.asList("IronSource", "", "Vungle", "", "AdColony", "", "Chartboost", ""), shown);
        // 9 saved, plus the launch's resume and seven more, gives 17.
        assertEquals(17, preferences().getInt("resume_times", 0));
    }

    @Test
    public void pauseReloadsOnlyNetworksWithoutAReadyAd() {
        ActivityController<MainActivity> app = launch(0);
        // the advertiser id is empty on this device: the fixed user id is used
        assertTrue(ShadowLog.getLogsForTag("IronSource").stream().anyMatch(log -> log.msg.equals("setUserId userId")));

        ShadowLog.clear();
        // The test expects only Chartboost to be asked to load here, the other networks still
        // holding ads from launch.
        app.pause();
        assertEquals(Arrays.asList("Chartboost"), loadCalls());

        app.resume(); // count 1: the ironSource video is used up, shown once
        assertTrue(ShadowLog.getLogsForTag("IronSource").stream().noneMatch(log -> log.msg.startsWith("showRewardedVideo failed")));
        ShadowLog.clear();
        app.pause();
        // Once its video is used, ironSource reloads through init, which loadCalls counts.
        assertEquals(Arrays.asList("IronSource"), loadCalls());
    }

    @Test
    public void chartboostFollowsTheActivityLifecycle() {
        Robolectric.buildActivity(MainActivity.class).create().start().resume().pause().stop().destroy();

        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("Chartboost")) {
            // Keeps the forwarded lifecycle lines; the onBackPressed and setActivityAttrs lines do
            // not match both ends.
            if (log.msg.endsWith(" MainActivity") && log.msg.startsWith("on")) {
                calls.add(log.msg);
            }
        }
        assertEquals(Arrays.asList("onCreate MainActivity", "onStart MainActivity", "onResume MainActivity",
                "onPause MainActivity", "onStop MainActivity", "onDestroy MainActivity"), calls);
    }

    @Test
    public void backPressClosesTheChartboostVideoBeforeTheActivity() {
        ActivityController<MainActivity> app = launch(6);
        app.pause().stop().restart().start().resume(); // count 7: Chartboost's video goes on screen
        MainActivity activity = app.get();

        // The first press is expected to close the video on screen and keep the activity; the
        // second finds none and finishes it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adColonyKeepsTheLatestFillAndAsksAgainWhenItExpires() {
        ActivityController<MainActivity> app = launch(4);
        // Runs the AdColony stub's expiry task, posted one hour after the launch's request; the
        // activity is expected to request again then.
        shadowOf(getMainLooper()).idleFor(Duration.ofHours(1));
        assertEquals(2, requestCount());

        app.pause(); // the fill that replaced the expiring one is usable: no new request
        app.resume(); // count 5
        assertEquals(2, requestCount());
        assertEquals(Arrays.asList("AdColony"), shownAds());
        app.pause(); // the shown ad is used up: a new one is asked for
        assertEquals(3, requestCount());
    }

    @Test
    public void vunglePlaysOnlyWhenAnAdCanPlay() {
        ActivityController<MainActivity> app = launch(2);
        app.pause();
        // Uses up the placement's cached ad outside the activity, so canPlayAd is false on the
        // next resume.
        Vungle.playAd("DEFAULT-1279069", new AdConfig(), new PlayAdCallback() {
            @Override
            public void onAdStart(String placementReferenceID) {
            }

            @Override
            public void onAdEnd(String placementReferenceID, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
            }

            @Override
            public void onError(String placementReferenceID, Throwable throwable) {
            }
        });
        ShadowLog.clear();
        app.resume(); // count 3, with the placement's ad used up elsewhere

        assertTrue(ShadowLog.getLogsForTag("Vungle").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("VungleUtil").isEmpty());
    }

    /** Saves the resume count, then launches the app and lets its advertiser id task finish. */
    private static ActivityController<MainActivity> launch(int savedResumeTimes) {
        // commit() is synchronous, so the count is stored before create() runs.
        preferences().edit().putInt("resume_times", savedResumeTimes).commit();
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).create();
        FutureTask<Void> idTaskDone = new FutureTask<>(() -> null);
        // The serial executor runs tasks in order, so when this empty task ends, the advertiser id
        // task queued during create has finished.
        AsyncTask.SERIAL_EXECUTOR.execute(idTaskDone);
        try {
            idTaskDone.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Runs what that task posted to the main looper before start and resume.
        shadowOf(getMainLooper()).idle();
        return app.start().resume();
    }

    private static android.content.SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("data_temp", Context.MODE_PRIVATE);
    }

    private static List<String> shownAds() {
        List<String> shown = new ArrayList<>();
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            // Each line containing " shown" counts, so a network that shows twice is listed twice.
            if (NETWORKS.contains(log.tag) && log.msg.contains(" shown")) {
                shown.add(log.tag);
            }
        }
        return shown;
    }

    private static List<String> loadCalls() {
        List<String> loads = new ArrayList<>();
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            // These prefixes match ironSource and Vungle init, AdColony requests and Chartboost
            // caching; the tag tells which network loaded.
            if (log.msg.startsWith("init ") || log.msg.startsWith("requestInterstitial ")
                    || log.msg.startsWith("cacheRewardedVideo ")) {
                loads.add(log.tag);
            }
        }
        return loads;
    }

    private static long requestCount() {
        // Counts since the last ShadowLog.clear(), so the launch's own request is included when no
        // clear comes between.
        return ShadowLog.getLogsForTag("AdColony").stream().filter(log -> log.msg.startsWith("requestInterstitial ")).count();
    }
}
