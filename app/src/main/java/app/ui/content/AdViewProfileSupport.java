/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package app.ui.content;

public abstract class AdViewProfileSupport {
}
