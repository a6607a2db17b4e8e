package fr.ixvator.ui.views.calendar;

import android.view.View;

/**
 * <p>A delegate view to use as monthView header to notify when month change occurs.
 * It allow to delegates month checking for a calendar.
 */
public interface CalendarHeaderControlDelegateView {

    /**
     * Get the header content view of this view.
     */
    public View getHeaderContentView();

    /**
     * Add a {@link fr.ixvator.ui.views.calendar.CalendarHeaderControlListenerHandler}
     * @param calendarHeaderControlListener the listener implementation to add.
     */
    public void addCalendarHeaderControlListener(CalendarHeaderControlListenerHandler calendarHeaderControlListener);

    /**
     * Enable the hide or show next month ui element
     */

    public void setNextMonthEnabled(boolean isEnabled);

    /**
     * Enable the hide or show previous month ui element
     */
    public void setPreviousMonthEnabled(boolean isEnabled);



}
