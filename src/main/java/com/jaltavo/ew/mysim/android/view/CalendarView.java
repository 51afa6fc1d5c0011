/*
 * A date field: a text view shows a date string, and tapping it opens a DatePickerDialog seeded
 * from the shared calendar. setDate puts incoming text on screen and parses it into that calendar,
 * so the dialog opens on that date. Picking a date writes it back to the calendar, formats it with
 * DateUtils.dateFormat, shows it, and passes the string to callback. callback starts as
 * EmptyDateCallback, which does nothing, so picked dates reach no caller until setCallback is
 * used.
 */
package com.jaltavo.ew.mysim.android.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.BirthdayBaseBinding;

import app.util.DateUtils;

import com.jaltavo.ew.mysim.android.R;

import kotlin.Unit;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarView extends FrameLayout {
    public final BirthdayBaseBinding binding;

    /**
     * Holds the date the dialog opens on. setDate and the dialog's date listener both update it.
     */
    public final Calendar calendar;

    public Function1<? super String, Unit> callback;

    /**
     * An empty string returns early and leaves both the text and the calendar unchanged. Any other
     * text is shown exactly as given before it is parsed. Unparseable text therefore stays on
     * screen while the calendar moves to the current date.
     */
    public final void setDate(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        if (TextUtils.isEmpty((CharSequence) date)) {
            return;
        }

        TextView calendarText = binding.tvCalendar;

        Intrinsics.checkNotNullExpressionValue(calendarText, "binding.tvCalendar");
        CharSequence text = date;
        calendarText.setText(text);
        Calendar currentCalendar = calendar;

        Intrinsics.checkNotNullExpressionValue(currentCalendar, "calendar");

        String dateStr = date;
        Intrinsics.checkNotNullParameter(dateStr, "date");

        // Falls back to the current date when the text cannot be parsed
        Date result;
        try {
            result = DateUtils.dateFormat.parse(dateStr);
            if (result == null) {
                result = new Date();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            result = new Date();
        }
        // After a parse failure this is the current moment, so the next dialog opens on today.
        currentCalendar.setTime(result);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        BirthdayBaseBinding inflated = (BirthdayBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.component_calendar_view, this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(\u2026alendar_view, this, true)");
        binding = inflated;
        calendar = Calendar.getInstance();
        callback = (Function1) EmptyDateCallback.INSTANCE;
        binding.tvCalendar.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The dialog opens on the calendar's YEAR, MONTH and DAY_OF_MONTH (Calendar fields
                // 1, 2 and 5).
                DatePickerDialog datePicker = new DatePickerDialog(context, 3, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public final void onDateSet(DatePicker v, int year, int month, int dayOfMonth) {
                        // DatePicker gives the month zero-based, the same convention Calendar.set
                        // uses, so no adjustment is needed. For example, March arrives as 2.
                        calendar.set(year, month, dayOfMonth);

                        Calendar currentCalendar = CalendarView.this.calendar;

                        Intrinsics.checkNotNullExpressionValue(currentCalendar, "calendar");
                        Intrinsics.checkNotNullParameter(currentCalendar, "calendar");
                        Date time = currentCalendar.getTime();

                        Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
                        Date date = time;
                        Intrinsics.checkNotNullParameter(date, "date");
                        String text = DateUtils.dateFormat.format(date);
                        TextView calendarText = CalendarView.this.binding.tvCalendar;
                        Intrinsics.checkNotNullExpressionValue(calendarText, "binding.tvCalendar");
                        calendarText.setText((CharSequence) text);
                        Function1 it = CalendarView.this.getCallback();

                        Intrinsics.checkNotNullExpressionValue(text, "date");
                        // Runs after the text is updated, so the callback sees the same string
                        // that is displayed.
                        it.invoke(text);
                    }
                }, CalendarView.this.calendar.get(1), CalendarView.this.calendar.get(2), CalendarView.this.calendar.get(5));

                // Relabels the negative (-2) and positive (-1) buttons with app strings. The
                // dialog itself stays the click handler, so OK still delivers the picked date to
                // onDateSet.
                datePicker.setButton(-2, (CharSequence) context.getString(R.string.cancel), datePicker);
                datePicker.setButton(-1, (CharSequence) context.getString(R.string.ok), datePicker);
                datePicker.show();
            }
        });
    }

    public final Function1<String, Unit> getCallback() {
        return (Function1<String, Unit>) callback;
    }

    /**
     * The parameter named calendar is the new callback. A null value is rejected by the check.
     */
    public final void setCallback(Function1<? super String, Unit> calendar) {
        Intrinsics.checkNotNullParameter(calendar, "<set-?>");
        callback = calendar;
    }
}
