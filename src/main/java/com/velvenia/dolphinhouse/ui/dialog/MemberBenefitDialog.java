/*
 * Shows a member-benefit popup with one of two bundled images, chosen by the type passed in.
 * Outside taps are ignored, so tapping the image or pressing back closes it.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;

public class MemberBenefitDialog extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * 0 selects huiyuanbaoyouq; any other value selects huiyuanhuiyuanq.
     */
    private int type;

    public MemberBenefitDialog(Context context, int type) {
        super(context, R.style.newUseDialog);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_member);
        // With outside taps ignored, the image's click listener below is the on-screen way to
        // close the dialog.
        setCanceledOnTouchOutside(false);


        ImageView ivBranchTop = (ImageView) findViewById(R.id.iv_item_home_branch_top);
        ivBranchTop.setOnClickListener(this);
        if (type == 0) {
            // Calling findViewById on ivBranchTop with its own id returns ivBranchTop itself, so
            // Glide loads into the clickable view. dontAnimate turns off Glide's transition, so
            // the image appears at once.
            Glide.with(context)
                    .load(Integer.valueOf(R.drawable.huiyuanbaoyouq))
                    .apply(new RequestOptions().dontAnimate())
                    .into(((ImageView) ivBranchTop.findViewById(R.id.iv_item_home_branch_top)));

        } else {
            Glide.with(context)
                    .load(Integer.valueOf(R.drawable.huiyuanhuiyuanq))
                    .apply(new RequestOptions().dontAnimate())
                    .into(((ImageView) ivBranchTop.findViewById(R.id.iv_item_home_branch_top)));

        }

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_item_home_branch_top:
                dismiss();
                break;
        }
    }


}
