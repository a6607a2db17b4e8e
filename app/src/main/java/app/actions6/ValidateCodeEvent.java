/*
 * Member-less common type for validate-code events, including the failure events below.
 */
package app.actions6;

public interface ValidateCodeEvent {
}
