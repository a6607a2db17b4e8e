/*
 * Analytics event that also reports a navigation kind through getNavigationType.
 */
package app.kyc.analytics;

import analytics.event.ActionKind;

public interface CtaEvent extends AnalyticsEvent {
    ActionKind getNavigationType();
}
