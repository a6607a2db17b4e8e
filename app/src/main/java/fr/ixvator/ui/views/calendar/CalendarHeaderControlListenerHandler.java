package fr.ixvator.ui.views.calendar;

/**
 * Listen events on the {@link fr.ixvator.ui.views.calendar.CalendarHeaderControlDelegateView}.
 */

public interface CalendarHeaderControlListenerHandler {

    /**
     * Performed when the user can want to show next month.
     */
    public void onNextMonthClicked();

    /**
     * Performed when the user can want to show previous month.
     */
    public void onPreviousMonthClicked();
}
