/*
 * Builds and shows PickerView date, date-time and option pickers inside the Activity's content
 * view. A picker writes the chosen value to a TextView (except the date-time picker) and reports
 * it to an optional listener. One instance holds a date listener and a feature listener set
 * through setters. Each confirm callback reads these fields when the user confirms, so a listener
 * set after show() but before confirmation still receives the result. The option pickers bind
 * lists from FeaturesBean and turn the selected index into that item's id.
 */
package com.velvenia.dolphinhouse.utils;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.CommunityPersonalCenterBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期/特征选择辅助工具类
 * 封装PickerView的各种选择器配置
 */
public class PickerHelper {
    
    /**
     * 日期选择回调
     */
    public interface OnDateSelectListener {
        void onDateSelected(Date date);
    }
    
    /**
     * 特征选择回调
     */
    public interface OnFeatureSelectListener {
        /**
         * Each method receives the selected item's getId(), not its index in the list.
         */
        void onSkinColorSelected(int skinColorId);
        void onLipColorSelected(int lipColorId);
        void onHeightSelected(int heightId);
        void onWeightSelected(int weightId);
    }
    
    /**
     * Null means no callback is made; the pickers that write to a TextView still update it.
     */
    private OnDateSelectListener dateListener;
    private OnFeatureSelectListener featureListener;
    
    /**
     * 设置特征选择监听
     */
    public void setOnSelectFeaturesListener(OnFeatureSelectListener listener) {
        this.featureListener = listener;
    }
    
    /**
     * 设置日期选择监听
     */
    public void setDateSelectListener(OnDateSelectListener listener) {
        this.dateListener = listener;
    }
    
    /**
     * 显示日期选择器 (只包含年月日)
     * @param context Activity上下文
     * @param tvValue 显示日期的TextView
     */
    public void showDatePicker(Activity context, TextView tvValue) {
        // The wheels open at the current moment.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so the month argument 1 selects the second month of year
        // 1900 as the earliest choice.
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        // Setting year, month and day to their own current values leaves the time-of-day fields as
        // they were, so the range ends at the current moment and today is the latest selectable
        // day.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));

        // On confirm the TextView shows the date as yyyy-MM-dd before the listener runs. The type
        // array below shows only the year, month and day wheels, with blank labels.
        new TimePickerBuilder(context, (date, v) -> {
            tvValue.setText(formatDate(date));
            if (dateListener != null) {
                dateListener.onDateSelected(date);
            }
        })
                .setTitleBgColor(-1)
                .setTitleColor(context.getResources().getColor(R.color.color_333333))
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubmitColor(context.getResources().getColor(R.color.color_333333))
                .setCancelColor(context.getResources().getColor(R.color.color_999999))
                .setDividerColor(context.getResources().getColor(R.color.line_color))
                .isCenterLabel(false)
                .setDecorView((ViewGroup) context.getWindow().getDecorView().findViewById(android.R.id.content))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "").build()
                .show();
    }
    
    /**
     * 显示日期时间选择器 (包含年月日时分)，可选范围从当前时间开始
     * @param context Activity上下文
     */
    public void showDateTimePicker(Activity context) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // startDate takes the current year, month, day, hour and minute, while seconds and
        // milliseconds keep their values from getInstance(). The earliest choice is therefore the
        // current minute, and no end calendar is passed.
        startDate.set(endDate.get(Calendar.YEAR),
                endDate.get(Calendar.MONTH),
                endDate.get(Calendar.DAY_OF_MONTH), 
                endDate.get(Calendar.HOUR_OF_DAY),
                endDate.get(Calendar.MINUTE));

        // No TextView is updated here, so without a date listener the chosen value is discarded.
        new TimePickerBuilder(context, (date, v) -> {
            if (dateListener != null) {
                dateListener.onDateSelected(date);
            }
        })
                .setTitleBgColor(-1)
                .setTitleColor(context.getResources().getColor(R.color.color_333333))
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubmitColor(context.getResources().getColor(R.color.color_333333))
                .setCancelColor(context.getResources().getColor(R.color.color_999999))
                .setDividerColor(context.getResources().getColor(R.color.line_color))
                .isCenterLabel(false)
                .setDecorView((ViewGroup) context.getWindow().getDecorView().findViewById(android.R.id.content))
                .setDate(selectedDate)
                .setRangDate(startDate, null)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("", "", "", "", "", "").build()
                .show();
    }
    
    /**
     * 显示特征选择器 (肤色或唇色)
     * @param context Activity上下文
     * @param tvValue 显示值的TextView
     * @param optionsBean 特征配置Bean
     * @param key 特征key ("skin_colour" 为肤色，其他为唇色)
     */
    public void showFeaturePicker(Activity context, TextView tvValue,
                                  CommunityPersonalCenterBean.DataBean.FeaturesBean optionsBean,
                                  String key) {
        // options1 indexes the skin_color list when key is "skin_colour" and the lip_color list
        // for any other key, including null. The binding below uses the same test, so the index
        // and the list always match. Example: key "skin_colour" with options1 2 passes
        // getSkin_color().get(2).getId() to onSkinColorSelected.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            if (featureListener != null) {
                if ("skin_colour".equals(key)) {
                    int skinColorId = optionsBean.getSkin_color().get(options1).getId();
                    featureListener.onSkinColorSelected(skinColorId);
                } else {
                    int lipColorId = optionsBean.getLip_color().get(options1).getId();
                    featureListener.onLipColorSelected(lipColorId);
                }
            }
            // The text shown is getPickerViewText() of the same item whose id was reported.
            if ("skin_colour".equals(key)) {
                tvValue.setText(optionsBean.getSkin_color().get(options1).getPickerViewText());
            } else {
                tvValue.setText(optionsBean.getLip_color().get(options1).getPickerViewText());
            }
        })
                .setTitleText("")
                .setTitleBgColor(0xffffffff)
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubmitColor(context.getResources().getColor(R.color.color_FF0000))
                .setCancelColor(context.getResources().getColor(R.color.color_999999))
                .setTextColorCenter(0xff000000)
                .setTitleColor(context.getResources().getColor(R.color.color_FF0000))
                .setDecorView((ViewGroup) context.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        // The list is bound after the picker is built but before show(), so the picker is never shown
        // empty.
        if ("skin_colour".equals(key)) {
            pvOptions.setPicker(optionsBean.getSkin_color());
        } else {
            pvOptions.setPicker(optionsBean.getLip_color());
        }
        pvOptions.show();
    }
    
    /**
     * 显示身高体重选择器
     * @param context Activity上下文
     * @param tvHeight 身高显示TextView
     * @param tvWeight 体重显示TextView
     * @param optionsBean 特征配置Bean
     */
    public void showHeightWeightPicker(Activity context, TextView tvHeight, TextView tvWeight,
                                       CommunityPersonalCenterBean.DataBean.FeaturesBean optionsBean) {
        // option1 indexes the height list and option2 the weight list, matching the order given to
        // setNPicker() below; swapping either side mismatches the ids.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, (option1, option2, option3, v) -> {
            String tx1 = optionsBean.getHeight().get(option1).getPickerViewText();
            String tx2 = optionsBean.getWeight().get(option2).getPickerViewText();
            
            // The listener gets two separate calls, the height id first and then the weight id.
            if (featureListener != null) {
                featureListener.onHeightSelected(optionsBean.getHeight().get(option1).getId());
                featureListener.onWeightSelected(optionsBean.getWeight().get(option2).getId());
            }

            tvHeight.setText(tx1);
            tvWeight.setText(tx2);
        })
                .setTitleText("")
                .setTitleBgColor(0xffffffff)
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubmitColor(context.getResources().getColor(R.color.color_FF0000))
                .setCancelColor(context.getResources().getColor(R.color.color_999999))
                .setTextColorCenter(0xff000000)
                .setTitleColor(context.getResources().getColor(R.color.color_FF0000))
                .setDecorView((ViewGroup) context.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        
        // Two lists give two linked wheels; no third list is passed.
        pvOptions.setNPicker(optionsBean.getHeight(), optionsBean.getWeight(), null);
        pvOptions.show();
    }
    
    /**
     * 格式化日期为 yyyy-MM-dd
     */
    public static String formatDate(Date date) {
        // A new formatter is made on each call, using the default locale and time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }
    
    /**
     * 格式化日期时间为 yyyy-MM-dd HH:mm
     */
    public static String formatDateTime(Date date) {
        // HH is the 24-hour clock, so a time in the afternoon shows as hours 13 to 23.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }
}
