/*
 * Empty abstract class with no fields or methods of its own.
 */
package placeholders;

public abstract class PlaceholderBase { }
