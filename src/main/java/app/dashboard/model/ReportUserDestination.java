/*
 * Shared ReportUser destination built on MeltaRexContent, with type 6 and an icon from
 * IconProvider.getIcon() taken at class load. equals treats any two instances of this class as
 * equal and hashCode is a fixed constant, so instances are interchangeable in sets and maps.
 */
package app.dashboard.model;

import app.fenlelio.IconProvider;
import app.ui.screens.MeltaRexContent;

public final class ReportUserDestination extends MeltaRexContent {
    public static final ReportUserDestination INSTANCE = new ReportUserDestination(6, IconProvider.getIcon());

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportUserDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -62729761;
    }

    @Override
    public final String toString() {
        return "ReportUser";
    }

    public ReportUserDestination(int type, Object icon) {
        super(type, icon);
    }
}
