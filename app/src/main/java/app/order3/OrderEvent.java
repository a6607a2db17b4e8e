/*
 * Declares an empty abstract class with no fields or methods of its own.
 */
package app.order3;

public abstract class OrderEvent {
}
