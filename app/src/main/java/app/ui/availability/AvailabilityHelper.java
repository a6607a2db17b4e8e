/*
 * Declares an abstract class with no members, so it cannot be instantiated directly.
 */
package app.ui.availability;

public abstract class AvailabilityHelper {
}
