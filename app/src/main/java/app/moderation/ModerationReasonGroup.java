/*
 * Empty abstract base that ReasonAbuse extends, separate from ModerationReason.
 */
package app.moderation;

public abstract class ModerationReasonGroup {
}
