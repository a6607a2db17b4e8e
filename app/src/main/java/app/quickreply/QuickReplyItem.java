/*
 * Empty marker interface that QuickReplyAction extends; it declares no members.
 */
package app.quickreply;

public interface QuickReplyItem {
}
