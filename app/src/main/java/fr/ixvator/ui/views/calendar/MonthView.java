package fr.ixvator.ui.views.calendar;

/**
 * A view that renders a month.
 */
public interface MonthView {

    /**
     * Show the next month from the current.
     */
    public void showNextMonth();

    /**
     * Show the previous month from the current.
     */
    public void showPreviousMonth();

    /**
     * Method to set an adapter to display the month calendar
     */
    public void setMonthAdapter(AbstractMonthAdapter adapter);
}
