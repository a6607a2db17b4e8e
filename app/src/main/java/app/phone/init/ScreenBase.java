/*
 * Empty abstract base class with no fields, methods or declared constructors.
 */
package app.phone.init;

public abstract class ScreenBase {
}
