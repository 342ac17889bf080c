package com.velvenia.dolphinhouse.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvenia.dolphinhouse.AppTestSupport;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.ui.activity.MainActivity;
import com.velvenia.dolphinhouse.utils.SpUtils2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import dolphin.backend.DolphinBackend;

/** Temporary (layout3 helper): dumps screens; removed before the report. */
@RunWith(RobolectricTestRunner.class)
public class Layout3ScratchTest {

    static void dump(View v, String ind, StringBuilder out) {
        out.append(ind).append(v.getClass().getSimpleName());
        if (v.getId() > 0) {
            try { out.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (Exception e) { }
        }
        out.append(" ").append(v.getWidth()).append("x").append(v.getHeight()).append(v.getVisibility() == View.VISIBLE ? "" : (v.getVisibility() == View.GONE ? " GONE" : " INVIS"));
        if (v instanceof TextView) out.append(" '").append(((TextView) v).getText()).append("'");
        out.append('\n');
        if (v instanceof ViewGroup && v.getVisibility() != View.GONE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount() && i < 12; i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ", out);
        }
    }

    @Test
    public void olderMe() {
        ShadowLog.stream = System.out;
        AppTestSupport.startApp();
        DolphinBackend.reset();
        AppTestSupport.signIn();
        SpUtils2.putString(AppConstants.nickedName, "小海豚");
        MainActivity main = AppTestSupport.launch(MainActivity.class, new Intent());
        MeFragment me = new MeFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_home_container, me).hide(me).commitNow();
        main.getSupportFragmentManager().beginTransaction().show(me).commitNow();
        AppTestSupport.settle();
        StringBuilder out = new StringBuilder();
        dump(me.getView(), "", out);
        System.out.println("DUMPME\n" + out);
    }

    @Test
    public void mineTab() {
        AppTestSupport.startApp();
        DolphinBackend.reset();
        AppTestSupport.signIn();
        MainActivity main = AppTestSupport.launch(MainActivity.class, new Intent());
        System.out.println("MINE before click");
        main.findViewById(R.id.rl_home_my).performClick();
        for (int i = 0; i < 5; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            System.out.println("MINE idle " + i + " mem " + (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1000000);
        }
        StringBuilder out = new StringBuilder();
        dump(main.findViewById(R.id.cl_me), "", out);
        System.out.println("DUMPMINE\n" + out);
    }
}
