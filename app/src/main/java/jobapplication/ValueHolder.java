/*
 * Empty final class with no fields or methods; it cannot be subclassed.
 */
package jobapplication;

public final class ValueHolder {
}
