/*
 * Turns one integer, fixed at construction, into one of many small behaviours, so a single
 * two-argument function object can serve as many separate content callbacks. For kinds 0 through
 * 28, the first argument is the Compose composer and the second the changed-flags integer. Each of
 * those branches either skips its group or emits content built from title, string resources and
 * theme composition locals: text, an icon, an image, or a row or box with children. Every such
 * branch yields Unit. Any other kind treats the arguments as a form filter and a list of selected
 * values, and returns the filter, rebuilt when it is a multi-checkbox. The title and kind fields
 * are read on every call and never changed after construction.
 */
package app.ui.compose

import adreport.ui.AdReportComponents
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.attachment2.errorMessageText
import app.jalnodor.ClickableModifiers
import app.carousel.Dimens
import app.chat.StyledText
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Alignment
import app.compose.ui.node.ComposeNodeSetters
import app.fenlelio.IconProvider
import app.notificationpreferences.ui.TextComponent
import app.p2p.composables.LabelessParcelComposables
import app.ui.support.ParcelComposables
import app.ui2.ComposeUtils
import checks.Preconditions
import app.collections.MapUtils
import com.google.android.gms.internal.measurement.TextRenderer
import composition.HashCombiner
import obvenex.history.ModifierUtils
import forms.FormMultiCheckBox
import forms.LabelPair
import fr.ixvator.features.adview.verticals.common.profile.AcceptanceRateChip
import fr.ixvator.features.adview.verticals.common.profile.ProfileNote
import fr.ixvator.features.adview.verticals.common.profile.ProfileReplyTime
import fr.ixvator.features.adview.verticals.common.profile.ProfileSubtitle
import collections.ContentScale
import app.ui.compose12.TextFieldComposable
import layout.Arrangement2
import layout.BoxLayout
import layout.BoxMeasurePolicy
import layout.ColumnScope2
import layout.ColumnScope3
import layout.RowMeasurePolicy
import resources.StringResources
import com.fenlelia.spark.components.buttons.ButtonSize
import text.StringUtils
import ui.theme.AppThemeProvider
import ui.theme.AppTypography
import ui.theme.ThemeColors
import ui.theme.ThemeColors2
import ui.theme.ThemeColorsLocal
import theme.Typography

/**
 * Shared content lambda: [kind] selects which composable content is emitted for [title];
 * any other kind updates the selected values of a dynamic filter under the key [title].
 */
class AdViewContentLambda(@JvmField val title: String?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {

    // The middle argument is not used.
    constructor(title: String?, ignored: Int, kind: Int) : this(title, kind)

    /**
     * The composable kinds return Unit, either from inside their branch or from the final return
     * after the when. Only the fallback branch returns another object. Each branch casts p1, and
     * often p2, to the type it needs, and a mismatched argument throws at that cast. Callers must
     * therefore pair each kind value with arguments of the right shape.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Kinds are matched as exact values, so two values may produce identical output. For
        // example, 3 and 21 are identical, and so are 15 and 16, 18 and 19, and 26 to 28. Any
        // value outside 0 to 28, including negatives, lands in the filter-updating fallback.
        when (kind) {
            // Kind 0 shows title in the caption style made emphasized by AppTypography.emphasized,
            // with every other text argument left at its empty value.
            0 -> {
                val c = p1 as ComposerImpl
                val flags = p2 as Int
                // The first argument to shouldExecute is false only when the low two bits of flags
                // equal 2. For example, flags 2 gives false, while flags 0 or 3 give true; bit 0
                // of flags is passed alongside. When shouldExecute returns false, skipToGroupEnd
                // keeps what this group emitted last time instead of emitting it again.
                if (!c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    c.skipToGroupEnd()
                } else {
                    // The typography is read from the composition local on every execution that is
                    // not skipped, so a theme provided higher in the tree decides the caption
                    // style.
                    val localTypo = c.consume(AppTypography.localTypography) as Typography
                    TextComponent.Text(
                        title,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        AppTypography.emphasized(localTypo.caption),
                        c,
                        0,
                        0,
                        65534
                    )
                }
                // The branches that check for skipping return here. The branches that only forward
                // to a helper composable fall through to the return of Unit after the when.
                return Unit
            }

            // Kind 1 hands title to ZalraRixScreens.Header. This branch does no skip check of its
            // own and never reads p2; the flags given to the helper come from
            // updateChangedFlags(1), not from the caller.
            1 -> {
                val composer = p1 as Composer
                ZalraRixScreens.Header(title, composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }

            // Kind 2 shows title with no style override. It differs from kind 3 only in the
            // integers passed at the eleventh and thirteenth positions (2 and 1 instead of 0) and
            // in the trailing flag words.
            2 -> {
                val c = p1 as ComposerImpl
                val flags = p2 as Int
                if (!c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    c.skipToGroupEnd()
                } else {
                    TextComponent.Text(
                        title,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        null,
                        c,
                        0,
                        3120,
                        120830
                    )
                }
                return Unit
            }

            // Kind 3 shows title with every optional argument at its empty value and no style;
            // kind 21 makes exactly the same call.
            3 -> {
                val c = p1 as ComposerImpl
                val flags = p2 as Int
                if (!c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    c.skipToGroupEnd()
                } else {
                    TextComponent.Text(
                        title,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        c,
                        0,
                        0,
                        131070
                    )
                }
                return Unit
            }

            // Kinds 4 to 7 each forward title to one profile composable. Like kind 1, they pass
            // flags from updateChangedFlags(1), ignore p2 and do no skip check here.
            4 -> {
                val composer = p1 as Composer
                ProfileSubtitle(title, composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }

            5 -> {
                val composer = p1 as Composer
                AcceptanceRateChip(title, composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }

            6 -> {
                val composer = p1 as Composer
                ProfileNote(title, composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }

            7 -> {
                val composer = p1 as Composer
                ProfileReplyTime(title, composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }

            // Kind 8 renders title through StyledText rather than TextComponent, inside padding
            // built from PaddingValues.
            8 -> {
                val c = p1 as ComposerImpl
                val flags = p2 as Int
                if (!c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    c.skipToGroupEnd()
                } else {
                    // PaddingValues leaves the bottom unspecified, so it is 0.dp. The padding is
                    // therefore 24dp at the start, 16dp at the top, 12dp at the end and none at
                    // the bottom.
                    val toolbarPad = PaddingValues(start = 24.dp, top = 16.dp, end = 12.dp)
                    val modifier = Modifier.padding(toolbarPad)
                    StyledText.Text(
                        title,
                        modifier,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        c,
                        0,
                        0,
                        131068
                    )
                }
                return Unit
            }

            // Kind 9 matches kind 2 in its integer arguments, but applies the plain caption style
            // read from the theme.
            9 -> {
                val c = p1 as ComposerImpl
                val flags = p2 as Int
                if (!c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    c.skipToGroupEnd()
                } else {
                    val localTypo = c.consume(AppTypography.localTypography) as Typography
                    TextComponent.Text(
                        title,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        localTypo.caption,
                        c,
                        0,
                        3120,
                        55294
                    )
                }
                return Unit
            }

            // Kind 10 builds a full-width row. The row holds a 72dp gap, then an inner node
            // stacking two spacers around three lines of text, then a weighted empty box, an arrow
            // icon and a 24dp trailing gap. Every node opened here must be closed in reverse order
            // by c.end(true).
            10 -> {
                val c = p1 as ComposerImpl
                val flags = p2 as Int
                if (!c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    c.skipToGroupEnd()
                } else {
                    val fillW =
                        Modifier.fillMaxWidth(1f)
                    // Children of the row start at its start edge and are centred vertically.
                    val rowPolicy =
                        RowMeasurePolicy.create(
                            Arrangement2.start,
                            Alignment.centerVertically,
                            c,
                            48
                        )
                    // The compound key hash and the current local map are captured before the node
                    // opens. Both are written into the node below, and the hash is also compared
                    // with the remembered value to decide whether it must be written again.
                    val startGroup1 = c.compoundKeyHash
                    val startGroup2 = c.currentLocalMap()
                    val modifier = ModifierUtils.materialize(c, fillW)
                    val factory = ComposeNodeSetters.nodeFactory
                    // This opens the row node. Everything emitted until the matching c.end(true)
                    // at the end of this branch becomes a child of the row, so adding a call after
                    // that end would place it outside the row.
                    c.startReusableNode()
                    // On the first composition, the node is created from the factory. On later
                    // recompositions, useNode takes the existing node, so its children and state
                    // carry over.
                    if (c.inserting) c.createNode(factory) else c.useNode()

                    // The measure policy and local map are set before the modifier. Every node in
                    // this file is set up in this same order.
                    Updater.set(c, ComposeNodeSetters.setMeasurePolicy, rowPolicy)
                    Updater.set(c, ComposeNodeSetters.setLocalMap, startGroup2)
                    val setHash = ComposeNodeSetters.setKeyHash
                    // The key hash is written on insertion, or when the remembered value differs
                    // from the captured hash. An unchanged node on recomposition skips this write.
                    if (c.inserting || c.rememberedValue() != startGroup1) {
                        HashCombiner.updateKeyHash(startGroup1, c, startGroup1, setHash)
                    }
                    Updater.set(c, ComposeNodeSetters.setModifier, modifier)
                    // This one scope instance is used for the two horizontal spacers and for the
                    // weight of the empty box later in the row.
                    val boxScope = ColumnScope3.instance
                    // The 72dp gap comes first in the row, so the text stack begins 72dp in from
                    // the row's start.
                    ComposeUtils.HorizontalSpacer(
                        boxScope,
                        72.dp,
                        c,
                        54
                    )
                    // This opens the inner node: children are arranged from the top and aligned to
                    // the start. Despite the variable name, nothing here centres.
                    val centerAlign =
                        BoxMeasurePolicy.create(
                            Arrangement2.top,
                            Alignment.start,
                            c,
                            0
                        )
                    val sg1 = c.compoundKeyHash
                    val sg2 = c.currentLocalMap()
                    // The inner node gets a bare Modifier, so it has no padding or size of its
                    // own; its size comes from its measure policy and its children.
                    val mod2 = ModifierUtils.materialize(c, Modifier)
                    c.startReusableNode()
                    if (c.inserting) c.createNode(factory) else c.useNode()

                    Updater.set(c, ComposeNodeSetters.setMeasurePolicy, centerAlign)
                    Updater.set(c, ComposeNodeSetters.setLocalMap, sg2)
                    if (c.inserting || c.rememberedValue() != sg1) {
                        HashCombiner.updateKeyHash(sg1, c, sg1, setHash)
                    }
                    Updater.set(c, ComposeNodeSetters.setModifier, mod2)

                    // The same 16dp value is used above the first text and below the last one, so
                    // the stack has equal space at top and bottom.
                    val spaceH = 16.dp
                    val colScope = ColumnScope2.Arrangement
                    ComposeUtils.VerticalSpacer(
                        colScope,
                        spaceH,
                        c,
                        54
                    )

                    // This is the first line of the stack, read from string resources with the
                    // current composer and shown in the emphasized body style.
                    val subtitlePrefix =
                        StringResources.string(
                            2132082737,
                            c
                        )
                    val typoBody =
                        AppTypography.emphasized(
                            (c
                                .consume(AppTypography.localTypography) as Typography)
                                .body
                        )
                    TextComponent.Text(
                        subtitlePrefix,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        typoBody,
                        c,
                        0,
                        0,
                        65534
                    )

                    // A 4dp gap separates the resource line from the title.
                    ComposeUtils.VerticalSpacer(
                        colScope,
                        4.dp,
                        c,
                        54
                    )

                    // Title is the middle line and uses the headline style, the largest of the
                    // three here.
                    val typoClinic =
                        (c
                            .consume(AppTypography.localTypography) as Typography)
                            .headline
                    TextComponent.Text(
                        title,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        typoClinic,
                        c,
                        0,
                        0,
                        65534
                    )

                    // The third line is another resource string, with no style override.
                    TextComponent.Text(
                        StringResources.string(
                            2132082735,
                            c
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        c,
                        0,
                        0,
                        131070
                    )

                    ComposeUtils.VerticalSpacer(
                        colScope,
                        spaceH,
                        c,
                        54
                    )

                    // This closes the inner node. The weighted box, icon and trailing spacer that
                    // follow therefore become children of the outer row, not of the stack.
                    c.end(true)

                    // A weight of 1 with fill set to true makes the empty box take all the width
                    // left over after the fixed-size children. That pushes the icon and the 24dp
                    // gap to the row's end edge.
                    val weightMod = boxScope.weight(Modifier, 1f, true)
                    BoxLayout.Box(weightMod, c, 0)

                    val icon = IconProvider.arrowIcon()
                    val btnSize = ButtonSize.Small
                    val colors =
                        c
                            .consume(ThemeColorsLocal.localColors) as ThemeColors
                    // The arrow icon is tinted with the theme's onSurface colour, uses
                    // ButtonSize.Small and gets null for its label argument.
                    TextRenderer.Icon(
                        icon,
                        null,
                        null,
                        colors.onSurface(),
                        btnSize,
                        false,
                        c,
                        24624,
                        36
                    )

                    ComposeUtils.HorizontalSpacer(
                        boxScope,
                        24.dp,
                        c,
                        54
                    )

                    // This closes the outer row node opened at the start of this branch, which
                    // balances the two node starts with two ends.
                    c.end(true)
                }
                return Unit
            }

            // Kind 11 builds a padded box that centres its children horizontally. It holds an
            // image taken from title, two resource texts spaced 4dp apart, and then the parcel
            // main content.
            11 -> {
                val c = p1 as ComposerImpl
                val flags = p2 as Int
                if (!c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    c.skipToGroupEnd()
                } else {
                    val startPad =
                        Modifier.padding(
                            top = 32.dp,
                            bottom = 24.dp
                        )
                    val topPad16 = 16.dp
                    // This adds 16dp at start and end on top of the vertical padding above. The
                    // result is 16dp start, 32dp top, 16dp end and 24dp bottom.
                    val startPad2 =
                        startPad.padding(
                            horizontal = topPad16
                        )
                    // Box children go from the top and are centred horizontally. The node is
                    // opened, created or reused, and filled in the same way as in kind 10.
                    val boxCentered =
                        BoxMeasurePolicy.create(
                            Arrangement2.top,
                            Alignment.centerHorizontally,
                            c,
                            48
                        )
                    val sgH1 = c.compoundKeyHash
                    val sgH2 = c.currentLocalMap()
                    val mod = ModifierUtils.materialize(c, startPad2)
                    val factory = ComposeNodeSetters.nodeFactory
                    c.startReusableNode()
                    if (c.inserting) c.createNode(factory) else c.useNode()
                    Updater.set(c, ComposeNodeSetters.setMeasurePolicy, boxCentered)
                    Updater.set(c, ComposeNodeSetters.setLocalMap, sgH2)
                    val setHash = ComposeNodeSetters.setKeyHash
                    if (c.inserting || c.rememberedValue() != sgH1) {
                        HashCombiner.updateKeyHash(sgH1, c, sgH1, setHash)
                    }
                    Updater.set(c, ComposeNodeSetters.setModifier, mod)

                    // Modifier.size with one dp value sets both width and height, so the image
                    // area is a 158 by 158 dp square.
                    val textFieldW =
                        Modifier.size(158.dp)
                    // Title is passed as the first argument of the image composable, so in this
                    // kind it is the image's source rather than a caption.
                    TextFieldComposable.Image(
                        title,
                        null,
                        textFieldW,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0f,
                        0,
                        null,
                        c,
                        432,
                        0,
                        4088
                    )

                    // The 16dp value used for the horizontal padding also serves as the gap
                    // between the image and the first text.
                    val colScope = ColumnScope2.Arrangement
                    ComposeUtils.VerticalSpacer(
                        colScope,
                        topPad16,
                        c,
                        54
                    )

                    val fillW =
                        Modifier.fillMaxWidth(1f)
                    val titleTxt =
                        StringResources.string(
                            2132088344,
                            c
                        )
                    val typoH2 =
                        (c
                            .consume(AppTypography.localTypography) as Typography)
                            .subhead
                    // The text colour is read from the theme for each of the two texts separately.
                    // Both use onBackground, so a theme change recolours both.
                    val colors =
                        c
                            .consume(ThemeColorsLocal.localColors) as ThemeColors
                    val mainColor = colors.onBackground()
                    // The heading text fills the width, uses the subhead style and passes 3 at the
                    // ninth position. The body text below makes the same call with the body style.
                    TextComponent.Text(
                        titleTxt,
                        fillW,
                        mainColor,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        3,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        typoH2,
                        c,
                        48,
                        0,
                        65016
                    )

                    ComposeUtils.VerticalSpacer(
                        colScope,
                        4.dp,
                        c,
                        54
                    )

                    val fillW2 =
                        Modifier.fillMaxWidth(1f)
                    val subText =
                        StringResources.string(
                            2132088343,
                            c
                        )
                    val typo2 =
                        (c
                            .consume(AppTypography.localTypography) as Typography)
                            .body
                    val colors2 =
                        c
                            .consume(ThemeColorsLocal.localColors) as ThemeColors
                    TextComponent.Text(
                        subText,
                        fillW2,
                        colors2.onBackground(),
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        3,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        typo2,
                        c,
                        48,
                        0,
                        65016
                    )

                    // The parcel main content is emitted last inside the box, after both texts.
                    // The c.end(true) that follows closes the box node.
                    LabelessParcelComposables.showMainContent(
                        null,
                        c,
                        6
                    )
                    c.end(true)
                }
                return Unit
            }

            // Kind 12 builds a row with default measure arguments. It holds a clipped image taken
            // from title, a small horizontal gap and a resource text, all centred vertically.
            12 -> {
                val c = p1 as ComposerImpl
                val flags = p2 as Int
                if (!c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    c.skipToGroupEnd()
                } else {
                    val centerRow =
                        RowMeasurePolicy.create(
                            Arrangement2.start,
                            Alignment.centerVertically,
                            c,
                            48
                        )
                    val sgR1 = c.compoundKeyHash
                    val sgR2 = c.currentLocalMap()
                    val baseMod = ModifierUtils.materialize(c, Modifier)
                    val factory = ComposeNodeSetters.nodeFactory
                    c.startReusableNode()
                    if (c.inserting) c.createNode(factory) else c.useNode()
                    Updater.set(c, ComposeNodeSetters.setMeasurePolicy, centerRow)
                    Updater.set(c, ComposeNodeSetters.setLocalMap, sgR2)
                    val setHash = ComposeNodeSetters.setKeyHash
                    if (c.inserting || c.rememberedValue() != sgR1) {
                        HashCombiner.updateKeyHash(sgR1, c, sgR1, setHash)
                    }
                    Updater.set(c, ComposeNodeSetters.setModifier, baseMod)

                    val contentScale = ContentScale.crop
                    // The image square is sized from ButtonSize.ExtraLarge, so the logo follows
                    // that button size.
                    val logoSize =
                        Modifier.size(
                            ButtonSize.ExtraLarge.size
                        )
                    // The shape comes from the semantic-colors local even though it is a shape.
                    // The image is clipped to it after sizing, so the clip covers exactly the
                    // sized square.
                    val mergedContainer =
                        (c
                            .consume(AppThemeProvider.localSemanticColors) as ThemeColors2)
                            .mediumShape
                    val logoModifier =
                        ClickableModifiers.clip(logoSize, mergedContainer)
                    // ContentScale.crop fills the clipped square, cropping the image instead of
                    // letting it leave empty space.
                    TextFieldComposable.Image(
                        title,
                        null,
                        logoModifier,
                        null,
                        null,
                        null,
                        null,
                        contentScale,
                        0f,
                        0,
                        null,
                        c,
                        12582960,
                        0,
                        3960
                    )

                    val hSpacing =
                        Dimens.spacingSmall
                    // The gap uses Dimens.spacingSmall, so it follows the shared dimension rather
                    // than a fixed number in this file.
                    ComposeUtils.HorizontalSpacer(
                        ColumnScope3.instance,
                        hSpacing,
                        c,
                        6
                    )
                    TextComponent.Text(
                        StringResources.string(
                            2132090735,
                            c
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        c,
                        0,
                        0,
                        131070
                    )
                    c.end(true)
                }
                return Unit
            }

            // Kind 13 forwards title to the section title composable. Like the other forwarding
            // kinds, it passes flags from updateChangedFlags(1) and ignores p2.
            13 -> {
                val composer = p1 as Composer
                ParcelComposables.showSectionTitle(
                    title,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(1)
                )
            }

            // Kind 14 places title, in the body style, in a row padded on all sides by
            // Dimens.spacingMedium. Children are aligned to the top.
            14 -> {
                val c = p1 as ComposerImpl
                val flags = p2 as Int
                if (!c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    c.skipToGroupEnd()
                } else {
                    val mod =
                        Modifier.padding(
                            Dimens.spacingMedium
                        )
                    val rowLayout =
                        RowMeasurePolicy.create(
                            Arrangement2.start,
                            Alignment.top,
                            c,
                            0
                        )
                    val sgR1 = c.compoundKeyHash
                    val sgR2 = c.currentLocalMap()
                    val row = ModifierUtils.materialize(c, mod)
                    val factory = ComposeNodeSetters.nodeFactory
                    c.startReusableNode()
                    if (c.inserting) c.createNode(factory) else c.useNode()
                    Updater.set(c, ComposeNodeSetters.setMeasurePolicy, rowLayout)
                    Updater.set(c, ComposeNodeSetters.setLocalMap, sgR2)
                    val setHash = ComposeNodeSetters.setKeyHash
                    if (c.inserting || c.rememberedValue() != sgR1) {
                        HashCombiner.updateKeyHash(sgR1, c, sgR1, setHash)
                    }
                    Updater.set(c, ComposeNodeSetters.setModifier, row)
                    val typo = (c.consume(AppTypography.localTypography) as Typography).body
                    TextComponent.Text(
                        title,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        typo,
                        c,
                        0,
                        0,
                        65534
                    )
                    // This closes the row node opened above. The Text call before it is the row's
                    // only child.
                    c.end(true)
                }
                return Unit
            }

            // Kinds 15 and 16 both show title through errorMessageText, with flags from
            // updateChangedFlags(7) rather than 1.
            15 -> {
                val composer = p1 as Composer
                errorMessageText(title, composer, RecomposeScopeImplKt.updateChangedFlags(7))
            }

            16 -> {
                val composer = p1 as Composer
                errorMessageText(title, composer, RecomposeScopeImplKt.updateChangedFlags(7))
            }

            // Kind 17 draws a status icon. It passes a resource string as the icon's label and
            // picks the tint from whether StringUtils.isUnread reports title as unread.
            17 -> {
                val c = p1 as ComposerImpl
                val flags = p2 as Int
                if (!c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    c.skipToGroupEnd()
                } else {
                    val btnSize = ButtonSize.Medium
                    val icon = IconProvider.statusIcon()
                    val label =
                        StringResources.string(
                            2132090613,
                            c
                        )
                    val startPad =
                        Modifier.padding(
                            start = 4.dp
                        )
                    val isUnread =
                        StringUtils.isUnread(title)
                    val colorVal: Long
                    if (isUnread) {
                        // Each branch opens a replace group with its own key. When the result of
                        // isUnread flips between compositions, the composer replaces the group
                        // instead of matching slots from the other branch. The single c.end(false)
                        // closes whichever group was opened.
                        c.startReplaceGroup(-301038036)
                        val colors =
                            c
                                .consume(ThemeColorsLocal.localColors) as ThemeColors
                        // In the unread case the tint is onSurfaceVariant; otherwise it is
                        // onSurface. The choice is read from the theme again on each
                        // recomposition.
                        colorVal = colors.onSurfaceVariant()
                    } else {
                        c.startReplaceGroup(-301036703)
                        val colors =
                            c
                                .consume(ThemeColorsLocal.localColors) as ThemeColors
                        colorVal = colors.onSurface()
                    }
                    c.end(false)
                    // The 4dp start padding and ButtonSize.Medium are the same in both cases; only
                    // the tint depends on title.
                    TextRenderer.Icon(
                        icon,
                        label,
                        startPad,
                        colorVal,
                        btnSize,
                        false,
                        c,
                        24960,
                        32
                    )
                }
                return Unit
            }

            // Kinds 18 and 19 are identical. They show title in the emphasized caption style,
            // carrying a layout weight of 0.35 with fill set to true, which a row or column parent
            // reads when sharing out space.
            18 -> {
                val c = p1 as ComposerImpl
                val flags = p2 as Int
                if (!c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    c.skipToGroupEnd()
                } else {
                    val fraction = 0.35f
                    // The weight must be above zero. The constant 0.35 passes this check and is
                    // below Float.MAX_VALUE, so weightSpec ends up as 0.35 and fail is not
                    // reached.
                    if (!(0.35f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    val weightSpec = if (0.35f > Float.MAX_VALUE) Float.MAX_VALUE else fraction
                    val layoutWeight =
                        androidx.compose.foundation.layout.LayoutWeightElement(
                            weightSpec,
                            true
                        )
                    val localTypo = c.consume(AppTypography.localTypography) as Typography
                    TextComponent.Text(
                        title,
                        layoutWeight,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        AppTypography.emphasized(localTypo.caption),
                        c,
                        0,
                        0,
                        65532
                    )
                }
                return Unit
            }

            19 -> {
                val c = p1 as ComposerImpl
                val flags = p2 as Int
                if (!c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    c.skipToGroupEnd()
                } else {
                    val fraction = 0.35f
                    if (!(0.35f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    val weightSpec = if (0.35f > Float.MAX_VALUE) Float.MAX_VALUE else fraction
                    val layoutWeight =
                        androidx.compose.foundation.layout.LayoutWeightElement(
                            weightSpec,
                            true
                        )
                    val localTypo = c.consume(AppTypography.localTypography) as Typography
                    TextComponent.Text(
                        title,
                        layoutWeight,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        AppTypography.emphasized(localTypo.caption),
                        c,
                        0,
                        0,
                        65532
                    )
                }
                return Unit
            }

            // Kind 20 inserts title as the only argument of a formatted resource string. The
            // result is shown across the full width in the small style.
            20 -> {
                val c = p1 as ComposerImpl
                val flags = p2 as Int
                if (!c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    c.skipToGroupEnd()
                } else {
                    val txt =
                        StringResources.formattedString(
                            2132090173,
                            arrayOf<Any?>(title),
                            c
                        )
                    val typo = (c.consume(AppTypography.localTypography) as Typography).small
                    TextComponent.Text(
                        txt,
                        Modifier.fillMaxWidth(1f),
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        typo,
                        c,
                        48,
                        0,
                        65532
                    )
                }
                return Unit
            }

            // Kind 21 makes the same call as kind 3: title with all optional arguments empty and
            // no style.
            21 -> {
                val c = p1 as ComposerImpl
                val flags = p2 as Int
                if (!c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    c.skipToGroupEnd()
                } else {
                    TextComponent.Text(
                        title,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        c,
                        0,
                        0,
                        131070
                    )
                }
                return Unit
            }

            // Kind 22 inserts title into a different formatted resource string and shows it with
            // 16dp padding on every side.
            22 -> {
                val c = p1 as ComposerImpl
                val flags = p2 as Int
                if (!c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    c.skipToGroupEnd()
                } else {
                    val mod =
                        Modifier.padding(
                            16.dp
                        )
                    TextComponent.Text(
                        StringResources.formattedString(
                            2132088538,
                            arrayOf<Any?>(title),
                            c
                        ),
                        mod,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        c,
                        48,
                        0,
                        131068
                    )
                }
                return Unit
            }

            // Kind 23 shows title in the subhead style only when title is neither null nor empty.
            // For example, null and "" both emit nothing, while "A" emits one text.
            23 -> {
                val c = p1 as ComposerImpl
                val flags = p2 as Int
                if (!c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    c.skipToGroupEnd()
                } else {
                    val maybe =
                        title?.takeIf { it.isNotEmpty() }
                    if (maybe == null) {
                        // The empty branch still opens a replace group, under its own key. This
                        // keeps the group balanced with the c.end(false) below, and keeps it
                        // distinct from the group used by the text branch.
                        c.startReplaceGroup(1044959376)
                    } else {
                        c.startReplaceGroup(1044959377)
                        val typo =
                            (c
                                .consume(AppTypography.localTypography) as Typography)
                                .subhead
                        TextComponent.Text(
                            maybe,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            typo,
                            c,
                            0,
                            0,
                            65534
                        )
                    }
                    c.end(false)
                }
                return Unit
            }

            // Kind 24 shows title in the caption style, with all other arguments at their empty
            // values.
            24 -> {
                val c = p1 as ComposerImpl
                val flags = p2 as Int
                if (!c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    c.skipToGroupEnd()
                } else {
                    val typo = (c.consume(AppTypography.localTypography) as Typography).caption
                    TextComponent.Text(
                        title,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        typo,
                        c,
                        0,
                        0,
                        65534
                    )
                }
                return Unit
            }

            // Kind 25 swaps a null title for the empty string, so the text call never gets null.
            // Unlike kind 23, it still emits a text, an empty one, instead of omitting it.
            25 -> {
                val c = p1 as ComposerImpl
                val flags = p2 as Int
                if (!c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    c.skipToGroupEnd()
                } else {
                    val maybe = title ?: ""
                    TextComponent.Text(
                        maybe,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        c,
                        0,
                        0,
                        131070
                    )
                }
                return Unit
            }

            // Kinds 26 to 28 make the same call. Here the argument order differs from the other
            // helpers: 0 comes first, then the composer, then null, with title last.
            26 -> {
                val c = p1 as ComposerImpl
                val flags = p2 as Int
                if (!c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    c.skipToGroupEnd()
                } else {
                    AdReportComponents.TitleText(0, c, null, title)
                }
                return Unit
            }

            27 -> {
                val c = p1 as ComposerImpl
                val flags = p2 as Int
                if (!c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    c.skipToGroupEnd()
                } else {
                    AdReportComponents.TitleText(0, c, null, title)
                }
                return Unit
            }

            28 -> {
                val c = p1 as ComposerImpl
                val flags = p2 as Int
                if (!c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    c.skipToGroupEnd()
                } else {
                    AdReportComponents.TitleText(0, c, null, title)
                }
                return Unit
            }

            else -> {
                // The fallback expects a form filter and a list of selected values. This is the
                // only branch whose return value is not Unit.
                var filter = p1 as LabelPair
                val selected = p2 as List<*>
                // Only a FormMultiCheckBox is rebuilt. Any other LabelPair is returned as the same
                // object that came in.
                if (filter is FormMultiCheckBox) {
                    val key = title
                    val map =
                        MapUtils.toMutable(filter.enumFilters)
                    // The entry under title is set to the selected list, replacing any list
                    // already stored under that key. For example, a map {"a": [x], "b": [w]} with
                    // title "a" and selection [y, z] becomes {"a": [y, z], "b": [w]}.
                    map[key] = selected
                    val newMap = MapUtils.toReadOnly(map)
                    // A new FormMultiCheckBox carries over dataFeature and aggregations and takes
                    // the updated map. Callers reach this new instance only through the return
                    // value.
                    filter = FormMultiCheckBox(
                        filter.dataFeature,
                        newMap,
                        filter.aggregations
                    )
                }
                return filter
            }
        }
        // This return is reached by the kinds that forward to a helper without a return of their
        // own: 1, 4 to 7, 13, 15 and 16.
        return Unit
    }
}
