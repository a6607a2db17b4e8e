/*
 * Adapts three kinds of composable content to one two-argument function object that takes a
 * Composer and an Int of changed flags; the constructor used fixes kind and the type held in
 * content. invoke switches on kind: kind 0 forwards an AdParam to BiometricAdUtils.showAdParams,
 * kind 2 forwards a String to ActionSection, and kind 1 builds a 48 dp clickable Box around a
 * StarRatingIcon itself. In kind 1 the remembered slots are read in a fixed order (interaction
 * source, click callback, then the key hash), so every recomposition must keep that order to get
 * the same values back.
 */
package app.ui.compose7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.ui.actions.ActionSection
import app.ui.callbacks.IndexedCallbackLambda
import app.ui.compose15.StarRatingIcon
import app.ui.layout.WidgetFill
import app.ui.support.BiometricAdUtils
import app.ui.theme.AppShapes
import app.ui.theme.AppShapesLocals
import fr.ixvator.core.ad.AdParam

class AdComposableLambda : (Any?, Any?) -> Any {
  /**
   * Chooses the branch of invoke; the three constructors set 0, 1 and 2, and any value other than
   * 0 or 1 reaches the String branch.
   */
  val kind: Int
  val position: Int
  /**
   * Holds an AdParam for kind 0, an (Int) -> Unit for kind 1 and a String for kind 2; invoke casts
   * it back according to kind.
   */
  val content: Any
  /**
   * Read differently per kind: or-ed into the changed flags for kind 0, the star state (0 or 1)
   * for kind 1, and the second argument of ActionSection for kind 2.
   */
  val rating: Int

  constructor(position: Int, param: AdParam, rating: Int) {
    kind = 0
    this.position = position
    content = param
    this.rating = rating
  }

  constructor(content: (Int) -> Unit, position: Int, rating: Int) {
    kind = 1
    this.content = content
    this.position = position
    this.rating = rating
  }

  constructor(content: String, position: Int, rating: Int, unused: Int) {
    kind = 2
    this.position = position
    this.rating = rating
    this.content = content
  }

  /**
   * a must be the Composer and b an Int of changed flags; every branch returns Unit.
   */
  override fun invoke(a: Any?, b: Any?): Any {
    val unit: Unit = Unit
    val rating: Int = rating
    val position: Int = position
    when (kind) {
      0 -> {
        val param: AdParam = content as AdParam
        val composer: Composer = a as Composer
        b as Int
        // Bit 0 is set before updateChangedFlags adjusts the flags for showAdParams; for example,
        // a stored value of 2 becomes 3.
        BiometricAdUtils.showAdParams(position, param, composer, updateChangedFlags(1 or rating))
        return unit
      }

      1 -> {
        val onSelect: (Int) -> Unit = content as (Int) -> Unit
        val composer: Composer = a as Composer
        val changed: Int = b as Int
        // The body runs unless the low two bits of changed equal 2 with bit 0 clear; then
        // skipToGroupEnd keeps the previous output. For example, changed = 2 lets the composer
        // skip, while 0 or 3 runs the body.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          val clippedModifier = Modifier.minimumInteractiveComponentSize()
            .clip((composer.consume(AppShapesLocals.LocalAppShapes) as AppShapes).iconShape)
          // Size of the touch target; the ripple below uses half of it, 24 dp, as its unbounded
          // radius.
          val starSize = 48.dp
          val sizedModifier = clippedModifier.size(starSize)
          // Created on first composition and reused afterwards, so the press state survives
          // recomposition.
          var interactionSource = composer.rememberedValue()
          if (interactionSource == Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
          }
          val indication = ripple(bounded = false, radius = starSize / 2)
          // Uses the non-short-circuit or so that both changed calls run on every pass, each
          // storing its value in its own slot. The callback is rebuilt only when onSelect or
          // position differs.
          val invalid = composer.changed(onSelect) or composer.changed(position)
          var onClick = composer.rememberedValue()
          if (invalid || onClick == Composer.Empty) {
            onClick = IndexedCallbackLambda(onSelect, position, 3)
            composer.updateRememberedValue(onClick)
          }
          // Padding comes after clickable, so the 4 dp inset shrinks the content area to 40 dp but
          // leaves the full 48 dp for touch and ripple.
          val boxModifier = sizedModifier.clickable(
            interactionSource = interactionSource as MutableInteractionSource,
            indication = indication,
            enabled = true,
            onClick = onClick as () -> Unit
          ).padding(4.dp)
          val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
          val compositeKeyHash = composer.compoundKeyHash
          val localMap = composer.currentCompositionLocalMap
          val materialized = composer.materializeModifier(boxModifier)
          val factory = ComposeUiNode.Constructor
          // Box layout node around the star icon
          composer.startReusableNode()
          // A new node is created only while inserting; on recomposition the existing node is
          // reused and only the updaters below touch it.
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
          Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
          // Applies the key hash only when inserting or when it differs from the remembered copy,
          // which avoids a redundant update on each pass.
          if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
          }
          Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
          // A rating of 1 gives a full star and 0 gives an empty one; any other value, for example
          // 2, throws IllegalStateException before the icon is drawn.
          StarRatingIcon(
            null,
            40,
            if (rating == 1) {
              WidgetFill.Full
            } else {
              if (rating != 0) {
                throw IllegalStateException("RatingStarState value must be between 0 and 1")
              }; WidgetFill.Empty
            },
            composer,
            48,
            1
          );
          // Closes the node opened by startReusableNode; the two calls must stay paired, or the
          // composer's node nesting goes out of step.
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        };
        return unit
      }

      else -> {
        val text: String = content as String
        val composer: Composer = a as Composer
        b as Int
        // Reached for kind 2 and for any other unlisted kind; the String is passed last, after
        // position and rating.
        ActionSection(position, rating, updateChangedFlags(7), composer, text)
        return unit
      }
    }
  }
}
