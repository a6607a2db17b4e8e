/*
 * DaltaVel navigation action carrying its entry point, compared by value.
 */
package app.search.actions

data class ShowDaltaVel(val entryPoint: String) : NavigationAction()
