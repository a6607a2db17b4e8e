package fr.ixvator.ui.views.calendar;

import fr.ixvator.entities.calendar.AvailabilityCalendar;

/**
 * View to show a calendar with availability for a property
 */
public interface AvailabilityCalendarView {


    /**
     * Replaces the shown calendar with the given one and redraws.
     */
    void renderAvailabilityView(AvailabilityCalendar calendar);
}
