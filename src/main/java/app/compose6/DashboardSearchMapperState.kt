/*
 * Packs many small bodies into one two-argument function, and the index fixed at construction
 * picks which body each invoke runs. Most bodies are composable: they take a composer and an int
 * of changed flags, then either emit UI or skip to the end of their group. The UI covers texts,
 * icons, a padded icon-and-text row and a column of three placeholder rows. A few bodies ignore
 * Compose: one copies a range input with a new min and max, one compares two search requests after
 * normalizing both, some return true, two throw and one does nothing. The instance holds no state
 * but its index, so a given instance runs the same branch on every call.
 */
package app.compose6

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonSize
import com.google.android.gms.internal.measurement.TextRenderer
import app.ui4.MapComposables
import app.ui4.RepresentativeFormComposables
import app.ui.support.ContactActions
import app.carousel.ComposeHelpers
import app.carousel.Dimens
import app.lanmetra.creation.DividerHelper
import forms.FormPriceRangeInput
import forms.FormRangeInput
import forms.LabelPair
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel
import hashing.HashCombiner
import app.fenlelio.IconProvider
import image.IconImage
import layout.Arrangements
import layout.BoxLayout
import layout.BoxMeasurePolicy
import layout.RowMeasurePolicy
import layout.RowScopeImpl
import models.BookingAttendeesModel
import obvenex.history.ModifierUtils
import node.ComposeNodeFactory
import app.ui.compose15.IconResources
import app.jalnodor.ClickableModifiers
import resources.StringResources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.RecomposeScopeImplKt
import app.screens.SearchComposables
import app.ui2.ComposeUtils
import app.notificationpreferences.ui.TextComponent
import ui.theme.AppTypography
import ui.theme.ThemeColors
import ui.theme.ThemeColorsLocal
import theme.TypographyLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Composable and mapping lambdas, selected by index.
class DashboardSearchLambdas(@JvmField val index: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored.
    constructor(ignored: Int, index: Int) : this(index)

    /**
     * The meaning of both arguments depends on index, and every cast throws ClassCastException if
     * the caller passes other types. In the composable branches, first is the composer and second
     * the changed flags. Those branches return Unit, while 7 to 10 return true, 20 returns a
     * LabelPair and 21 returns a Boolean.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (index) {
            0 -> {
                // Branches 0, 1 and 26 hand their work to another composable with a changed value
                // built from 1. That sets the lowest bit, the same bit the other branches read as
                // changed and 1.
                RepresentativeFormComposables.LoadingPlaceholder(RecomposeScopeImplKt.updateChangedFlags(1), first as Composer)
                Unit
            }
            1 -> {
                RepresentativeFormComposables.ContentDivider(RecomposeScopeImplKt.updateChangedFlags(1), first as Composer)
                Unit
            }
            2 -> {
                val changed = second as Int
                val composer = first as ComposerImpl
                // Passes two values to the composer: whether the low two bits of changed differ
                // from 2, and the lowest bit. For example, changed = 2 gives false and 0, so the
                // composer may skip. When it declines, skipToGroupEnd keeps the earlier output of
                // this group, and every composable branch below follows the same pattern.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    SearchComposables.CenteredLoader(Modifier.Companion.instance.fillMaxSize(), composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val changed = second as Int
                val composer = first as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Draws the rotated icon only when the window is narrower than 600 in width
                    // class terms; wider windows draw nothing here.
                    if (!StringResources.windowAdaptiveInfo(composer).windowSizeClass.isWidthAtLeast(600)) {
                        // Each branch opens a replace group with its own key, so the composer can
                        // tell the narrow and wide shapes apart when the width class changes
                        // between recompositions.
                        composer.startReplaceGroup(-848077805)
                        ComposeHelpers.showRotatedIcon(0, 0, 1, composer)
                    } else {
                        composer.startReplaceGroup(-526645520)
                    }
                    // Closes whichever replace group was opened above; without this call on both
                    // paths the group structure would be unbalanced.
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val changed = second as Int
                val composer = first as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val buttonSize = ButtonSize.Small
                    // Draws a small primary-coloured icon button whose label comes from a string
                    // resource.
                    TextRenderer.icon(BookingAttendeesModel(2131232361), StringResources.stringResource(2132090494, composer), null, (composer.consume(ThemeColorsLocal.colors) as ThemeColors).primary(), buttonSize, false, composer, 24576, 36)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val changed = second as Int
                val composer = first as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TextComponent.text(StringResources.stringResource(2132090480, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val changed = second as Int
                val composer = first as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val buttonSize = ButtonSize.Small
                    // Uses the same string resource as branch 5, here as the label of a small
                    // action icon with no explicit tint.
                    TextRenderer.icon(IconProvider.actionIcon(), StringResources.stringResource(2132090480, composer), null, 0L, buttonSize, false, composer, 24576, 44)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // These four indices ignore both arguments and return true.
            7, 8, 9, 10 -> true
            // Indices 11 and 12 are not meant to be invoked; calling either one throws
            // IllegalStateException.
            11 -> throw IllegalStateException("Flow#Lightweight does not require email assertion. This should not be called.")
            12 -> throw IllegalStateException("Flow#Minimal does not require email assertion. This should not be called.")
            13 -> {
                val changed = second as Int
                val composer = first as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Draws the status icon with no label, no tint and no button size.
                    TextRenderer.icon(IconProvider.statusIcon(), null, null, 0L, null, false, composer, 48, 60)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val changed = second as Int
                val composer = first as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val contentPadding = Dimens.contentPadding
                    val modifier = Modifier.Companion.instance
                    // The row gets contentPadding on both axes and fills the full width; its
                    // children are centred vertically and start-aligned.
                    val rowModifier = modifier.padding(horizontal = contentPadding, vertical = contentPadding).fillMaxWidth(1.0f)
                    val alignment = Alignment.centerVertically
                    val measurePolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangements.start, alignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierUtils.materializeModifier(composer, rowModifier)
                    val factory = ComposeNodeFactory.nodeConstructor
                    // Emit the row node, reusing it when not inserting.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, ComposeNodeFactory.setMeasurePolicy, measurePolicy)
                    Updater.set(composer, ComposeNodeFactory.setCompositionLocalMap, localMap)
                    val setKeyHash = ComposeNodeFactory.setCompositeKeyHash
                    // The composite key hash is written only on insertion or when the remembered
                    // value differs, so a reused node whose hash has not changed is not updated
                    // again.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        HashCombiner.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // The materialized modifier is set after the measure policy, locals and key
                    // hash, once the node is in place.
                    Updater.set(composer, ComposeNodeFactory.setModifier, materialized)
                    val icon = IconProvider.infoIcon()
                    val colorsLocal = ThemeColorsLocal.colors
                    val tint = (composer.consume(colorsLocal) as ThemeColors).secondary()
                    // The info icon is padded at its end by iconSpacing and tinted secondary. The
                    // text that follows uses the same secondary colour plus the body typography,
                    // so both read as one muted note.
                    TextRenderer.icon(icon, null, modifier.padding(end = Dimens.iconSpacing), tint, null, false, composer, 48, 48)
                    TextComponent.text(StringResources.stringResource(2132083633, composer), null, (composer.consume(colorsLocal) as ThemeColors).secondary(), 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocal.typography) as AppTypography).body, composer, 0, 0, 65530)
                    // Closes the row node begun by startReusableNode; true marks the end of a node
                    // rather than a plain group.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val changed = second as Int
                val composer = first as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TextComponent.text(StringResources.stringResource(2132084607, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val changed = second as Int
                val composer = first as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TextComponent.text(StringResources.stringResource(2132085533, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val changed = second as Int
                val composer = first as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val columnPolicy = BoxMeasurePolicy.create(Arrangements.top, Alignment.start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val modifier = Modifier.Companion.instance
                    val materialized = ModifierUtils.materializeModifier(composer, modifier)
                    val factory = ComposeNodeFactory.nodeConstructor
                    // Emit the column node, reusing it when not inserting.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, ComposeNodeFactory.setMeasurePolicy, columnPolicy)
                    Updater.set(composer, ComposeNodeFactory.setCompositionLocalMap, localMap)
                    val setKeyHash = ComposeNodeFactory.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        HashCombiner.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(composer, ComposeNodeFactory.setModifier, materialized)
                    // Wraps the loop in one replace group so the three rows are tracked together
                    // inside the outer node.
                    composer.startReplaceGroup(1767494775)
                    // Three placeholder rows separated by dividers.
                    for (row in 0 until 3) {
                        // Each row is padded 16dp on all sides and lays out, in order: a 56dp
                        // placeholder box, an 8dp spacer, an empty text at 70% width, a weighted
                        // spacer, a 16dp spacer and a 24dp trailing icon. Every visible item is
                        // wrapped in the placeholder modifier.
                        val spacing = 16.dp
                        val rowModifier = modifier.padding(spacing)
                        val rowAlignment = Alignment.centerVertically
                        val rowPolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangements.start, rowAlignment, composer, 48)
                        val rowKeyHash = composer.compoundKeyHash
                        val rowLocalMap = composer.currentCompositionLocalMap()
                        val rowMaterialized = ModifierUtils.materializeModifier(composer, rowModifier)
                        val rowFactory = ComposeNodeFactory.nodeConstructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowFactory)
                        } else {
                            composer.useNode()
                        }
                        Updater.set(composer, ComposeNodeFactory.setMeasurePolicy, rowPolicy)
                        Updater.set(composer, ComposeNodeFactory.setCompositionLocalMap, rowLocalMap)
                        val rowSetKeyHash = ComposeNodeFactory.setCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                            HashCombiner.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                        }
                        Updater.set(composer, ComposeNodeFactory.setModifier, rowMaterialized)
                        BoxLayout.box(ClickableModifiers.placeholder(modifier.size(56.dp), true), composer, 0)
                        val rowScope = RowScopeImpl.instance
                        ComposeUtils.horizontalSpacer(rowScope, 8.dp, composer, 54)
                        TextComponent.text("", ClickableModifiers.placeholder(modifier.fillMaxWidth(0.7f), true), 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068)
                        // Weight 1 with fill true takes all space left in the row, which pushes
                        // the trailing icon to the end.
                        DividerHelper.spacer(composer, rowScope.weight(modifier, 1.0f, true))
                        ComposeUtils.horizontalSpacer(rowScope, spacing, composer, 54)
                        IconImage.icon(IconProvider.trailingIcon(), null, ClickableModifiers.placeholder(modifier.size(24.dp), true), null, null, 0.0f, null, composer, 48, 120)
                        // Closes this row's node before the divider, so the divider sits in the
                        // column between rows rather than inside a row.
                        composer.end(true)
                        // Rows 0 and 1 are followed by a horizontally padded divider, and row 2
                        // opens an empty group instead. Three rows therefore yield two dividers,
                        // and the distinct group keys keep the two shapes apart.
                        if (row != 2) {
                            composer.startReplaceGroup(-1549190804)
                            ContactActions.divider(modifier.padding(horizontal = spacing), null, null, composer, 6, 14)
                        } else {
                            composer.startReplaceGroup(-783969928)
                        }
                        composer.end(false)
                    }
                    // Closes the replace group opened before the loop, then the outer node; this
                    // order mirrors the order in which they were opened.
                    composer.end(false)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val changed = second as Int
                val composer = first as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val iconModifier = Modifier.Companion.instance.size(16.dp)
                    val painter = IconResources.painterResource(2131232064, 0, composer)
                    val tint = (composer.consume(ThemeColorsLocal.colors) as ThemeColors).primary()
                    // Draws a 16dp icon from a drawable resource, tinted primary and labelled from
                    // a string resource.
                    TextRenderer.painterIcon(painter, StringResources.stringResource(2132089167, composer), iconModifier, tint, null, composer, 384, 16)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val changed = second as Int
                val composer = first as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val textModifier = Modifier.Companion.instance.padding(16.dp)
                    // A string resource rendered with 16dp padding on every side in the body
                    // typography.
                    TextComponent.text(StringResources.stringResource(2132084339, composer), textModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocal.typography) as AppTypography).body, composer, 48, 0, 65532)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                var labelPair = first as LabelPair
                val rangeItem = second as RangeItem
                // The price input is checked first and keeps its donationIsSelected value. Any
                // other LabelPair is returned unchanged. For example, a FormRangeInput with min 10
                // and max 50, given a RangeItem with min 20 and max 80, comes back as a new
                // FormRangeInput with min 20 and max 80 and the same dataFeature.
                if (labelPair is FormPriceRangeInput) {
                    labelPair = FormPriceRangeInput(labelPair.dataFeature, rangeItem.min, rangeItem.max, labelPair.donationIsSelected)
                } else if (labelPair is FormRangeInput) {
                    labelPair = FormRangeInput(labelPair.dataFeature, rangeItem.min, rangeItem.max)
                }
                labelPair
            }
            21 -> {
                val searchRequestModel = first as SearchRequestModel
                val searchRequestModel2 = second as SearchRequestModel
                // Both requests go through copyWithDefaults with identical arguments before ==, so
                // any field that call overwrites cannot make two requests unequal. The result is a
                // Boolean.
                SearchRequestModel.copyWithDefaults(searchRequestModel, 0L, null, null, false, null, -65537) ==
                    SearchRequestModel.copyWithDefaults(searchRequestModel2, 0L, null, null, false, null, -65537)
            }
            22 -> {
                val changed = second as Int
                val composer = first as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Emits a text with an empty string and default styling.
                    TextComponent.text("", null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val changed = second as Int
                val composer = first as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TextComponent.text(StringResources.stringResource(2132082802, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val changed = second as Int
                val composer = first as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Branches 24 and 25 show fixed literal labels rather than string resources.
                    TextComponent.text("BottomBar", null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val changed = second as Int
                val composer = first as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TextComponent.text("TopBar", null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                // Same delegation pattern as branches 0 and 1, with the changed value built from
                // 1.
                MapComposables.showSpacer(RecomposeScopeImplKt.updateChangedFlags(1), first as Composer)
                Unit
            }
            // Does nothing with either argument and returns Unit.
            27 -> Unit
            28 -> {
                val changed = second as Int
                val composer = first as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val buttonSize = ButtonSize.Small
                    // Same small icon call as the else branch, but with the status icon and the
                    // neutral colour.
                    TextRenderer.icon(IconProvider.statusIcon(), null, null, (composer.consume(ThemeColorsLocal.colors) as ThemeColors).neutral(), buttonSize, false, composer, 24624, 36)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Any index not listed above, including negative ones, lands here. It draws a
                // small neutral info icon, provided the arguments are a composer and an int.
                val changed = second as Int
                val composer = first as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val buttonSize = ButtonSize.Small
                    TextRenderer.icon(IconProvider.infoIcon(), null, null, (composer.consume(ThemeColorsLocal.colors) as ThemeColors).neutral(), buttonSize, false, composer, 24624, 36)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
