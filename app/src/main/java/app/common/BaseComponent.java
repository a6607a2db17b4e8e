/*
 * Abstract base type with no members, so subclasses inherit only the type itself.
 */
package app.common;

public abstract class BaseComponent {
}
