package com.velvenia.dolphinhouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.utils.SpUtils2;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

import dolphin.backend.DolphinBackend;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the app's tests and the start command share: the backend stand-in on this machine, the
 * catalogue's signed-in user, and letting the app run as a device would.
 */
public final class AppTestSupport {

    /** The signed-in user of the backend stand-in's catalogue. */
    public static final String USER_ID = "10001";

    private AppTestSupport() {
    }

    /**
     * Starts the backend stand-in (once) and grants what the app asks for at start. ButterKnife's
     * click gate is static and reopens on the main looper; a test that ended right after a click
     * leaves it shut, so it is opened again here.
     */
    public static void startApp() {
        DolphinBackend.start();
        // timers and requests of screens an earlier test left open (a live room's watch-task
        // timer, say) end here, so they don't fire into this test's screens
        io.reactivex.schedulers.Schedulers.shutdown();
        io.reactivex.schedulers.Schedulers.start();
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // frames come at a device's pace: pages that lay themselves out again on every pass
        // (the Mine tab's collapsing header, the non-member card) never settle without one
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA",
                "android.permission.RECORD_AUDIO", "android.permission.CALL_PHONE");
    }

    public static void signIn() {
        SpUtils2.putString(AppConstants.userIdU, USER_ID);
    }

    /** Runs the main looper while the network threads answer. */
    public static void settle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Taps a view as a user does: fails when it is not shown or has no size on screen. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no size on screen", view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }

    /** The texts of the text views shown under the view, in their order on the page. */
    public static List<String> texts(View view) {
        return texts(view, false);
    }

    /** As texts(view); onScreen: only those the screen shows now, not those scrolled out of sight. */
    public static List<String> texts(View view, boolean onScreen) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && (!onScreen || view.getGlobalVisibleRect(new android.graphics.Rect()))) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i), onScreen));
        }
        return out;
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The screen the activity opened last, or null. */
    public static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }
}
