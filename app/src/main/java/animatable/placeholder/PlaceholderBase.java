/*
 * An empty abstract base class with no members or behavior.
 */
package animatable.placeholder;

public abstract class PlaceholderBase {}
