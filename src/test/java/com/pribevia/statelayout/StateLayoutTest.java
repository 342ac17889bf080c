package com.pribevia.statelayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StateLayoutTest {

    @Test
    public void switchesBetweenContentLoadingAndNoNetworkAndRetries() {
        Context context = RuntimeEnvironment.getApplication();
        final View content = new TextView(context);
        StateLayout layout = new StateLayout(context) {
            {
                addView(content);
                onFinishInflate();
            }
        };
        final int[] refreshes = new int[1];
        layout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                refreshes[0]++;
            }

            @Override
            public void loginClick() {
            }
        });

        layout.showNoNetworkView();
        assertEquals(View.GONE, content.getVisibility());
        View retry = layout.findViewById(R.id.tv_retry);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(context.getString(R.string.no_network_tip),
                ((TextView) layout.findViewById(R.id.tv_message)).getText().toString());
        retry.performClick();
        assertEquals(1, refreshes[0]);

        layout.showLoadingView();
        View loading = (View) layout.findViewById(R.id.loading_layout).getParent();
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, content.getVisibility());

        layout.showContentView();
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.GONE, ((View) retry.getParent()).getVisibility());
    }

    /** The library's R keeps its numbers: each name must resolve to the same id in the app's resources. */
    @Test
    public void libraryIdsMatchTheAppResources() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // attrs (and so styleables) can't be pinned by aapt 1, whose attr type id is always 1
            if (type.getSimpleName().equals("attr") || type.getSimpleName().equals("styleable")) {
                continue;
            }
            for (Field f : type.getFields()) {
                int id = context.getResources().getIdentifier(f.getName(), type.getSimpleName(), context.getPackageName());
                assertTrue(type.getSimpleName() + "/" + f.getName(), id != 0);
                assertEquals(type.getSimpleName() + "/" + f.getName(), f.getInt(null), id);
            }
        }
    }
}
