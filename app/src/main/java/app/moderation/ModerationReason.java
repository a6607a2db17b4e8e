/*
 * Empty abstract base extended by ReasonSpam and ReasonOther, with no state.
 */
package app.moderation;

public abstract class ModerationReason {
}
