/*
 * Navigation action naming a draft; a plain class, so compared by identity.
 */
package app.navigation6

class ShowDraft(val draftId: String) : ShowAction()
