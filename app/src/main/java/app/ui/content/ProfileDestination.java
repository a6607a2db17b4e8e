/*
 * Abstract profile destination type that adds no members to its parent.
 */
package app.ui.content;

public abstract class ProfileDestination extends AdViewProfileSupport {
}
