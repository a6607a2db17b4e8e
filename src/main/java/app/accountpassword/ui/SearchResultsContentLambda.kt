/*
 * Holds many small behaviours behind one three-argument function, and caseIndex, fixed at
 * construction, picks the behaviour. Most branches are Compose content blocks. They take the
 * composer from the second argument and change flags from the third, then either skip their group
 * or emit buttons, icons, text and layout nodes. Branches 3 and 14 are plain event handlers that
 * only forward a value to callback. The composable branches share two patterns. First, a click
 * action built from callback is cached in the composer's remembered slot and rebuilt only when
 * callback changes. Second, column and row nodes are emitted by hand in a fixed start,
 * create-or-reuse, set, emit-children, end order.
 */
package app.accountpassword.ui

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.platform.TestTagKt
import awareness.AwarenessHeader
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.Buttons
import buttonactions.ButtonAction
import cardactions.CardAction
import cards.CardComposables
import app.search.events.CategorySelected
import closeicons.CloseIconContents
import com.google.android.gms.internal.measurement.IconComposable
import composeutil.ComposeUtils
import designsystem.AlphaModifiers
import designsystem.PrimaryAnimatedItem
import designsystem.SecondaryAnimatedItem
import dimens.Spacing
import fieldactions.FieldAction
import fieldicons.FieldIcons
import fr.ixvator.core.categories.Subcategory
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel
import iconactions.IconAction
import iconbutton.IconButtons
import icons.AppIcons
import keyhash.KeyHashUpdater
import layout.ArrangementFactory
import layout.ArrangementValues
import layout.ColumnPolicies
import androidx.compose.foundation.layout.PaddingValues
import layout.RowPolicies
import listfooter.ListFooterState
import navactions.NavigationAction
import navicons.NavigationIcons
import node.NodeSetters
import overlay.OverlayContent
import progress.LoadingIndicator
import resources.StringResources
import androidx.compose.runtime.ComposerImpl
import runtime.Composers
import runtime.Updaters
import scroll.ScrollModifiers
import semantics.Role
import text.Texts
import textfieldicons.TextFieldIconContent
import theme.ColorLocals
import theme.Colors
import theme.Typography
import theme.TypographyLocals
import sdk.Alignments
import androidx.compose.ui.Modifier
import java.text.NumberFormat
import java.util.Locale

/**
 * Pairs the shared callback with the branch selector. An instance always runs the same branch
 * because caseIndex never changes after construction, and any value outside 0 to 19 falls through
 * to the final else branch.
 */
class SearchResultsContentLambda(
    @JvmField val callback: Function1<Any?, Any?>,
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Reads its untyped arguments differently per branch. Composable branches cast event2 to the
     * composer and event3 to the change flags, and only branches 7 and 9 also read event1 as a
     * parameter. Branch 3 reads only event1, and branch 14 reads only event2 and event3. An
     * argument of the wrong type fails at its cast with a ClassCastException instead of being
     * ignored.
     */
    override fun invoke(
        event1: Any?,
        event2: Any?,
        event3: Any?,
    ): Any? {
        // Base modifier from which each branch builds its own chain, so no branch inherits
        // decoration added by another.
        val modifier = Modifier.Companion.instance
        // Sentinel for a remembered slot that has never been filled. The cache checks below
        // compare against it with ===, so only this exact object counts as empty.
        val empty = Composers.empty
        return when (caseIndex) {
            0 -> {
                val composer = event2 as ComposerImpl
                val intValue = event3 as Int
                // False only when bit 16 is set and bit 0 is clear. For example, flags 16 give 16
                // and 0x11 = 16, so the group may be skipped. Flags 17 give 17, so the content
                // must run.
                val changedFlags = (intValue and 0x11) != 16
                // shouldExecute gets both the changed flag and bit 0. When it returns false,
                // skipToGroupEnd keeps the previously emitted content, and nothing in the branch
                // is rebuilt.
                if (composer.shouldExecute(changedFlags, intValue and 1)) {
                    // Hands the entire trailing content to TrailingIconContent and passes callback
                    // straight through, so no action needs to be cached here.
                    TrailingIconContent.content(0, composer, null, callback)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val composer = event2 as ComposerImpl
                val intValue = event3 as Int
                val changedFlags = (intValue and 0x11) != 16
                if (composer.shouldExecute(changedFlags, intValue and 1)) {
                    // This is the remembered-action pattern. The slot is refilled only when
                    // callback differs from the one recorded at the last composition, or when the
                    // slot still holds the empty sentinel. Recompositions with the same callback
                    // therefore reuse one action instance.
                    val changed = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        // Wraps callback together with the fixed index 11. Every branch passes its
                        // own index, so one action type can serve several different buttons.
                        onClick = OnClickLambda(callback, 11)
                        composer.updateRememberedValue(onClick)
                    }
                    // The cast is needed because rememberedValue returns Any?. It holds because
                    // the slot was either filled just above or kept from an earlier composition of
                    // this group.
                    IconButtons.iconButton(
                        onClick as () -> Unit, null, false, null, null,
                        TextFieldIconContent.iconContent, composer, 196608, 30,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = event2 as ComposerImpl
                val intValue = event3 as Int
                val changedFlags = (intValue and 0x11) != 16
                if (composer.shouldExecute(changedFlags, intValue and 1)) {
                    val icon = AppIcons.trailingIcon()
                    // Sizes the icon to 24 and then applies alpha 0.6 to that sized modifier.
                    val iconModifier = AlphaModifiers.alpha(SizeKt.size(modifier, 24f), 0.6f)
                    val role = Role(0)
                    // Same cached-action pattern, here building an IconAction with index 0.
                    val changed = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = IconAction(callback, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    // The clickable is chained after size and alpha, so the click handler sits on
                    // the sized, faded element. The role comes from Role(0) built above.
                    IconComposable.icon(
                        icon, null,
                        ClickableKt.clickable(iconModifier, false, null, role, onClick as () -> Unit, 3),
                        0L, null, false, composer, 48, 56,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                // Forward the map event's payload to the callback
                val maps = event1 as SearchResultsContainerViewModel.SearchResultEvent.ShowMaps
                // Only the coordinates reach callback, not the event itself. An event1 of any
                // other type fails the ShowMaps cast first.
                callback.invoke(maps.coordinates)
                Unit
            }
            4 -> {
                val composer = event2 as ComposerImpl
                // Branches 4, 5 and 6 have no flag check or skip path. They rebuild their modifier
                // and call their content on every invocation, although the cached action is still
                // reused while callback is unchanged.
                val changed = composer.changed(callback)
                var onClick = composer.rememberedValue()
                if (changed || onClick === empty) {
                    onClick = IconAction(callback, 23)
                    composer.updateRememberedValue(onClick)
                }
                // PrimaryAnimatedItem receives the IconAction with index 23 and a padding built
                // from two values, 16 and 18.
                PrimaryAnimatedItem.content(48, composer, PaddingKt.padding(modifier, 16f, 18f), onClick as () -> Unit)
                Unit
            }
            5 -> {
                val composer = event2 as ComposerImpl
                val changed = composer.changed(callback)
                var onClick = composer.rememberedValue()
                if (changed || onClick === empty) {
                    onClick = IconAction(callback, 24)
                    composer.updateRememberedValue(onClick)
                }
                // Mirrors branch 4 but passes a single padding value of 16 and IconAction index
                // 24.
                SecondaryAnimatedItem.content(48, composer, PaddingKt.padding(modifier, 16f), onClick as () -> Unit)
                Unit
            }
            6 -> {
                val composer = event2 as ComposerImpl
                val changed = composer.changed(callback)
                var onClick = composer.rememberedValue()
                if (changed || onClick === empty) {
                    onClick = CardAction(callback, 18)
                    composer.updateRememberedValue(onClick)
                }
                // The overlay gets a vertical-scroll modifier over the full-size modifier, with a
                // scroll state obtained through the composer, and a CardAction with index 18.
                OverlayContent.content(
                    0, composer,
                    ScrollModifiers.verticalScroll(SizeKt.FillWholeMaxSize, ScrollModifiers.rememberScrollState(composer), 14),
                    onClick as () -> Unit,
                )
                Unit
            }
            7 -> {
                // Takes padding values as its parameter in event1. They are applied before this
                // branch's own spacing.
                val paddingValues = event1 as PaddingValues
                val composer = event2 as ComposerImpl
                var intValue = event3 as Int
                // When bits 1 and 2 are both clear, the parameter's state is unknown and is
                // checked here: 4 marks it changed, 2 marks it unchanged. For example, flags 16
                // with the same padding become 18, and 18 and 0x13 = 18 allows a skip. With new
                // padding they become 20, 20 and 0x13 = 16, and the content runs.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.changed(paddingValues)) 4 else 2)
                }
                val changedFlags = (intValue and 0x13) != 18
                if (composer.shouldExecute(changedFlags, intValue and 1)) {
                    // The chain applies parameter padding, then contentSpacing, then full size,
                    // then vertical scroll, so the scrolling region lies inside both paddings.
                    val paddedModifier = PaddingKt.padding(modifier, paddingValues)
                    val spacing = Spacing.contentSpacing
                    val scrollModifier = ScrollModifiers.verticalScroll(
                        PaddingKt.padding(paddedModifier, spacing).then(SizeKt.FillWholeMaxSize),
                        ScrollModifiers.rememberScrollState(composer), 14,
                    )
                    // Emit a column layout node
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(
                        ArrangementFactory.spacedBy(spacing), Alignments.start, composer, 0,
                    )
                    // The hash, local map and materialized modifier are read before the node
                    // starts. The setters below write them into the node.
                    val keyHash = composer.compositeKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposeUtils.materializeModifier(composer, scrollModifier)
                    val factory = NodeSetters.nodeFactory
                    // Node emission must keep this order: start the reusable node, create it on
                    // first insertion or reuse the existing one otherwise, apply the setters, emit
                    // the children, then close it with endGroup(true). Leaving out the end would
                    // leave the composer's groups unbalanced.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
                    Updaters.set(composer, NodeSetters.setCompositionLocals, localMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written only when the node is new or the stored value
                    // differs from the current hash, so an unchanged node is not rewritten on each
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, NodeSetters.setModifier, materialized)
                    // The column's children all come from CardComposables, with callback passed
                    // through unchanged.
                    CardComposables.content(0, composer, null, callback)
                    // Closes the column node opened by startReusableNode above.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val composer = event2 as ComposerImpl
                val intValue = event3 as Int
                val changedFlags = (intValue and 0x11) != 16
                if (composer.shouldExecute(changedFlags, intValue and 1)) {
                    // Builds a padded column holding a plural title, a full-width row of three
                    // shortcut items and a full-width text button, in that order.
                    val cardModifier = PaddingKt.padding(modifier, Spacing.cardPadding)
                    // Emit a column layout node
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                        ArrangementFactory.spacedBy(Spacing.contentSpacing), Alignments.start, composer, 0,
                    )
                    val columnKeyHash = composer.compositeKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnModifier = ComposeUtils.materializeModifier(composer, cardModifier)
                    // The node factory and the setter references read here are reused later for
                    // the nested row node.
                    val factory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    Updaters.set(composer, setMeasurePolicy, columnPolicy)
                    val setCompositionLocals = NodeSetters.setCompositionLocals
                    Updaters.set(composer, setCompositionLocals, columnLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    Updaters.set(composer, setModifier, columnModifier)
                    // Formats the count 10 with the default locale's NumberFormat and passes it as
                    // the only format argument. The same literal 10 is given to
                    // pluralStringResource as well, so the shown number and the chosen plural form
                    // agree.
                    val formatArgs = arrayOfNulls<Any>(1)
                    val count: Any = 10
                    val locale = Locale.getDefault()
                    formatArgs[0] = NumberFormat.getInstance(locale).format(count)
                    Texts.text(
                        StringResources.pluralStringResource(2131951759, 10, formatArgs, composer),
                        null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composer.consume(TypographyLocals.localTypography) as Typography).title,
                        composer, 0, 0, 65534,
                    )
                    // Emit a row layout node
                    val rowModifier = SizeKt.fillMaxWidth(modifier, 1.0f)
                    // The row uses ArrangementValues.spread for its children, aligns them to the
                    // top, and fills the column's width.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(ArrangementValues.spread, Alignments.top, composer, 6)
                    val rowKeyHash = composer.compositeKeyHash
                    val rowLocals = composer.currentCompositionLocalMap()
                    val rowMaterialized = ComposeUtils.materializeModifier(composer, rowModifier)
                    // Opens the row node inside the still-open column, using the same
                    // create-or-reuse and setter order as the column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, setMeasurePolicy, rowPolicy)
                    Updaters.set(composer, setCompositionLocals, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    Updaters.set(composer, setModifier, rowMaterialized)
                    val firstLabel = StringResources.stringResource(2132089727, composer)
                    val localColors = ColorLocals.localColors
                    val firstColor = (composer.consume(localColors) as Colors).primary()
                    // The three shortcut items each read their own remembered slot, one after
                    // another, so their order must stay the same between compositions. They wrap
                    // callback with CardAction indices 22, 23 and 24.
                    val firstChanged = composer.changed(callback)
                    var firstClick = composer.rememberedValue()
                    if (firstChanged || firstClick === empty) {
                        firstClick = CardAction(callback, 22)
                        composer.updateRememberedValue(firstClick)
                    }
                    CardComposables.shortcutItem(4, firstLabel, firstColor, firstClick as () -> Unit, null, composer, 54)
                    val secondLabel = StringResources.stringResource(2132089726, composer)
                    val secondColor = (composer.consume(localColors) as Colors).secondary()
                    val secondChanged = composer.changed(callback)
                    var secondClick = composer.rememberedValue()
                    if (secondChanged || secondClick === empty) {
                        secondClick = CardAction(callback, 23)
                        composer.updateRememberedValue(secondClick)
                    }
                    CardComposables.shortcutItem(0, secondLabel, secondColor, secondClick as () -> Unit, null, composer, 54)
                    // The third label is a plural resource with quantity 3 and the raw integer 3
                    // as its argument, without the locale formatting used for the title.
                    val thirdLabel = StringResources.pluralStringResource(2131951758, 3, arrayOf<Any?>(3), composer)
                    val thirdColor = (composer.consume(localColors) as Colors).tertiary()
                    val thirdChanged = composer.changed(callback)
                    var thirdClick = composer.rememberedValue()
                    if (thirdChanged || thirdClick === empty) {
                        thirdClick = CardAction(callback, 24)
                        composer.updateRememberedValue(thirdClick)
                    }
                    CardComposables.shortcutItem(3, thirdLabel, thirdColor, thirdClick as () -> Unit, null, composer, 54)
                    // Ends the row node so that the text button that follows becomes a child of
                    // the column, placed after the row.
                    composer.endGroup(true)
                    val buttonModifier = SizeKt.fillMaxWidth(modifier, 1.0f)
                    val buttonLabel = StringResources.stringResource(2132089725, composer)
                    // The full-width text button caches its own CardAction with index 25.
                    val buttonChanged = composer.changed(callback)
                    var buttonClick = composer.rememberedValue()
                    if (buttonChanged || buttonClick === empty) {
                        buttonClick = CardAction(callback, 25)
                        composer.updateRememberedValue(buttonClick)
                    }
                    Buttons.textButton(
                        buttonClick as () -> Unit, buttonLabel, buttonModifier, null, null, null, false,
                        null, null, false, null, composer, 384, 4088,
                    )
                    // Closes the column node opened at the start of this branch.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                // The footer state decides which of three outcomes is emitted: a loading
                // indicator, a retry button, or nothing.
                val state = event1 as ListFooterState
                val composer = event2 as ComposerImpl
                var intValue = event3 as Int
                // Same parameter-change folding as branch 7, here for the footer state. Flags 16
                // with an unchanged state become 18 and may skip.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.changed(state)) 4 else 2)
                }
                val changedFlags = (intValue and 0x13) != 18
                if (composer.shouldExecute(changedFlags, intValue and 1)) {
                    // Loading takes precedence over showRetry, so when both are true only the
                    // indicator appears.
                    if (state.isLoading) {
                        // Each outcome runs in its own replace group with a distinct key.
                        // Switching between loading, retry and empty then replaces the old content
                        // instead of reusing its slots.
                        composer.startReplaceGroup(-1324277035)
                        LoadingIndicator.indicator(null, null, null, composer, 0, 7)
                        composer.endGroup(false)
                    } else {
                        if (state.showRetry) {
                            composer.startReplaceGroup(-1324275385)
                            val changed = composer.changed(callback)
                            var onClick = composer.rememberedValue()
                            if (changed || onClick === empty) {
                                // The retry button wraps callback with ButtonAction index 1 and
                                // uses the Basic intent.
                                onClick = ButtonAction(callback, 1)
                                composer.updateRememberedValue(onClick)
                            }
                            Buttons.textButton(
                                onClick as () -> Unit, StringResources.stringResource(2132084864, composer),
                                null, null, null, ButtonIntent.Basic, false, null, null, false, null,
                                composer, 196608, 4060,
                            )
                        } else {
                            // The empty case still opens a group, so the single endGroup(false)
                            // after the inner if/else always has a group to close.
                            composer.startReplaceGroup(1895815830)
                        }
                        // Closes whichever of the retry or empty groups was opened.
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val composer = event2 as ComposerImpl
                val intValue = event3 as Int
                val changedFlags = (intValue and 0x11) != 16
                if (composer.shouldExecute(changedFlags, intValue and 1)) {
                    // The mainButton test tag lets UI tests find this full-width button. Branch 13
                    // uses the same tag with a different label and ButtonAction index 29.
                    val buttonModifier = SizeKt.fillMaxWidth(TestTagKt.testTag(modifier, "mainButton"), 1.0f)
                    val style = ButtonIntent.Main
                    val label = StringResources.stringResource(2132090909, composer)
                    val changed = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        // ButtonAction index 16 sets this main button apart from branch 13's
                        // otherwise matching one.
                        onClick = ButtonAction(callback, 16)
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.button(
                        onClick as () -> Unit, label, buttonModifier, null, null, style, false, null, null,
                        false, null, composer, 196992, 4056,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val composer = event2 as ComposerImpl
                val intValue = event3 as Int
                val changedFlags = (intValue and 0x11) != 16
                if (composer.shouldExecute(changedFlags, intValue and 1)) {
                    // Branches 11 and 12 differ only in the ButtonAction index, 18 against 27, and
                    // in the icon content. Both carry the closeButton test tag.
                    val buttonModifier = TestTagKt.testTag(modifier, "closeButton")
                    val changed = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = ButtonAction(callback, 18)
                        composer.updateRememberedValue(onClick)
                    }
                    IconButtons.iconButton(
                        onClick as () -> Unit, buttonModifier, false, null, null,
                        CloseIconContents.closeContent, composer, 196656, 28,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val composer = event2 as ComposerImpl
                val intValue = event3 as Int
                val changedFlags = (intValue and 0x11) != 16
                if (composer.shouldExecute(changedFlags, intValue and 1)) {
                    val buttonModifier = TestTagKt.testTag(modifier, "closeButton")
                    val changed = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = ButtonAction(callback, 27)
                        composer.updateRememberedValue(onClick)
                    }
                    IconButtons.iconButton(
                        onClick as () -> Unit, buttonModifier, false, null, null,
                        CloseIconContents.dismissContent, composer, 196656, 28,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val composer = event2 as ComposerImpl
                val intValue = event3 as Int
                val changedFlags = (intValue and 0x11) != 16
                if (composer.shouldExecute(changedFlags, intValue and 1)) {
                    val buttonModifier = SizeKt.fillMaxWidth(TestTagKt.testTag(modifier, "mainButton"), 1.0f)
                    val style = ButtonIntent.Main
                    val label = StringResources.stringResource(2132090923, composer)
                    val changed = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = ButtonAction(callback, 29)
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.button(
                        onClick as () -> Unit, label, buttonModifier, null, null, style, false, null, null,
                        false, null, composer, 196992, 4056,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                // A plain handler that ignores event1. It combines the subcategory and an optional
                // label into one CategorySelected event, and a null label is passed on unchanged.
                val subcategory = event2 as Subcategory
                val label = event3 as String?
                callback.invoke(CategorySelected(subcategory, label))
                Unit
            }
            15 -> {
                val composer = event2 as ComposerImpl
                val intValue = event3 as Int
                val changedFlags = (intValue and 0x11) != 16
                if (composer.shouldExecute(changedFlags, intValue and 1)) {
                    val changed = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        // The navigation icon button caches a NavigationAction with index 23.
                        onClick = NavigationAction(callback, 23)
                        composer.updateRememberedValue(onClick)
                    }
                    IconButtons.iconButton(
                        onClick as () -> Unit, null, false, null, null,
                        NavigationIcons.navigationContent, composer, 196608, 30,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val composer = event2 as ComposerImpl
                val intValue = event3 as Int
                val changedFlags = (intValue and 0x11) != 16
                if (composer.shouldExecute(changedFlags, intValue and 1)) {
                    // The button fills the width first, and contentSpacing padding is applied to
                    // that full-width modifier.
                    val buttonModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifier, 1.0f), Spacing.contentSpacing)
                    val label = StringResources.stringResource(2132084991, composer)
                    val changed = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = FieldAction(callback, 12)
                        composer.updateRememberedValue(onClick)
                    }
                    // No intent is passed here, unlike branches 10 and 13, which pass
                    // ButtonIntent.Main.
                    Buttons.button(
                        onClick as () -> Unit, label, buttonModifier, null, null, null, false, null, null,
                        false, null, composer, 0, 4088,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val composer = event2 as ComposerImpl
                val intValue = event3 as Int
                val changedFlags = (intValue and 0x11) != 16
                if (composer.shouldExecute(changedFlags, intValue and 1)) {
                    val changed = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = FieldAction(callback, 24)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickAction = onClick as () -> Unit
                    // The clickable here has no role, unlike branch 2, which passes Role(0). It
                    // invokes the cached FieldAction with index 24.
                    val iconModifier = ClickableKt.clickable(Modifier.Companion.instance, false, null, null, clickAction, 7)
                    IconComposable.icon(AppIcons.actionIcon(), null, iconModifier, 0L, null, false, composer, 48, 56)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val composer = event2 as ComposerImpl
                val intValue = event3 as Int
                val changedFlags = (intValue and 0x11) != 16
                if (composer.shouldExecute(changedFlags, intValue and 1)) {
                    // Emits a padded column with a heading, body text and an optional text button,
                    // spaced 8 apart.
                    val paddedModifier = PaddingKt.padding(modifier, 16f)
                    // Emit a column layout node
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(
                        ArrangementFactory.spacedBy(8f), Alignments.start, composer, 6,
                    )
                    val keyHash = composer.compositeKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposeUtils.materializeModifier(composer, paddedModifier)
                    val factory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
                    Updaters.set(composer, NodeSetters.setCompositionLocals, localMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, NodeSetters.setModifier, materialized)
                    // The title and body read the same typography local but use different styles,
                    // heading and body.
                    val title = StringResources.stringResource(2132087670, composer)
                    val localTypography = TypographyLocals.localTypography
                    Texts.text(
                        title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composer.consume(localTypography) as Typography).heading, composer, 0, 0, 65534,
                    )
                    val body = StringResources.stringResource(2132087668, composer)
                    val bodyStyle = (composer.consume(localTypography) as Typography).body
                    // The body passes ComposeUtils.sp(24) as an extra text value that the title
                    // call does not set.
                    Texts.text(
                        body, null, 0L, 0L, null, null, 0L, null, 0, ComposeUtils.sp(24), 0, false, 0, 0, null,
                        bodyStyle, composer, 0, 6, 64510,
                    )
                    // The button appears only when a separate string resource is non-empty, so the
                    // resource itself decides whether the action exists. An empty string leads to
                    // the empty replace group instead.
                    if (StringResources.stringResource(2132087671, composer).length > 0) {
                        composer.startReplaceGroup(75062816)
                        val buttonLabel = StringResources.stringResource(2132087669, composer)
                        val changed = composer.changed(callback)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === empty) {
                            onClick = FieldAction(callback, 25)
                            composer.updateRememberedValue(onClick)
                        }
                        Buttons.textButton(
                            onClick as () -> Unit, buttonLabel, null, null, null, null, false, null, null,
                            false, null, composer, 0, 4092,
                        )
                    } else {
                        // The empty branch still opens a group, so the endGroup(false) below stays
                        // balanced in both cases.
                        composer.startReplaceGroup(73532005)
                    }
                    // Closes the replace group before the column node. Reversing these two calls
                    // would close the groups out of order.
                    composer.endGroup(false)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val composer = event2 as ComposerImpl
                val intValue = event3 as Int
                val changedFlags = (intValue and 0x11) != 16
                if (composer.shouldExecute(changedFlags, intValue and 1)) {
                    // The header content gets an AwarenessHeader test tag on the base modifier,
                    // and callback is passed through unchanged.
                    AwarenessHeader.content(6, composer, TestTagKt.testTag(modifier, "AwarenessHeader"), callback)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Fallback for every caseIndex not matched above, including negative values and
                // anything above 19. It emits an icon button that caches a FieldAction with index
                // 26.
                val composer = event2 as ComposerImpl
                val intValue = event3 as Int
                val changedFlags = (intValue and 0x11) != 16
                if (composer.shouldExecute(changedFlags, intValue and 1)) {
                    val changed = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = FieldAction(callback, 26)
                        composer.updateRememberedValue(onClick)
                    }
                    IconButtons.iconButton(
                        onClick as () -> Unit, null, false, null, null,
                        FieldIcons.trailingContent, composer, 196608, 30,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
