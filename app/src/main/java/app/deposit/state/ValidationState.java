/*
 * Content state marker for validation results; adds no members.
 */
package app.deposit.state;

public interface ValidationState extends ContentState {
}
