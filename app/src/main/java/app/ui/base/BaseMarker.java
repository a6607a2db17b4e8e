/*
 * Declares an empty abstract class with no fields, constructors or methods of its own.
 */
package app.ui.base;

public abstract class BaseMarker {}
