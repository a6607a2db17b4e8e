package fr.ixvator.ui.views.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import fr.ixvator.R;
import fr.ixvator.ui.views.calendar.utils.MonthDisplayHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Abstract adapter for the month view
 */


public abstract class AbstractMonthAdapter<T> extends BaseAdapter {

    private T mAttachedObjects;

    private MonthDisplayHelper monthDisplayHelper;

    private List<DateDataWrapper> monthDates;

    private int year;

    private int month;


    /**
     * Create new adapter. When creating a new adapter, you can attached objects to give informations to subclass.
     */
    public AbstractMonthAdapter(T data, int year, int month, int firstDayInWeek) {
        super();
        this.year = year;
        this.month = month;
        monthDisplayHelper = new MonthDisplayHelper(this.year, this.month, firstDayInWeek);
        // Built before mAttachedObjects is set, so generateDataForMonth must not rely on the
        // attached data.
        monthDates = generateDataForMonth();
        mAttachedObjects = data;

    }

    @Override
    public final int getCount() {
        return monthDates == null ? 0 : monthDates.size();
    }

    @Override
    public final Object getItem(int position) {
        // Items are not exposed through getItem; subclasses receive the date and attached objects
        // in generateViewForDay instead.
        return null;
    }

    @Override
    public final int getItemViewType(int position) {
        DateDataWrapper data = monthDates.get(position);
        // Type 1 marks a real day of the month, type 0 a padding cell; getViewTypeCount must stay
        // at 2 to match.
        return data.isInCurrentMonth ? 1 : 0;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View result = null;
        DateDataWrapper data = monthDates.get(position);
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0 :
                result = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_empty_cell, parent, false);
                // Padding cells are inflated fresh each time and hidden, so convertView is never
                // reused for them.
                result.setVisibility(View.GONE);
                break;
            case 1 :
                result = generateViewForDay(position, convertView, parent, data.date, this.mAttachedObjects, monthDisplayHelper.getDayAtPosition(position));
                break;
        }
        return result;

    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Produces offset leading blanks, one entry per day, then trailing blanks. Example: offset 3
     * and 30 days fill 33 cells, then 9 blanks bring the list to 42, six weeks of seven.
     */
    private List<DateDataWrapper> generateDataForMonth() {
        List<DateDataWrapper> result = new ArrayList<DateDataWrapper>();
        int offset = monthDisplayHelper.getOffset();

        // Fill the gap before the first day of the month
        for (int k = 0; k < offset; k++) {
            result.add(new DateDataWrapper());
        }

        int filledCol = offset + monthDisplayHelper.getNumberOfDaysInMonth();
        for (int i = offset; i < filledCol ; i++) {
            DateDataWrapper data = new DateDataWrapper();
            data.date = monthDisplayHelper.getDateForDayInMonthOrNull(i);
            // A day the helper cannot map to a date is treated as padding rather than shown.
            data.isInCurrentMonth = data.date != null;
            result.add(data);
        }

        // When exactly 41 cells are filled no trailing blank is added, so the list then holds 41
        // entries.
        if (filledCol < 41) {
            for (int j = filledCol; j < 42; j++) {
                result.add(new DateDataWrapper());
            }
        }

        return result;
    }

    /**
     * Only the helper's month changes; the year and month fields keep their constructor values.
     */
    public void goNextMonth() {
        monthDisplayHelper.nextMonth();
        generateDataAndRefresh();
    }

    public void goPreviousMonth() {
        monthDisplayHelper.previousMonth();
        generateDataAndRefresh();
    }

    protected void generateDataAndRefresh() {
        monthDates = generateDataForMonth();
        // The grid rebuilds from the regenerated list; callers need not notify again.
        notifyDataSetChanged();
    }

    /**
     * Note : fire {@link BaseAdapter#notifyDataSetChanged()} when attached object are changed.
     */
    public void setAttachedObjects(T data) {
        this.mAttachedObjects = data;
    }

    /**
     * Abstract method to override to perform generation of view for a date represented by a date.
     * @param positionInParent The child position in the parent view
     * @param convertView Child view reference
     * @param parent Parent view
     * @param dayDate Date representation
     * @param attachedObjects All objects given to the view for modification of item.
     * @param dayNumber Number of the day
     */
    public abstract View generateViewForDay(int positionInParent, View convertView, ViewGroup parent, Date dayDate, T attachedObjects, int dayNumber);

    public static class DateDataWrapper {
        public Date date;
        public boolean isInCurrentMonth;
    }
}
