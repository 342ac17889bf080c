/*
 * Shows a dialog with a fixed title and a scrolling list of six numbered activity-rule paragraphs,
 * which the close icon dismisses. initViews binds the views through ButterKnife, then sets the
 * title and attaches the adapter, whose rows read directly from the infoItems array. initData and
 * onResume add nothing beyond the base class. The layout and the transparent background are
 * declared in the DialogOptions annotation.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;

@DialogOptions(transparentBackground = true, layoutRes = R.layout.dialog_one_goods_info_layout)
public class OneGoodsInfoDialog extends BaseDialogFragment {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_dialog_info)
    RecyclerView rv_dialog_info;
    /**
     * These are the row texts for the list; getItemCount returns this array's length, so adding or
     * removing an entry changes the list without any other edit.
     */
    private String[] infoItems = new String[]{
            "1. 本活动页面为“星禾优选”高级用户福利页面。点击本活动页面福利领取相关按钮即有机会领取购物福利。如成功领取到福利，则后续购买商品时可按照相关福利使用规则享受优惠。",
            "2. 不同福利活动可领取的福利类型和领取规则（如领取次数限制等）可能有所不同，具体以点击本活动页面福利领取相关按钮后系统提示的福利领取情况、领取到的福利类型等为准。",
            "3. 如成功领取到福利，可在“星禾优选APP-我的-优惠券”查询已发放到账户的福利信息，并请关注每个具体福利的使用规则，注意按照使用范围在有效期内及时使用。",
            "4. 获取、使用福利时如存在违规行为（作弊领取、恶意套现、刷取信誉、虚假交易等，星禾优选有权独立判定），星禾优选将取消您的领取资格、撤销违规交易且收回全部福利（含已使用及未使用的），必要时追究法律责任。",
            "5. 如您领取到的福利为优惠券，因商品参与其它活动等原因，付款时优惠券可能无法使用，此时商品最终成交价以您实际付款时提示金额为准。",
            "6. 星禾优选可以根据福利活动的实际举办情况对活动规则进行变动或调整，相关变动或调整将公布在本活动页面上，公布后依法生效。"
    };

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Binding must come before setText and setupRecyclerView, or tv_title and rv_dialog_info
        // would still be null at that point.
        ButterKnife.bind(this, view);
        tv_title.setText("活动说明");
        setupRecyclerView();


    }


    @Override
    public void initData() {

    }

    private void setupRecyclerView() {
        rv_dialog_info.setAdapter(new OneGoodsInfoAdapter());
        rv_dialog_info.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @OnClick({ R.id.iv_close_dialog })
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close_dialog:
                dismiss();
                break;
            default:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * This is a non-static inner class so it can read infoItems and the dialog's getContext();
     * onCreateViewHolder inflates item_dialog_info for every view type and ignores its int
     * argument.
     */
    public class OneGoodsInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_dialog_info, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
            // The cast holds because onCreateViewHolder only ever returns this ViewHolder type; i
            // stays in 0..infoItems.length-1 because of getItemCount, so for example position 5
            // shows the sixth paragraph.
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tv_text.setText(infoItems[i]);
        }

        @Override
        public int getItemCount() {
            return infoItems.length;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_text)
            TextView tv_text;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }
}
