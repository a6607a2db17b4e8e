/*
 * Implements a single function type whose behaviour is chosen by caseIndex, so one class can serve
 * as many different callbacks. Some indexes are no-op callbacks that return Unit, and some mark a
 * popUpTo as inclusive. Others build navigation options that pop back to a named route, and others
 * supply NavHost enter and exit transitions. Each route case builds its inner popUpTo block by
 * creating another instance with a different index, so those index pairs must stay in step. Every
 * case that uses its argument casts it first, so an argument of the wrong type throws
 * ClassCastException.
 */
package app.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.carousel.ComposeHelpers
import galnemex.navigation.DefaultSpacing
import fr.ixvator.features.adreport.AdReportOption

// Shared function object for nav options, NavHost transitions and simple callbacks, selected by caseIndex
class NavGraphLambda(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * The index is fixed at construction. Because the class is an (Any?) -> Any? function, callers
     * cast the result to what their case returns: Unit for option blocks, or a transition for the
     * spec cases. Any index outside 0 to 28, negative ones included, falls to the last branch,
     * which casts the argument to AdReportOption and returns its title.
     */
    override fun invoke(p1: Any?): Any? =
        when (caseIndex) {
            0 -> {
                Unit
            }

            1 -> {
                // Returns a new IllegalStateException as the function result; nothing is thrown
                // here, unlike index 4.
                IllegalStateException()
            }

            2 -> {
                Unit
            }

            3 -> {
                // Setting inclusive makes popUpTo remove the target destination as well, not only
                // the entries above it. Indexes 6, 13, 15 and 22 do the same and serve as the
                // inner blocks of the route cases.
                val p1 = p1 as PopUpToBuilder
                p1.inclusive = true
                Unit
            }

            4 -> {
                // Always throws, so any call through index 4 ends with this exception and returns
                // nothing.
                throw IllegalStateException("Flow#Full requires email assertion. This should not be called.")
            }

            5 -> {
                Unit
            }

            6 -> {
                val p1 = p1 as PopUpToBuilder
                p1.inclusive = true
                Unit
            }

            7 -> {
                val p1 = p1 as NavOptionsBuilder
                // Pops up to and including PhoneNumberAssertion, because the inner block is index
                // 3, which sets inclusive. For example, with a stack of A, PhoneNumberAssertion,
                // B, navigating with these options leaves only A beneath the new destination.
                p1.popUpTo("PhoneNumberAssertion") { NavGraphLambda(3).invoke(this) }
            }

            8 -> {
                val p1 = p1 as NavOptionsBuilder
                // Works like index 7 but targets EmailAssertion, with index 6 setting the
                // inclusive flag.
                p1.popUpTo("EmailAssertion") { NavGraphLambda(6).invoke(this) }
            }

            // Indexes 9 to 12 map to enter, exit, pop-enter and pop-exit in that order, each
            // delegating to ComposeHelpers with DefaultSpacing. The groups at 18 to 21 and 25 to
            // 28 repeat the same mapping.
            9 -> ComposeHelpers.enterSpec(
                p1 as AnimatedContentTransitionScope<NavBackStackEntry>,
                DefaultSpacing
            )

            10 -> ComposeHelpers.exitSpec(
                p1 as AnimatedContentTransitionScope<NavBackStackEntry>,
                DefaultSpacing
            )

            11 -> ComposeHelpers.popEnterSpec(
                p1 as AnimatedContentTransitionScope<NavBackStackEntry>,
                DefaultSpacing
            )

            12 -> ComposeHelpers.popExitSpec(
                p1 as AnimatedContentTransitionScope<NavBackStackEntry>,
                DefaultSpacing
            )

            13 -> {
                val p1 = p1 as PopUpToBuilder
                p1.inclusive = true
                Unit
            }

            14 -> {
                Unit
            }

            15 -> {
                val p1 = p1 as PopUpToBuilder
                p1.inclusive = true
                Unit
            }

            16 -> {
                val p1 = p1 as NavOptionsBuilder
                // Pops inclusively to EmailAssertion through index 13. Index 17 does the same for
                // PhoneNumberAssertion through index 15, and index 24 does so through index 22.
                p1.popUpTo("EmailAssertion") { NavGraphLambda(13).invoke(this) }
            }

            17 -> {
                val p1 = p1 as NavOptionsBuilder
                p1.popUpTo("PhoneNumberAssertion") { NavGraphLambda(15).invoke(this) }
            }

            18 -> ComposeHelpers.enterSpec(
                p1 as AnimatedContentTransitionScope<NavBackStackEntry>,
                DefaultSpacing
            )

            19 -> ComposeHelpers.exitSpec(
                p1 as AnimatedContentTransitionScope<NavBackStackEntry>,
                DefaultSpacing
            )

            20 -> ComposeHelpers.popEnterSpec(
                p1 as AnimatedContentTransitionScope<NavBackStackEntry>,
                DefaultSpacing
            )

            21 -> ComposeHelpers.popExitSpec(
                p1 as AnimatedContentTransitionScope<NavBackStackEntry>,
                DefaultSpacing
            )

            22 -> {
                val p1 = p1 as PopUpToBuilder
                p1.inclusive = true
                Unit
            }

            23 -> {
                Unit
            }

            24 -> {
                val p1 = p1 as NavOptionsBuilder
                p1.popUpTo("PhoneNumberAssertion") { NavGraphLambda(22).invoke(this) }
            }

            25 -> ComposeHelpers.enterSpec(
                p1 as AnimatedContentTransitionScope<NavBackStackEntry>,
                DefaultSpacing
            )

            26 -> ComposeHelpers.exitSpec(
                p1 as AnimatedContentTransitionScope<NavBackStackEntry>,
                DefaultSpacing
            )

            27 -> ComposeHelpers.popEnterSpec(
                p1 as AnimatedContentTransitionScope<NavBackStackEntry>,
                DefaultSpacing
            )

            28 -> ComposeHelpers.popExitSpec(
                p1 as AnimatedContentTransitionScope<NavBackStackEntry>,
                DefaultSpacing
            )

            else -> (p1 as AdReportOption).title
        }

}
