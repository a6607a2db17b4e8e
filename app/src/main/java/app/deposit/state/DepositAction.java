/*
 * Marker for content states that are actions; LaunchCamera implements it.
 */
package app.deposit.state;

public interface DepositAction extends ContentState {
}
