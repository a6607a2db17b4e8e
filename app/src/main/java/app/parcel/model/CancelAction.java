/*
 * Route constant named "cancel", built on AbuseReportRoute. Every CancelAction equals every other
 * one, which keeps the constant hashCode consistent with equals.
 */
package app.parcel.model;

import abusereport.form.AbuseReportRoute;

public final class CancelAction extends AbuseReportRoute {
    public static final CancelAction CANCEL = new CancelAction("cancel");

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CancelAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 258107492;
    }

    @Override
    public final String toString() {
        return "Cancel";
    }

    public CancelAction(String route) {
        super(route);
    }
}
