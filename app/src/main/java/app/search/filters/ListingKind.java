/*
 * Defines two ListingKind values, demand and offer, built in a static initializer, which passes
 * each lowercase route string to the AbuseReportRoute constructor.
 */
package app.search.filters;

import abusereport.form.AbuseReportRoute;

public final class ListingKind extends AbuseReportRoute {

    public static final ListingKind demand;

    public static final ListingKind offer;

    static {
        demand = new ListingKind("demand");
        offer = new ListingKind("offer");
    }

    public ListingKind(String route) {
        super(route);
    }

}
