/*
 * Goods, seckill, clearance and share requests for the screens that take a ResultCallback; the
 * first argument names the requesting screen and is not used. Each call goes through ApiClient's
 * DolphinApiService on the io scheduler and answers on the main thread; the callback is returned
 * so the caller can dispose it.
 */
package com.velvenia.dolphinhouse.api;

import com.velvenia.dolphinhouse.entity.BaseBean;
import com.velvenia.dolphinhouse.entity.ClearanceBean;
import com.velvenia.dolphinhouse.entity.CostEffectiveBean;
import com.velvenia.dolphinhouse.entity.GoodSkuListBean;
import com.velvenia.dolphinhouse.entity.HomeSampleBean;
import com.velvenia.dolphinhouse.entity.LiveHomeInfoBean;
import com.velvenia.dolphinhouse.entity.OpenMemberTipsBean;
import com.velvenia.dolphinhouse.entity.RecommendAggragationBean;
import com.velvenia.dolphinhouse.entity.SeckillGoodsListBean;
import com.velvenia.dolphinhouse.entity.SeckillTabListBean;
import com.velvenia.dolphinhouse.entity.ShareBean;
import com.velvenia.dolphinhouse.entity.SkuListBean;
import com.velvenia.dolphinhouse.ui.adapter.SeckillSubscribeCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class GoodsApi {

    private static <T> ResultCallback<T> call(Observable<BaseBean<T>> request, ResultCallback<T> callback) {
        return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(callback);
    }

    private static DolphinApiService service() {
        return ApiClient.getInstance().getApiService();
    }

    public static ResultCallback<SkuListBean> getSkuDetail(Object owner, String actId, String skuId, String pFrom, String goodsId, String fromType, String source, ResultCallback<SkuListBean> callback) {
        return call(service().getSkuDetail(actId, skuId, pFrom, goodsId, fromType, source), callback);
    }

    public static ResultCallback<CostEffectiveBean> getCostEffective(Object owner, ResultCallback<CostEffectiveBean> callback) {
        return call(service().getCostEffective(), callback);
    }

    public static ResultCallback<Object> setGoodsNotice(Object owner, String actId, String goodsId, String noticeStatus, String type, String source, ResultCallback<Object> callback) {
        return call(service().setGoodsNotice(actId, goodsId, noticeStatus, type, source), callback);
    }

    public static ResultCallback<LiveHomeInfoBean> getLiveHomeInfo(Object owner, String userId, ResultCallback<LiveHomeInfoBean> callback) {
        return call(service().getLiveHomeInfo(userId), callback);
    }

    public static ResultCallback<SeckillTabListBean> getSeckillTabList(Object owner, int select, ResultCallback<SeckillTabListBean> callback) {
        return call(service().getSeckillTabList(select), callback);
    }

    public static ResultCallback<SeckillGoodsListBean> getSeckillGoodsList(Object owner, String specialId, int page, int select, String categoryId, String sort, ResultCallback<SeckillGoodsListBean> callback) {
        return call(service().getSeckillGoodsList(specialId, page, select, categoryId, sort), callback);
    }

    public static ResultCallback<OpenMemberTipsBean> getOpenMemberTips(Object owner, ResultCallback<OpenMemberTipsBean> callback) {
        return call(service().getOpenMemberTips(), callback);
    }

    public static ResultCallback<ShareBean> getShareInfo(Object owner, String params, String type, ResultCallback<ShareBean> callback) {
        return call(service().getShareInfo(params, type), callback);
    }

    public static ResultCallback<RecommendAggragationBean> getAggregationList(Object owner, String goodsId, String skuId, String pFrom, String actId, String categoryId, String page, String pageSize, ResultCallback<RecommendAggragationBean> callback) {
        return call(service().getAggregationList(goodsId, skuId, pFrom, actId, categoryId, page, pageSize), callback);
    }

    public static ResultCallback<GoodSkuListBean> getGoodsSkuList(String actId, String skuId, String pFrom, String goodsId, String type, ResultCallback<GoodSkuListBean> callback) {
        return call(service().getGoodsSkuList(actId, skuId, pFrom, goodsId, type), callback);
    }

    public static ResultCallback<ClearanceBean> getClearanceList(Object owner, int page, int pageSize, ResultCallback<ClearanceBean> callback) {
        return call(service().getClearanceList(page, pageSize), callback);
    }

    public static ResultCallback<HomeSampleBean> getHomeSample(Object owner, int page, ResultCallback<HomeSampleBean> callback) {
        return call(service().getHomeSample(page), callback);
    }

    /**
     * The reply's errno decides which of the callback's two answers runs; 0 is success.
     */
    public static void subscribeSeckill(Object owner, String timestamp, String token, String goodsName, String goodsId, int state, String sessionId, String channel, SeckillSubscribeCallback callback) {
        service().subscribeSeckill(timestamp, token, goodsName, goodsId, state, sessionId, channel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseBean<Object>>() {
                    @Override
                    public void onNext(BaseBean<Object> result) {
                        if (result.getErrno() == 0) {
                            callback.onSuccess();
                        } else {
                            callback.onFailure(result.getErrmsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
