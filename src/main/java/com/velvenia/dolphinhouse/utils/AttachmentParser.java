package com.velvenia.dolphinhouse.utils;

import com.velvenia.dolphinhouse.entity.BuyGoodsBean;
import com.velvenia.dolphinhouse.entity.ChangeDecorateBean;
import com.velvenia.dolphinhouse.entity.EndLiveBean;
import com.velvenia.dolphinhouse.entity.ExCodeBean;
import com.velvenia.dolphinhouse.entity.PariseBean;
import com.velvenia.dolphinhouse.entity.ReListBean;
import com.velvenia.dolphinhouse.entity.SendCouponBean;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName AttachmentParser
 * @Description 手动实现解析器
 */
public class AttachmentParser implements MsgAttachmentParser {


    @Override
    public MsgAttachment parse(String content) {
        MsgAttachment attachment = null;
        try {
            JSONObject json = new JSONObject(content);
            String type = json.getString("type");
            switch (type){
                case MessageTypes.TYPE_REFRESH_LIST:
                    attachment = new ReListBean();
                    break;
                case MessageTypes.TYPE_BUY_GOODS:
                    attachment = new BuyGoodsBean();
                    break;
                case MessageTypes.TYPE_EXCHANGE_CODE:
                    attachment = new ExCodeBean();
                    break;
                case MessageTypes.TYPE_PRAISE:
                    attachment = new PariseBean();
                    break;
                case MessageTypes.TYPE_END_LIVE:
                    attachment = new EndLiveBean();
                    break;
                case MessageTypes.TYPE_SEND_COUPON:
                    SendCouponBean couponBean = new SendCouponBean();
                    SendCouponBean.CouponInfo value = JsonUtils.fromJson(json.getString(
                            "value"), SendCouponBean.CouponInfo.class);
                    couponBean.setValue(value);
                    attachment = couponBean;
                    break;
                case MessageTypes.TYPE_CHANGE_LIVE_DECORATE:
                    ChangeDecorateBean decorateBean = new ChangeDecorateBean();
                    ChangeDecorateBean.DecorateInfo value1 = JsonUtils.fromJson(json.getString(
                            "value"), ChangeDecorateBean.DecorateInfo.class);
                    decorateBean.setValue(value1);
                    attachment = decorateBean;
                    break;
                default:
                    attachment = new ReListBean();
                    break;
            }
        } catch (Exception e) {

        }
        return attachment;
    }

    public static String packData(String type, JSONObject data) throws JSONException{
        JSONObject json = new JSONObject();
        json.put("type",type);
        if(data!=null){
            json.put("data",data);
        }
        return json.toString();
    }
}
