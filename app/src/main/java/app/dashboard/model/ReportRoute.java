/*
 * Two routes, TorteNia and Report, each holding the route string that getRoute returns; Report
 * gives "report".
 */
package app.dashboard.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ReportRoute {
    TorteNia("torteNia"),
    Report("report");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String route;

    private ReportRoute(String route) {
        this.route = route;
    }

    public final String getRoute() {
        return this.route;
    }
}
