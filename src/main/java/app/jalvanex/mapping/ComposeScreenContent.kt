/*
 * Holds the bodies of many small composable lambdas behind one three-argument function object. The
 * integer given at construction picks a branch, and each call passes a scope as p0, the current
 * Composer as p1 and an Int of change flags as p2. Every branch first casts all three arguments,
 * so an argument of the wrong type throws ClassCastException before anything is emitted. Most
 * branches then test the flags to decide whether to emit their UI or call skipToGroupEnd. Branches
 * that build a Row or Column emit a layout node directly through the composer, and they must open,
 * fill and close that node in a fixed order.
 */
package app.jalvanex.mapping

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.IconComposable
import design.ResourceTexts
import design.Spacing
import dimens.ScreenDimens
import fr.ixvator.features.accountconnecteddevices.ConnectedDevicesComposables
import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsSheet
import icons.DrawableIcon
import iconset.IconSet
import com.fenlelia.spark.components.icons.IconSize
import images.Images
import keyhash.CompositeKeyHashes
import kotlin.reflect.KFunction0
import lambdas.ComposableLambdas
import layouts.Boxes
import layouts.ColumnLayouts
import layouts.RowLayouts
import messages.SnackbarContent
import modifiers.ModifierMaterializer
import nodes.NodeUpdater
import reveal.BottomSheetRevealComposablesKt
import scrolling.Scrolling
import app.snackbar.ButtonsKt
import app.snackbar.SemanticColor
import spacers.Spacers
import strings.StringResolver
import app.form.fields.TextFieldLabels
import texts.Texts
import theme.ColorLocals
import theme.TypographyLocals
import visibility.RevealedContent

/**
 * Composable content blocks; [contentId] selects which block [invoke] renders.
 */
@OptIn(InternalComposeApi::class, ExperimentalLayoutApi::class)
class ComposeScreenContent(val contentId: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Runs the branch that contentId selects and returns nothing. The suppressed warning covers
     * the generic cast of the remembered snackbar action to KFunction0 in branches 22 and 23.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?, p2: Any?) {
        // Ids 0 through 28 match their own branch. Any other id, including a negative one, falls
        // to the else branch, which expects a LazyItemScope in p0.
        when (contentId) {
            0 -> {
                // The scope is cast only to check its type; its value is never read in this
                // branch.
                val radioButtonLabelled = p0 as RowScope
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                // parametersChanged is false only when bits 0 and 4 of the flags are exactly 16.
                // With changedFlags = 16, 16 and 0x11 = 16, so the composer may skip. With 17 or 0
                // the result is 17 or 0, which is not 16, so the body runs.
                if (composer.shouldExecute(parametersChanged = (changedFlags and 0x11) != 16, flags = changedFlags and 1)) {
                    // Shows one resolved string with every style, color and layout argument left
                    // at its default, so the text takes its look from the surrounding theme.
                    Texts.text(StringResolver.resolve(2132089778, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070)
                } else {
                    // Reached when nothing changed and the composer allows skipping; the output
                    // this group emitted last time is kept.
                    composer.skipToGroupEnd()
                }
            }

            // Same shape as branch 0; only the string resource differs.
            1 -> {
                val radioButtonLabelled = p0 as RowScope
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(parametersChanged = (changedFlags and 0x11) != 16, flags = changedFlags and 1)) {
                    Texts.text(StringResolver.resolve(2132089777, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Snackbar content that takes the SnackbarData as its parameter, so the data's change
            // state is folded into the flags before the skip test.
            2 -> {
                val data = p0 as SnackbarData
                val composer = p1 as Composer
                var changedFlags = p2 as Int
                // When bits 1 and 2 are both zero, the caller did not say whether data changed, so
                // the composer compares it with the last call: 4 means changed and 2 means
                // unchanged. With changedFlags = 0 and equal data, the flags become 2.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(data)) 4 else 2)
                }
                // 0x13 keeps bits 0, 1 and 4, and the result equals 18 only for unchanged data
                // with bit 4 set and bit 0 clear. For example 2 or 16 = 18 allows a skip, while 4
                // or 16 = 20 gives 16 and runs the body.
                if (composer.shouldExecute(parametersChanged = (changedFlags and 0x13) != 18, flags = changedFlags and 1)) {
                    // Success-tinted button with no action label or handler. Its content is a
                    // remembered lambda wrapping SnackbarContent built from this data.
                    ButtonsKt.StyledButton(null, SemanticColor.Success, null, false, null, null, null,
                        ComposableLambdas.remember(-144893185, SnackbarContent(data, 15), composer), composer, 805306416, 509)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Label content for a text field: a caption-styled string in the theme's secondary
            // color.
            3 -> {
                val textField = p0 as TextFieldLabels
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(parametersChanged = (changedFlags and 0x11) != 16, flags = changedFlags and 1)) {
                    val text = StringResolver.resolve(2132089113, composer)
                    // Reading typography and colors through consume makes this group depend on
                    // those locals, so a theme change recomposes it.
                    val style = composer.consume(TypographyLocals.LocalTypography).caption
                    Texts.text(text, null, composer.consume(ColorLocals.LocalColors).secondary(), 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65530)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Has no body at all. When execution is required nothing is emitted, and otherwise the
            // group is skipped.
            4 -> {
                val box = p0 as BoxScope
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (!composer.shouldExecute(parametersChanged = (changedFlags and 0x11) != 16, flags = changedFlags and 1)) {
                    composer.skipToGroupEnd()
                }
            }

            // Builds a Row node by hand inside a text field slot. The row holds a country prefix,
            // an 8 spacer and a thin vertical rule.
            5 -> {
                val textField = p0 as TextFieldLabels
                val composer = p1 as Composer
                var changedFlags = p2 as Int
                // Same change detection as branch 2, here for the TextFieldLabels receiver, which
                // is later passed through to countryPrefix.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(textField)) 4 else 2)
                }
                if (composer.shouldExecute(parametersChanged = (changedFlags and 0x13) != 18, flags = changedFlags and 1)) {
                    // The row places its children from the start edge and centers them vertically.
                    val measurePolicy = RowLayouts.measurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    // The key hash, the local map and the materialized modifier are captured
                    // before the node opens, then written into the node below.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    // The bare Modifier is materialized against this composer, so any composed
                    // modifier elements resolve at this position.
                    val materialized = ModifierMaterializer.materialize(composer, Modifier)
                    val factory = ComposeUiNode.Constructor
                    // Opens a node slot. Every path from here must reach endNode, or the node
                    // group stays unbalanced.
                    composer.startReusableNode()
                    // On first composition a new layout node comes from the factory; on
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // These setters must run after the node is opened, because they apply to the
                    // node currently being emitted.
                    NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, which avoids a redundant write on each recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    // The modifier is set last, after the measure policy, locals and key hash.
                    NodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)
                    // Bits 1 to 3 of the flags move to bits 7 to 9 for countryPrefix, and 6 is
                    // ORed in. With changedFlags = 4, (4 shl 6) and 0x380 = 256, and 256 or 6 =
                    // 262.
                    textField.countryPrefix(((changedFlags shl 6) and 0x380) or 6, 2, composer, null, "FR")
                    Spacers.horizontal(RowScopeInstance, 8f, composer, 54)
                    // Vertical rule 46 dp tall and 1 dp wide, filled with the theme outline color
                    // and drawn after the prefix and spacer.
                    Boxes.box(Modifier.height(46.dp).width(1.dp).background(Color(composer.consume(ColorLocals.LocalColors).outline().toULong()),
                        RectangleShape), composer, 0)
                    // Closes the node opened by startReusableNode; everything emitted since then
                    // becomes its children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Text content for a box-shaped card: a resource string with 16 dp padding on all
            // sides, body typography and the card content color.
            6 -> {
                val card = p0 as BoxScope
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(parametersChanged = (changedFlags and 0x11) != 16, flags = changedFlags and 1)) {
                    ResourceTexts.text(2132083005, Modifier.padding(16.dp), composer.consume(TypographyLocals.LocalTypography).body,
                        composer.consume(ColorLocals.LocalColors).cardContent(), 0L, null, composer, 48, 48)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // There is no skip test here, so whenever this branch runs the revealed content is
            // composed, whatever the flags say.
            7 -> {
                val animatedVisibility = p0 as AnimatedVisibilityScope
                val composer = p1 as Composer
                // The flags are still cast even though they are not used, so a non-Int argument
                // fails here.
                p2 as Int
                RevealedContent.content(null, composer, 0)
            }

            // Same flow as branch 2, but the button uses the Error tint.
            8 -> {
                val data = p0 as SnackbarData
                val composer = p1 as Composer
                var changedFlags = p2 as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(data)) 4 else 2)
                }
                if (composer.shouldExecute(parametersChanged = (changedFlags and 0x13) != 18, flags = changedFlags and 1)) {
                    ButtonsKt.StyledButton(null, SemanticColor.Error, null, false, null, null, null,
                        ComposableLambdas.remember(-339125700, SnackbarContent(data, 16), composer), composer, 805306416, 509)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Screen body that fills the padding handed in by a scaffold-like parent: a scrolling
            // column holding an image, a title and a caption.
            9 -> {
                val innerPadding = p0 as PaddingValues
                val composer = p1 as Composer
                var changedFlags = p2 as Int
                // Same change detection as branch 2, applied to the padding values.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(innerPadding)) 4 else 2)
                }
                if (composer.shouldExecute(parametersChanged = (changedFlags and 0x13) != 18, flags = changedFlags and 1)) {
                    val padded = Modifier.padding(innerPadding)
                    // The chain applies innerPadding, then an extra vertical padding taken from
                    // ScreenDimens, then vertical scrolling with a scroll state remembered across
                    // recompositions.
                    val scrolled = Scrolling.verticalScroll(padded.padding(vertical = ScreenDimens.verticalPadding(0, composer).dp),
                        Scrolling.rememberScrollState(composer), 14)
                    // Children are spaced Spacing.large dp apart and aligned to the start edge.
                    val measurePolicy = ColumnLayouts.measurePolicy(Arrangement.spacedBy(Spacing.large.dp), Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, scrolled)
                    val factory = ComposeUiNode.Constructor
                    // Same node sequence as branch 5, using the scrolling modifier and the column
                    // policy.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)
                    // A full-width image comes first; the two texts follow it, separated by the
                    // column's spacing.
                    Images.image(2131231745, null, Modifier.fillMaxWidth(1.0f), null, null, 0.0f, null, composer, 432, 120)
                    val title = StringResolver.resolve(2132088912, composer)
                    // This local is consumed twice, once for the title style and once for the
                    // caption style.
                    val typographyLocal = TypographyLocals.LocalTypography
                    Texts.text(title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, composer.consume(typographyLocal).title,
                        composer, 0, 0, 65534)
                    Texts.text(StringResolver.resolve(2132088911, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        composer.consume(typographyLocal).caption, composer, 0, 0, 65534)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Content for a tinted tag row: one resolved string with default styling.
            10 -> {
                val tagTinted = p0 as RowScope
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(parametersChanged = (changedFlags and 0x11) != 16, flags = changedFlags and 1)) {
                    Texts.text(StringResolver.resolve(2132090786, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Places the consumptions sheet content inside a box scope when the skip test requires
            // it.
            11 -> {
                val bottomSheet = p0 as BoxScope
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(parametersChanged = (changedFlags and 0x11) != 16, flags = changedFlags and 1)) {
                    ConsumptionsSheet.content(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Slot content that shows only the shared action button. Branches 15, 17 and 18 emit
            // the same call.
            12 -> {
                val textField = p0 as TextFieldLabels
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(parametersChanged = (changedFlags and 0x11) != 16, flags = changedFlags and 1)) {
                    BottomSheetRevealComposablesKt.ActionButton(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Leading slot for a text field: a row holding an icon, a spacer and a vertical rule,
            // built the same way as branch 5.
            13 -> {
                val textField = p0 as TextFieldLabels
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(parametersChanged = (changedFlags and 0x11) != 16, flags = changedFlags and 1)) {
                    val measurePolicy = RowLayouts.measurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, Modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)
                    // The same 16 sets the icon size in dp and the spacer width passed to
                    // Spacers.horizontal.
                    val size = 16f
                    val iconModifier = Modifier.size(size.dp)
                    val icon = DrawableIcon(2131232031)
                    // The colors local is read twice, once for the icon tint and once for the
                    // rule's fill.
                    val colorsLocal = ColorLocals.LocalColors
                    // The icon is tinted with the secondary color so it matches the label styling
                    // in branch 3.
                    IconComposable.icon(icon, null, iconModifier, composer.consume(colorsLocal).secondary(), null, false, composer, 432, 48)
                    Spacers.horizontal(RowScopeInstance, size, composer, 54)
                    // Vertical rule 44 dp tall and 1 dp wide in the outline color, two dp shorter
                    // than the rule in branch 5.
                    Boxes.box(Modifier.height(44.dp).width(1.dp).background(Color(composer.consume(colorsLocal).outline().toULong()), RectangleShape),
                        composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Like branch 4, this has no body: it either does nothing or skips the group.
            14 -> {
                val clickableReadOnlyTextField = p0 as TextFieldLabels
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (!composer.shouldExecute(parametersChanged = (changedFlags and 0x11) != 16, flags = changedFlags and 1)) {
                    composer.skipToGroupEnd()
                }
            }

            // Identical to branch 12.
            15 -> {
                val textField = p0 as TextFieldLabels
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(parametersChanged = (changedFlags and 0x11) != 16, flags = changedFlags and 1)) {
                    BottomSheetRevealComposablesKt.ActionButton(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // A scrolling column with only the padding from its parent. It stacks children from
            // the top with no extra spacing and holds a single section header.
            16 -> {
                val paddingValues = p0 as PaddingValues
                val composer = p1 as Composer
                var changedFlags = p2 as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if (composer.shouldExecute(parametersChanged = (changedFlags and 0x13) != 18, flags = changedFlags and 1)) {
                    // Unlike branches 9 and 25, no extra vertical padding is added before
                    // scrolling.
                    val scrolled = Scrolling.verticalScroll(Modifier.padding(paddingValues), Scrolling.rememberScrollState(composer), 14)
                    val measurePolicy = ColumnLayouts.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, scrolled)
                    val factory = ComposeUiNode.Constructor
                    // Same node sequence as branch 5, using the scrolling modifier and the column
                    // policy.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)
                    // The section header is the only child, so it is emitted between the node
                    // setters and endNode.
                    BottomSheetRevealComposablesKt.SectionHeader(0, 1, composer, null)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Identical to branch 12 but cast against a read-only clickable field.
            17 -> {
                val clickableReadOnlyTextField = p0 as TextFieldLabels
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(parametersChanged = (changedFlags and 0x11) != 16, flags = changedFlags and 1)) {
                    BottomSheetRevealComposablesKt.ActionButton(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Identical to branch 17.
            18 -> {
                val clickableReadOnlyTextField = p0 as TextFieldLabels
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(parametersChanged = (changedFlags and 0x11) != 16, flags = changedFlags and 1)) {
                    BottomSheetRevealComposablesKt.ActionButton(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Passes the parent's padding straight into a themed surface as its only modifier.
            19 -> {
                val paddingValues = p0 as PaddingValues
                val composer = p1 as Composer
                var changedFlags = p2 as Int
                // Same change detection as branch 2, applied to the padding values.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if (composer.shouldExecute(parametersChanged = (changedFlags and 0x13) != 18, flags = changedFlags and 1)) {
                    BottomSheetRevealComposablesKt.ThemedSurface(Modifier.padding(paddingValues), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Content for a flow row: a weighted text followed by a trailing icon on the same
            // line.
            20 -> {
                val flowRow = p0 as FlowRowScope
                val composer = p1 as Composer
                var changedFlags = p2 as Int
                // The flow row scope itself is tracked for change here, unlike the plain row
                // scopes in branches 0 and 10.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(flowRow)) 4 else 2)
                }
                if (composer.shouldExecute(parametersChanged = (changedFlags and 0x13) != 18, flags = changedFlags and 1)) {
                    val text = StringResolver.resolve(2132084103, composer)
                    // Starts from the theme caption style and passes it through
                    // TypographyLocals.emphasized.
                    val style = TypographyLocals.emphasized(composer.consume(TypographyLocals.LocalTypography).caption)
                    // weight(1, fill = true) can be called only with the flow row scope as
                    // receiver, so the text takes all the width the icon leaves free.
                    val weighted = with(flowRow) { Modifier.weight(1.0f, true) }
                    // The weighted modifier is also centered vertically within the line, again
                    // using the flow row scope as receiver.
                    Texts.text(text, with(flowRow) { weighted.align(Alignment.CenterVertically) }, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false,
                        0, 0, null, style, composer, 0, 0, 65532)
                    // The trailing icon comes from the shared icon set in medium size with the
                    // default tint.
                    IconComposable.icon(IconSet.trailingIcon(), null, null, 0L, IconSize.Medium, false, composer, 24624, 44)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Like branch 7, this runs without a skip test and shows a caption in the secondary
            // color whenever the branch is reached.
            21 -> {
                val animatedVisibility = p0 as AnimatedVisibilityScope
                val composer = p1 as Composer
                p2 as Int
                val text = StringResolver.resolve(2132087705, composer)
                val typographyLocal = TypographyLocals.LocalTypography
                val style = composer.consume(typographyLocal).caption
                Texts.text(text, null, composer.consume(ColorLocals.LocalColors).secondary(), 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                    null, style, composer, 0, 0, 65530)
            }

            // Error-tinted snackbar button that, unlike branches 2 and 8, passes the data's action
            // label and a click handler.
            22 -> {
                val data = p0 as SnackbarData
                val composer = p1 as Composer
                var changedFlags = p2 as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(data)) 4 else 2)
                }
                if (composer.shouldExecute(parametersChanged = (changedFlags and 0x13) != 18, flags = changedFlags and 1)) {
                    // actionLabel may be null when the snackbar has no action; it is passed to the
                    // button as it is.
                    val actionLabel = data.visuals.actionLabel
                    // The data counts as changed only when bits 1 to 3 equal 4. Flags of 4 renew
                    // the handler, while 2 reuses the stored one.
                    val dataChanged = (changedFlags and 0xe) == 4
                    // Reads the slot this branch uses to keep the action reference between
                    // recompositions.
                    var action = composer.rememberedValue()
                    // A fresh bound reference to performAction is stored when the data changed or
                    // the slot still holds Composer.Empty. Otherwise the earlier reference is
                    // reused, so the button receives the same handler object while the data stays
                    // the same.
                    if (dataChanged || action === Composer.Empty) {
                        action = data::performAction
                        composer.updateRememberedValue(action)
                    }
                    // The stored value is treated as a no-argument function; only the branch above
                    // writes to this slot.
                    val onAction = action as KFunction0<Unit>
                    // The button gets the label, the remembered handler and a content lambda
                    // wrapping SnackbarContent for this data.
                    ButtonsKt.StyledButton(null, SemanticColor.Error, null, false, null, actionLabel, onAction,
                        ComposableLambdas.remember(304629562, SnackbarContent(data, 17), composer), composer, 805306416, 317)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Same logic as branch 22, but it passes an explicit Modifier and a different final
            // int to StyledButton.
            23 -> {
                val data = p0 as SnackbarData
                val composer = p1 as Composer
                var changedFlags = p2 as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(data)) 4 else 2)
                }
                if (composer.shouldExecute(parametersChanged = (changedFlags and 0x13) != 18, flags = changedFlags and 1)) {
                    val intent = SemanticColor.Error
                    val actionLabel = data.visuals.actionLabel
                    val dataChanged = (changedFlags and 0xe) == 4
                    // Uses the same renew-or-reuse rule for the handler as branch 22.
                    var action = composer.rememberedValue()
                    if (dataChanged || action === Composer.Empty) {
                        action = data::performAction
                        composer.updateRememberedValue(action)
                    }
                    val onAction = action as KFunction0<Unit>
                    // The content lambda is remembered under its own key, separate from the key in
                    // branch 22.
                    val content = ComposableLambdas.remember(809157870, SnackbarContent(data, 18), composer)
                    ButtonsKt.StyledButton(Modifier, intent, null, false, null, actionLabel, onAction, content, composer, 805306416, 316)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Content for a text link button: a resolved string in the theme link color with
            // button typography and an underline.
            24 -> {
                val textLinkButton = p0 as RowScope
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(parametersChanged = (changedFlags and 0x11) != 16, flags = changedFlags and 1)) {
                    val text = StringResolver.resolve(2132090415, composer)
                    val style = composer.consume(TypographyLocals.LocalTypography).button
                    Texts.text(text, null, composer.consume(ColorLocals.LocalColors).link(), 0L, null, null, 0L, TextDecoration.Underline, 3, 0L,
                        0, false, 0, 0, null, style, composer, 100663296, 0, 64762)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Like branch 9, this builds a padded scrolling column with an image first, but it
            // follows the image with one title text.
            25 -> {
                val innerPadding = p0 as PaddingValues
                val composer = p1 as Composer
                var changedFlags = p2 as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(innerPadding)) 4 else 2)
                }
                if (composer.shouldExecute(parametersChanged = (changedFlags and 0x13) != 18, flags = changedFlags and 1)) {
                    val padded = Modifier.padding(innerPadding)
                    val scrolled = Scrolling.verticalScroll(padded.padding(vertical = ScreenDimens.verticalPadding(0, composer).dp),
                        Scrolling.rememberScrollState(composer), 14)
                    // spacing is used twice: for the gap between column children and for the
                    // title's vertical padding.
                    val spacing = Spacing.large
                    val measurePolicy = ColumnLayouts.measurePolicy(Arrangement.spacedBy(spacing.dp), Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, scrolled)
                    val factory = ComposeUiNode.Constructor
                    // Same node sequence as branch 5, using the scrolling modifier and the column
                    // policy.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)
                    Images.image(2131231134, null, Modifier.fillMaxWidth(1.0f), null, null, 0.0f, null, composer, 432, 120)
                    // The title fills the width and adds Spacing.large dp above and below, on top
                    // of the column's own gaps.
                    val textModifier = Modifier.fillMaxWidth(1.0f).padding(vertical = spacing.dp)
                    Texts.text(StringResolver.resolve(2132089026, composer), textModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, composer.consume(TypographyLocals.LocalTypography).title, composer, 0, 0, 65532)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Header item for a lazy list: the connected devices header, then a full-width
            // description 16 dp below it.
            26 -> {
                val item = p0 as LazyItemScope
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(parametersChanged = (changedFlags and 0x11) != 16, flags = changedFlags and 1)) {
                    ConnectedDevicesComposables.header(0, composer)
                    ConnectedDevicesComposables.description(Modifier.fillMaxWidth(1.0f).padding(top = 16.dp), composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Top app bar slot with no content; it only runs the skip test.
            27 -> {
                val topAppBar = p0 as RowScope
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (!composer.shouldExecute(parametersChanged = (changedFlags and 0x11) != 16, flags = changedFlags and 1)) {
                    composer.skipToGroupEnd()
                }
            }

            // Lazy list item showing one resolved string in body typography.
            28 -> {
                val item = p0 as LazyItemScope
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(parametersChanged = (changedFlags and 0x11) != 16, flags = changedFlags and 1)) {
                    Texts.text(StringResolver.resolve(2132090324, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        composer.consume(TypographyLocals.LocalTypography).body, composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Fallback for every id not matched above: a lazy item whose row holds a circular
                // icon badge and a caption.
                val item = p0 as LazyItemScope
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(parametersChanged = (changedFlags and 0x11) != 16, flags = changedFlags and 1)) {
                    val measurePolicy = RowLayouts.measurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    // modifier is the empty Modifier, so both the icon chain and the text chain
                    // below start from nothing.
                    val modifier = Modifier
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    // Same node sequence as branch 5, using the row policy and the empty modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)
                    // The icon gets a circular background in the theme icon background color, with
                    // 8 dp of padding inside the circle.
                    val iconModifier = modifier.background(Color(composer.consume(ColorLocals.LocalColors).iconBackground().toULong()), CircleShape)
                        .padding(8.dp)
                    IconComposable.icon(DrawableIcon(2131232162), null, iconModifier, 0L, null, false, composer, 48, 56)
                    // The text sits 16 dp from the badge's end edge, through start padding.
                    val textModifier = modifier.padding(start = 16.dp)
                    val style = composer.consume(TypographyLocals.LocalTypography).caption
                    Texts.text(StringResolver.resolve(2132090344, composer), textModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, style, composer, 48, 0, 65532)
                    // Closes the row node after both children have been emitted.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
