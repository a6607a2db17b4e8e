/*
 * Throwable that only wraps a given cause and adds no fields or logic.
 */
package io.github.bratara.centrifuge;

public class SubscriptionErrorEvent extends Throwable {
    public SubscriptionErrorEvent(Throwable throwable) {
        super(throwable);
    }
}
