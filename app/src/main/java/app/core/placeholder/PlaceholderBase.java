/*
 * Empty abstract class that gives its subclasses a common supertype and no state or behavior.
 */
package app.core.placeholder;

public abstract class PlaceholderBase {}
