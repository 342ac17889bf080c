/*
 * Shows a text preceded by inline tag badges. setTags builds one string of all tags followed by
 * the content. It renders each tag as an inflated, styled view turned into a bitmap, then covers
 * that tag's characters with a bottom-aligned ImageSpan. tagOffset locates each tag in the
 * combined string, and the content after the tags stays plain text.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;

import java.util.List;

public class TagTextView extends AppCompatTextView {


    private TextView tagView;
    private StringBuffer tagText;
    private View tagRoot;
    private Context context;

    public TagTextView(Context context) {
        super(context);
        this.context = context;

    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void setTags(String content, List<String> tags) {
        tagText = new StringBuffer();

        for (String tag : tags) {
            tagText.append(tag);
        }

        // Content follows the tags: with tags "AB" and "C" and content "xyz", the text is
        // "ABCxyz", with spans covering 0 to 2 and 2 to 3.
        tagText.append(content);


        SpannableString spannableString = new SpannableString(tagText);


        for (int idnex = 0; idnex < tags.size(); idnex++) {
            String tag = tags.get(idnex);
            View view = LayoutInflater.from(context).inflate(R.layout.item_textview_tag, null);
            tagView = view.findViewById(R.id.tv_tag);


            // Known labels choose a background and text colour; any other label keeps the layout's
            // default styling, and a null tag makes the switch throw.
            switch (tag) {
                case "包邮":
                    tagView.setBackground(getResources().getDrawable(R.drawable.shape_item_textview_tag_c));
                    tagView.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    break;
                case "新品":
                case "清仓":
                case " 赠 ":
                    tagView.setBackground(getResources().getDrawable(R.drawable.shape_item_textview_tag_b));
                    tagView.setTextColor(getResources().getColor(R.color.color_FFFFFF));

                    break;
                case "限量":
                    tagView.setBackground(getResources().getDrawable(R.drawable.shape_item_textview_tag_a));
                    tagView.setTextColor(getResources().getColor(R.color.color_907B32));

                    break;
                case "爆款":
                    tagView.setBackground(getResources().getDrawable(R.drawable.shape_itme_textview_tag_d));
                    tagView.setTextColor(getResources().getColor(R.color.color_FFFFFF));

                    break;
            }
            tagView.setText(tag);

            // Measured and laid out here because the inflated view has no parent; the drawable
            // bounds below depend on the label size this sets.
            Bitmap bitmap = measureToBitmap(view);

            Drawable drawable = new BitmapDrawable(bitmap);
            drawable.setBounds(0, 0, tagView.getWidth(), tagView.getHeight());
            // ALIGN_BOTTOM lines the badge up with the bottom of the line instead of the text
            // baseline.
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            int index = tagOffset(tags, idnex);
            spannableString.setSpan(imageSpan, index, index + tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        }

        setText(spannableString);

        setGravity(Gravity.CENTER_VERTICAL);


    }

    /**
     * 将一个view转换成bitmap对象
     */
    private static Bitmap measureToBitmap(View view) {
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(width, height);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    /**
     * A tag's start offset is the total length of all tags before it.
     */
    private int tagOffset(List<String> tags, int index) {
        int offset = 0;
        for (int count = 0; count < index; count++) {
            offset += tags.get(count).length();

        }
        return offset;
    }

}
