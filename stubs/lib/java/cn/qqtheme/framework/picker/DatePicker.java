// Stand-in for the AndroidPicker library's DatePicker: a dialog with year, month and day wheels
// (NumberPickers) inside a date range, a title line and "确定" / "取消". The wheel listener hears every
// change of a wheel (scrolled, or set with NumberPicker.setValue); "确定" reports the date as Strings
// (month and day two digits).
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    private final Activity activity;
    private boolean canceledOnTouchOutside = true;
    private boolean useWeight;
    private int topPadding;
    private int startYear = 1970, startMonth = 1, startDay = 1;
    private int endYear = 2050, endMonth = 12, endDay = 31;
    private int year, month, day;
    private boolean resetWhileWheel = true;
    private int dividerColor = Color.LTGRAY;
    private int cancelTextColor = Color.BLACK;
    private int submitTextColor = Color.BLACK;
    private int topLineColor = Color.LTGRAY;
    private int textColor = Color.BLACK;
    private int labelTextColor = Color.BLACK;
    private CharSequence titleText = "";
    private OnYearMonthDayPickListener onDatePickListener;
    private OnWheelListener onWheelListener;

    private AlertDialog dialog;
    private TextView titleView;
    private Wheel yearWheel, monthWheel, dayWheel;

    public DatePicker(Activity activity) {
        this.activity = activity;
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
        day = now.get(Calendar.DAY_OF_MONTH);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    /** Month is 1-based. */
    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** When true, turning the year resets month and day to their first items (month turning resets day). */
    public void setResetWhileWheel(boolean reset) {
        resetWhileWheel = reset;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setLabelTextColor(int color) {
        labelTextColor = color;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    public void setTitleText(CharSequence text) {
        titleText = text == null ? "" : text;
        if (titleView != null) titleView.setText(titleText);
    }

    public String getSelectedYear() {
        return String.valueOf(year);
    }

    public String getSelectedMonth() {
        return twoDigits(month);
    }

    public String getSelectedDay() {
        return twoDigits(day);
    }

    public void show() {
        clampSelection();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(0, topPadding, 0, 0);

        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(textColor);
        titleView.setText(titleText);
        int pad = Math.round(8 * activity.getResources().getDisplayMetrics().density);
        titleView.setPadding(pad, pad, pad, pad);
        root.addView(titleView);
        View topLine = new View(activity);
        topLine.setBackgroundColor(topLineColor);
        root.addView(topLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        yearWheel = addWheel(wheels, "年");
        monthWheel = addWheel(wheels, "月");
        dayWheel = addWheel(wheels, "日");
        root.addView(wheels);
        // dividerColor paints one line under the whole row of wheels here. In AndroidPicker it
        // colours the divider lines around the selected item of each wheel.
        View divider = new View(activity);
        divider.setBackgroundColor(dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        fillYears();
        fillMonths();
        fillDays();

        yearWheel.listener = new Runnable() {
            @Override
            public void run() {
                year = startYear + yearWheel.getValue();
                if (resetWhileWheel) {
                    month = firstMonth();
                    day = firstDay();
                }
                clampSelection();
                fillMonths();
                fillDays();
                if (onWheelListener != null) onWheelListener.onYearWheeled(yearWheel.getValue(), getSelectedYear());
            }
        };
        monthWheel.listener = new Runnable() {
            @Override
            public void run() {
                month = firstMonth() + monthWheel.getValue();
                if (resetWhileWheel) day = firstDay();
                clampSelection();
                fillDays();
                if (onWheelListener != null) onWheelListener.onMonthWheeled(monthWheel.getValue(), getSelectedMonth());
            }
        };
        dayWheel.listener = new Runnable() {
            @Override
            public void run() {
                day = firstDay() + dayWheel.getValue();
                if (onWheelListener != null) onWheelListener.onDayWheeled(dayWheel.getValue(), getSelectedDay());
            }
        };

        // The picker opens as a centred AlertDialog with its own button bar under the wheels.
        // AndroidPicker instead shows it as a bottom popup, with cancel, title and submit in a bar
        // above the wheels.
        dialog = new AlertDialog.Builder(activity)
                .setView(root)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (onDatePickListener != null) {
                            onDatePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
                        }
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitTextColor);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelTextColor);
    }

    private Wheel addWheel(LinearLayout parent, String label) {
        Wheel wheel = new Wheel(activity);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Wheel text colour and the one-pixel selection divider are set only on API 29 and up, so
        // older devices keep the platform NumberPicker look. AndroidPicker's own wheel view
        // applies textColor on every version.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(textColor);
            wheel.setSelectionDividerHeight(1);
        }
        LinearLayout.LayoutParams params = useWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parent.addView(wheel, params);
        TextView labelView = new TextView(activity);
        labelView.setText(label);
        labelView.setTextColor(labelTextColor);
        parent.addView(labelView);
        return wheel;
    }

    private void fillYears() {
        String[] items = new String[endYear - startYear + 1];
        for (int i = 0; i < items.length; i++) items[i] = String.valueOf(startYear + i);
        yearWheel.setItems(items, year - startYear);
    }

    private void fillMonths() {
        int first = firstMonth();
        int last = year == endYear ? endMonth : 12;
        String[] items = new String[last - first + 1];
        for (int i = 0; i < items.length; i++) items[i] = twoDigits(first + i);
        monthWheel.setItems(items, month - first);
    }

    private void fillDays() {
        int first = firstDay();
        int last = lastDay();
        String[] items = new String[last - first + 1];
        for (int i = 0; i < items.length; i++) items[i] = twoDigits(first + i);
        dayWheel.setItems(items, day - first);
    }

    private int firstMonth() {
        return year == startYear ? startMonth : 1;
    }

    private int firstDay() {
        return year == startYear && month == startMonth ? startDay : 1;
    }

    private int lastDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return year == endYear && month == endMonth ? Math.min(endDay, days) : days;
    }

    private void clampSelection() {
        year = Math.max(startYear, Math.min(endYear, year));
        month = Math.max(firstMonth(), Math.min(year == endYear ? endMonth : 12, month));
        day = Math.max(firstDay(), Math.min(lastDay(), day));
    }

    private static String twoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    /** A NumberPicker over labels whose changes (by scrolling or by setValue) run one listener. */
    private static class Wheel extends NumberPicker {
        Runnable listener;
        private boolean silent;

        Wheel(Context context) {
            super(context);
            setOnValueChangedListener(new OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (!silent && listener != null) listener.run();
                }
            });
        }

        void setItems(String[] items, int index) {
            silent = true;
            setDisplayedValues(null);
            setMinValue(0);
            setMaxValue(items.length - 1);
            setDisplayedValues(items);
            setValue(Math.max(0, Math.min(items.length - 1, index)));
            silent = false;
        }

        @Override
        public void setValue(int value) {
            int old = getValue();
            super.setValue(value);
            if (!silent && old != getValue() && listener != null) listener.run();
        }
    }
}
