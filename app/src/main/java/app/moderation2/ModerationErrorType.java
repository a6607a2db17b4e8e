/*
 * Marker type with no members, implemented by ModerationError here.
 */
package app.moderation2;

public interface ModerationErrorType {
}
