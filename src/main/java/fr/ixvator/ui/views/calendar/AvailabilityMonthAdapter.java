/*
 * Supplies the day cells of a month grid, using the list of available dates as the attached data.
 * Days found in an availability period are colored and the rest are grey. AbstractMonthAdapter
 * calls generateViewForDay only for days in the current month, and every cell reports itself
 * disabled so the grid ignores taps.
 */
package fr.ixvator.ui.views.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fr.ixvator.R;
import fr.ixvator.ui.utils.CalendarUtils;

import java.util.Date;
import java.util.List;

/**
 * Adapter to show the calendar for a property
 */

public class AvailabilityMonthAdapter extends AbstractMonthAdapter<List<Date>> {

    public AvailabilityMonthAdapter(List<Date> availabilityData, int year, int month, int firstDayInWeek) {
        super(availabilityData, year, month, firstDayInWeek);

    }


    @Override
    public View generateViewForDay(int positionInParent, View convertView, ViewGroup parent, Date dayDate, List<Date> availabilityData, int dayNumber) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (convertView == null) {
            // convertView comes only from cells of the in-month view type, which this method
            // inflated, so it is the same TextView-rooted layout and can be reused.
            convertView = inflater.inflate(R.layout.calendar_empty_cell, parent, false);
        }
        TextView dateTextView = (TextView) convertView;
        dateTextView.setText(String.valueOf(dayNumber));
        if (availabilityData != null && !availabilityData.isEmpty()) {
            boolean isDatePeriodCell = CalendarUtils.isDateInAvailabilityPeriod(dayDate, availabilityData);
            if (isDatePeriodCell) {
                dateTextView.setTextColor(getColor(R.color.availability_blue, parent.getContext()));
            } else {
                // Every branch sets a color because a recycled cell keeps the color of the day it
                // showed before.
                dateTextView.setTextColor(getColor(R.color.grey_dark, parent.getContext()));
            }
        } else {
            dateTextView.setTextColor(getColor(R.color.grey_dark, parent.getContext()));
        }

        return convertView;
    }

    private int getColor(int idResColor, Context context) {
        return context.getResources().getColor(idResColor);
    }

    /**
     * Disabled the cells to prevent click.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }
}
