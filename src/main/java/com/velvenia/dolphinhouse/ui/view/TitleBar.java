/*
 * A title bar view that inflates its own layout, fills it from XML attributes, and offers setters
 * for the title, a right text, a right action text, a right icon and the back icon. The
 * constructor chain ends in initView, which inflates into this FrameLayout and looks the children
 * up under root_layout. It then reads the TitleBar attributes and passes them through the same
 * setters callers use later. Text and icon setters ignore empty strings and zero ids, and the
 * click setters return this so calls can be chained.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;

public class TitleBar extends FrameLayout {
    /**
     * Every setter dereferences these child views, so they are usable only once initView has run
     * in the constructor.
     */
    private LinearLayout rootLayout;
    private TextView titleText;
    private ImageView backIcon;
    private TextView rightText;
    private ImageView rightIcon;
    private TextView rightActionText;

    public TitleBar(@NonNull Context context) {
        this(context, null);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //初始化控件
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        //载入root
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this);
        //关联布局
        rootLayout = findViewById(R.id.root_layout);
        // Children are looked up inside rootLayout, so each id must sit under root_layout in
        // layout_title_bar.
        titleText = rootLayout.findViewById(R.id.title_text);
        backIcon = rootLayout.findViewById(R.id.title_back);
        rightText = rootLayout.findViewById(R.id.right_text);
        rightIcon = rootLayout.findViewById(R.id.iv_right_action);
        rightActionText = rootLayout.findViewById(R.id.tv_right_action);

        //取得自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        //标题内容
        String title = typedArray.getString(R.styleable.TitleBar_tb_title);
        //设置右边文字
        String rightStr = typedArray.getString(R.styleable.TitleBar_tb_right_text);
        //设置右1文字
        String rightActionStr = typedArray.getString(R.styleable.TitleBar_tb_right_text_action);
        //设置右边_ICON
        int rightIconId = typedArray.getResourceId(R.styleable.TitleBar_tb_right_icon, 0);
        //设置Back_Icon
        int backIconId = typedArray.getResourceId(R.styleable.TitleBar_tb_back_icon, 0);
        //back
        boolean backIsvisible = typedArray.getBoolean(R.styleable.TitleBar_tb_back_visible, true);
        //设置右边文字可见性
        boolean rightTextIsvisible = typedArray.getBoolean(R.styleable.TitleBar_tb_right_text_visible, false);
        //设置右边的ICon可见性
        boolean rightIconIsvisible = typedArray.getBoolean(R.styleable.TitleBar_tb_right_icon_visible, false);
        //设置右1文字的可见性
        boolean rightTextLimitIsvisible = typedArray.getBoolean(R.styleable.TitleBar_tb_right_text_action_visible, false);
        // Recycled only after the last read, since the values are held in locals from here on. An
        // absent attribute falls back to a visible back icon, to hidden right text, right icon and
        // right action text, to null strings, or to icon id 0. The setters below handle all of
        // these.
        typedArray.recycle();

        //设置TITLe
        setTitle(title);
        //设置右边文字
        setRightText(rightStr);
        //右边文字2
        setRightTExtAction(rightActionStr);
        //设置右边ICon
        setRightIcon(rightIconId);
        //back是否可见
        setBackVisible(backIsvisible);
        //设置Back_icon
        setBackInce(backIconId);
        //设置右边文字的可见性
        setRightTextVisible(rightTextIsvisible);
        //设置右边ICON的可见性
        setRightIconVisible(rightIconIsvisible);
        //右边文字1可见性
        setRightTextActionVisible(rightTextLimitIsvisible);
    }

    /**
     * 设置文字2是否可见
     *
     * @param esVisible
     */
    public void setRightTextActionVisible(boolean esVisible) {
        // Visibility is written only when it differs, so repeated calls leave a view that already
        // matches untouched. False means GONE, so the hidden view takes no space in the bar.
        if (esVisible) {
            if (rightActionText.getVisibility() != View.VISIBLE) {
                rightActionText.setVisibility(View.VISIBLE);
            }
        } else {
            if (rightActionText.getVisibility() != View.GONE) {
                rightActionText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置右边文字2
     *
     * @param s
     */
    public void setRightTExtAction(String s) {
        // Null or empty text keeps the existing text, whether it came from the layout or an
        // earlier call, so this method cannot clear the text.
        if (!TextUtils.isEmpty(s)) {
            rightActionText.setText(s);
        }
    }

    /**
     * 设置BackIcon
     *
     * @param backIconId
     */
    private void setBackInce(int backIconId) {
        // initView passes 0 when tb_back_icon is absent, so the layout's own back image is kept.
        if (backIconId != 0) {
            backIcon.setImageResource(backIconId);
        }

    }

    /**
     * 设置当前右边的Icon
     *
     * @param rIcon
     */
    public void setCurRightIcon(int rIcon) {
        if (rIcon != 0) {
            // Unlike setRightIcon, this goes through getResources().getDrawable and
            // setImageDrawable; both methods skip id 0.
            rightIcon.setImageDrawable(getResources().getDrawable(rIcon));
        }

    }

    /**
     * 设置title颜色
     *
     * @param tColor
     */
    public void setTitleTextColor(int tColor) {
        // Takes a colour value, not a colour resource id.
        titleText.setTextColor(tColor);
    }

    /**
     * 设置右边TEXT颜色
     *
     * @param rTColor
     */
    public void setRightTextColor(int rTColor) {
        rightText.setTextColor(rTColor);
    }

    /**
     * 设置Title
     *
     * @param title
     * @return
     */
    public TitleBar setTitle(String title) {
        // Returns this even when the title is skipped, so chained calls keep working.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        return this;
    }

    /**
     * 右边的文字
     *
     * @param rightText
     */
    public void setRightText(String rightText) {
        if (!TextUtils.isEmpty(rightText)) {
            this.rightText.setText(rightText);
        }
    }

    /**
     * 右边的ICON
     *
     * @param resourceId
     */
    public void setRightIcon(int resourceId) {
        if (resourceId != 0) {
            rightIcon.setImageResource(resourceId);
        }
    }

    /**
     * A null activity leaves any earlier back listener in place. Otherwise tapping the back icon
     * finishes the activity, replacing the previous listener.
     */
    public TitleBar setBackFinish(final Activity activity) {
        if (activity != null) {
            backIcon.setOnClickListener(v -> activity.finish());
        }
        return this;
    }

    public TitleBar setBackClickListener(View.OnClickListener onClickListener) {
        // Replaces the listener set by setBackFinish or by an earlier call, since a view holds
        // only one click listener.
        backIcon.setOnClickListener(onClickListener);
        return this;
    }

    public TitleBar setRightTextClickListener(View.OnClickListener onClickListener) {
        rightText.setOnClickListener(onClickListener);
        return this;
    }

    public TitleBar setRightIconClickListener(View.OnClickListener onClickListener) {
        rightIcon.setOnClickListener(onClickListener);
        return this;
    }


    //设置返回按钮可见性
    private void setBackVisible(boolean visible) {
        // Private and called only from initView, so back visibility is set by the tb_back_visible
        // attribute alone.
        if (visible) {
            if (backIcon.getVisibility() != View.VISIBLE) {
                backIcon.setVisibility(View.VISIBLE);
            }
        } else {
            if (backIcon.getVisibility() != View.GONE) {
                backIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置右边文字的可见性
     *
     * @param visible
     */
    public void setRightTextVisible(boolean visible) {
        if (visible) {
            if (rightText.getVisibility() != View.VISIBLE) {
                rightText.setVisibility(View.VISIBLE);
            }
        } else {
            if (rightText.getVisibility() != View.GONE) {
                rightText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置右边的Icon的可见性
     *
     * @param visible
     */
    public void setRightIconVisible(boolean visible) {
        if (visible) {
            if (rightIcon.getVisibility() != View.VISIBLE) {
                rightIcon.setVisibility(View.VISIBLE);
            }
        } else {
            if (rightIcon.getVisibility() != View.GONE) {
                rightIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setBackgroundColor(int bgColor) {
        // Paints rootLayout instead of this FrameLayout. Super is not called, so the frame's own
        // background stays as it was.
        rootLayout.setBackgroundColor(bgColor);
    }
}
