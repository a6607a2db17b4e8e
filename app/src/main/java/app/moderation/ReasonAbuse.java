/*
 * Shared ReasonAbuse instance; it extends ModerationReasonGroup, not ModerationReason.
 */
package app.moderation;

public final class ReasonAbuse extends ModerationReasonGroup {
    public static final ReasonAbuse Instance = new ReasonAbuse();
}
