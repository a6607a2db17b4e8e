/*
 * Declares an abstract class with no members, so it can only be subclassed, never instantiated
 * directly.
 */
package app.ui.base2;

public abstract class ContentNode {
}
