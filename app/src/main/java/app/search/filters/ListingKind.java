package app.search.filters;

import abusereport.form.AbuseReportRoute;

/**
 * Two shared instances, demand and offer, each built once in the static initializer.
 */
public final class ListingKind extends AbuseReportRoute {

    public static final ListingKind demand;

    public static final ListingKind offer;

    static {
        ListingKind adsLabels = new ListingKind("demand");
        demand = adsLabels;
        ListingKind categoryConfig = new ListingKind("offer");
        offer = categoryConfig;
    }

    /**
     * The string is passed straight to the superclass constructor without any checks.
     */
    public ListingKind(String str) {
        super(str);
    }

}
