/*
 * Packs many small one-argument lambdas into one class, picked by the tag given at construction.
 * Most tags cast the argument to an expected type and then apply a semantics setup, return a value
 * derived from it, or return Unit. Navigation tags come in pairs: an even tag builds a nested
 * instance whose tag is one higher, and that instance sets the PopUpToBuilder flag.
 */
package app.ui.lambdas3

import app.chat.ChatMessage
import app.focus.FocusPropertiesScope
import app.navigation.NavOptionsBuilder
import app.navigation.PopUpToBuilder
import app.semantics.Semantics
import app.semantics.SemanticsCheckbox
import app.semantics.SemanticsScope
import fr.ixvator.features.mivavan.PageState
import fr.ixvator.features.mivavan.followers.FollowerPageState
import fr.ixvator.features.mivavan.models.FollowedSellerUiModel
import fr.ixvator.listingmodel.ColorUiModel

public class SemanticsNavLambda(public val tag: Int) : Function1<Any, Any?> {
  /**
   * A wrong argument type for the tag throws ClassCastException from the cast, including in
   * branches that only cast and return Unit.
   */
  public override fun invoke(p1: Any): Any? = when (tag) {
    0 -> {
      Semantics.applyTo(p1 as SemanticsScope)
      Unit
    }
    1 -> {
      p1 as String
      Unit
    }
    2 -> {
      p1 as ChatMessage
      true
    }
    3 -> {
      p1 as SemanticsScope
      Unit
    }
    4 -> {
      p1 as SemanticsScope
      Unit
    }
    5 -> {
      p1 as SemanticsScope
      Unit
    }
    6 -> {
      p1 as SemanticsScope
      Unit
    }
    7 -> (p1 as FollowedSellerUiModel).id
    8 -> (p1 as PageState).javaClass
    9 -> (p1 as FollowerPageState).javaClass
    10 -> {
      (p1 as NavOptionsBuilder).a(SemanticsNavLambda(11), "AccountBlockedBiometricEnrollment")
      Unit
    }
    11 -> {
      (p1 as PopUpToBuilder).a = true
      Unit
    }
    12 -> {
      (p1 as NavOptionsBuilder).a(SemanticsNavLambda(13), "AccountBlockedIdentityAssertion")
      Unit
    }
    13 -> {
      (p1 as PopUpToBuilder).a = true
      Unit
    }
    14 -> {
      (p1 as NavOptionsBuilder).a(SemanticsNavLambda(15), "AccountBlockedNewPhoneNumberAssertion")
      Unit
    }
    15 -> {
      (p1 as PopUpToBuilder).a = true
      Unit
    }
    16 -> {
      (p1 as NavOptionsBuilder).a(SemanticsNavLambda(17), "AccountBlockedProvidePhoneNumberAssertion")
      Unit
    }
    17 -> {
      (p1 as PopUpToBuilder).a = true
      Unit
    }
    18 -> {
      p1 as String
      Unit
    }
    19 -> {
      Semantics.applyTo(p1 as SemanticsScope)
      Unit
    }
    20 -> {
      (p1 as FocusPropertiesScope).canFocus = false
      Unit
    }
    21 -> {
      p1 as String
      Unit
    }
    22 -> {
      p1 as SemanticsScope
      Unit
    }
    23 -> {
      p1 as SemanticsScope
      Unit
    }
    24 -> {
      p1 as SemanticsScope
      Unit
    }
    25 -> {
      SemanticsCheckbox.applyTo(p1 as SemanticsScope)
      Unit
    }
    26 -> {
      (p1 as NavOptionsBuilder).a(SemanticsNavLambda(27), "placeholder")
      Unit
    }
    27 -> {
      (p1 as PopUpToBuilder).a = false
      Unit
    }
    28 -> {
      Semantics.applyTo(p1 as SemanticsScope)
      Unit
    }
    else -> {
      // Any tag not listed above, including negative ones, reads the argument as a ColorUiModel
      // and returns the label of whichever of the three subtypes it is.
      val color = p1 as ColorUiModel
      when (color) {
        is ColorUiModel.SingleColor -> color.label
        is ColorUiModel.MultipleColors -> color.label
        is ColorUiModel.ColorImage -> color.label
      }
    }
  }
}
