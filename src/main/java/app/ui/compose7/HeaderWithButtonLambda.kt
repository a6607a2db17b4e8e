/*
 * Draws one of two sections from a text and a list, chosen by kind. For kind 0 it emits a
 * full-width Column padded by 16 dp that holds a heading-styled AppText and then a LazyColumn
 * whose rows come from ListItemsLambda kind 0 over the same items. Any other kind hands both
 * values to DescriptionSection. Both paths skip recomposition when the changed flags report
 * nothing new. Kind 0 reads three remembered slots in a fixed order (key hash, semantics block,
 * list content), and that order must stay the same on every pass.
 */
package app.ui.compose7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import app.ui.semantics.SemanticsLambda
import app.ui.support.DescriptionSection
import app.ui.text.AppText
import ui.theme.AppTypography
import app.ui.theme.AppTypographyLocals
import kotlinx.collections.immutable.ImmutableList

class HeaderWithButtonLambda(
  val text: String,
  val items: ImmutableList<*>,
  val kind: Int,
) : (Composer, Int) -> Unit {
  /**
   * The lambda has no parameters of its own, so only bits 0 and 1 of changed are tested.
   */
  override fun invoke(composer: Composer, changed: Int) {
    when (kind) {
      0 -> {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          val columnModifier = Modifier.fillMaxWidth(1.0f)
          // One 16 dp value serves as the column padding, the gap between list items and the
          // list's vertical content padding.
          val spacing = 16.dp
          val paddedModifier = columnModifier.padding(spacing)
          // Stacks children from the top and aligns them to the start edge, so the heading sits
          // above the list.
          val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
          val compositeKeyHash = composer.compoundKeyHash
          val localMap = composer.currentCompositionLocalMap
          val materialized = composer.materializeModifier(paddedModifier)
          val factory = ComposeUiNode.Constructor
          // Column layout node
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          // The measure policy and composition locals are set before the modifier, and the key
          // hash is applied in between only when it is needed.
          Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
          Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
          if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
          }
          Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
          // Built once and reused, because the semantics block depends on no input of this lambda.
          var semanticsProperties = composer.rememberedValue()
          if (semanticsProperties == Composer.Empty) {
            semanticsProperties = SemanticsLambda(10)
            composer.updateRememberedValue(semanticsProperties)
          }
          // With mergeDescendants false, the heading keeps its own semantics node instead of
          // merging with its children.
          val headingModifier = Modifier.semantics(
            false,
            semanticsProperties as SemanticsPropertyReceiver.() -> Unit
          )
          // The heading style is read from LocalAppTypography, so it follows the typography that
          // the enclosing theme provides.
          val style = (composer.consume(AppTypographyLocals.LocalAppTypography) as AppTypography).heading
          AppText.text(text, headingModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, style,
            composer, 0, 0, 65532)
          val arrangement = Arrangement.spacedBy(spacing)
          val contentPadding = PaddingValues(vertical = spacing)
          val list = items
          // changedInstance compares by identity, so a new list object with equal contents still
          // rebuilds the content lambda, while the same instance keeps the remembered one.
          val invalid = composer.changedInstance(list)
          var content = composer.rememberedValue()
          if (invalid || content == Composer.Empty) {
            content = ListItemsLambda(0, list)
            composer.updateRememberedValue(content)
          }
          // Rows are emitted by ListItemsLambda kind 0, which supplies each item's key, content
          // type and row content.
          LazyColumn(null, null, contentPadding, false, arrangement, null, null, false, null,
            content as (LazyListScope) -> Unit, composer, 24960, 491)
          // Closes the Column node after both children, pairing with startReusableNode above.
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
      }

      else -> {
        // Any kind other than 0 lands here; the list and text are passed unchanged, with
        // Dimens.contentPadding applied as the modifier.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          val modifier = Modifier.padding(Dimens.contentPadding)
          DescriptionSection(0, 0, items, composer, modifier, text)
        } else {
          composer.skipToGroupEnd()
        }
      }
    }
  }
}
