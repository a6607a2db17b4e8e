/*
 * Provides a set of small composable bodies that are picked by an integer kind, each driving the
 * Compose runtime directly through a ComposerImpl. A call reads the composer and the $changed bits
 * from the second and third arguments. It then either emits its UI or asks the composer to skip
 * the whole group. Some bodies also use the first argument, such as PaddingValues, a
 * BottomSheetCloser, a ContainerScope or a string resource id. Bodies that hold layout build
 * nested nodes by hand, and each start of a node must be matched by composer.end(true) in the same
 * order.
 */
package app.ui.screen

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingModifiers
import androidx.compose.foundation.layout.SizeModifiers
import app.accounttype.ActionLambda
import app.chat.BottomSheetCloser
import app.compose.layout.Arrangement2
import app.compose.layout.BoxLayout
import app.compose.layout.BoxMeasurePolicy
import androidx.compose.foundation.layout.ColumnScopeInstance
import app.compose.layout.ContainerScope
import app.compose.layout.InsetsSpacing
import androidx.compose.foundation.layout.PaddingValues
import app.compose.layout.RowMeasurePolicy
import app.compose.layout.WindowInsetsAccess
import app.compose.nodes.HashCombiner
import app.compose.res.StringResources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import app.compose.runtime.internal.ComposableLambdas
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.ui.node.ComposeNodeFactory
import app.compose.ui.node.ComposeNodeSetter
import app.compose.ui.node.ComposeNodeSetters
import app.compose.ui.semantics.ClickableHelper
import app.compose.util.PreconditionChecker
import app.dialogs.CloseDialogs
import app.dimens.ScreenDimensions
import app.welletra.ComposeUtils as WelleTraComposeUtils
import app.injection2.ErrorHandlerFunction
import app.loancalculator.ui.LoanCalculatorComposables
import app.fenlelio.IconProvider
import app.notificationpreferences.ui.TextComponent
import app.lanmetra.creation.ComposeHost
import app.lanmetra.creation.DividerHelper
import app.snackbar.SemanticColor
import app.snackbar.SnackbarVisualsImpl
import app.snackbar.StyledButton
import app.tenantprofile.ContentLambda
import app.split.payment.SplitPaymentPlaceholder
import app.tags.IntentTone
import app.ui.compose12.Icon2
import app.ui.compose15.AdOptionsUi
import app.ui.compose15.TextLabel
import app.ui.support.ContactActions
import app.ui2.ComposeUtils
import app.ui3.ProgressStyle
import app.ui4.KycScreens
import app.ui4.MondialRelayCompanion
import adoptions.ui2.AdPhotoTag
import adoptions.ui3.snackbarHostLambda
import com.google.android.gms.internal.measurement.TextRenderer
import obvenex.history.ModifierUtils
import legalinformation.ShippingFormActions
import shipping.ui.ShippingNoteSection
import ui.theme.AppThemeProvider
import ui.theme.AppTypography
import ui.theme.ThemeColors
import ui.theme.ThemeColors2
import ui.theme.ThemeColors3
import ui.theme.ThemeColorsLocal

// Composable bodies picked by kind; the third argument carries the $changed bits of the call.
class ScreenContent(val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Runs the body chosen by kind, with first as the lambda's own parameter (if any), second as
     * the composer and third as the $changed flags. The casts of second and third fail with
     * ClassCastException if the caller passes anything other than a ComposerImpl and an Int.
     * Nothing is returned; all output is emitted into the composer.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?) {
        // Each kind from 0 to 28 has its own branch, and any other value, negative ones included,
        // goes to the final else branch.
        when (kind) {
            0 -> {
                val composer = second as ComposerImpl
                val changed = third as Int
                // With no own parameter, bit 0 and bit 4 of changed decide skipping: for example
                // changed = 16 gives 16 and 0x11 = 16, so the first argument is false and
                // shouldExecute lets the composer skip if it is skipping, while changed = 17 sets
                // bit 0 and forces the body to run.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Text colour and typography are read from composition locals on each run, so
                    // a theme change that alters those locals recomposes this text.
                    TextComponent.text(StringResources.stringResource(2132090325, composer), null, (composer.consume(ThemeColorsLocal.localColors) as ThemeColors).textColor(), 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, (composer.consume(AppTypography.fontFamilies) as ThemeColors3).body, composer, 0, 0, 65530)
                } else {
                    // Skipping keeps the previously emitted group as it is; the skip path must be
                    // taken instead of emitting nothing, or the slot table would lose this
                    // content.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = second as ComposerImpl
                val changed = third as Int
                // This kind emits nothing when it runs; only the skip call touches the composer.
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = second as ComposerImpl
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The caption style from the typography local is copied with normal weight
                    // before use, and no explicit colour is passed here, unlike kind 0.
                    TextComponent.text(StringResources.stringResource(2132084016, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, AppTypography.copyWithNormalWeight((composer.consume(AppTypography.fontFamilies) as ThemeColors3).caption), composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = second as ComposerImpl
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Kinds 3 and 4 emit the same ActionButton call with no modifier.
                    LoanCalculatorComposables.ActionButton(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val composer = second as ComposerImpl
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    LoanCalculatorComposables.ActionButton(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val composer = second as ComposerImpl
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The spacer is sized from the current window insets, so its height follows
                    // changes to the insets that WindowInsetsAccess.current reports.
                    DividerHelper.spacer(composer, InsetsSpacing(WindowInsetsAccess.current(composer).insets))
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val composer = second as ComposerImpl
                var changed = third as Int
                // When bits 1 to 2 of changed are zero, the caller gave no information about
                // first, so the composer compares it with the last value and marks it as changed
                // (4) or unchanged (2).
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(first)) 4 else 2)
                }
                // Mask 0x13 keeps bit 0, bits 1 to 2 and bit 4; the value 18 means first is
                // unchanged and no force bit is set. For example third = 16 with the same padding
                // becomes 18 and may skip, while a new padding makes it 20, which gives 16 and
                // runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The caller's PaddingValues are applied first in the chain, then
                    // fillMaxWidth, then verticalScroll with a remembered scroll state, so the
                    // scroll position survives recomposition.
                    ShippingFormActions(ComposeHost.verticalScroll(SizeModifiers.fillMaxWidth(PaddingModifiers.padding(Modifier.Companion.instance, first as PaddingValues), 1.0F), ComposeHost.rememberScrollState(composer), 14), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val composer = second as ComposerImpl
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Emits the icon with the Main progress style and no modifier.
                    AdOptionsUi.IntentIconWithDefaults(null, ProgressStyle.Main, null, composer, 48, 5)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val composer = second as ComposerImpl
                val changed = third as Int
                // Like kind 1, this body emits nothing and only handles the skip.
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val composer = second as ComposerImpl
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The box fills the width and has 24 padding on every side; its modifier is
                    // materialized below before the node is set up.
                    val p = PaddingModifiers.paddingAll(SizeModifiers.fillMaxWidth(Modifier.Companion.instance, 1.0F), 24f)
                    // The box measure policy aligns children to the top start by default, and the
                    // child below overrides that with its own center alignment.
                    val g = BoxLayout.measurePolicy(Alignment.topStart, false)
                    val currentComposer: Composer? = composer
                    val i = composer.compoundKeyHash
                    // The current composition local map is read before the node is started so that
                    // it can be stored on the new or reused node.
                    val currentCompositionLocalMap: CompositionLocalMap? = composer.currentCompositionLocalMap()
                    val c = ModifierUtils.materialize(composer, p)
                    // The same node factory is used for each layout node that this class builds.
                    val setCurrentCompositeKeyHash: ComposeNodeFactory = ComposeNodeSetters.nodeConstructor
                    // emit the box node, or reuse the existing one
                    composer.startReusableNode()
                    // While inserting, a fresh node is made from the factory; on recomposition the
                    // existing node at this slot is reused instead.
                    if (composer.inserting)
                        composer.createNode(setCurrentCompositeKeyHash)
                    else
                        composer.useNode()
                    // Updater.set writes the measure policy and the local map onto the node, and
                    // only updates the node when the value differs from the one stored before.
                    Updater.set(currentComposer, ComposeNodeSetters.setMeasurePolicy, g)
                    Updater.set(currentComposer, ComposeNodeSetters.setCompositionLocalMap, currentCompositionLocalMap)
                    val setCompositeKeyHash: ComposeNodeSetter = ComposeNodeSetters.setCompositeKeyHash
                    // The key hash is written only on first insertion or when the remembered hash
                    // differs from the current compoundKeyHash, so unchanged recompositions skip
                    // this update.
                    if (composer.inserting || composer.rememberedValue() != i) {
                        HashCombiner.applyKeyHash(i, composer, i, setCompositeKeyHash)
                    }
                    // The materialized modifier is set last, after the measure policy, the local
                    // map and the key hash.
                    Updater.set(currentComposer, ComposeNodeSetters.setModifier, c)
                    // align from BoxScopeInstance centres the icon within the box, and this scope
                    // is only meaningful for a child of the box node opened above.
                    AdOptionsUi.IntentIconWithDefaults(BoxScopeInstance.instance.align(Modifier.Companion.instance, Alignment.center), ProgressStyle.Main, null, composer, 48, 4)
                    // Closes the box node group opened by startReusableNode.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val composer = second as ComposerImpl
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Emits contact actions that fill the width, leaving their other parameters at
                    // their defaults.
                    ContactActions.content(SizeModifiers.fillMaxWidth(Modifier.Companion.instance, 1.0F), null, null, composer, 6, 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                val composer = second as ComposerImpl
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Applies 24 vertical padding and no horizontal padding around a full-width
                    // modifier.
                    MondialRelayCompanion.content(PaddingModifiers.paddingSymmetric(0.0F, 24f, 1, SizeModifiers.fillMaxWidth(Modifier.Companion.instance, 1.0F)), composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val composer = second as ComposerImpl
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // An error placeholder is followed by a 24 vertical spacer; the spacer is
                    // called with the column scope instance.
                    KycScreens.ErrorPlaceholder(null, composer, 0)
                    ComposeUtils.VerticalSpacer(ColumnScopeInstance.instance, 24f, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val composer = second as ComposerImpl
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Emits a caption text in the text colour, followed by a 16 spacer below it.
                    TextComponent.text(StringResources.stringResource(2132090687, composer), null, (composer.consume(ThemeColorsLocal.localColors) as ThemeColors).textColor(), 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, (composer.consume(AppTypography.fontFamilies) as ThemeColors3).caption, composer, 0, 0, 65530)
                    ComposeUtils.VerticalSpacer(ColumnScopeInstance.instance, 16f, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val composer = second as ComposerImpl
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ComposeUtils.VerticalSpacer(ColumnScopeInstance.instance, 16f, composer, 48)
                    // Here the spacer comes first, and the text colour is passed through
                    // ThemeColorsLocal.muted with the composer instead of being used directly.
                    TextComponent.text(StringResources.stringResource(2132090686, composer), null, ThemeColorsLocal.muted((composer.consume(ThemeColorsLocal.localColors) as ThemeColors).textColor(), composer), 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, (composer.consume(AppTypography.fontFamilies) as ThemeColors3).caption, composer, 0, 0, 65530)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val composer = second as ComposerImpl
                var changed = third as Int
                // Same change check as kind 6, but first is a BottomSheetCloser that is captured
                // by the button's content lambda below.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(first)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // composableLambda with a fixed key keeps one lambda object across
                    // recompositions and updates its captured closer instead of creating a new
                    // group; the key must stay unchanged or the lambda's state would be rebuilt.
                    StyledButton(null, SemanticColor.Error, null, false, null, null, null, ComposableLambdas.composableLambda(-1920423237, ErrorHandlerFunction(first as BottomSheetCloser, 21), composer), composer, 805306416, 509)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val composer = second as ComposerImpl
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The outer node is a full-width row whose children are spaced 16 apart and
                    // aligned to the top.
                    val p = SizeModifiers.fillMaxWidth(Modifier.Companion.instance, 1.0F)
                    val g = RowMeasurePolicy.forRow(Arrangement2.spacedBy(16f), Alignment.top, composer, 6)
                    val currentComposer: Composer? = composer
                    val i = composer.compoundKeyHash
                    val currentCompositionLocalMap: CompositionLocalMap? = composer.currentCompositionLocalMap()
                    val c = ModifierUtils.materialize(composer, p)
                    // The factory read here is also used for the nested column node further down.
                    val setCurrentCompositeKeyHash: ComposeNodeFactory = ComposeNodeSetters.nodeConstructor
                    // Opens the row node; it is closed by the last composer.end(true) in this
                    // branch.
                    composer.startReusableNode()
                    if (composer.inserting)
                        composer.createNode(setCurrentCompositeKeyHash)
                    else
                        composer.useNode()
                    Updater.set(currentComposer, ComposeNodeSetters.setMeasurePolicy, g)
                    Updater.set(currentComposer, ComposeNodeSetters.setCompositionLocalMap, currentCompositionLocalMap)
                    // The key hash setter is read once and reused for both the row and the nested
                    // column.
                    val setCompositeKeyHash: ComposeNodeSetter = ComposeNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != i) {
                        HashCombiner.applyKeyHash(i, composer, i, setCompositeKeyHash)
                    }
                    Updater.set(currentComposer, ComposeNodeSetters.setModifier, c)
                    // The weight given to LayoutWeightElement below must be above zero, and this
                    // check throws with the shown message if it is not.
                    if (!(1.0f > 0.0)) {
                        PreconditionChecker.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The column takes weight 1 with fill, so it uses the row width left after the
                    // icon, and it gets 24 start and 16 top padding.
                    val p2 = PaddingModifiers.paddingEach(LayoutWeightElement(1.0f, true), 24f, 16f, 0.0f, 0.0f, 12)
                    val g2 = BoxMeasurePolicy.forColumn(Arrangement2.top, Alignment.start, composer, 0)
                    val currentComposer2: Composer? = composer
                    val i2 = composer.compoundKeyHash
                    val currentCompositionLocalMap2: CompositionLocalMap? = composer.currentCompositionLocalMap()
                    val c2 = ModifierUtils.materialize(composer, p2)
                    // Opens the column node inside the row; it is set up with the same steps as
                    // the row.
                    composer.startReusableNode()
                    if (composer.inserting)
                        composer.createNode(setCurrentCompositeKeyHash)
                    else
                        composer.useNode()
                    Updater.set(currentComposer2, ComposeNodeSetters.setMeasurePolicy, g2)
                    Updater.set(currentComposer2, ComposeNodeSetters.setCompositionLocalMap, currentCompositionLocalMap2)
                    // The column's key hash check uses its own compoundKeyHash, read after the row
                    // was opened.
                    if (composer.inserting || composer.rememberedValue() != i2) {
                        HashCombiner.applyKeyHash(i2, composer, i2, setCompositeKeyHash)
                    }
                    Updater.set(currentComposer2, ComposeNodeSetters.setModifier, c2)
                    // The label, a 4 spacer and a secondary-coloured text are the column's
                    // children, in that order from top to bottom.
                    TextLabel(StringResources.stringResource(2132086324, composer), null, IntentTone.Main, IconProvider.labelIcon(), null, composer, 384, 50)
                    ComposeUtils.VerticalSpacer(ColumnScopeInstance.instance, 4f, composer, 54)
                    TextComponent.text(StringResources.stringResource(2132086325, composer), null, (composer.consume(ThemeColorsLocal.localColors) as ThemeColors).secondaryTextColor(), 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, AppTypography.copyWithNormalWeight((composer.consume(AppTypography.fontFamilies) as ThemeColors3).label), composer, 0, 0, 65530)
                    // This end closes the column, so the icon below becomes the row's second
                    // child.
                    composer.end(true)
                    // The image comes after the weighted column in the row, with 32 padding on its
                    // bottom edge.
                    Icon2.image(2131231283, null, PaddingModifiers.paddingEach(Modifier.Companion.instance, 0.0f, 0.0f, 0.0f, 32f, 7), null, null, 0.0f, null, composer, 432, 120)
                    // Closes the row node opened at the start of this branch.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                val composer = second as ComposerImpl
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Emits a full-width image with no extra parameters.
                    Icon2.image(2131231282, null, SizeModifiers.fillMaxWidth(Modifier.Companion.instance, 1.0F), null, null, 0.0F, null, composer, 432, 120)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                val composer = second as ComposerImpl
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The remembered slot keeps one ActionLambda across recompositions;
                    // Composer.Empty marks a slot that has not been written yet, which happens on
                    // the first composition.
                    var currentCompositeKeyHashCode: Any? = composer.rememberedValue()
                    if (currentCompositeKeyHashCode == Composer.Empty) {
                        currentCompositeKeyHashCode = ActionLambda(4)
                        // Storing the new lambda means later runs get the same instance, so the
                        // semantics modifier built from it does not change on each recomposition.
                        composer.updateRememberedValue(currentCompositeKeyHashCode)
                    }
                    // The headline text carries semantics from the remembered lambda, with the
                    // merge flag passed as false.
                    TextComponent.text(StringResources.stringResource(2132086302, composer), ClickableHelper.semantics(Modifier.Companion.instance, false, currentCompositeKeyHashCode as Function1<*, *>), 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, (composer.consume(AppTypography.fontFamilies) as ThemeColors3).headline, composer, 0, 0, 65532)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                val composer = second as ComposerImpl
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Emits the shipping note section with its defaults.
                    ShippingNoteSection(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> {
                val composer = second as ComposerImpl
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // A row with children spaced 8 apart and aligned to the top, with a plain
                    // modifier.
                    val g = RowMeasurePolicy.forRow(Arrangement2.spacedBy(8f), Alignment.top, composer, 6)
                    val i = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap()
                    val p = ModifierUtils.materialize(composer, Modifier.Companion.instance)
                    val setCurrentCompositeKeyHash: ComposeNodeFactory = ComposeNodeSetters.nodeConstructor
                    // Opens the row node; the image and the column below are its two children.
                    composer.startReusableNode()
                    if (composer.inserting)
                        composer.createNode(setCurrentCompositeKeyHash)
                    else
                        composer.useNode()
                    Updater.set(composer, ComposeNodeSetters.setMeasurePolicy, g)
                    Updater.set(composer, ComposeNodeSetters.setCompositionLocalMap, currentCompositionLocalMap)
                    val setCompositeKeyHash: ComposeNodeSetter = ComposeNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != i) {
                        HashCombiner.applyKeyHash(i, composer, i, setCompositeKeyHash)
                    }
                    Updater.set(composer, ComposeNodeSetters.setModifier, p)
                    // The image is the row's first child and is not given a modifier.
                    Icon2.image(2131231284, null, null, null, null, 0.0f, null, composer, 48, 124)
                    // The column has 16 padding on the top, end and bottom, and 0 at the start, so
                    // it sits next to the image.
                    val p2 = PaddingModifiers.paddingEach(Modifier.Companion.instance, 0.0f, 16f, 16f, 16f, 1)
                    // The column's children are spaced 4 apart and aligned to the start.
                    val g2 = BoxMeasurePolicy.forColumn(Arrangement2.spacedBy(4f), Alignment.start, composer, 6)
                    val i2 = composer.compoundKeyHash
                    val currentCompositionLocalMap2 = composer.currentCompositionLocalMap()
                    val c = ModifierUtils.materialize(composer, p2)
                    // Opens the column node nested inside the row.
                    composer.startReusableNode()
                    if (composer.inserting)
                        composer.createNode(setCurrentCompositeKeyHash)
                    else
                        composer.useNode()
                    Updater.set(composer, ComposeNodeSetters.setMeasurePolicy, g2)
                    Updater.set(composer, ComposeNodeSetters.setCompositionLocalMap, currentCompositionLocalMap2)
                    if (composer.inserting || composer.rememberedValue() != i2) {
                        HashCombiner.applyKeyHash(i2, composer, i2, setCompositeKeyHash)
                    }
                    Updater.set(composer, ComposeNodeSetters.setModifier, c)
                    // Two label texts follow each other: the first uses the label style copied
                    // with normal weight, and the second uses the label style as it is.
                    TextComponent.text(StringResources.stringResource(2132086268, composer), null, (composer.consume(ThemeColorsLocal.localColors) as ThemeColors).textColor(), 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, AppTypography.copyWithNormalWeight((composer.consume(AppTypography.fontFamilies) as ThemeColors3).label), composer, 0, 0, 65530)
                    TextComponent.text(StringResources.stringResource(2132086267, composer), null, (composer.consume(ThemeColorsLocal.localColors) as ThemeColors).textColor(), 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, (composer.consume(AppTypography.fontFamilies) as ThemeColors3).label, composer, 0, 0, 65530)
                    // The first end closes the column and the second closes the row, in reverse
                    // order of opening.
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> {
                val composer = second as ComposerImpl
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Emits the field icon with default size and colour.
                    TextRenderer.icon(IconProvider.fieldIcon(), null, null, 0L, null, false, composer, 48, 60)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                val composer = second as ComposerImpl
                var changed = third as Int
                if ((changed and 6) == 0) {
                    // first is the string resource id; it is compared as an Int to set the change
                    // bits.
                    changed = changed or (if (composer.changedInt(first as Int)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The text is resolved from the id in first, so a new id triggers
                    // recomposition through the change bits above.
                    TextComponent.text(StringResources.stringResource(first as Int, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, AppTypography.copyWithNormalWeight((composer.consume(AppTypography.fontFamilies) as ThemeColors3).body), composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                val composer = second as ComposerImpl
                var changed = third as Int
                if ((changed and 6) == 0) {
                    // Same handling as kind 6, but the scrolling modifier wraps a header from
                    // CloseDialogs.
                    changed = changed or (if (composer.changed(first)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    CloseDialogs.drawHeader(ComposeHost.verticalScroll(SizeModifiers.fillMaxWidth(PaddingModifiers.padding(Modifier.Companion.instance, first as PaddingValues), 1.0F), ComposeHost.rememberScrollState(composer), 14), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            24 -> {
                val composerImpl = second as ComposerImpl
                val modifier = first as ContainerScope
                var changed = third as Int
                if ((changed and 6) == 0) {
                    // first is the ContainerScope receiver; its change bits are set here when the
                    // caller left them unknown.
                    changed = changed or (if (composerImpl.changed(modifier)) 4 else 2)
                }
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Passing changed and 14 forwards only the bits for the receiver, so
                    // AdPhotoTag can skip on its own when the scope has not changed. The colours
                    // come from the colour composition local.
                    AdPhotoTag(modifier, (composerImpl.consume(ThemeColorsLocal.localColors) as ThemeColors).tagBackground(), (composerImpl.consume(ThemeColorsLocal.localColors) as ThemeColors).tagContent(), null, composerImpl, changed and 14)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            25 -> {
                val composer = second as ComposerImpl
                val bottomSheetCloser = first as BottomSheetCloser
                var changed = third as Int
                if ((changed and 6) == 0) {
                    // first is a BottomSheetCloser, and its visuals drive the button's colour and
                    // content.
                    changed = changed or (if (composer.changed(bottomSheetCloser)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The visuals must be a SnackbarVisualsImpl, and any other type throws
                    // ClassCastException.
                    val snackData = bottomSheetCloser.visuals() as SnackbarVisualsImpl
                    // A remembered ActionLambda is created once, as in kind 18, and reused for the
                    // button's semantics.
                    var currentCompositeKeyHashCode: Any? = composer.rememberedValue()
                    if (currentCompositeKeyHashCode == Composer.Empty) {
                        currentCompositeKeyHashCode = ActionLambda(28)
                        composer.updateRememberedValue(currentCompositeKeyHashCode)
                    }
                    // The button colour is taken from the visuals' intent, and the content lambda
                    // captures the visuals under a fixed key.
                    StyledButton(ClickableHelper.semantics(Modifier.Companion.instance, false, currentCompositeKeyHashCode as Function1<*, *>), snackData.intent, null, false, null, null, null, ComposableLambdas.composableLambda(-1202329242, ContentLambda(snackData, 3), composer), composer, 805306368, 508)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            26 -> {
                val composer = second as ComposerImpl
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Emits the split payment placeholder with its defaults.
                    SplitPaymentPlaceholder.content(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            27 -> {
                val composer = second as ComposerImpl
                val changed = third as Int
                // Like kinds 1 and 8, this body emits nothing and only handles the skip.
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
            }
            28 -> {
                val composer = second as ComposerImpl
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(first)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The modifier fills the whole size, then applies the caller's padding, then
                    // scrolls vertically with a remembered scroll state.
                    val modifier = ComposeHost.verticalScroll(PaddingModifiers.padding(SizeModifiers.fillMaxSize, first as PaddingValues), ComposeHost.rememberScrollState(composer), 14)
                    // The column places its children with spaceBetween and aligns them to the
                    // start.
                    val g = BoxMeasurePolicy.forColumn(Arrangement2.spaceBetween, Alignment.start, composer, 6)
                    val currentComposer: Composer? = composer
                    val i = composer.compoundKeyHash
                    val currentCompositionLocalMap: CompositionLocalMap? = composer.currentCompositionLocalMap()
                    val c = ModifierUtils.materialize(composer, modifier)
                    val setCurrentCompositeKeyHash: ComposeNodeFactory = ComposeNodeSetters.nodeConstructor
                    // Opens the column node; its only child is the Surface below, and it is closed
                    // by the end call after it.
                    composer.startReusableNode()
                    if (composer.inserting)
                        composer.createNode(setCurrentCompositeKeyHash)
                    else
                        composer.useNode()
                    Updater.set(currentComposer, ComposeNodeSetters.setMeasurePolicy, g)
                    Updater.set(currentComposer, ComposeNodeSetters.setCompositionLocalMap, currentCompositionLocalMap)
                    val setCompositeKeyHash: ComposeNodeSetter = ComposeNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != i) {
                        HashCombiner.applyKeyHash(i, composer, i, setCompositeKeyHash)
                    }
                    Updater.set(currentComposer, ComposeNodeSetters.setModifier, c)
                    // The surface gets the screen's horizontal padding, then 32 top and 16 bottom
                    // padding, and takes its shape from the shapes composition local.
                    // snackbarHostLambda is passed as its content.
                    WelleTraComposeUtils.Surface(PaddingModifiers.paddingEach(PaddingModifiers.paddingSymmetric(ScreenDimensions.horizontalPadding(composer), 0.0f, 2, SizeModifiers.fillMaxWidth(Modifier.Companion.instance, 1.0F)), 0.0f, 32f, 0.0f, 16f, 5), (composer.consume(AppThemeProvider.localShapes) as ThemeColors2).surfaceShape, 0L, 0L, 4, null, snackbarHostLambda, composer, 1597440, 44)
                    // Closes the column node opened above.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = second as ComposerImpl
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Any kind outside 0 to 28 emits a small field icon sized 16.
                    val modifier = SizeModifiers.size(Modifier.Companion.instance, 16f)
                    TextRenderer.icon(IconProvider.smallFieldIcon(), null, modifier, 0L, null, false, composer, 432, 56)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
