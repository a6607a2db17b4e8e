/*
 * Empty abstract root of StatusType2 and, through ActionTypeBase, of ActionType.
 */
package app.moderation;

public abstract class StatusBase {
}
