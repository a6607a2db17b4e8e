/*
 * Declares an abstract class with no members, usable only as a base for subclasses.
 */
package app.delivery5;

public abstract class DeliveryBase {
}
