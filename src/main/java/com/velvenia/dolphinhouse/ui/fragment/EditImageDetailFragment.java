/*
 * Shows a single image from a URL with a filter transformation applied, for use where images are
 * shown as separate fragment pages. newInstance stores the URL in the arguments, onCreate reads it
 * back, and onCreateView loads it into the image view with Glide through GpuFilterTransformation.
 * The context saved in onAttach must be present for the load, and resume and pause are reported to
 * the analytics session.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.utils.GpuFilterTransformation;
import com.umeng.analytics.MobclickAgent;

public class EditImageDetailFragment extends Fragment {
    private static final String TAG = "ImageDetailFragment";

    private String imageUrl;

    private ImageView imageView;
    private Context context;

    /**
     * The URL travels in the arguments under "url", so it survives re-creation of the fragment;
     * onCreate reads it back, and without arguments it is null.
     */
    public static EditImageDetailFragment newInstance(String imageUrl) {
        final EditImageDetailFragment fragment = new EditImageDetailFragment();
        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    public EditImageDetailFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved here because onCreateView needs it for the image load; the load is skipped when it
        // is null.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        imageUrl = getArguments() != null ? getArguments().getString("url") : null;
        // Sets up the shared ImageLoader with a default configuration each time the fragment is
        // created.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getActivity()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.image_detail_fragment, container, false);
        imageView = v.findViewById(R.id.df_image);
        if (context != null) {
            // Loads the image as a bitmap and passes it through GpuFilterTransformation with the
            // argument 11 before showing it.
            com.bumptech.glide.Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .apply(RequestOptions.bitmapTransform(new GpuFilterTransformation(context, 11)))
                    .into(imageView);
        }
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e(TAG, "onActivityCreated: " + imageUrl);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPause call so the analytics session covers only the time this page is
        // in the foreground.
        MobclickAgent.onResume(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getContext());
    }

}
