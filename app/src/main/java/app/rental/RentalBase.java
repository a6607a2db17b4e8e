/*
 * Abstract base type with no members, fields or behavior of its own.
 */
package app.rental;

public abstract class RentalBase {
}
