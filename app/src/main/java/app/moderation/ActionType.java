/*
 * Exposes three distinct ActionType constants that compare by identity, since no shown class
 * overrides equals.
 */
package app.moderation;

public final class ActionType extends ActionTypeBase {
    public static final ActionType First = new ActionType();
    public static final ActionType Second = new ActionType();
    public static final ActionType Third = new ActionType();
}
