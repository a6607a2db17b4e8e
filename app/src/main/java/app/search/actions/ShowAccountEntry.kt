/*
 * Navigation action holding an account entry's timestamp, user id and entry point.
 */
package app.search.actions

class ShowAccountEntry(
    val timestamp: Long,
    val userId: String,
    val entryPoint: String,
) : NavigationAction()
