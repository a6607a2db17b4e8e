/*
 * Groups availability ranges into one list that can be parceled, cloned, flattened into days or
 * filtered by month. The public constructor starts the list empty, and setAvailabilities may
 * replace it wholesale. writeToParcel, clone and getAllAvailableDays all expect the list to be
 * non-null. Parceling writes a count followed by each entry, and the Parcel constructor reads them
 * back in that order.
 */
package fr.ixvator.entities.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AvailabilityCalendar implements Parcelable, Cloneable {

    private List<Availability> availabilities;

    public AvailabilityCalendar() {
        availabilities = new ArrayList<>();
    }

    /**
     * Reads the count first, then that many entries, using Availability's class loader so its
     * Creator can be found.
     */
    protected AvailabilityCalendar(Parcel in) {
        int size = in.readInt();
        availabilities = new ArrayList<Availability>();
        for (int i = 0; i < size; i++) {
            Availability availability = in.readParcelable(Availability.class.getClassLoader());
            availabilities.add(availability);
        }
    }

    public static final Creator<AvailabilityCalendar> CREATOR = new Creator<AvailabilityCalendar>() {
        @Override
        public AvailabilityCalendar createFromParcel(Parcel in) {
            return new AvailabilityCalendar(in);
        }

        @Override
        public AvailabilityCalendar[] newArray(int size) {
            return new AvailabilityCalendar[size];
        }
    };

    /**
     * Stores the given list itself, not a copy, so later changes made by the caller show up here.
     */
    public void setAvailabilities(List<Availability> availabilities) {
        this.availabilities = availabilities;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count comes first so the reader knows how many entries follow.
        dest.writeInt(availabilities.size());
        for (Availability availability : availabilities) {
            dest.writeParcelable(availability, 0);
        }
    }

    public void addAvailability(Availability availability) {
        availabilities.add(availability);
    }

    /**
     * Concatenates each range's days in list order. Overlapping ranges yield repeated dates, and
     * each range's end date is included.
     */
    public List<Date> getAllAvailableDays() {
        List<Date> dates = new ArrayList<>();
        for (Availability availability : availabilities)
            dates.addAll(availability.getAllAvailableDays());

        return dates;
    }

    /**
     * Keeps the ranges that reach the given zero-based month. A null list gives an empty result.
     */
    public List<Availability> getAvailabilitiesForMonth(int month, int year) {
        List<Availability> availabilitiesForMonth = new ArrayList<>();
        if (availabilities != null)
            for (Availability availability : availabilities) {
                if (availability.hasMonth(month, year))
                    availabilitiesForMonth.add(availability);
            }
        return availabilitiesForMonth;
    }

    /**
     * Applies the same filter to any list. avails must be non-null because there is no null guard.
     */
    public static List<Availability> getAvailabilitiesForMonth(int month, int year, List<Availability> avails) {

        List<Availability> availabilitiesForMonth = new ArrayList<>();
        for (Availability availability : avails) {
            if (availability.hasMonth(month, year))
                availabilitiesForMonth.add(availability);
        }

        return availabilitiesForMonth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the live list, so edits made by callers change this calendar.
     */
    public List<Availability> getAvailabilities() {
        return availabilities;
    }

    public boolean hasAvailability() {
        return availabilities != null && !availabilities.isEmpty();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        AvailabilityCalendar cloned = null;
        try {
            cloned = (AvailabilityCalendar) super.clone();
            ArrayList<Availability> availibilities = new ArrayList<>();
            if (!availabilities.isEmpty()) {
                for (Availability availibility : availabilities) {
                    availibilities.add((availibility != null) ? (Availability) availibility.clone() : null);
                }
            }
            cloned.setAvailabilities(availibilities);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cloned;
    }
}
