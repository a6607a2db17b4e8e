/*
 * Navigation action with timestamp, user id and entry point; built from ShowAccountEntry events.
 */
package app.navigation6

class ShowUserProfile2(val timestamp: Long, val userId: String, val entryPoint: String) : ShowAction()
