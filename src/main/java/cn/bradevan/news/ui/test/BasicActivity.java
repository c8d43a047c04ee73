/*
 * Shows a styled calendar and, as soon as a date is selected, hands that date back to the calling
 * activity and closes. The selected date is formatted as a yyyy-MM-dd string in the "targetDate"
 * extra, with result code 1. onCreate binds the view field before it sets listeners, colours and
 * text styles on it. Month changes reach this activity but are ignored.
 */
package cn.bradevan.news.ui.test;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bradevan.news.R;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class BasicActivity extends AppCompatActivity implements OnDateSelectedListener, OnMonthChangedListener {
    /**
     * A single formatter shared by all instances: four-digit year, two-digit month and two-digit
     * day joined by hyphens.
     */
    private static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    @Bind(R.id.calendarView)
    MaterialCalendarView widget;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, because Android throws once
        // content has been added; it removes the title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic);
        // Binding has to come after setContentView so calendarView can be found; widget stays null
        // until this line runs.
        ButterKnife.bind(this);
        widget.setOnDateChangedListener(this);
        widget.setOnMonthChangedListener(this);
        widget.setSelectionColor(getResources().getColor(R.color.skin_red));
        widget.setArrowColor(getResources().getColor(R.color.skin_red));
        widget.setHeaderTextAppearance(R.style.bottom_tab);
        widget.setWeekDayTextAppearance(R.style.bottom_tab);
    }


    private String formatSelectedDate(){
        final CalendarDay calendarDay = widget.getSelectedDate();
        // Gives an empty string when the widget has no selected date.
        return calendarDay == null ? "" :dateFormat.format(calendarDay.getDate());
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {

    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @Nullable CalendarDay date, boolean selected) {
        Intent intent = new Intent();
        // The date is read back from the widget's current selection, not from the date parameter
        // of this callback.
        intent.putExtra("targetDate", formatSelectedDate());
        setResult(1, intent);
        finish();
    }
}
