/*
 * Navigation action holding a list id; a plain class, so compared by identity.
 */
package app.navigation6

class ShowList2(val listId: String) : ShowAction()
