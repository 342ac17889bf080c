/*
 * Shows an offer built from a CheckstandBean: a title, the goods name, a struck-through original
 * price, an action button and a goods picture. setCheckstand must be called before the view is
 * created, because initViews reads the bean without a null check. Close and action both dismiss
 * first, then hand the same bean to the listener, so the caller knows which offer was acted on.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.CheckstandBean;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;

@DialogOptions(transparentBackground = true, layoutRes = R.layout.dialog_checkstand_buy)
public class CheckStandBuyDialog extends BaseDialogFragment {
    private CheckstandBean checkstand;
    private CheckStandBuyDialogListener listener;

    public CheckStandBuyDialog() {
    }

    public void setCheckstand(CheckstandBean checkstand) {
        this.checkstand = checkstand;
    }

    public void setOnCheckStandBuyDialogListener(CheckStandBuyDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        ((TextView) view.findViewById(R.id.tv_name)).setText(checkstand.getTitle());
        ((TextView) view.findViewById(R.id.tv_goods_name)).setText(checkstand.getGoods_name());
        ((TextView) view.findViewById(R.id.tv_goods_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间有横线
        ((TextView) view.findViewById(R.id.tv_goods_price)).setText("原价￥" + checkstand.getGoods_price());
        ((TextView) view.findViewById(R.id.tv_action)).setText(checkstand.getBtn_con());
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the callback, so the listener acts after the dialog has
                // started closing.
                dismiss();
                if (listener != null) {
                    listener.onCloseClick(checkstand);
                }
            }
        });

        view.findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onActionClick(checkstand);
                }
            }
        });

        // The picture load is skipped when the fragment is already detached, being removed or
        // hidden. The texts and listeners above are still set in that case.
        if (isDetached() || isRemoving() || isHidden()) return;

        // String.valueOf turns a null image value into the text null rather than passing null to
        // Glide.
        Glide.with(getContext())
                .load(String.valueOf(checkstand.getGoods_img()))
                .into(((ImageView) view.findViewById(R.id.iv_pic)));
    }

    @Override
    public void bindListeners() {
        super.bindListeners();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public interface CheckStandBuyDialogListener {
        void onActionClick(CheckstandBean checkstandBean);

        void onCloseClick(CheckstandBean checkstandBean);
    }
}
