/*
 * Three lifecycle states a channel subscription moves through, stored and tested by Subscription.
 */
package app.dispatch11;

public enum SubscriptionState {
    UNSUBSCRIBED,
    SUBSCRIBING,
    SUBSCRIBED
}
