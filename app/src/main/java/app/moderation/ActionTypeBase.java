/*
 * Empty abstract layer placing ActionType under StatusBase, with no added state.
 */
package app.moderation;

public abstract class ActionTypeBase extends StatusBase {
}
