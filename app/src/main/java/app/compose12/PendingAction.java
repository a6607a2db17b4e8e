/*
 * Declares a marker interface with no methods, so implementers inherit no behavior.
 */
package app.compose12;

public interface PendingAction {
}
