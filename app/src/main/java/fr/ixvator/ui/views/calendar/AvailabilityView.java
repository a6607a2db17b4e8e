package fr.ixvator.ui.views.calendar;

import fr.ixvator.entities.calendar.Availability;

import java.util.List;

/**
 * Interface to generate a view to render the availability for a post.
 */
public interface AvailabilityView {

     /**
      * Method to render the days where the post is not available or occupied.
      * @param append Set to true to indicate that new availability data must not replace old. Otherwise clear old and replace by new.
      */
     public void showAvailabilityViewForMonth(int year, int month, List<Availability> availabilityList, boolean append);

     /**
      * Method to clear the current view of availability.
      */
     public void clearAvailabilityView();

}
