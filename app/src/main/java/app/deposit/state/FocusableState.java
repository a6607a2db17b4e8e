/*
 * Exposes focus through getFocused; ProSecurePaymentToggleState implements it.
 */
package app.deposit.state;

public interface FocusableState {
    boolean getFocused();
}
