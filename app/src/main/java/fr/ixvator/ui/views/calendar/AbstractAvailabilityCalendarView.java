/*
 * Holds the AvailabilityCalendar for a LinearLayout-based calendar view. Each
 * renderAvailabilityView call stores the calendar and then runs the subclass hook
 * refreshViewForDataChanged, so subclasses redraw from the shared protected field.
 */
package fr.ixvator.ui.views.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import fr.ixvator.entities.calendar.AvailabilityCalendar;

public abstract class AbstractAvailabilityCalendarView extends LinearLayout implements AvailabilityCalendarView {

    protected AvailabilityCalendar availabilityCalendar;

    public AbstractAvailabilityCalendarView(Context context) {
        super(context);
    }

    /**
     * Chains to the four-argument LinearLayout constructor, which exists only from API level 21,
     * so it must not be called on older devices.
     */
    @SuppressLint("NewApi")
    public AbstractAvailabilityCalendarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public AbstractAvailabilityCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AbstractAvailabilityCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void renderAvailabilityView(AvailabilityCalendar availabilityCalendar) {
        this.availabilityCalendar = availabilityCalendar;
        refreshViewForDataChanged();
    }

    public AvailabilityCalendar getAvailabilityCalendar() {
        return availabilityCalendar;
    }

    /**
     * Stores the calendar without calling refreshViewForDataChanged, so the view keeps showing the
     * old data until renderAvailabilityView is used.
     */
    public void setAvailabilityCalendar(AvailabilityCalendar availabilityCalendar) {
        this.availabilityCalendar = availabilityCalendar;
    }



    protected abstract void refreshViewForDataChanged();
}
