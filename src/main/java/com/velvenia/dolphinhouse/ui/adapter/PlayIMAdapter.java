/*
 * Shows a live chat list in a RecyclerView where position 0 is a fixed extra row and every later
 * position shows one PlayIMInfoBean. getItemViewType marks row 0 as type 0, onCreateViewHolder
 * picks the layout from that type, and onBindViewHolder reads message position - 1 for every other
 * row. Each message becomes one styled line: an optional VIP icon, the shortened sender name plus
 * a colon in a color chosen by VIP state, then the message text.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.PlayIMInfoBean;

import java.util.List;

public class PlayIMAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<PlayIMInfoBean> imInfos;

    public PlayIMAdapter(Context context, List<PlayIMInfoBean> imInfos) {
        this.context = context;
        this.imInfos = imInfos;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new XXViewHolder(LayoutInflater.from(context).inflate(R.layout.item_play_im_xx, parent, false));
        } else {
            return new IMViewHolder(LayoutInflater.from(context).inflate(R.layout.item_play_im_info, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Type 0 holders only ever sit at position 0, where the text view is hidden.
        if (holder instanceof XXViewHolder) {
            ((XXViewHolder) holder).tv_play_im_xx.setVisibility(View.GONE);
        } else if (holder instanceof IMViewHolder) {
            //名字超过5个字符时截断并加上 …

            String name = imInfos.get(position - 1).getName();

            // TextUtils.isEmpty covers both null and the empty string, so the fixed fallback name
            // is used in either case.
            if (TextUtils.isEmpty(name)) {
                name = "海豚宝宝";
            }

            try {
                if (name.length() > 5) {
                    // Example: a 7-character name keeps its first 5 characters and gains the
                    // ellipsis, giving 6 characters. Names of 5 or fewer characters stay as they
                    // are.
                    name = new StringBuilder(name).substring(0, 5) + "…";
                }
            } catch (Exception ignored) {
            }

            String paddingStart = "";
            int start = 0;

            // For VIP senders, three spaces go in front of the name and the name span starts at
            // index 3. The first two of those spaces are later covered by the VIP icon.
            if (imInfos.get(position - 1).getIsVip()>0) {
                paddingStart = "   ";
                start = 3;
            }

            String fullText = paddingStart + name + "：" + imInfos.get(position - 1).getContext();

            SpannableString spannableString = new SpannableString(fullText);

            // onClick is empty. The span is used for updateDrawState, which repaints only the name
            // and the colon.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    applyNameStyle(ds, imInfos.get(position - 1).getIsVip());
                }

                @Override
                public void onClick(@NonNull View widget) {
                }
            };

            // The span covers the name and the colon after it. Example: the VIP name "abc" gives "
            // abc：hi" with a span from 3 to 7, while the non-VIP name "abc" gives "abc：hi" with a
            // span from 0 to 4.
            spannableString.setSpan(clickableSpan, start, start + name.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (imInfos.get(position -1).getIsVip() > 0) {
                // The image span replaces characters 0 and 1, the first two padding spaces, with
                // the VIP icon. The third space stays as a gap before the name.
                spannableString.setSpan(new ImageSpan(context, R.drawable.icon_live_im_vip), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ((IMViewHolder) holder).sdv_my_context.setText(spannableString);
        }
    }

    private void applyNameStyle(TextPaint ds, int isVip) {
        ds.setUnderlineText(false);
        ds.setAntiAlias(true);

        // Only 0 gets the first color. Any other value, negative ones included, gets the second
        // color, while the icon and padding need a value above zero.
        if (isVip == 0) {
            ds.setColor(context.getResources().getColor(R.color.color_FF8F8F));
        } else {
            ds.setColor(context.getResources().getColor(R.color.color_FDD774));
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the row at position 0, so an empty message list still yields one row.
        return 1 + imInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    static class XXViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_play_im_xx)
        TextView tv_play_im_xx;

        XXViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class IMViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_my_context)
        TextView sdv_my_context;

        IMViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
