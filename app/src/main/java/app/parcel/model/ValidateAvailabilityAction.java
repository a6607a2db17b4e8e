/*
 * Route constant for "validate-availability", built on AbuseReportRoute. toString returns
 * "ValidateAvailability" rather than the route string.
 */
package app.parcel.model;

import abusereport.form.AbuseReportRoute;

public final class ValidateAvailabilityAction extends AbuseReportRoute {
    public static final ValidateAvailabilityAction VALIDATE_AVAILABILITY = new ValidateAvailabilityAction("validate-availability");

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Any instance equals any other, whatever route was passed in, which is why hashCode can
        // return a constant.
        if (!(o instanceof ValidateAvailabilityAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 2041129467;
    }

    @Override
    public final String toString() {
        return "ValidateAvailability";
    }

    public ValidateAvailabilityAction(String route) {
        super(route);
    }
}
