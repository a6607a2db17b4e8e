/*
 * Declares no members, so implementing it adds only a type.
 */
package app.accounttype;

public interface AccountTypeMarker {
}
