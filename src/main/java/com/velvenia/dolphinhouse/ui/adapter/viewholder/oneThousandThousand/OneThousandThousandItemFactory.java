/*
 * Chooses and builds the cell for a feed bean, inflating the layout that matches its kind.
 * Advertising beans with ad_type "1" or "2" get the two ad cells, a bean with a guess-love part
 * gets the guess-love cell, and a bean with neither gets the product cell. The checks run in that
 * order.
 */
package com.velvenia.dolphinhouse.ui.adapter.viewholder.oneThousandThousand;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;

public class OneThousandThousandItemFactory {

    public BaseOneThousandThousandItem createItem(HomeLikeInfoBean.DataBean.ListBean item,
                                                      Context context,
                                                      String pageName) {
        // An advertising bean with any other ad_type and no guess-love part fails every check, and
        // the method returns null, so callers must handle null.
        if(item.getOneThousandPeopleIntoAdvertisingBean() != null
                && TextUtils.equals("1", item.getOneThousandPeopleIntoAdvertisingBean().getAd_type())) {
            return new AdOneThousandThousandItem(inflateItemView(context, R.layout.item_one_thousand_thousand_ad),
                    context,
                    pageName);
        }

        if (item.getOneThousandPeopleIntoAdvertisingBean()!= null && TextUtils.equals("2", item.getOneThousandPeopleIntoAdvertisingBean().getAd_type())) {
            return new AdShortVideoOneThousandThousandItem(inflateItemView(context, R.layout.item_one_thousand_thousand_short_video_ad)
                    ,
                    context,
                    pageName);
        }

        if(item.getOneThousandPeopleIntoGuessLoveBean() != null) {
            return new ContentOneThousandThousandGuessLoveItem(inflateItemView(context, R.layout.item_one_thousand_thousand_guesslove),
                    context,
                    pageName);
        }

        if(item.getOneThousandPeopleIntoAdvertisingBean() == null) {
            return new ContentOneThousandThousandItem(inflateItemView(context, R.layout.item_one_thousand_thousand),
                    context,
                    pageName);
        }

        return null;
    }

    private View inflateItemView(Context context, @LayoutRes int viewId) {
        // The view is inflated with no parent, so the root's layout params from XML are not
        // applied here.
        return LayoutInflater.from(context)
                .inflate(viewId, null, false);
    }

    /**
     * Convenience overload that passes an empty page name.
     */
    public BaseOneThousandThousandItem createItem(HomeLikeInfoBean.DataBean.ListBean item,
                                                  Context context) {
        return createItem(item, context, "");
    }
}
