/*
 * Shows a row of styled tag chips followed by title text, all within one TextView. setTags builds
 * a string of every tag name followed by the title. For each tag it inflates a chip layout, styles
 * it by the tag's type, and turns it into a bitmap with captureView. It then lays a TagImageSpan
 * over exactly the characters of that tag's name, using getTextOffset to find where they start.
 * TagImageSpan centres the chip image vertically in the line and adjusts the line's font metrics
 * to the chip's height.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.ActivityTagBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;

import java.util.List;

public class GoodsDetailTagTextView extends AppCompatTextView {
    public Context context;
    /**
     * Rebuilt on each setTags call: every tag name in list order, then the title.
     */
    public StringBuffer tagText;

    public GoodsDetailTagTextView(Context context) {
        super(context);
        this.context = context;
    }



    public GoodsDetailTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public GoodsDetailTagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }



    /**
     * Overwritten on every pass through setTags, so after a call they refer to the last tag's
     * chip.
     */
    public TextView tagTextView;
    public LinearLayout tagBackground;
    public ImageView tagIcon;//金豆图标

    /**
     * 标签属性
     */
    public static final int GROUP_COUNT_TAG = 1;
    public static final int COUPON_VALUE_TAG = 2;
    public static final int COUPON_TAG = 3;
    public static final int GOLD_TAG = 4;
    public static final int GLOBAL_ORIGIN=9;
    public static final int GOODS_VALUE_TAG=10;


    /**
     * @param tagTitle 标签后的文字
     * @param tagList  标签属性数据
     */
    public void setTags(String tagTitle, List<ActivityTagBean> tagList) {
        if (PatchProxy.proxy(new Object[]{tagTitle, tagList}, this, changeQuickRedirect, false, 8544, new Class[]{String.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // tagList must not be null, because the for-each dereferences it. An empty list produces
        // no spans, so only the title is shown.
        tagText = new StringBuffer();
        for (ActivityTagBean tagBean : tagList) {
            tagText.append(tagBean.getName());
        }
        if (!TextUtils.isEmpty(tagTitle)) {
            tagText.append(tagTitle);
        }
        SpannableString tagSpan = new SpannableString(tagText);
        View tagView;
        for (int i = 0; i < tagList.size(); i++) {
            ActivityTagBean tagBean = tagList.get(i);
            // A new chip is inflated for every tag; the views are never attached to a window and
            // serve only as bitmap sources.
            View view = LayoutInflater.from(context).inflate(R.layout.item_goodsdetail_tag, null);
            tagTextView = view.findViewById(R.id.tv_tag);
            tagBackground = view.findViewById(R.id.ll_bg);
            tagIcon = view.findViewById(R.id.iv_goods_details_jindou);
            tagTextView.setText(tagBean.getName());
            // 设置不同的背景
            if (tagBean.getType() == GROUP_COUNT_TAG) {
                tagBackground.setBackground(context.getResources().getDrawable(R.drawable.shape_channal_search));
                Resources resources = context.getResources();
                int color = resources.getColor(R.color.white);
                tagTextView.setTextColor(color);
            } else if (tagBean.getType() == COUPON_VALUE_TAG) {
                tagBackground.setBackground(context.getResources().getDrawable(R.drawable.shape_ffd4d4_bgf0_radius_10));
                tagTextView.setTextColor(context.getResources().getColor(R.color.color_FF635C));
                tagTextView.setPadding(DensityUtils.dp2px(context,5), 0, DensityUtils.dp2px(context,5), 0);
            } else if (tagBean.getType() == COUPON_TAG) {
                tagBackground.setBackground(context.getResources().getDrawable(R.drawable.iv_bg_detail_coupon_h));
                tagTextView.setTextColor(context.getResources().getColor(R.color.color_FF635C));
            } else if (tagBean.getType() == GOLD_TAG) {
                tagBackground.setBackground(context.getResources().getDrawable(R.drawable.shape_ffd4d4_bgf0_radius_10));
                tagTextView.setTextColor(context.getResources().getColor(R.color.color_FF635C));
                // The gold tag alone shows the icon, and it uses a 3dp left padding instead of 5dp
                // to sit beside it.
                tagIcon.setVisibility(VISIBLE);
                tagTextView.setPadding(DensityUtils.dp2px(context,3), 0, DensityUtils.dp2px(context,5), 0);
            } else if (tagBean.getType() == GLOBAL_ORIGIN) {
                tagBackground.setBackground(context.getResources().getDrawable(R.drawable.shape_global_d4d4_3));
                tagTextView.setTextColor(context.getResources().getColor(R.color.color_FF635C));
                tagTextView.setPadding(DensityUtils.dp2px(context,5), 0, DensityUtils.dp2px(context,5), 0);
            } else if (tagBean.getType() == GOODS_VALUE_TAG) {
                tagBackground.setBackground(context.getResources().getDrawable(R.drawable.shape_ffefef_radius_3));
                tagTextView.setTextColor(context.getResources().getColor(R.color.color_FF635C));
            } else {
                tagBackground.setBackground(context.getResources().getDrawable(R.drawable.shape_ffd4d4_radius_8));
                tagTextView.setTextColor(context.getResources().getColor(R.color.color_FF635C));
                tagTextView.setPadding(DensityUtils.dp2px(context,3), 0, DensityUtils.dp2px(context,5), 0);
            }
            tagView = view;
            // captureView measures and lays out the chip, so view.getWidth() and getHeight() in
            // setBounds are only non-zero after this call.
            Bitmap bitmap = captureView(tagView);
            Drawable drawable = new BitmapDrawable(bitmap);
            drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
            TagImageSpan imageSpan = new TagImageSpan(drawable);
            // Example: names of length 2 and 3 cover characters [0,2) and [2,5), and the title
            // starts at 5.
            int offset = getTextOffset(tagList, i);
            int offsetEnd = offset + tagBean.getName().length();
            // Exclusive-exclusive keeps text inserted at either edge out of the span.
            tagSpan.setSpan(imageSpan, offset, offsetEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(tagSpan);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * ImageSpan that draws its chip vertically centred between the line's top and bottom rather
     * than on the baseline.
     */
    public class TagImageSpan extends ImageSpan {
        public ChangeQuickRedirect changeQuickRedirect;

        public TagImageSpan(@NonNull Drawable b) {
            super(b);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
                if (PatchProxy.proxy(new Object[]{canvas, text, new Integer(start), new Integer(end), new Float(x), new Integer(top), new Integer(y), new Integer(bottom), paint}, this, changeQuickRedirect, false, 8547, new Class[]{Canvas.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint.class}, Void.TYPE).isSupported) {
                    return;
                }
                // 让图片在行内垂直居中绘制
                try {
                    Drawable d = getDrawable();
                    canvas.save();
                    // Example: line top 0, bottom 60 and drawable height 40 give a y offset of 10,
                    // leaving 10 pixels above and below. An exception skips drawing this span.
                    canvas.translate(x, (bottom - top - d.getBounds().bottom) / 2 + top);
                    d.draw(canvas);
                    canvas.restore();
                } catch (Exception e) {

                }
        }


        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{paint, text, new Integer(start), new Integer(end), fm}, this, changeQuickRedirect, false, 8548, new Class[]{Paint.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Paint.FontMetricsInt.class}, Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            try {
                Drawable d = getDrawable();
                Rect rect = d.getBounds();
                if (fm != null) {
                    Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                    int fontHeight = fmPaint.bottom - fmPaint.top;
                    int drHeight = rect.bottom - rect.top;
                    // The font's ascent and descent are set so the line is exactly as tall as the
                    // drawable. Example: drawable 40 and font height 40 give top 10 and bottom 30,
                    // so ascent is -30, descent is 10 and the line is 40 tall. On an exception the
                    // span is 20 pixels wide.
                    int top = drHeight / 2 - fontHeight / 4;
                    int bottom = drHeight / 2 + fontHeight / 4;
                    fm.ascent = -bottom;
                    fm.top = -bottom;
                    fm.bottom = top;
                    fm.descent = top;
                }
                return rect.right;
            } catch (Exception e) {
                return 20;
            }
        }
    }

    /**
     * Sums the name lengths of every tag before index, which is where that tag's characters start
     * in tagText.
     */
    private int getTextOffset(List<ActivityTagBean> tagList, int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tagList, new Integer(index)}, this, changeQuickRedirect, false, 8546, new Class[]{List.class, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int offset = 0;
        for (int i = 0; i < index; i++) {
            offset += tagList.get(i).getName().length();
        }
        return offset;
    }


    /**
     * Shared by the static captureView and the instance methods as the patch hook for this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 测量并布局View后，取其DrawingCache作为Bitmap
     */
    public static Bitmap captureView(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8545, new Class[]{View.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        // UNSPECIFIED in both directions lets the chip take its natural wrap size before it is
        // laid out at the origin.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The drawing cache is built from the layout above, so the measure and layout calls must
        // come first.
        view.buildDrawingCache();
        return view.getDrawingCache();
    }
}
