/*
 * Shared ReasonSpam instance, a ModerationReason that compares by identity.
 */
package app.moderation;

public final class ReasonSpam extends ModerationReason {
    public static final ReasonSpam Instance = new ReasonSpam();
}
