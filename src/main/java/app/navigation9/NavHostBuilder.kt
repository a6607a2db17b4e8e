/*
 * Picks one of four navigation transitions by the integer kind, passing the scope argument and the
 * helper's events to the matching NavTransitions factory.
 */
package app.navigation9

import animation.TransitionScope

import transitions.NavTransitions

class NavHostBuilder(val graph: NavigationHelper, val kind: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> return NavTransitions.enterTransition(
                (obj as TransitionScope),
                graph.events
            )
            1 -> return NavTransitions.exitTransition(
                (obj as TransitionScope),
                graph.events
            )
            2 -> return NavTransitions.popEnterTransition(
                (obj as TransitionScope),
                graph.events
            )
            else -> return NavTransitions.popExitTransition(
                (obj as TransitionScope),
                graph.events
            )
        }
    }
}
