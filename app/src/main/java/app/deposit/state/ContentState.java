/*
 * Empty marker type shared by deposit content states and actions.
 */
package app.deposit.state;

public interface ContentState {
}
