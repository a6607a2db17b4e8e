/*
 * Shows two consecutive months side by side: the right-hand calendar, title and availability
 * summary follow currentVisibleDate, and the left-hand ones always show the month after it. Header
 * arrow callbacks move currentVisibleDate and both MonthViews by one month together, then
 * refreshControlLayout updates the titles and enables or disables the arrows against minDateMonth
 * and maxDateMonth, and updateInfoText redraws both summaries. refreshViewForDataChanged reads
 * availabilityCalendar from the parent class, can widen the navigable range, and pushes the new
 * available days into the two adapters. The adapters are created once, in init, and later calls
 * only replace their data.
 */
package fr.ixvator.ui.views.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import fr.ixvator.R;
import fr.ixvator.entities.calendar.Availability;
import fr.ixvator.ui.utils.CalendarUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Calendar view which displays two calendars on the screen at the same time.
 */
public class TwoCalendarView extends AbstractAvailabilityCalendarView implements CalendarHeaderControlListenerHandler {
    private CalendarHeaderControlDelegateView controlHeader;
    private MonthView rightCalendarView;
    private MonthView leftCalendarView;
    private AvailabilityView rightAvailableDayInfos;
    private AvailabilityView leftAvailableDayInfos;
    private TextView rightMonthTitleView;
    private TextView leftMonthTitleView;
    /**
     * Month shown by the right-hand calendar; the left-hand calendar is derived from it by adding
     * one month wherever it is needed.
     */
    private Calendar currentVisibleDate;
    /**
     * Lower navigation bound: the previous arrow is disabled while the right-hand month equals
     * this month, compared by month through isSameMonth.
     */
    private Calendar minDateMonth;
    /**
     * Upper navigation bound: the next arrow is disabled while the left-hand month (right month +
     * 1) equals this month.
     */
    private Calendar maxDateMonth;
    private AbstractMonthAdapter leftMonthAdapter;
    private AbstractMonthAdapter rightMonthAdapter;

    public TwoCalendarView(Context context) {
        super(context);
        init();
    }

    public TwoCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TwoCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Initializes the view
     */
    private void init() {
        //we build the linear layout
        View hostingView = LayoutInflater.from(getContext()).inflate(R.layout.view_two_calendar_hosting_view, this, true);

        controlHeader = (CalendarHeaderControlDelegateView) hostingView.findViewById(R.id.calendar_header_control);
        controlHeader.addCalendarHeaderControlListener(this);

        rightCalendarView = (MonthView) hostingView.findViewById(R.id.right_calendar_view);
        leftCalendarView = (MonthView) hostingView.findViewById(R.id.left_calendar_view);

        rightAvailableDayInfos = (AvailabilityView) hostingView.findViewById(R.id.right_available_day_info);
        leftAvailableDayInfos = (AvailabilityView) hostingView.findViewById(R.id.left_available_day_info);

        // Starts at the current moment, so the right calendar opens on the current month.
        currentVisibleDate = Calendar.getInstance();

        //as calendar start at current month
        maxDateMonth = Calendar.getInstance();
        // One month ahead because the left calendar already shows next month, e.g. opened in
        // March: right March, left April, max April, so next starts disabled.
        maxDateMonth.add(Calendar.MONTH, 1);

        minDateMonth = Calendar.getInstance();

        rightMonthTitleView = (TextView) controlHeader.getHeaderContentView().findViewById(R.id.right_month_title);
        leftMonthTitleView = (TextView) controlHeader.getHeaderContentView().findViewById(R.id.left_month_title);

        //we bind an adapter on the calendar
        resetMonthAdapter(availabilityCalendar == null ? null : availabilityCalendar.getAllAvailableDays());

        // Runs after the adapters are bound, so both are non-null and the titles are shown instead
        // of hidden.
        refreshControlLayout();

        updateInfoText();
    }

    @Override
    public void onNextMonthClicked() {
        currentVisibleDate.add(Calendar.MONTH, 1);
        // Call get time belows, to force revalidation of calendar
        currentVisibleDate.getTimeInMillis();

        // Both views move by exactly one month, as currentVisibleDate did, which keeps left =
        // right + 1.
        rightCalendarView.showNextMonth();
        leftCalendarView.showNextMonth();

        // Must follow the date change so the arrow states are checked against the new month pair.
        refreshControlLayout();

        updateInfoText();
    }

    @Override
    public void onPreviousMonthClicked() {
        // Mirror of onNextMonthClicked: date first, then both views, then titles, arrows and
        // summaries.
        currentVisibleDate.add(Calendar.MONTH, -1);
        currentVisibleDate.getTimeInMillis();

        rightCalendarView.showPreviousMonth();
        leftCalendarView.showPreviousMonth();

        refreshControlLayout();

        updateInfoText();
    }

    @Override
    protected void refreshViewForDataChanged() {
        // With no availabilityCalendar both lists are null and the adapters receive null data.
        List<Date> lbcCalendarDates = availabilityCalendar == null ? null : availabilityCalendar.getAllAvailableDays();
        List<Availability> availabilities = availabilityCalendar == null ? null : availabilityCalendar.getAvailabilities();

        Calendar maxAvaibilityDate = CalendarUtils.getMaxAvailabilityDate(availabilities);

        // maxDateMonth only ever grows here; Calendar.before is false for a non-Calendar argument,
        // so a null maximum leaves it unchanged.
        if (maxDateMonth.before(maxAvaibilityDate)) {
            maxDateMonth = maxAvaibilityDate;
        }

        // Recomputed on every data change rather than kept from init.
        minDateMonth = CalendarUtils.getCurrentMonthCalendar();

        // Adapters already exist by now, so this only swaps their data and notifies them.
        resetMonthAdapter(lbcCalendarDates);
        refreshControlLayout();

        if (availabilityCalendar == null) {
            rightAvailableDayInfos.clearAvailabilityView();
            leftAvailableDayInfos.clearAvailabilityView();
        } else {
            // Note the argument order: showAvailabilityViewForMonth takes year then month,
            // getAvailabilitiesForMonth takes month then year.
            rightAvailableDayInfos.showAvailabilityViewForMonth(currentVisibleDate.get(Calendar.YEAR), currentVisibleDate.get(Calendar.MONTH),
                    availabilityCalendar.getAvailabilitiesForMonth(currentVisibleDate.get(Calendar.MONTH), currentVisibleDate.get(Calendar.YEAR)), false);

            // Cloned so adding a month does not move currentVisibleDate itself.
            Calendar calendarLeftVisible = (Calendar) currentVisibleDate.clone();
            calendarLeftVisible.add(Calendar.MONTH, 1);
            leftAvailableDayInfos.showAvailabilityViewForMonth(calendarLeftVisible.get(Calendar.YEAR), calendarLeftVisible.get(Calendar.MONTH),
                    availabilityCalendar.getAvailabilitiesForMonth(calendarLeftVisible.get(Calendar.MONTH), calendarLeftVisible.get(Calendar.YEAR)), false);
        }
    }

    /**
     * Adapters act as the marker of a connected model: without them titles are hidden and both
     * arrows disabled.
     */
    private void refreshControlLayout() {
        //if we have no model connected to the view we don't display the summary
        if (rightMonthAdapter != null && leftMonthAdapter != null) {

            Calendar calendarLeftVisible = (Calendar) currentVisibleDate.clone();
            calendarLeftVisible.add(Calendar.MONTH, 1);

            rightMonthTitleView.setVisibility(View.VISIBLE);
            leftMonthTitleView.setVisibility(View.VISIBLE);
            rightMonthTitleView.setText(CalendarUtils.formatCalendarTitle(currentVisibleDate));
            leftMonthTitleView.setText(CalendarUtils.formatCalendarTitle(calendarLeftVisible));

            // Example: min March, right March gives previous disabled; after moving to April it is
            // enabled again.
            if (CalendarUtils.isSameMonth(currentVisibleDate, minDateMonth)) {
                controlHeader.setPreviousMonthEnabled(false);
            } else {
                controlHeader.setPreviousMonthEnabled(true);
            }
            // Example: max June, right May makes left June, so next is disabled; the left calendar
            // can never go past the max month.
            if (CalendarUtils.isSameMonth(calendarLeftVisible, maxDateMonth)) {
                controlHeader.setNextMonthEnabled(false);
            } else {
                controlHeader.setNextMonthEnabled(true);
            }
        } else {
            //we hide the information not materialised with a model
            rightMonthTitleView.setVisibility(View.INVISIBLE);
            leftMonthTitleView.setVisibility(View.INVISIBLE);
            // With no model both arrows stay disabled, so navigation cannot start.
            controlHeader.setNextMonthEnabled(false);
            controlHeader.setPreviousMonthEnabled(false);
        }
    }

    /**
     * Reset the month adapter
     */
    private void resetMonthAdapter(List<Date> lbcCalendarDates) {
        // Both adapters are created together, so they are either both null (first call from init)
        // or both set; later calls take the else branch.
        if (rightMonthAdapter == null && leftMonthAdapter == null) {
            //Assigns a new adapter for the calendar
            rightMonthAdapter = new AvailabilityMonthAdapter(lbcCalendarDates, currentVisibleDate.get(Calendar.YEAR),
                    currentVisibleDate.get(Calendar.MONTH), 7);
            rightCalendarView.setMonthAdapter(rightMonthAdapter);

            //We get the next month
            Calendar leftCal = (Calendar) currentVisibleDate.clone();
            // Calendar.add rolls the year over, so December on the right gives January of the next
            // year on the left.
            leftCal.add(Calendar.MONTH, 1);
            // Call get time belows, to force revalidation of calendar
            leftCal.getTimeInMillis();

            //Attach a new adapter for the calendar
            leftMonthAdapter = new AvailabilityMonthAdapter(lbcCalendarDates, leftCal.get(Calendar.YEAR),
                    leftCal.get(Calendar.MONTH), 7);
            leftCalendarView.setMonthAdapter(leftMonthAdapter);
        } else {
            // Same date list for both adapters; each adapter keeps its own month and only the data
            // changes.
            rightMonthAdapter.setAttachedObjects(lbcCalendarDates);
            rightMonthAdapter.notifyDataSetChanged();

            leftMonthAdapter.setAttachedObjects(lbcCalendarDates);
            leftMonthAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Updates the information text from each calendar
     */
    private void updateInfoText() {
        // Same logic as the summary part of refreshViewForDataChanged: cleared without a model,
        // otherwise right shows the visible month and left the following one.
        if (availabilityCalendar == null) {
            rightAvailableDayInfos.clearAvailabilityView();
            leftAvailableDayInfos.clearAvailabilityView();
        } else {
            rightAvailableDayInfos.showAvailabilityViewForMonth(currentVisibleDate.get(Calendar.YEAR), currentVisibleDate.get(Calendar.MONTH),
                    availabilityCalendar.getAvailabilitiesForMonth(currentVisibleDate.get(Calendar.MONTH), currentVisibleDate.get(Calendar.YEAR)), false);

            //We get the next month
            Calendar lbcCal = (Calendar) currentVisibleDate.clone();
            // Clone plus one month, so currentVisibleDate keeps pointing at the right-hand month.
            lbcCal.add(Calendar.MONTH, 1);
            // Call get time belows, to force revalidation of calendar
            lbcCal.getTimeInMillis();
            leftAvailableDayInfos.showAvailabilityViewForMonth(
                    lbcCal.get(Calendar.YEAR), lbcCal.get(Calendar.MONTH),
                    availabilityCalendar.getAvailabilitiesForMonth(lbcCal.get(Calendar.MONTH), lbcCal.get(Calendar.YEAR)), false);
        }
    }
}
