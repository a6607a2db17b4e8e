/*
 * Declares an empty interface whose implementers gain no methods or constants.
 */
package app.ui.availability;

public interface ConfirmationMarker {
}
