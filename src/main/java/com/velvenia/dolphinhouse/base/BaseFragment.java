package com.velvenia.dolphinhouse.base;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Base of the fragments that inflate and bind their own views in onCreateView; context is the
 * one the fragment is attached to.
 */
public class BaseFragment extends Fragment {
    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
