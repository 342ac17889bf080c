// Replacement for PickerView 4.x's TimePickerView (not served): year..second wheels as the type flags
// say, kept within the range (days follow the month), submit hands the picked Date to the listener.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final int[] values = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : at(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? options.endDate : at(2100, 11, 31, 23, 59, 59);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            values[i] = date.get(FIELDS[i]);
            if (options.type[i]) {
                final int level = i;
                pickers[i] = addWheel();
                pickers[i].setWrapSelectorWheel(options.cyclic);
                pickers[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                    values[level] = newVal;
                    refresh();
                });
            }
        }
        refresh();
    }

    private static Calendar at(int y, int mo, int d, int h, int mi, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, mo, d, h, mi, s);
        return c;
    }

    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min = i == 2 ? 1 : 0;
            int max = i == 1 ? 11 : i == 2 ? at(values[0], values[1], 1, 0, 0, 0).getActualMaximum(Calendar.DAY_OF_MONTH)
                    : i == 3 ? 23 : 59;
            if (i == 0 || atStart) {
                min = start.get(FIELDS[i]);
            }
            if (i == 0 || atEnd) {
                max = Math.min(max, end.get(FIELDS[i]));
                if (i == 0) {
                    max = end.get(FIELDS[0]);
                }
            }
            values[i] = Math.max(min, Math.min(max, values[i]));
            atStart = atStart && values[i] == start.get(FIELDS[i]);
            atEnd = atEnd && values[i] == end.get(FIELDS[i]);
            if (pickers[i] != null) {
                String[] texts = new String[max - min + 1];
                for (int v = min; v <= max; v++) {
                    texts[v - min] = (i == 1 ? v + 1 : v) + mPickerOptions.labels[i];
                }
                setValues(pickers[i], min, max, texts, values[i]);
            }
        }
    }

    @Override
    protected void returnData() {
        for (int i = 0; i < 6; i++) {
            if (pickers[i] != null) {
                values[i] = pickers[i].getValue();
            }
        }
        refresh();
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(
                    at(values[0], values[1], values[2], values[3], values[4], values[5]).getTime(), btnSubmit);
        }
    }
}
