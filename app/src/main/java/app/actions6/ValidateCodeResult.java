/*
 * Result contract: each implementation maps itself to a validate-code event through logout.
 */
package app.actions6;

public interface ValidateCodeResult {
    ValidateCodeEvent logout();
}
