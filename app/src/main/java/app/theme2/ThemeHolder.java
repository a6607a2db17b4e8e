/*
 * Empty final class with no fields, constructors or methods.
 */
package app.theme2;

public final class ThemeHolder {
}
