package fr.ixvator.ui.views.calendar.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * This class is a helper for presenting a calendar for a month. It is native class override to add some functionality
 */
public class MonthDisplayHelper extends android.util.MonthDisplayHelper {

    private int mMonth;
    private int mYear;

    public MonthDisplayHelper(int year, int month, int weekStartDay) {
        super(year, month, weekStartDay);
        mYear = year;
        mMonth = month;
        initCalendarForYearAndMonth(mYear, mMonth);
    }

    /**
     * Computes the day for a specified position
     *
     * @param position The position (between 0 and count od days displayed in calendar)
     * @return the day corresponding to position
     */
    public int getDayAtPosition(int position) {
        // Positions run row by row across a 7-column grid. For example, position 9 gives row 1,
        // column 2.
        final int row = position / 7;
        final int column = position % 7;
        return getDayAt(row, column);
    }

    /**
     * Return the date corresponding to the position
     *
     * @param position the position
     * @return null if position not match to a day of current month
     */
    public Date getDateForDayInMonthOrNull(int position) {
        final int row = position / 7;
        final int column = position % 7;
        final int dayPos = getDayAt(row, column);
        Date resultDate = null;

        // The day number alone is not enough, because getDayAt also returns day numbers for the
        // neighbouring months' cells.
        if (isWithinCurrentMonth(row, column)) {
            final Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, mYear);
            calendar.set(Calendar.MONTH, mMonth);
            calendar.set(Calendar.DAY_OF_MONTH, dayPos);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            // Call get time belows, to force revalidation of calendar
            calendar.getTimeInMillis();
            resultDate = calendar.getTime();
        }
        return resultDate;
    }

    /**
     * mYear and mMonth are advanced here alongside the superclass, so getDateForDayInMonthOrNull
     * builds dates for the month now shown.
     */
    @Override
    public void nextMonth() {
        super.nextMonth();
        // Starting from day 1 keeps the month step from depending on the day of month. December
        // (11) plus one gives January (0) of the next year.
        Calendar cal = initCalendarForYearAndMonth(mYear, mMonth);
        cal.add(Calendar.MONTH, 1);
        mYear = cal.get(Calendar.YEAR);
        mMonth = cal.get(Calendar.MONTH);
    }

    @Override
    public void previousMonth() {
        super.previousMonth();
        Calendar cal = initCalendarForYearAndMonth(mYear, mMonth);
        cal.add(Calendar.MONTH, -1);
        mYear = cal.get(Calendar.YEAR);
        mMonth = cal.get(Calendar.MONTH);
    }

    /**
     * Initiate a Calendar for year and month
     *
     * @param year  The year
     * @param month The month
     * @return The initiated Calendar
     */
    private static Calendar initCalendarForYearAndMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        // Call get time belows, to force revalidation of calendar
        cal.getTimeInMillis();
        return cal;
    }
}
