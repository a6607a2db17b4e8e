/*
 * Receives the DepositAlertAction of an alert once it is confirmed or dismissed.
 */
package app.deposit5;

public interface DepositAlertListener {
    void onDismissed(DepositAlertAction action);

    void onConfirmed(DepositAlertAction action);
}
