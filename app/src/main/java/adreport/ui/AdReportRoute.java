/*
 * Enumerates the three ad-report navigation destinations, each with a fixed route string that
 * route() returns, e.g. Wizard gives "ad_report_wizard".
 */
package adreport.ui;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AdReportRoute {
    Wizard("ad_report_wizard"),
    Error("ad_report_error"),
    Success("ad_report_success");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String route;

    AdReportRoute(String route) {
        this.route = route;
    }

    public final String route() {
        return this.route;
    }
}
