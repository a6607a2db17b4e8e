/*
 * Final class with no members; AnalyticsParam keeps one instance of it as Companion.
 */
package app.analytics.consent;

public final class ConsentHolder {
}
