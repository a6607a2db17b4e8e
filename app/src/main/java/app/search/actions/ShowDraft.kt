/*
 * Navigation action identifying a draft by its id string.
 */
package app.search.actions

class ShowDraft(val draftId: String) : NavigationAction()
