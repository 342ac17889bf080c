/*
 * Renders search-result tags as one line of text in which each tag name is replaced by an image of
 * a styled tag view. setContentAndTag concatenates the names and inflates and styles a tag view
 * for each one. It turns each view into a bitmap with measureToBitmap and lays a TagImageSpan over
 * that name's character range, located by tagOffset. TagImageSpan sizes the line to the bitmap and
 * draws it centred vertically between the line's top and bottom.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.velvenia.dolphinhouse.entity.SearchResultBean;

import java.util.List;

public class SearchResaultTextView extends AppCompatTextView {


    private TextView tagView;
    private StringBuffer tagText;
    private View tagRoot;
    private Context context;

    public SearchResaultTextView(Context context) {
        super(context);
        this.context = context;

    }

    public SearchResaultTextView(Context context, AttributeSet attrs) {
        super(context,attrs);
        this.context = context;
    }

    public SearchResaultTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        this.context = context;
    }

    /**
     * The text holds only the tag names and nothing else; an empty list yields empty text, and a
     * null list throws in the loop.
     */
    public void setContentAndTag(List<SearchResultBean.DataBean.GoodsListBean.TagBean> tags) {
        tagText = new StringBuffer();

        for (SearchResultBean.DataBean.GoodsListBean.TagBean tagBean : tags) {
            tagText.append(tagBean.getName());
        }


        SpannableString spannableString = new SpannableString(tagText);

        for (int idnex = 0; idnex < tags.size(); idnex++) {
            SearchResultBean.DataBean.GoodsListBean.TagBean tagBean = tags.get(idnex);
            View view = LayoutInflater.from(context).inflate(R.layout.item_searchresault_tag, null);
            tagView = view.findViewById(R.id.tv_tag);
            tagView.setText(tagBean.getName());

            int type = tagBean.getType();

            // Type 1 gets one background with white text; every other type value, including
            // unknown ones, gets the alternative style.
            if (type == 1){
                tagView.setBackground(context.getResources().getDrawable(R.drawable.shape_channal_search));
                tagView.setTextColor(context.getResources().getColor(R.color.white));
            }else {
                tagView.setBackground(context.getResources().getDrawable(R.drawable.shape_global_jindou_3));
                tagView.setTextColor(context.getResources().getColor(R.color.color_FF635C));

            }

            // The tag view has no parent, so it must be measured and laid out here to get a size
            // before it can be drawn.
            Bitmap bitmap = measureToBitmap(view);

            Drawable drawable = new BitmapDrawable(bitmap);
            // Width comes from the inner label and height from the inflated root; both have real
            // values only because measureToBitmap has just laid the view out.
            drawable.setBounds(0, 0, tagView.getWidth(), view.getHeight());
            TagImageSpan imageSpan = new TagImageSpan(drawable);
            int index = tagOffset(tags, idnex);
            spannableString.setSpan(imageSpan, index, index + tagBean.getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        }

        setText(spannableString);

        setGravity(Gravity.CENTER_VERTICAL);


    }

    /**
     * 将一个view转换成bitmap对象
     */
    private static Bitmap measureToBitmap(View view) {
        // UNSPECIFIED specs let the view take its wrap-content size with no upper limit. Laying it
        // out at the origin gives it those bounds, so the drawing cache is built at that size.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(width, height);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    /**
     * Sums the lengths of all earlier names, which is where name index starts in the concatenated
     * text; e.g. names "AB", "CDE", "F" give offsets 0, 2 and 5, so the third span runs 5 to 6.
     */
    private int tagOffset(List<SearchResultBean.DataBean.GoodsListBean.TagBean> tags, int index) {
        int offset = 0;
        for (int count = 0; count < index; count++) {
            offset += tags.get(count).getName().length();

        }
        return offset;
    }


    class TagImageSpan extends ImageSpan {

        public TagImageSpan(@NonNull Drawable d) {
            super(d);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            try {
                Drawable drawable = getDrawable();
                canvas.save();
                // Centres the drawable between the line's top and bottom; bounds start at 0, so
                // bounds.bottom is its height. For top 0, bottom 60 and a 40-pixel drawable,
                // transY is 10.
                int transY = (bottom - top - drawable.getBounds().bottom) / 2 + top;
                canvas.translate(x, transY);
                drawable.draw(canvas);
                canvas.restore();
            }catch (Exception e){



            }
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {

            try {
                Drawable d = getDrawable();
                Rect rect = d.getBounds();
                // Rewrites the line metrics so the line is as tall as the drawable, shifted up by
                // a quarter of the font height. Example: drawable 40 and font 32 give ascent and
                // top -28, descent and bottom 12, a span of 40.
                if (fm != null) {
                    Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                    int fontHeight = fmPaint.bottom - fmPaint.top;
                    int drHeight = rect.bottom - rect.top;

                    int centerY = drHeight / 2 - fontHeight / 4;

                    fm.ascent = -drHeight / 2 - fontHeight / 4;
                    fm.top = fm.ascent;
                    fm.bottom = centerY;
                    fm.descent = centerY;
                }
                // The advance width is the drawable's right bound; 20 is returned instead if
                // reading the drawable throws.
                return  rect.right;
            }catch (Exception e){
                return 20;

            }

        }
    }


}
