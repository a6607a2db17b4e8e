/*
 * Declares no members, so implementing it adds only the type, no behaviour.
 */
package app.passwordrules;

public interface PasswordCheck {
}
