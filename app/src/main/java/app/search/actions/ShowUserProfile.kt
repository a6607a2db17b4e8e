/*
 * Navigation action identifying a user profile by its user id.
 */
package app.search.actions

class ShowUserProfile(val userId: String) : NavigationAction()
