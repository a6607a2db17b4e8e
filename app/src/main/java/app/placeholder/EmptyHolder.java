/*
 * Declares an empty final class with no fields, methods or explicit constructor.
 */
package app.placeholder;

public final class EmptyHolder {

}
