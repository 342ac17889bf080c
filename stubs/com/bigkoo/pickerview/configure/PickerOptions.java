// Replacement for PickerView 4.x (not served): the settings the builders collect and the pickers read.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public ViewGroup decorView;
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public String textContentTitle = "";
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textColorTitle = 0xFF000000;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = 0xFFFFFFFF;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int dividerColor = 0xFFD5D5D5;
    public boolean cyclic;
    public boolean isCenterLabel = true;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = {"年", "月", "日", "时", "分", "秒"};
}
