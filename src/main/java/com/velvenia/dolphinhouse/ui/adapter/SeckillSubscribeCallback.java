package com.velvenia.dolphinhouse.ui.adapter;

import com.velvenia.dolphinhouse.entity.SeckillGoodsListBean;
import com.velvenia.dolphinhouse.utils.ToastUtils;

import java.util.List;

/**
 * Answer of a seckill remind / cancel-remind request for one row: on success the row's is_sub flag
 * flips and the row is rebound; on failure the server's message is shown.
 */
public class SeckillSubscribeCallback {
    private final SeckillDetailsAdapter adapter;
    private final int position;

    public SeckillSubscribeCallback(SeckillDetailsAdapter adapter, int position, SeckillDetailsAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onSuccess() {
        List<SeckillGoodsListBean.SeckillDetailsGoodsListBean> goodsList = SeckillDetailsAdapter.getGoodsList(adapter);
        if (goodsList == null || position >= goodsList.size()) {
            return;
        }
        SeckillGoodsListBean.SeckillDetailsGoodsListBean bean = goodsList.get(position);
        bean.setIs_sub(bean.getIs_sub() == 0 ? 1 : 0);
        adapter.notifyItemChanged(position);
    }

    public void onFailure(String message) {
        ToastUtils.showShortToast(message);
    }
}
