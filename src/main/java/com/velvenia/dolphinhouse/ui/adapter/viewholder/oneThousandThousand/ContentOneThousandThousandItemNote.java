/*
 * Binds a community note card and builds its exposure tracking data. bindItem loads the note cover
 * and the author avatar, fills title, nickname and count, picks the heart icon, and wires a click
 * that opens RecommendedDetailsActivity and sends an analytics event. buildExposureParams is a
 * separate entry point that reads the goods attached to the note; unlike the goods card holder it
 * does not mark the entry as exposed. Each method first gives PatchProxy.proxy the chance to take
 * over the call.
 */
package com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.constraint.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.entity.RecommendNoteBean;
import com.velvenia.dolphinhouse.ui.activity.RecommendedDetailsActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zhuge.analysis.stat.ZhugeSDK;

import com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand.BaseOneThousandThousandItem;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.AppUtils;
import com.velvenia.dolphinhouse.utils.ImageLoader;
import com.velvenia.dolphinhouse.utils.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ContentOneThousandThousandItemNote extends BaseOneThousandThousandItem {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.iv_logo)
    public ImageView iv_logo;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.iv_user_icon)
    public ImageView iv_user_icon;
    @BindView(R.id.tv_user_name)
    public TextView tv_user_name;
    @BindView(R.id.tv_praise_num)
    public TextView tv_praise_num;
    @BindView(R.id.iv_praise)
    public ImageView iv_praise;

    @BindView(R.id.cons_praise)
    public ConstraintLayout cons_praise;

    public ContentOneThousandThousandItemNote(View convertView, Context mActivity, String pageName) {
        super(convertView, mActivity, pageName);
        ButterKnife.bind(this,getItemView());
    }

    @Override
    public void bindData(int position, HomeLikeInfoBean.DataBean.ListBean item) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), item}, this, changeQuickRedirect, false, 5432, new Class[]{Integer.TYPE, HomeLikeInfoBean.DataBean.ListBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // A note-less entry returns before any view or the click listener is updated.
        RecommendNoteBean dataInfo = item.getNote();
        if (dataInfo == null) {
            return;
        }
        if (getContext() != null) {
            RoundedCorners roundedCorners = new RoundedCorners(getContext(), DensityUtils.dpToPx(getContext(), 8.0F));
            // The cover uses an 8dp radius with the last two corner flags true, unlike the
            // all-false flags used for the avatar and in the other holders.
            roundedCorners.setCornerFlags(false,false,true,true);
            ImageLoader.loadWithOptions(getContext(),dataInfo.getCommunity_logo_url(),new RequestOptions().transform(roundedCorners),iv_logo);
            // The avatar uses a larger 10dp radius, converted to pixels for the screen density.
            RoundedCorners roundedCorners2 = new RoundedCorners(getContext(),DensityUtils.dpToPx(getContext(),10.0F));
            roundedCorners2.setCornerFlags(false,false,false,false);
            ImageLoader.loadWithOptions(getContext(),dataInfo.getUser_logo_url(),new RequestOptions().transform(roundedCorners2),iv_user_icon);
        }
        tv_title.setText(dataInfo.getTitle());
        tv_user_name.setText(dataInfo.getUser_nicked_name());
        // The fans count is turned into text by concatenation, e.g. 12 becomes "12".
        tv_praise_num.setText(dataInfo.getCommunity_fans()+"");
        // community_click 1 shows the red heart; any other value shows the unselected icon.
        if (dataInfo.getCommunity_click() == 1){
            iv_praise.setImageResource(R.drawable.icon_selection_red_heart);
        }else{
            iv_praise.setImageResource(R.drawable.icon_recommend_details_noselection);
        }

        // The lambda captures this bind's note and position, so the detail screen receives the
        // adapter position as it was at bind time.
        getItemView().setOnClickListener(v->{
            if (PatchProxy.proxy(new Object[]{dataInfo, new Integer(position), v}, this, changeQuickRedirect, false, 5434, new Class[]{RecommendNoteBean.class, Integer.TYPE, View.class}, Void.TYPE).isSupported) {
                return;
            }
            // When AppUtils.isAllowedToOpen returns false the click does nothing: no screen opens
            // and no event is sent.
            if (!AppUtils.isAllowedToOpen(getContext())) {
                return;
            }

            Intent intent = new Intent(getContext(), RecommendedDetailsActivity.class);
            // The detail screen gets the community id under "id" and the bound position under
            // "position".
            intent.putExtra("id",dataInfo.getCommunity_id());
            intent.putExtra("position",position);
            getContext().startActivity(intent);

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("平台", "APP-Android");
                jsonObject.put("页面",getPageName());
                jsonObject.put("描述", "千人千面笔记");
                ZhugeSDK.getInstance().track(getContext(), "点击_页面", jsonObject);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });


    }

    public Map<String, String> buildExposureParams(HomeLikeInfoBean.DataBean.ListBean listBean) {
        Map<String, String> params = null;

        // A supported redirect's map is returned as is.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{listBean}, this, changeQuickRedirect, false, 5433, new Class[]{HomeLikeInfoBean.DataBean.ListBean.class}, Map.class);
        if (proxyResult.isSupported) {
            return (Map<String, String>) proxyResult.result;
        }

        // The map is created before the checks, so callers always get a non-null map, empty when
        // the note or its goods_info is missing.
        params = new HashMap<>();
        if (listBean.getNote() != null && listBean.getNote().getGoods_info() != null) {
            String goodsId = listBean.getNote().getGoods_info().getGoods_id();
            String skuId = listBean.getNote().getGoods_info().getSku_id();
            String traceId = listBean.getNote().getGoods_info().getTrace_id();
            String traceInfo = listBean.getNote().getGoods_info().getTrace_info();
            // module_id comes from the note's community id, not from the goods.
            String module_id = listBean.getNote().getCommunity_id();
            params.put("goods_id", goodsId);
            params.put("item_type", listBean.getItem_type() + "");
            params.put("sku_id", skuId);
            params.put("trace_id", traceId);
            params.put("trace_info", traceInfo);
            params.put("module_id", module_id);

            // The enter event is sent only when goods ids were collected; a note without
            // goods_info produces neither params nor an event.
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("平台", "APP-Android");
                jsonObject.put("页面",getPageName());
                jsonObject.put("描述", "千人千面笔记曝光");
                ZhugeSDK.getInstance().track(getContext(), "进入_页面", jsonObject);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return params;
    }

}
