/*
 * Screens of the profile report flow, each with a route string returned by getRoute;
 * MainReasonSelection, for instance, maps to "main_report_reason_selection".
 */
package app.profilereport.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReportRoute {
    MainReasonSelection("main_report_reason_selection"),
    SubReasonSelection("sub_report_reason_selection"),
    ReportSummary("report_summary");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String route;

    ReportRoute(String route) {
        this.route = route;
    }

    public final String getRoute() {
        return this.route;
    }
}
