/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.render;

public abstract class AbstractStyle {
}
