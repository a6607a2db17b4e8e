/*
 * Marker interface for an item that is also an action; it adds no members.
 */
package app.quickreply;

public interface QuickReplyAction extends QuickReplyItem {
}
