/*
 * Empty interface with no members; it only adds a type.
 */
package app.account.type;

public interface AccountTypeMarker {
}
