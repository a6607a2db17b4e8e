/*
 * Combines a header with arrows and a title, a month grid and a text list of availability periods
 * into one calendar for an AvailabilityCalendar. currentVisibleDate tracks the shown month and
 * must stay in step with the month inside the adapter. Both start at the current month, and each
 * arrow click moves both by one month before the title, the arrow states and the info text are
 * refreshed. New data from renderAvailabilityView replaces the adapter's dates and redraws the
 * info text. It also recomputes the navigable range, from the current month to the last
 * availability date.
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
 * Render a view to render simple availability calendar for a property.
 */
public class SimpleCalendarView extends AbstractAvailabilityCalendarView implements CalendarHeaderControlListenerHandler {

    private Calendar currentVisibleDate;
    /**
     * maxDateMonth and minDateMonth bound navigation: an arrow is hidden when the visible month
     * matches the bound on its side.
     */
    private Calendar maxDateMonth;
    private Calendar minDateMonth;
    private MonthView calendarView;
    private CalendarHeaderControlDelegateView controlHeader;
    private AvailabilityView availableDayInfos;
    private AbstractMonthAdapter monthAdapter;
    private TextView monthTitleView;


    public SimpleCalendarView(Context context) {
        super(context);
        init();
    }

    public SimpleCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SimpleCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Refresh view for data changed
     */
    @Override
    protected void refreshViewForDataChanged() {
        List<Date> lbcCalendarDates = availabilityCalendar == null ? null : availabilityCalendar.getAllAvailableDays();
        List<Availability> availabilities = availabilityCalendar == null ? null : availabilityCalendar.getAvailabilities();
        
        maxDateMonth = CalendarUtils.getMaxAvailabilityDate(availabilities);
        minDateMonth = CalendarUtils.getCurrentMonthCalendar();
        // Only the dates attached to the existing adapter change, and the month shown stays where
        // the user navigated.
        resetMonthAdapter(lbcCalendarDates);
        refreshControlLayout();
        if (availabilityCalendar == null) {
            availableDayInfos.clearAvailabilityView();
        } else {
            // AvailabilityCalendar.getAvailabilitiesForMonth takes month then year, while
            // showAvailabilityViewForMonth takes year then month. Calendar.MONTH is zero-based, so
            // January is 0.
            availableDayInfos.showAvailabilityViewForMonth(currentVisibleDate.get(Calendar.YEAR), currentVisibleDate.get(Calendar.MONTH), availabilityCalendar.getAvailabilitiesForMonth(currentVisibleDate.get(Calendar.MONTH), currentVisibleDate.get(Calendar.YEAR)), false);
        }
    }

    /**
     * Refresh control layout
     */
    private void refreshControlLayout() {
        // Manage the visibility of the title bar.
        if (monthAdapter == null) {
            monthTitleView.setVisibility(INVISIBLE);
            controlHeader.setNextMonthEnabled(false);
            controlHeader.setPreviousMonthEnabled(false);
        } else {
           monthTitleView.setVisibility(VISIBLE);
           monthTitleView.setText(CalendarUtils.formatCalendarTitle(currentVisibleDate));

            // Managing the state of navigation arrows
            if (CalendarUtils.isSameMonth(currentVisibleDate, minDateMonth)) {
                controlHeader.setPreviousMonthEnabled(false);
            } else {
                controlHeader.setPreviousMonthEnabled(true);
            }

            if (CalendarUtils.isSameMonth(currentVisibleDate, maxDateMonth)) {
                controlHeader.setNextMonthEnabled(false);
            } else {
                controlHeader.setNextMonthEnabled(true);
            }
        }

    }


    /**
     * Init all the component of this calendar
     */
    private void init() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.cb_simplecalendar, this, true);
        controlHeader = (CalendarHeaderControlDelegateView) v.findViewById(R.id.calendar_control_header_view);
        controlHeader.addCalendarHeaderControlListener(this);
        calendarView = (MonthView) v.findViewById(R.id.simple_calendar_view);
        availableDayInfos = (AvailabilityView) v.findViewById(R.id.simple_calendar_info_view);
        currentVisibleDate = Calendar.getInstance();
        maxDateMonth = Calendar.getInstance();
        minDateMonth = Calendar.getInstance();
        // The title is looked up inside the header's content view, so the header layout must
        // supply content through its main_content attribute before this runs.
        monthTitleView = (TextView) controlHeader.getHeaderContentView().findViewById(2131690243);
        // availabilityCalendar is still null during construction, so the adapter starts with no
        // dates and updateInfoText clears the info view.
        List<Date> lbcCalendarDates = availabilityCalendar == null ? null : availabilityCalendar.getAllAvailableDays();
        resetMonthAdapter(lbcCalendarDates);
        refreshControlLayout();
        updateInfoText();
    }


    @Override
    public void onNextMonthClicked() {
        currentVisibleDate.add(Calendar.MONTH, 1);
        // Reading the time forces the Calendar to recompute its fields after add, so later get
        // calls see the new month.
        currentVisibleDate.getTimeInMillis();
        calendarView.showNextMonth();
        refreshControlLayout();
        updateInfoText();
    }

    @Override
    public void onPreviousMonthClicked() {
        currentVisibleDate.add(Calendar.MONTH, -1);
        currentVisibleDate.getTimeInMillis();
        calendarView.showPreviousMonth();
        refreshControlLayout();
        updateInfoText();
    }


    /**
     * Reset the month adapter for new date.
     */
    private void resetMonthAdapter(List<Date> lbcCalendarDates) {
        if (monthAdapter == null) {
            // The adapter is built once, from the visible month. Later calls only swap the
            // attached dates and notify the grid.
            monthAdapter = new AvailabilityMonthAdapter(lbcCalendarDates, currentVisibleDate.get(Calendar.YEAR), currentVisibleDate.get(Calendar.MONTH), 7);
            calendarView.setMonthAdapter(monthAdapter);
        } else {
            monthAdapter.setAttachedObjects(lbcCalendarDates);
            monthAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Update the text showing what day is free.
     */
    private void updateInfoText() {

        if (availabilityCalendar == null) {
            availableDayInfos.clearAvailabilityView();
        } else {
            availableDayInfos.showAvailabilityViewForMonth(currentVisibleDate.get(Calendar.YEAR), currentVisibleDate.get(Calendar.MONTH), availabilityCalendar.getAvailabilitiesForMonth(currentVisibleDate.get(Calendar.MONTH), currentVisibleDate.get(Calendar.YEAR)), false);
        }
    }
}
