/*
 * Empty marker interface with no methods, typed as a quick-reply UI event.
 */
package app.quickreply;

public interface QuickReplyUiEvent {
}
