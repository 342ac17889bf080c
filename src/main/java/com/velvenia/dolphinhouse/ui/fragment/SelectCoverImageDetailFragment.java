/*
 * Shows one cover image in a selection screen and lets a tap choose it. newInstance packs a
 * FilterBean's url, filter type and path into the arguments, onCreate reads them back, and
 * onCreateView loads the url with Glide, plain or through a GPU filter. Tapping the image writes
 * the url into the host activity's intent as its result and finishes that activity. Resume and
 * pause are reported to MobclickAgent.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.content.Context;
import android.content.Intent;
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
import com.velvenia.dolphinhouse.entity.FilterBean;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.GpuFilterTransformation;
import com.umeng.analytics.MobclickAgent;

@SuppressWarnings("ALL")
public class SelectCoverImageDetailFragment extends Fragment {

    private final static String TAG = "ImageDetailFragment";

    private String url; //图片url
    private String path;//图片路径
    private ImageView imageView;
    private int filterType;//滤镜type
    /**
     * Held from onAttach for the Glide calls and the destroyed-activity check in onCreateView.
     */
    private Context context;
    /**
     * Arguments survive fragment re-creation, so the values travel through this bundle rather than
     * constructor parameters; the keys here must match those read in onCreate.
     */
    public static SelectCoverImageDetailFragment newInstance(FilterBean filterBean ){
         SelectCoverImageDetailFragment f = new SelectCoverImageDetailFragment();
        Bundle args = new Bundle();
        args.putString("url", filterBean .getUrl());
        args.putInt("filterType", filterBean .getFilterType());
        args.putString("path",filterBean.getPath());
        f.setArguments(args);
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields fall back to a null url and path and filter type 0, which
        // onCreateView treats as unfiltered.
        url = getArguments() != null ? getArguments().getString("url") : null;
        path = getArguments() != null ? getArguments().getString("path") : null;
        filterType = getArguments() != null ? getArguments().getInt("filterType") : 0;
         ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getActivity()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.image_detail_fragment, container, false);
         imageView =  v.findViewById(R.id.df_image);
        // Glide.with rejects a destroyed activity, so loading is skipped in that case and the view
        // is left without an image.
        if (!CommonUtils.isActivityDestroyed(context)){
            // Type 0 loads the image as it is; any other value decodes it to a bitmap and runs it
            // through GpuFilterTransformation built with that same type.
            if(0 == filterType) {
                com.bumptech.glide.Glide.with(context)
                        .load(url)
                        .into(imageView);
            }else {
                com.bumptech.glide.Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .apply(RequestOptions.bitmapTransform(new GpuFilterTransformation(context,filterType)))//添加滤镜
                        .into(imageView);
            }
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click can arrive after the fragment is detached, when getActivity returns
                // null; the tap is then ignored.
                if (getActivity()!=null){
                    // The activity's own launch intent is reused as result data, so the caller
                    // gets its original extras back plus mImageUrl, with result code 0.
                    Intent intent=getActivity().getIntent();
                    Bundle bundle = new Bundle();
                    bundle.putString("mImageUrl",url);
                    intent.putExtras(bundle);
                    getActivity().setResult(0,intent);
                    getActivity().finish();
                }
            }
        });

        return v;
    }
    private void placeholder(){
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e(TAG, "onActivityCreated: " + url );

    }

    @Override
    public void onResume(){
        super.onResume();
        MobclickAgent.onResume( getContext() );
    }
    @Override
    public void onPause(){
        super.onPause();
        MobclickAgent.onPause( getContext() );
    }
}
