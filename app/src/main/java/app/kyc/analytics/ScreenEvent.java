/*
 * Subtype of AnalyticsEvent that adds no methods; the display events implement it.
 */
package app.kyc.analytics;

public interface ScreenEvent extends AnalyticsEvent {
}
