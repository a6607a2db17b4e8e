/*
 * Abstract base for profile events, declaring no members of its own.
 */
package app.ui.content;

public abstract class ProfileEvent {
}
