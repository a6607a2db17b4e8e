/*
 * Acts as a one-argument function whose kind selects what to do with the argument. It can set or
 * apply semantics on a SemanticsPropertyReceiver, return a transition spec for ValroRixContent, or
 * return the argument's runtime class. Kinds that only cast the argument return Unit and change
 * nothing, but a wrong argument type still throws ClassCastException.
 */
package app.compose.state

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.carousel.ComposeHelpers
import app.compose.semantics.CloseButtonContent
import app.compose.semantics.Semantics
import app.valrorix.ValroRixContent
import fr.ixvator.features.telmerex.TelmeRexViewModel

class SemanticsLambda(
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0, 1, 3, 8 -> {
                p as SemanticsPropertyReceiver
                Unit
            }
            2 -> {
                (p as SemanticsPropertyReceiver).set(CloseButtonContent.semanticsKey, Unit)
                Unit
            }
            4, 5, 6, 7, 15 -> {
                Semantics.applySemantics(p as SemanticsPropertyReceiver)
                Unit
            }
            // Returns the state's Class object instead of Unit.
            9 -> {
                (p as TelmeRexViewModel.State).javaClass
            }
            10 -> {
                // Kinds 10 to 13 return transition specs for ValroRixContent: enter, exit, pop
                // enter and pop exit.
                ComposeHelpers.enterSpec(p as AnimatedContentTransitionScope<*>, ValroRixContent)
            }
            11 -> {
                ComposeHelpers.exitSpec(p as AnimatedContentTransitionScope<*>, ValroRixContent)
            }
            12 -> {
                ComposeHelpers.popEnterSpec(p as AnimatedContentTransitionScope<*>, ValroRixContent)
            }
            13 -> {
                ComposeHelpers.popExitSpec(p as AnimatedContentTransitionScope<*>, ValroRixContent)
            }
            14 -> {
                p as String
                Unit
            }
            else -> {
                // Like kinds 0, 1, 3 and 8, any unlisted kind only checks the argument type.
                p as SemanticsPropertyReceiver
                Unit
            }
        }
    }
}
