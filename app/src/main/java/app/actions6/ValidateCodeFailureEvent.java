/*
 * Marker for validate-code events that represent a failure; adds no members.
 */
package app.actions6;

public interface ValidateCodeFailureEvent extends ValidateCodeEvent {
}
