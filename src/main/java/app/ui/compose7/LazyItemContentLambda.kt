/*
 * Renders the row at one index of a lazy list; kind chooses which element type items holds and
 * which composable draws it: ads, attachment images, placeholder boxes, reviews, artifact details,
 * installment simulations, call entries or text tags. invoke first merges the changed state of the
 * item scope and the index into dirty, skips the row when nothing changed, and otherwise casts
 * items[index] to the type for its kind. Each kind runs in its own replace group with a distinct
 * key, so switching kinds replaces the group instead of reusing mismatched slots.
 */
package app.ui.compose7

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.calls.history.CallByPhoneNumberUI
import app.cash.licensee.ArtifactDetail
import app.licenses.ArtifactDetailItem
import app.fenlelio.AppBarContent
import app.payment.split.InstallmentsSimulationContent
import app.tags.IntentTone
import app.ui.calls.CallByPhoneNumberItem
import app.ui.compose12.TextFieldComposable
import app.ui.modifiers.LoadingModifiers
import app.ui.spacers.Spacers
import app.ui.support.BiometricAdUtils
import app.ui.support.ReviewContent
import app.ui.support.SeeMoreReviews
import fr.ixvator.core.ad.AdParam
import fr.ixvator.features.lanmetra.conformityvalidation.entities.Attachment
import fr.ixvator.features.tortenia.ui.rating.entities.ReviewUIModel
import fr.ixvator.features.selectpaymentmethod.split.model.InstallmentsSimulation
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import l0.C

/**
 * Extends Lambda with arity 4 and implements Function4, so it fits the item content slot of
 * LazyListScope.items: scope, index, composer and changed flags.
 */
class LazyItemContentLambda(
  val kind: Int,
  val items: List<*>,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
  override fun invoke(
    `$receiver`: LazyItemScope,
    index: Int,
    composer: Composer,
    changed: Int,
  ) {
    // Changed flags for the item scope and the index
    var dirty = changed
    // If bits 1 and 2 carry no state for the scope, the composer is asked: 4 means changed, 2
    // means the same.
    if ((changed and 6) == 0) {
      dirty = (if (composer.changed(`$receiver`)) 4 else 2) or changed
    }
    // The index is handled the same way in bits 4 and 5: 32 if it changed, 16 if not.
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changed(index)) 32 else 16)
    }
    // Skips only when the masked bits equal 146, meaning the scope is unchanged (2), the index is
    // unchanged (16) and bit 0x80 is set. For example, changed = 0 with both unchanged gives dirty
    // = 18, and 18 and 0x93 = 18, so the row still runs.
    if (!composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
      composer.skipToGroupEnd()
      return
    }
    when (kind) {
      0 -> {
        // An element of the wrong type throws ClassCastException here, as in every branch below;
        // index must also lie within items.
        val param: AdParam = items.get(index) as AdParam
        composer.startReplaceGroup(-2051446567)
        // Moves the index flags from bits 4 to 6 down to bits 1 to 3, the slot for showAdParams'
        // first argument. For example, dirty 18 and 0x7e gives 18, shifting right by 3 gives 2,
        // and masking with 0xe keeps 2.
        BiometricAdUtils.showAdParams(index, param, composer, (dirty and 0x7e) shr 3 and 0xe)
        composer.endReplaceGroup()
      }

      1 -> {
        val attachment: Attachment = items.get(index) as Attachment
        composer.startReplaceGroup(-1237186437)
        // Both the clipping box and the image inside use 152 dp, so the 16 dp rounded corners cut
        // into the image itself.
        val imageSize = 152.dp
        val boxModifier = Modifier.size(imageSize).clip(RoundedCornerShape(16.dp))
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materializeModifier(boxModifier)
        val factory = ComposeUiNode.Constructor
        // Box layout node around the attachment image
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
          composer.updateRememberedValue(compositeKeyHash)
          composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        // attachment.uri is the first argument; ContentScale.Fit scales the image to fit inside
        // the box while keeping its aspect ratio, without cropping.
        TextFieldComposable(
          attachment.uri,
          null,
          Modifier.size(imageSize),
          null,
          null,
          null,
          null,
          ContentScale.Fit,
          0.0f,
          0,
          null,
          composer,
          12583344,
          0,
          3960
        );
        // endNode closes the Box before endReplaceGroup closes the group; reversing the two calls
        // would break the composer's nesting.
        composer.endNode()
        composer.endReplaceGroup()
      }

      2 -> {
        (items.get(index) as Number).toInt()
        composer.startReplaceGroup(-1989964095)
        // Draws an 80 dp high, full-width placeholder with 4 dp vertical padding; the element is
        // only required to be a Number.
        Box(
          LoadingModifiers.placeholder(
            Modifier.height(80.dp).fillMaxWidth(1.0f).padding(vertical = 4.dp),
            true
          ),
          composer,
          0
        );
        composer.endReplaceGroup()
      }

      3 -> {
        val item: ReviewUIModel = items.get(index) as ReviewUIModel
        composer.startReplaceGroup(-1348779293)
        ReviewContent.ReviewItem(item, null, composer, 0)
        // Every review row is followed by its own SeeMoreReviews, so a list of three reviews draws
        // it three times.
        SeeMoreReviews.invoke(null, null, null, composer, 0, 15)
        composer.endReplaceGroup()
      }

      4 -> {
        val item: ArtifactDetail = items.get(index) as ArtifactDetail
        composer.startReplaceGroup(-1809690618)
        ArtifactDetailItem(item, composer, 0)
        composer.endReplaceGroup()
      }

      5 -> {
        val item: InstallmentsSimulation = items.get(index) as InstallmentsSimulation
        composer.startReplaceGroup(1783396524)
        InstallmentsSimulationContent(item, null, composer, 0)
        // Adds 16 dp of space below each simulation, including the last one.
        Spacers.verticalSpacer(C.a, 16.dp, composer, 48)
        composer.endReplaceGroup()
      }

      6 -> {
        val model: CallByPhoneNumberUI = items.get(index) as CallByPhoneNumberUI
        composer.startReplaceGroup(-963155616)
        CallByPhoneNumberItem(model, null, composer, 0)
        composer.endReplaceGroup()
      }

      else -> {
        // Any kind above 6, or below 0, treats the element as a String and shows it as a
        // Neutral-tone tag.
        val item: String = items.get(index) as String
        composer.startReplaceGroup(-1714662306)
        AppBarContent.Tag(
          item,
          null,
          IntentTone.Neutral,
          null,
          null,
          composer,
          384,
          58
        )
        composer.endReplaceGroup()
      }
    }
  }
}
