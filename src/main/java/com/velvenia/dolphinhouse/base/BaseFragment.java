package com.velvenia.dolphinhouse.base;

import android.support.v4.app.Fragment;

/**
 * Base of the fragments that inflate and bind their own views in onCreateView.
 */
public class BaseFragment extends Fragment {
}
