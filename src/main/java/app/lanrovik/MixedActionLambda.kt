/*
 * Implements one untyped single-argument function whose behaviour is picked by the constructor's
 * kind. The cases empty two settings tables over a SqlConnection, build 200 ms slide-plus-fade
 * transitions, negate offsets, apply default semantics, set pop-up-to navigation options and add
 * assertion screens to a NavScope. Several cases create further instances of this class and pass
 * them as typed lambdas, so the kind numbers refer to one another and renumbering one case breaks
 * others. Each case casts the argument to the type it expects, so a mismatched argument throws
 * ClassCastException.
 */
package app.lanrovik

import app.animspec.AnimationSpecs
import app.appsdata.SwitchLambda
import app.destinations.AssertionDestinations
import app.navhost.DestinationRegistry
import app.navoptions.NavOptionsSpec
import app.navoptions.PopUpToSpec
import app.semantics.SemanticsDefaults
import app.semantics.SemanticsReceiver
import app.sqlite.SqlConnection
import app.transition.NavScope
import app.transition.Transitions

/**
 * 按 kind 分派的多种操作：清空数据表、转场动画、语义设置、导航选项与导航图构建。
 */
internal class MixedActionLambda(private val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val connection = p1 as SqlConnection
                val statement = connection.prepare("DELETE FROM SponsoredAdSettingEntity")
                // The statement is closed in finally, so it is released even when step throws. A
                // single step runs the whole DELETE.
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }

            1 -> {
                val connection = p1 as SqlConnection
                val statement = connection.prepare("DELETE FROM PageSettingEntity")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }

            2 -> {
                // Only checks that the argument is an Int and otherwise does nothing.
                p1 as Int
                return Unit
            }

            3 -> {
                p1 as NavScope
                // Enter transition whose slide offset comes from SwitchLambda kind 21, combined
                // with a fade-in, both over 200 ms.
                return Transitions.slideIn(
                    AnimationSpecs.tween(200),
                    SwitchLambda(kind = 21) as (Int) -> Int
                ).plus(
                    Transitions.fadeIn(AnimationSpecs.tween(200))
                )
            }

            4 -> {
                p1 as NavScope
                // Exit transition that takes its slide offset from kind 8, so the offset is
                // negated, for example 400 becomes -400.
                return Transitions.slideOut(
                    AnimationSpecs.tween(200),
                    MixedActionLambda(8) as (Int) -> Int
                ).plus(
                    Transitions.fadeOut(AnimationSpecs.tween(200))
                )
            }

            5 -> {
                p1 as NavScope
                // Same as kind 3, but the offset comes from kind 7, which negates it.
                return Transitions.slideIn(
                    AnimationSpecs.tween(200),
                    MixedActionLambda(7) as (Int) -> Int
                ).plus(
                    Transitions.fadeIn(AnimationSpecs.tween(200))
                )
            }

            6 -> {
                p1 as NavScope
                // Exit transition that uses the same SwitchLambda offset as kind 3.
                return Transitions.slideOut(
                    AnimationSpecs.tween(200),
                    SwitchLambda(kind = 21) as (Int) -> Int
                ).plus(
                    Transitions.fadeOut(AnimationSpecs.tween(200))
                )
            }

            7 -> {
                p1 as Int
                // Kinds 7 and 8 are the same negation; kinds 5 and 4 use them as slide offsets.
                return p1 * -1
            }

            8 -> {
                p1 as Int
                return p1 * -1
            }

            9 -> {
                p1 as SemanticsReceiver
                SemanticsDefaults.applyTo(p1)
                return Unit
            }

            10 -> {
                val receiver = p1 as PopUpToSpec
                // Kinds 10, 13, 18, 21 and 26 all only set inclusive on the pop-up-to entry they
                // receive.
                receiver.inclusive = true
                return Unit
            }

            11 -> {
                val receiver = p1 as NavOptionsSpec
                // Pops up to PhoneNumberAssertion with the inclusive setting from kind 13. Kinds
                // 20 and 27 do the same with kinds 21 and 26.
                receiver.popUpTo(
                    MixedActionLambda(13) as PopUpToSpec.() -> Unit,
                    "PhoneNumberAssertion"
                )
                return Unit
            }

            12 -> {
                val receiver = p1 as NavOptionsSpec
                // Same as kind 11 but targets EmailAssertion. Kind 19 repeats this with kind 18.
                receiver.popUpTo(
                    MixedActionLambda(10) as PopUpToSpec.() -> Unit,
                    "EmailAssertion"
                )
                return Unit
            }

            13 -> {
                val receiver = p1 as PopUpToSpec
                receiver.inclusive = true
                return Unit
            }

            14 -> {
                val scope = p1 as NavScope
                // Kinds 14 to 17 each add one assertion screen to the scope through the shared
                // DestinationRegistry. Kinds 22 to 25 and 28 repeat the same calls.
                return AssertionDestinations.addLandingScreen(scope, DestinationRegistry)
            }

            15 -> {
                val scope = p1 as NavScope
                return AssertionDestinations.addFormScreen(scope, DestinationRegistry)
            }

            16 -> {
                val scope = p1 as NavScope
                return AssertionDestinations.addCheckScreen(scope, DestinationRegistry)
            }

            17 -> {
                val scope = p1 as NavScope
                return AssertionDestinations.addResultScreen(scope, DestinationRegistry)
            }

            18 -> {
                val receiver = p1 as PopUpToSpec
                receiver.inclusive = true
                return Unit
            }

            19 -> {
                val receiver = p1 as NavOptionsSpec
                receiver.popUpTo(
                    MixedActionLambda(18) as PopUpToSpec.() -> Unit,
                    "EmailAssertion"
                )
                return Unit
            }

            20 -> {
                val receiver = p1 as NavOptionsSpec
                receiver.popUpTo(
                    MixedActionLambda(21) as PopUpToSpec.() -> Unit,
                    "PhoneNumberAssertion"
                )
                return Unit
            }

            21 -> {
                val receiver = p1 as PopUpToSpec
                receiver.inclusive = true
                return Unit
            }

            22 -> {
                val scope = p1 as NavScope
                return AssertionDestinations.addLandingScreen(scope, DestinationRegistry)
            }

            23 -> {
                val scope = p1 as NavScope
                return AssertionDestinations.addFormScreen(scope, DestinationRegistry)
            }

            24 -> {
                val scope = p1 as NavScope
                return AssertionDestinations.addCheckScreen(scope, DestinationRegistry)
            }

            25 -> {
                val scope = p1 as NavScope
                return AssertionDestinations.addResultScreen(scope, DestinationRegistry)
            }

            26 -> {
                val receiver = p1 as PopUpToSpec
                receiver.inclusive = true
                return Unit
            }

            27 -> {
                val receiver = p1 as NavOptionsSpec
                receiver.popUpTo(
                    MixedActionLambda(26) as PopUpToSpec.() -> Unit,
                    "PhoneNumberAssertion"
                )
                return Unit
            }

            28 -> {
                val scope = p1 as NavScope
                return AssertionDestinations.addLandingScreen(scope, DestinationRegistry)
            }

            else -> {
                // Handles kind 29 and every unlisted kind by adding the form screen, as kinds 15
                // and 23 do.
                val scope = p1 as NavScope
                return AssertionDestinations.addFormScreen(scope, DestinationRegistry)
            }
        }
    }
}
