/*
 * Declares Base, an abstract class with no fields or methods.
 */
package common;

public abstract class Base {
}
