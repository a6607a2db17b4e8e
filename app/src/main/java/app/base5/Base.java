/*
 * Abstract class with no members; subclasses inherit nothing beyond Object.
 */
package app.base5;

public abstract class Base {
}
