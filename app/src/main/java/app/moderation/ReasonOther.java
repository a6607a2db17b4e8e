/*
 * Shared ReasonOther instance, a ModerationReason that compares by identity.
 */
package app.moderation;

public final class ReasonOther extends ModerationReason {
    public static final ReasonOther Instance = new ReasonOther();
}
