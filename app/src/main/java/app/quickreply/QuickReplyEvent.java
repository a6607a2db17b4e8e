/*
 * Empty abstract base for quick-reply event types, with no state.
 */
package app.quickreply;

public abstract class QuickReplyEvent {
}
