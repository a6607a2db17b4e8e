/*
 * Analytics event contract: an event name plus a value that may be null.
 */
package deposit;

public interface AnalyticsEvent {
    String getEventName();

    String getValue();
}
