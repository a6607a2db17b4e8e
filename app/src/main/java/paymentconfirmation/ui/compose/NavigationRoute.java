/*
 * Defines the app's navigation destinations, each holding a route string returned unchanged by
 * getRoute.
 */
package paymentconfirmation.ui.compose;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Navigation destinations; brace parts in a route are placeholders filled by navigation arguments.
 */
public enum NavigationRoute {
    Details("details"),
    /**
     * Three placeholders, so reaching this screen needs an estimation result, an origin and
     * property details, in that order.
     */
    Result("result/{estimation_result}/{origin}/{property_details}"),
    Legals("legals"),
    Success("success/{origin}"),
    Error("error");

    private static final EnumEntries entries;
    private final String route;

    static {
        NavigationRoute[] navigationRouteArray = NavigationRoute.values();
        // Wraps the values() array as Kotlin EnumEntries, built once at class load.
        entries = EnumEntriesKt.enumEntries(navigationRouteArray);
    }

    NavigationRoute(String string2) {
        this.route = string2;
    }

    public final String getRoute() {
        return this.route;
    }
}
