/*
 * Fragment that only inflates a fixed layout. The newInstance factory puts the given URL into its
 * arguments under the key "url".
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.base.BaseFragment;

public class NothingFragment extends BaseFragment {

    private static final String TAG = "ImageDetailFragment";

    public static NothingFragment newInstance(String imageUrl) {
        final NothingFragment f = new NothingFragment();

        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        // Passing the value through arguments, not a field, keeps it in a Bundle that the
        // framework restores when it recreates the fragment.
        f.setArguments(args);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nothing, container, false);
    }
}
