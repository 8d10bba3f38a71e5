// Stand-in for Android-PickerView's TimePickerView: a dialog with one wheel (NumberPicker) for each
// field that the builder shows, kept within its date range; the submit button hands the chosen
// date to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder builder;
    private final Dialog dialog;
    private final Calendar selected = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        Calendar start = builder.startDate;
        Calendar end = builder.endDate;
        if (start == null) {
            start = Calendar.getInstance();
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (end == null) {
            end = Calendar.getInstance();
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        final Calendar min = start;
        final Calendar max = end;
        if (builder.date != null) {
            selected.setTimeInMillis(builder.date.getTimeInMillis());
        }
        clamp(min, max);

        // The library's non-dialog mode places the picker in the activity's decor view, but this
        // stub always uses a Dialog and only moves its window to the bottom.
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(builder.context);
        Button cancel = new Button(builder.context);
        cancel.setText(builder.cancelText);
        cancel.setOnClickListener(v -> dialog.dismiss());
        final Button submit = new Button(builder.context);
        submit.setText(builder.submitText);
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (builder.listener != null) {
                builder.listener.onTimeSelect(selected.getTime(), submit);
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        LinearLayout row = new LinearLayout(builder.context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= builder.type.length || !builder.type[i]) {
                continue;
            }
            final int field = FIELDS[i];
            NumberPicker wheel = new NumberPicker(builder.context);
            wheel.setWrapSelectorWheel(builder.cyclic);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                selected.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                clamp(min, max);
                refresh();
            });
            wheels[i] = wheel;
            row.addView(wheel);
            String label = i < builder.labels.length ? builder.labels[i] : null;
            if (label != null && !label.isEmpty()) {
                TextView text = new TextView(builder.context);
                text.setText(label);
                row.addView(text);
            }
        }
        root.addView(row);
        refresh();
        dialog.setContentView(root);
        if (!builder.dialog && dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    private void clamp(Calendar min, Calendar max) {
        if (selected.before(min)) {
            selected.setTimeInMillis(min.getTimeInMillis());
        } else if (selected.after(max)) {
            selected.setTimeInMillis(max.getTimeInMillis());
        }
    }

    /** Each wheel shows the whole range of its field and the selected value. */
    private void refresh() {
        int[][] ranges = {
                {1900, 2100},
                {1, 12},
                {1, selected.getActualMaximum(Calendar.DAY_OF_MONTH)},
                {0, 23}, {0, 59}, {0, 59}};
        // Only the year wheel follows the start and end dates. Months and days outside the range
        // stay selectable and are clamped after a change, whereas the library narrows those wheels
        // at the ends of the range.
        if (builder.startDate != null) {
            ranges[0][0] = builder.startDate.get(Calendar.YEAR);
        }
        if (builder.endDate != null) {
            ranges[0][1] = builder.endDate.get(Calendar.YEAR);
        }
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            wheels[i].setMinValue(ranges[i][0]);
            wheels[i].setMaxValue(ranges[i][1]);
            int value = selected.get(FIELDS[i]);
            wheels[i].setValue(FIELDS[i] == Calendar.MONTH ? value + 1 : value);
        }
    }

    public void show() {
        dialog.show();
    }
}
