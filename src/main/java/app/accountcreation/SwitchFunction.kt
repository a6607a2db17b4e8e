/*
 * Each branch casts the untyped argument to the type it expects and returns either a value or
 * Unit, so passing the wrong type for an instance's arity throws ClassCastException. The branches
 * serve animated content transitions, semantics and focus settings, navigation pop options, and
 * keys or labels for list items. Branches 15 and 2 build further instances of this class with
 * arities 16, 17 and 3, so those branch numbers are relied on within the same when.
 */
package app.accountcreation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.using
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.animation.TransitionDefaults
import app.appsdata.SwitchLambda
import app.carousel.popEnterSpec
import app.carousel.popExitSpec
import app.collections.ListUtils
import app.notifications.NotificationPreferencesScope
import app.ads.grid.BundleListLargeRowModel
import app.ads.grid.BundleListMediumRowModel
import app.ads.grid.BundleListSmallRowModel
import app.text.IndexedLabel
import fr.ixvator.features.gardalio.entities.MeldeVikMonthUIModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonBuilder

/**
 * Shared implementation of several small lambdas; [arity] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class SwitchFunction(
  val arity: Int,
) : Function1<Any?, Any?> {
  /**
   * Arity never changes after construction, so an instance runs the same branch on every call.
   * Arities outside 0 to 28 take the else branch, which behaves like 28.
   */
  override fun invoke(p1: Any?): Any? = when (arity) {
    28 -> {
      val model = p1 as MeldeVikMonthUIModel
      model.month
    }
    27 -> {
      val p1 = p1 as List<*>
      androidx.savedstate.serialization.serializers.p_2(Rd0.F_2.P(p1) as KSerializer<Any?>)
    }
    26 -> {
      val p1 = p1 as JsonBuilder
      p1.a = true
      Unit
    }
    25 -> {
      val p1 = p1 as SemanticsPropertyReceiver
      E1.w_2.e(p1)
      Unit
    }
    24 -> {
      val p1 = p1 as SemanticsPropertyReceiver
      E1.w_2.e(p1)
      Unit
    }
    23 -> {
      p1 as SemanticsPropertyReceiver
      Unit
    }
    22 -> {
      val p1 = p1 as SemanticsPropertyReceiver
      E1.w_2.e(p1)
      Unit
    }
    21 -> {
      val p1 = p1 as SemanticsPropertyReceiver
      E1.w_2.e(p1)
      E1.w_2.q(p1, 0)
      Unit
    }
    20 -> {
      p1 as SemanticsPropertyReceiver
      Unit
    }
    19 -> {
      // Builds a text from the index and the label; for example, index 3 with label Home gives
      // position 3: 'Home'.
      val p1 = p1 as IndexedLabel
      "position ${p1.index}: '${p1.label()}'"
    }
    18 -> {
      val p1 = p1 as SemanticsPropertyReceiver
      E1.w_2.l(p1, "")
      E1.w_2.r(p1, "")
      E1.x_2.a(p1)
      Unit
    }
    17 -> {
      // Serves as an offset for horizontal slides: a full width of 400 becomes -400, which places
      // content one width to the left.
      val p1 = p1 as Int
      -p1
    }
    16 -> {
      val p1 = p1 as Int
      -p1
    }
    15 -> {
      // Both states must be Numbers. Moving forward, for example from 1 to 2, the old content
      // exits to -fullWidth; moving back, from 2 to 1, the new content enters from -fullWidth.
      val p1 = p1 as AnimatedContentTransitionScope<*>
      // Slide in the direction of the state change, with a fade
      val transform = if ((p1.initialState as Number).toInt() < (p1.targetState as Number).toInt()) {
        val spec = TransitionDefaults.slideSpec
        val enter = slideInHorizontally(spec, SwitchLambda(21) as (Int) -> Int) + fadeIn()
        val exit = slideOutHorizontally(spec, SwitchFunction(16) as (Int) -> Int) + fadeOut()
        enter togetherWith exit
      } else {
        val spec = TransitionDefaults.slideSpec
        val enter = slideInHorizontally(spec, SwitchFunction(17) as (Int) -> Int) + fadeIn()
        val exit = slideOutHorizontally(spec, SwitchLambda(21) as (Int) -> Int) + fadeOut()
        enter togetherWith exit
      }
      // clip = false lets content draw outside the bounds while the container size animates.
      transform using SizeTransform(clip = false)
    }
    14 -> {
      val p1 = p1 as FocusProperties
      p1.canFocus = false
      Unit
    }
    13 -> {
      val p1 = p1 as NotificationPreferencesScope
      p1.key
    }
    12 -> {
      p1 as SemanticsPropertyReceiver
      Unit
    }
    11 -> {
      p1 as Boolean
      ListUtils.items
      Unit
    }
    10 -> {
      val p1 = p1 as BundleListLargeRowModel
      // Row models of each size, in branches 8 to 10, are keyed by the id of their first entry.
      p1.first.id
    }
    9 -> {
      val p1 = p1 as BundleListSmallRowModel
      p1.first.id
    }
    8 -> {
      val p1 = p1 as BundleListMediumRowModel
      p1.first.id
    }
    7 -> {
      p1 as SemanticsPropertyReceiver
      Unit
    }
    6 -> {
      val p1 = p1 as SemanticsPropertyReceiver
      // A traversal index of 2 places this node after siblings with a lower index, which default
      // to 0, in accessibility traversal order.
      p1.traversalIndex = 2f
      Unit
    }
    5 -> {
      p1 as SemanticsPropertyReceiver
      Unit
    }
    4 -> {
      p1 as SemanticsPropertyReceiver
      Unit
    }
    3 -> {
      val p1 = p1 as PopUpToBuilder
      // inclusive also removes AttemptConfirmation itself from the back stack, not only the
      // destinations above it.
      p1.inclusive = true
      Unit
    }
    2 -> {
      val p1 = p1 as NavOptionsBuilder
      // Serves as a navigation options block that pops the back stack to the AttemptConfirmation
      // route, using branch 3 as the popUpTo block.
      p1.popUpTo("AttemptConfirmation", SwitchFunction(3) as PopUpToBuilder.() -> Unit)
      Unit
    }
    1 -> {
      val p1 = p1 as AnimatedContentTransitionScope<*>
      popExitSpec(p1, AccountCreationTransition)
    }
    0 -> {
      val p1 = p1 as AnimatedContentTransitionScope<*>
      popEnterSpec(p1, AccountCreationTransition)
    }
    else -> {
      val model = p1 as MeldeVikMonthUIModel
      model.month
    }
  }
}
