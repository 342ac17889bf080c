package com.velvenia.dolphinhouse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the app as Android starts it, under Robolectric, against the
 * backend stand-in on this machine. It launches the manifest's launcher, lets the app run, and
 * for each screen it reaches prints the activity and the texts on screen and writes a screenshot
 * to target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static final File SHOTS = new File("target/start");

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("start.log")) {
            ShadowLog.stream = System.out;
        }
        AppTestSupport.startApp();
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SHOTS.mkdirs();
        int n = 0;
        while (intent != null && intent.getComponent() != null && n < 12) {
            Activity activity = launch(intent);
            AppTestSupport.settle();
            show(++n, activity);
            // popups are closed as a user would: the first-run privacy notice with "I know"
            Dialog dialog = ShadowDialog.getLatestDialog();
            for (int closed = 0; dialog != null && dialog.isShowing() && closed < 3; closed++) {
                View ok = dialog.findViewById(R.id.tv_iknow);
                if (ok != null) {
                    ok.performClick();
                } else {
                    dialog.dismiss();
                }
                AppTestSupport.settle();
                if (!activity.isFinishing()) {
                    show(++n, activity);
                }
                dialog = ShadowDialog.getLatestDialog();
            }
            // and the screen's list is scrolled down, a screen at a time, as a user reads on
            android.support.v7.widget.RecyclerView list = list(activity.getWindow().getDecorView());
            for (int page = 0; list != null && page < 3 && list.canScrollVertically(1) && !activity.isFinishing(); page++) {
                list.scrollBy(0, list.getHeight());
                AppTestSupport.settle();
                show(++n, activity);
            }
            // then each tab of the main shell, tapped as a user does
            if (activity instanceof com.velvenia.dolphinhouse.ui.activity.MainActivity) {
                for (int tab : new int[] {R.id.rl_home_discover, R.id.rl_home_member, R.id.rl_home_shopping, R.id.rl_home_my}) {
                    activity.findViewById(tab).performClick();
                    AppTestSupport.settle();
                    Intent gate = shadowOf(activity).peekNextStartedActivity();
                    if (gate != null && gate.getComponent() != null && gate.getComponent().getClassName().endsWith(".BindPhoneActivity")) {
                        signIn(shadowOf(activity).getNextStartedActivity(), ++n);
                        activity.findViewById(tab).performClick();
                        AppTestSupport.settle();
                    }
                    show(++n, activity);
                }
            }
            intent = shadowOf(activity).getNextStartedActivity();
            while (intent != null && intent.getComponent() == null) {
                System.out.println("   asks the system for: " + intent.getAction());
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    /** Signs in on the login screen the gate opened, as a user does: the catalogue's phone and the SMS code the stand-in takes. */
    static void signIn(Intent gate, int n) throws Exception {
        Activity login = launch(gate);
        AppTestSupport.settle();
        ((TextView) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((TextView) login.findViewById(R.id.et_vercode)).setText("123456");
        show(n, login);
        login.findViewById(R.id.tv_login).performClick();
        AppTestSupport.settle();
    }

    @SuppressWarnings("unchecked")
    static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void show(int n, Activity activity) throws Exception {
        System.out.println("== screen " + n + ": " + activity.getClass().getName());
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog: " + dialog.getClass().getName());
            windows.add(dialog.getWindow().getDecorView());
        }
        for (View root : windows) {
            for (String text : AppTestSupport.texts(root)) {
                if (!text.isEmpty()) {
                    System.out.println("   " + text.replace('\n', ' '));
                }
            }
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        screen.draw(canvas);
        if (windows.size() > 1) {
            View top = windows.get(1);
            canvas.drawColor(0x99000000);
            canvas.translate((bitmap.getWidth() - top.getWidth()) / 2f, (bitmap.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        File file = new File(SHOTS, String.format("%02d-%s.png", n, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getPath());
    }

    static android.support.v7.widget.RecyclerView list(View view) {
        if (view instanceof android.support.v7.widget.RecyclerView && view.isShown()
                && ((android.support.v7.widget.RecyclerView) view).getAdapter() != null) {
            return (android.support.v7.widget.RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.support.v7.widget.RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
