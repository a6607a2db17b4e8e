/*
 * Declares an interface with no members, so implementing it adds no required methods.
 */
package app.transferui;

public interface TransferConfirmationActions {
}
