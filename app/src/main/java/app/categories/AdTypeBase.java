/*
 * An empty abstract base type with no members, so subclasses inherit nothing from it.
 */
package app.categories;

public abstract class AdTypeBase {
}
