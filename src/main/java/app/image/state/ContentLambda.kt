/*
 * Acts as a three-argument function whose branch is picked by kind. Kind 0 hands a fragment to the
 * bottom-sheet navigator. Any other kind writes a card row straight into the Composer: a
 * thumbnail, then a column with the title and an optional subtitle. captured holds the callback
 * for kind 0 and the item otherwise, and argument goes to both the fragment lambda and the title
 * text call. Nodes and groups are closed in reverse order of opening, and both branches return
 * Unit.
 */
package app.image.state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import app.navigation2.BottomSheetNavigator
import app.results.ResultsFragmentLambda
import app.text.compose.TextResourceResolver
import fr.ixvator.common.android.NullTextResource as EmptyText
import app.ui.compose12.Shapes
import app.notificationpreferences.ui.TextComponent
import app.ui.dimens.Spacings
import app.ui.image.RemoteImage
import app.ui.layout.ComposeOutlines
import app.ui.layout.ContentScaleDefaults
import app.ui.layout.Spacers
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import ui.theme.AppTypography
import market.competitors.DetailsObraRexMarketCompetitorsUi

// kind 0: shows the "Results" fragment in a container; any other kind: draws the card content of an item.
class ContentLambda(
    val captured: Any?,
    val argument: Long,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any {

    /**
     * All three arguments arrive untyped and are cast per branch, so passing the wrong types for
     * the chosen kind throws ClassCastException.
     */
    override operator fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
    ): Any {
        when (kind) {
            0 -> {
                val onResult = captured as Function1<*, *>
                // The container view is only type-checked, not used; placement goes through the
                // manager and container id.
                first as FragmentContainerView
                val fragmentManager = second as FragmentManager
                val containerId = third as Int
                // The callback and argument are wrapped in a ResultsFragmentLambda with kind 1,
                // shown under the Results tag.
                BottomSheetNavigator.showFragment(
                    fragmentManager,
                    containerId,
                    "Results",
                    false,
                    ResultsFragmentLambda(onResult, argument, 1),
                )
                return Unit
            }
            else -> {
                val item = captured as DetailsObraRexMarketCompetitorsUi
                first as ColumnScope
                val composer = second as Composer
                val changed = third as Int
                // The composer decides from the change flags whether the body must run; otherwise
                // skipToGroupEnd below keeps the row emitted earlier.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val padding = Spacings.contentPadding
                    val modifier = Modifier
                    val rowModifier = modifier.padding(padding)
                    val centerVertically = Alignment.CenterVertically
                    // Children start at the leading edge and are centred vertically, so the 70 dp
                    // image and the text column line up on their centres.
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowNodeModifier = materializeModifier(composer, rowModifier)
                    val constructor = ComposeUiNode.Constructor
                    // On first composition a new row node is built, otherwise the existing one is
                    // reused; the last endNode of the branch closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only for a new node or when the remembered hash
                    // differs, sparing a redundant update.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeOutlines.setKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(rowNodeModifier, setModifier)
                    val rowScope = RowScopeInstance
                    Spacers.horizontal(rowScope, Spacings.leadingSpace, composer, 6)
                    // A 70 dp square clipped to rounded corners whose radius comes from the
                    // theme's image corner value.
                    val imageModifier = modifier.size(70.dp)
                        .clip(Shapes.rounded(composer.consume(AppShapes.LocalAppShapes).imageCorner))
                    val contentScale = ContentScaleDefaults.thumbnail
                    val imageUrl = item.imageUrl
                    val subtitle = item.subtitle
                    RemoteImage.render(
                        imageUrl, null, imageModifier, null, null, null, null, contentScale, 0.0f, 0, null,
                        composer, 12582960, 0, 3960,
                    )
                    Spacers.horizontal(rowScope, Spacings.imageTextSpace, composer, 6)
                    // The row's content padding is reused as the gap between title and subtitle,
                    // so with both present they sit one padding apart.
                    val columnPolicy = columnMeasurePolicy(Arrangement.spacedBy(padding), Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    // Unlike the row, the column node gets the bare Modifier with no padding.
                    val columnNodeModifier = materializeModifier(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeOutlines.setKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(columnNodeModifier, setModifier)
                    val title = item.title
                    // Null and non-null titles open groups with different keys so their slots
                    // never mix; a null title renders nothing, and the group is closed right after
                    // either way.
                    if (title == null) {
                        composer.startReplaceGroup(1040589853)
                    } else {
                        composer.startReplaceGroup(1040589854)
                        val titleStyle = AppTypography.emphasized(composer.consume(AppTypography.LocalAppTypography).body)
                        // argument sits in the same position where the subtitle call passes its
                        // resolved secondary colour.
                        TextComponent.text(
                            title, null, argument, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 0, 0, 65530,
                        )
                    }
                    composer.endReplaceGroup()
                    // A subtitle equal to the empty text resource is skipped, under its own group
                    // key.
                    if (subtitle != EmptyText) {
                        composer.startReplaceGroup(1040889221)
                        // The text resource is resolved to a string inside composition, then shown
                        // in caption style with the secondary text colour.
                        val subtitleText = TextResourceResolver.resolve(subtitle, composer)
                        val subtitleStyle = composer.consume(AppTypography.LocalAppTypography).caption
                        TextComponent.text(
                            subtitleText, null,
                            AppColors.resolve(composer.consume(AppColors.LocalAppColors).textSecondary, composer),
                            0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                            subtitleStyle, composer, 0, 0, 65530,
                        )
                    } else {
                        composer.startReplaceGroup(1031488378)
                    }
                    composer.endReplaceGroup()
                    // The first endNode closes the column, the second the row; dropping or
                    // swapping one would break the node tree.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
