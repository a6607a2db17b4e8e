/*
 * Renders one of several screen bodies behind a single three-argument callback. The integer kind
 * set at construction picks a branch of invoke, and that branch casts the eight untyped slots to
 * the types it expects. The secondary constructors take typed arguments, put them into those slots
 * and fix the kind, so the slot a constructor fills must be the slot its branch reads. invoke
 * always treats its second argument as the Composer and its third as the changed-flag bits, and
 * several branches also use the first as padding or a scope. Callbacks are kept in composer slots
 * and rebuilt only when their inputs change, then handed to the screen composables; kinds 10 and
 * 11 delegate to private helpers.
 */
package app.launch

import android.content.Context
import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.autocomplete.AutocompleteTextField
import app.autocomplete.ClearQueryAction
import app.autocomplete.LoadingTrailingIcon
import app.autocomplete.TrailingIconIdle
import app.autocomplete.TrailingIconLoading
import app.autocomplete.TrailingIconState
import app.autocompletestate.AutocompleteUiState
import app.callbacks.DualStateCallback
import app.components.BottomSheetContent
import app.components.EntryListCard
import app.components.InfoMessage
import app.components.ListDivider
import app.components.SingleEntryCard
import app.datefield.DateField
import app.design.ErrorScreen
import app.design.Spacing
import app.dimens.verticalContentPadding
import app.dismiss.DismissAction
import app.effects.EventsEffect
import app.entries.Entry
import app.entries.TextContent
import app.entryactions.EntryClickAction
import app.fielderrors.DateFieldError
import app.fielderrors.PrimaryFieldError
import app.fielderrors.SecondaryFieldError
import app.focusactions.FocusMoveAction
import app.form.fields.ErrorLevel
import app.form.TextInputField
import app.iconbuttons.IconButtonContent
import app.messages.MessageTone
import app.nodes.updateCompositeKeyHash
import app.noop.EmptyAction
import app.options.OptionsList
import app.options.OptionsState
import app.orders.OrderSnackbarEvent
import app.outlines.groupedStringResource
import app.passwordlambdas.PasswordSubmitAction
import app.pickers.DateSelectionDialog
import tortenia.UserState
import app.proshopactions.StoreLinkHandler
import app.proshopui.OnlineStoreContent
import app.querychange.QueryChangeHandler
import app.report.ReportNavGraph
import app.profilereport.ui.ReportRoute
import app.retry.RetryAction
import app.screenstate.ContentState
import app.screenstate.ErrorState
import app.screenstate.LoadingState
import app.screenstate.ScreenContent
import app.screenstate.ScreenUiState
import app.semantics.SummarySemantics
import app.sheet.SheetModel
import app.sheetactions.SheetActions
import app.sheetactions.SheetEvents
import app.sheetfilters.FilterSelection
import app.sheetui.SheetUiState
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import app.snackbareffects.ShowSnackbarEffect
import app.snackbarlambdas.ShowMessageAction
import app.spacing.VerticalSpace
import app.statecallbacks.StateSetter
import app.statecallbacks.StateToggle
import app.statelambdas.StateUpdateAction
import app.statelambdas.StateValueSetter
import app.suggestions.SuggestionsContent
import app.text.AppText
import app.text.TextOptions
import app.theme.LocalColors
import app.theme.LocalTypography
import app.theme.emphasized
import app.theme.resolveColor
import app.transitions.NavTransition
import app.typography.currentTypography
import app.ui.LinkText
import app.ui.SheetHeader
import app.ui.annotatedString
import app.ui.currentResources
import com.fenlelia.profilereport.viewmodel.ReportUiState
import mivavan.ui.MivaVanContent
import mivavan.ui.SellerActionHandler
import mivavan.ui.SnackbarEventsCollector
import fr.ixvator.features.accountpassword.AccountPasswordScreen
import fr.ixvator.features.accountpassword.AccountPasswordState
import fr.ixvator.features.accountpassword.AccountPasswordViewModel
import fr.ixvator.features.deleteaccount.entity.DeleteAccountState
import fr.ixvator.features.mivavan.MivaVanViewModel
import fr.ixvator.features.mivavan.PageState
import fr.ixvator.features.proorders.ui.compose.ProOrdersContent
import fr.ixvator.features.tortenia.ui.TorteNiaTabsViewModel
import fr.ixvator.libraries.verifypassword.VerifyPasswordState
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Composable lambda that renders one of several screens, chosen by [kind].
 */
class ScreenLambda(
    val primaryArg: Any?,
    val callbackC: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    val sixthArg: Any?,
    val seventhArg: Any?,
    val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds kind 3, the report navigation host. The controller goes to primaryArg and the loaded
     * report to thirdArg. The two no-argument callbacks land in callbackC and secondArg, and the
     * four one-argument callbacks in fourthArg through seventhArg, which is the order branch 3
     * passes them to ReportNavGraph.
     */
    constructor(
        primaryArg: NavHostController,
        thirdArg: ReportUiState.Loaded,
        callbackC: Function0<*>,
        secondArg: Function0<*>,
        fourthArg: Function1<*, *>,
        fifthArg: Function1<*, *>,
        sixthArg: Function1<*, *>,
        seventhArg: Function1<*, *>
    ) : this(primaryArg, callbackC, secondArg, thirdArg, fourthArg, fifthArg, sixthArg, seventhArg, 3)

    /**
     * Builds kind 10, which invoke sends to renderReportContent. The date state goes to
     * primaryArg, the error reasons to secondArg, the focus object to thirdArg, the two text-field
     * states to fourthArg and fifthArg, and the date text to sixthArg. The link callback goes to
     * callbackC and the picker-visibility state to seventhArg; renderReportContent reads each
     * under exactly these slots.
     */
    constructor(
        primaryArg: MutableState<*>,
        secondArg: kotlinx.collections.immutable.ImmutableList,
        thirdArg: d1.k_2,
        fourthArg: MutableState<*>,
        fifthArg: MutableState<*>,
        sixthArg: String,
        callbackC: Function0<*>,
        seventhArg: MutableState<*>
    ) : this(primaryArg, callbackC, secondArg, thirdArg, fourthArg, fifthArg, sixthArg, seventhArg, 10)

    /**
     * Builds kind 0, the delete-account screen. The PaddingValues is declared third but stored in
     * seventhArg, because branch 0 reads the padding from there. The retry callback sits in
     * callbackC, and the other five no-argument callbacks in secondArg through sixthArg, which
     * branch 0 forwards to DeleteAccountContent in that order.
     */
    constructor(
        primaryArg: DeleteAccountState,
        callbackC: Function0<*>,
        seventhArg: PaddingValues,
        secondArg: Function0<*>,
        thirdArg: Function0<*>,
        fourthArg: Function0<*>,
        fifthArg: Function0<*>,
        sixthArg: Function0<*>
    ) : this(primaryArg, callbackC, secondArg, thirdArg, fourthArg, fifthArg, sixthArg, seventhArg, 0)

    /**
     * Builds kind 12. invoke has no explicit case for 12, so this object is handled by the else
     * branch, which reads the view model from primaryArg, the snackbar host from sixthArg and the
     * page state from seventhArg. Parameters are declared out of slot order (thirdArg before
     * callbackC), so reordering them changes which callback each slot holds.
     */
    constructor(
        primaryArg: MivaVanViewModel,
        thirdArg: Function1<*, *>,
        fourthArg: Function1<*, *>,
        callbackC: Function0<*>,
        fifthArg: Function1<*, *>,
        secondArg: Function0<*>,
        sixthArg: SnackbarHostState,
        seventhArg: MutableState<*>
    ) : this(primaryArg, callbackC, secondArg, thirdArg, fourthArg, fifthArg, sixthArg, seventhArg, 12)

    /**
     * Builds kind 8, the online-store tab. The view model, store state, coroutine scope and
     * Context fill primaryArg through fourthArg, with the link callback in callbackC. The user
     * state and the state updated by StateUpdateAction go to fifthArg and sixthArg, and the
     * snackbar host to seventhArg.
     */
    constructor(
        primaryArg: TorteNiaTabsViewModel,
        secondArg: TorteNiaTabsViewModel.OnlineStoreState,
        thirdArg: CoroutineScope,
        fourthArg: Context,
        callbackC: Function0<*>,
        fifthArg: MutableState<*>,
        sixthArg: MutableState<*>,
        seventhArg: SnackbarHostState
    ) : this(primaryArg, callbackC, secondArg, thirdArg, fourthArg, fifthArg, sixthArg, seventhArg, 8)

    /**
     * Builds kind 2, whose branch forwards every slot to BottomSheetContent. The three callbacks
     * come first in the parameter list but the sheet state is still stored in primaryArg, and the
     * remaining sheet objects go to fourthArg through seventhArg in the order BottomSheetContent
     * takes them.
     */
    constructor(
        callbackC: Function0<*>,
        secondArg: Function0<*>,
        thirdArg: Function0<*>,
        primaryArg: SheetUiState,
        fourthArg: FilterSelection,
        fifthArg: SheetActions,
        sixthArg: SheetEvents,
        seventhArg: o0.D_2
    ) : this(primaryArg, callbackC, secondArg, thirdArg, fourthArg, fifthArg, sixthArg, seventhArg, 2)

    /**
     * Builds kind 11, which invoke sends to renderAnimatedContent. The fourthArg parameter is
     * declared before thirdArg: the one-argument callback must end up in fourthArg for
     * SheetHeader, while thirdArg holds a no-argument callback. The options state sits in
     * fifthArg, and the two option callbacks in sixthArg and seventhArg.
     */
    constructor(
        primaryArg: SheetModel,
        callbackC: Function0<*>,
        secondArg: Function0<*>,
        fourthArg: Function1<*, *>,
        thirdArg: Function0<*>,
        fifthArg: OptionsState,
        sixthArg: Function1<*, *>,
        seventhArg: Function1<*, *>
    ) : this(primaryArg, callbackC, secondArg, thirdArg, fourthArg, fifthArg, sixthArg, seventhArg, 11)

    /**
     * Draws the report form inside the given padding: a scrollable column with a title, two text
     * blocks, two text fields, a date field, an info message and a clickable link. A date dialog
     * follows outside that column. Field error levels come from the reasons list, and the field
     * values come from and are written back to the MutableState slots, so the caller keeps the
     * state across recompositions.
     */
    private fun renderReportContent(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        val dateState = primaryArg as MutableState<*>
        val reasons = secondArg as kotlinx.collections.immutable.ImmutableList
        val focusManager = thirdArg as d1.k_2
        val firstFieldState = fourthArg as MutableState<*>
        val secondFieldState = fifthArg as MutableState<*>
        val dateText = sixthArg as String
        val onLinkClick = callbackC as () -> Unit
        val datePickerVisible = seventhArg as MutableState<*>
        // Bits 1 and 2 of changed describe innerPadding. When both are clear the caller gave no
        // answer, so the composer is asked and 4 (changed) or 2 (same) is set. Example: changed =
        // 0 with unchanged padding gives dirty = 2.
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(innerPadding)) 4 else 2
        }
        // The body runs unless bits 0x13 read exactly 18, meaning padding is reported unchanged
        // (2) with the skip-allowed bit (16) set and bit 1 clear. Example: changed = 16 with
        // unchanged padding gives dirty = 18, and 18 and 0x13 = 18, so the body may be skipped;
        // dirty = 20 gives 4 and it runs.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // The padding is applied before verticalScroll, so the insets stay fixed while the
            // content inside them scrolls; cG.q_2.V's result is what verticalScroll uses as its
            // scroll state.
            val contentModifier = Modifier
                .padding(innerPadding)
                .padding(vertical = verticalContentPadding(0, composer))
                .verticalScroll(cG.q_2.V(composer))
            // Column node with spaced children
            val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(Spacing.large), Alignment.Start, composer, 0)
            // These steps emit one layout node. The key hash and locals are read first, then the
            // modifier is materialized. A node is created only while inserting and otherwise
            // reused, and then each L0.w_2.w call pairs a ComposeUiNode setter with its value for
            // that node.
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(contentModifier)
            // This startReusableNode is closed by the endNode after the link text, so every child
            // emitted in between becomes a child of this column.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            L0.w_2.w(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
            L0.w_2.w(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
            // updateCompositeKeyHash runs only on first insertion or when the hash stored in the
            // slot differs from the current compound key hash; otherwise the stored hash is left
            // as is.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                updateCompositeKeyHash(keyHash, composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            L0.w_2.w(composer, ComposeUiNode.SetModifier, materialized)
            // The title, body and caption each take their text from Fg0.g_2.r with a different
            // number and a style read from LocalTypography, all through the same AppText call
            // shape.
            val title = Fg0.g_2.r(2132088755, composer)
            val typographyLocal = LocalTypography
            AppText(title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                composer.consume(typographyLocal).title, composer, 0, 0, 65534)
            // Emits the element built from Modifier.height(Spacing.medium) between the title and
            // the body text; this adds to the column's Spacing.large arrangement gap.
            cG.r_2.G(composer, Modifier.height(Spacing.medium))
            AppText(Fg0.g_2.r(2132088764, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                composer.consume(typographyLocal).body, composer, 0, 0, 65534)
            AppText(Fg0.g_2.r(2132088841, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                composer.consume(typographyLocal).caption, composer, 0, 0, 65534)

            // First text field: its value is read from fourthArg's state, and it shows
            // ErrorLevel.Error only when the reasons list contains PrimaryFieldError; otherwise
            // the level is null.
            val firstModifier = Modifier.fillMaxWidth()
            val firstValue = firstFieldState.value as String
            val firstLevel = if (reasons.contains(PrimaryFieldError)) ErrorLevel.Error else null
            val firstHelper = Fg0.g_2.r(2132088838, composer)
            val firstLabel = Fg0.g_2.r(2132088839, composer)
            val firstOptions = u0.c0_2(0, 0, 6, 119)
            val firstFocusInvalid = composer.changedInstance(focusManager)
            // rememberedValue returns the next slot in order. The remember blocks in this method
            // must therefore keep the same order on every recomposition, or each would read
            // another block's cached callback.
            var firstMoveFocus = composer.rememberedValue()
            // FocusMoveAction is rebuilt when a different focus object instance arrives, or on
            // first composition when the slot still holds Composer.Empty.
            if (firstFocusInvalid || firstMoveFocus === Composer.Empty) {
                firstMoveFocus = FocusMoveAction(focusManager, 4)
                composer.updateRememberedValue(firstMoveFocus)
            }
            val firstActions = u0.b0_2(null, firstMoveFocus as Function1<*, *>, null, 59)
            // The change callback is rebuilt only when the state object itself changes, not when
            // its text changes, so typing reuses the same StateSetter.
            val firstStateInvalid = composer.changed(firstFieldState)
            var onFirstChange = composer.rememberedValue()
            if (firstStateInvalid || onFirstChange === Composer.Empty) {
                onFirstChange = StateSetter(firstFieldState, 4)
                composer.updateRememberedValue(onFirstChange)
            }
            TextInputField(firstValue, onFirstChange as Function1<*, *>, firstModifier, false, false, false, firstLabel,
                null, null, null, null, null, firstLevel, firstHelper, null, firstOptions, firstActions, null, composer,
                384, 196608, 151480)

            // Second text field: it follows the first field's steps but checks
            // SecondaryFieldError, uses its own label, and builds its focus and setter callbacks
            // with 3 instead of 4.
            val secondModifier = Modifier.fillMaxWidth()
            val secondValue = secondFieldState.value as String
            val secondLevel = if (reasons.contains(SecondaryFieldError)) ErrorLevel.Error else null
            // The helper text uses the same number as the first field's helper, so both fields
            // show the same helper message.
            val secondHelper = Fg0.g_2.r(2132088838, composer)
            val secondLabel = Fg0.g_2.r(2132088837, composer)
            val secondOptions = u0.c0_2(0, 0, 6, 119)
            val secondFocusInvalid = composer.changedInstance(focusManager)
            var secondMoveFocus = composer.rememberedValue()
            if (secondFocusInvalid || secondMoveFocus === Composer.Empty) {
                secondMoveFocus = FocusMoveAction(focusManager, 3)
                composer.updateRememberedValue(secondMoveFocus)
            }
            val secondActions = u0.b0_2(null, secondMoveFocus as Function1<*, *>, null, 59)
            val secondStateInvalid = composer.changed(secondFieldState)
            var onSecondChange = composer.rememberedValue()
            if (secondStateInvalid || onSecondChange === Composer.Empty) {
                onSecondChange = StateSetter(secondFieldState, 3)
                composer.updateRememberedValue(onSecondChange)
            }
            TextInputField(secondValue, onSecondChange as Function1<*, *>, secondModifier, false, false, false,
                secondLabel, null, null, null, null, null, secondLevel, secondHelper, null, secondOptions,
                secondActions, null, composer, 384, 196608, 151480)

            // Date field: its error level is set only when reasons contains DateFieldError, and it
            // shows the sixthArg text rather than reading the date state.
            val dateModifier = Modifier.fillMaxWidth()
            val dateLevel = if (reasons.contains(DateFieldError)) ErrorLevel.Error else null
            val dateHelper = Fg0.g_2.r(2132088838, composer)
            val dateLabel = Fg0.g_2.r(2132088836, composer)
            // This toggle has no keys, so it is built once per composition slot and keeps the
            // first datePickerVisible state it captured.
            var openPicker = composer.rememberedValue()
            if (openPicker === Composer.Empty) {
                openPicker = StateToggle(datePickerVisible, 7)
                composer.updateRememberedValue(openPicker)
            }
            DateField(dateText, openPicker as () -> Unit, dateLabel, dateModifier, dateLevel, dateHelper, composer,
                24966, 0)
            // InfoMessage gets a fixed neutral tone and a text from Fg0.g_2.r; it sits between the
            // date field and the link.
            InfoMessage(null, Fg0.g_2.r(2132088834, composer), MessageTone.Neutral, null, null, false, composer, 384,
                121)
            // The link is made clickable as a Button role with an accessibility label from the
            // same number as LinkText's second argument, and onLinkClick is handed to both the
            // modifier and LinkText.
            val linkModifier = Modifier.clickable(
                onClickLabel = Fg0.g_2.r(2132088829, composer),
                role = Role.Button,
                onClick = onLinkClick
            )
            LinkText(annotatedString(2132088830, 0, composer), Fg0.g_2.r(2132088829, composer), linkModifier,
                resolveColor(composer.consume(LocalColors).primary, composer), 0L, null, 0L, null, 0, 0L, 0, false, 0,
                0, null, null, composer.consume(typographyLocal).caption, onLinkClick, composer, 0, 0, 262128)
            // Closes the column node; the date dialog below is composed after it and is not one of
            // the column's children.
            composer.endNode()
            // The two branches open groups with different keys, so a change in visibility replaces
            // the dialog's remembered callbacks instead of reusing another branch's slots.
            if (datePickerVisible.value as Boolean) {
                composer.startReplaceGroup(-804729946)
                val selectedDate = dateState.value as Long?
                val dateInvalid = composer.changed(dateState)
                var onDateSelected = composer.rememberedValue()
                if (dateInvalid || onDateSelected === Composer.Empty) {
                    // The date-selected callback captures both the visibility state and the date
                    // state, and is rebuilt when a new date state object is passed in.
                    onDateSelected = DualStateCallback(datePickerVisible, dateState, 17)
                    composer.updateRememberedValue(onDateSelected)
                }
                // The dismiss toggle has no keys and is built only on the first composition of
                // this group.
                var onDismiss = composer.rememberedValue()
                if (onDismiss === Composer.Empty) {
                    onDismiss = StateToggle(datePickerVisible, 8)
                    composer.updateRememberedValue(onDismiss)
                }
                // The dialog is given the current date from primaryArg's state, which may be null
                // when no date is set yet.
                DateSelectionDialog(48, composer, null, onDismiss as () -> Unit, onDateSelected as Function1<*, *>,
                    selectedDate)
            } else {
                // Opens an empty group with its own key so the endReplaceGroup below always closes
                // a matching start in both branches.
                composer.startReplaceGroup(-813660240)
            }
            composer.endReplaceGroup()
        } else {
            // With nothing changed and skipping allowed, the composer keeps the whole previously
            // emitted group as it was.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Draws a sheet body in a plain top-aligned column: a padded full-width header wired to the
     * first four callback slots and the sheet model, then the options list with its selection,
     * then a vertical space.
     */
    private fun renderAnimatedContent(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val sheetModel = primaryArg as SheetModel
        val options = fifthArg as OptionsState
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materializeModifier(Modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        L0.w_2.w(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
        L0.w_2.w(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            updateCompositeKeyHash(keyHash, composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        }
        L0.w_2.w(composer, ComposeUiNode.SetModifier, materialized)
        val headerModifier = Modifier.fillMaxWidth()
        val spacing = Spacing.large
        // SheetHeader takes the Spacing.large padding on its full-width modifier, and receives
        // callbackC, secondArg and thirdArg as no-argument callbacks and fourthArg as a
        // one-argument callback, along with the sheet model.
        SheetHeader(0, 0, composer, headerModifier.padding(spacing), callbackC as () -> Unit, secondArg as () -> Unit,
            thirdArg as () -> Unit, fourthArg as Function1<*, *>, sheetModel)
        // The list shows options.options with options.selection marked, and receives sixthArg and
        // seventhArg as its two one-argument callbacks.
        OptionsList(options.options, options.selection, sixthArg as Function1<*, *>, null,
            seventhArg as Function1<*, *>, composer, 0)
        // Adds Spacing.large of space after the list, inside the column, before the node is
        // closed.
        VerticalSpace(ColumnScopeInstance, spacing, composer, 6)
        composer.endNode()
    }

    /**
     * p2 must be a Composer and p3 an Int of changed flags for every kind. p1 is cast to padding
     * or a scope only by kinds that draw inside one, and a wrong type in any slot fails with a
     * ClassCastException at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Each case reads only the slots its constructor filled. The else case covers kind 12 and
        // any kind value that has no case of its own.
        when (this.kind) {
            0 -> {
                val state = primaryArg as DeleteAccountState
                val onRetry = callbackC as () -> Unit
                val paddingValues = seventhArg as PaddingValues
                val composer = p2 as Composer
                val changed = p3 as Int
                // Branches that do not use p1 test only bits 0x11. Example: changed = 16 gives 16
                // and 0x11 = 16, so skipping is allowed; changed = 17 gives 17, so the body runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Exactly one of the three groups is emitted: a Loading result shows cG.q_2.G,
                    // LoadingError shows the error screen with the retry callback, and every other
                    // result shows the full content.
                    val result = state.accountDeletionRequestResult
                    if (result == DeleteAccountState.AccountDeletionRequestResult.Loading) {
                        composer.startReplaceGroup(-782769399)
                        cG.q_2.G(0, 3, 0L, composer, null)
                        composer.endReplaceGroup()
                    } else if (result == DeleteAccountState.AccountDeletionRequestResult.LoadingError) {
                        composer.startReplaceGroup(-782766729)
                        ErrorScreen(0, 3, composer, null, onRetry, false)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-782762219)
                        // DeleteAccountContent gets the padding from seventhArg and the five
                        // remaining callbacks from secondArg through sixthArg in slot order.
                        DeleteAccountContent(paddingValues, state, secondArg as () -> Unit, thirdArg as () -> Unit,
                            fourthArg as () -> Unit, fifthArg as () -> Unit, sixthArg as () -> Unit, composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 1 reads all eight slots as strings: two section titles and three label/value
            // pairs. It lays them out as a padded column with the first title, two rows, a
            // divider, the second title and a third row.
            1 -> {
                val firstTitle = primaryArg as String
                val secondTitle = callbackC as String
                val firstLabel = secondArg as String
                val firstValue = thirdArg as String
                val secondLabel = fourthArg as String
                val secondValue = fifthArg as String
                val thirdLabel = sixthArg as String
                val thirdValue = seventhArg as String
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val columnModifier = Modifier.padding(Spacing.large)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materializeModifier(columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    L0.w_2.w(composer, ComposeUiNode.SetMeasurePolicy, columnPolicy)
                    L0.w_2.w(composer, ComposeUiNode.SetResolvedCompositionLocals, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        updateCompositeKeyHash(columnHash, composer, columnHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    L0.w_2.w(composer, ComposeUiNode.SetModifier, columnMaterialized)

                    // Each semantics object is remembered without keys, so it is built once; its
                    // constructor number is what tells the title and each row's semantics apart.
                    val titleModifier = Modifier.padding(top = Spacing.medium)
                    var titleSemantics = composer.rememberedValue()
                    if (titleSemantics === Composer.Empty) {
                        titleSemantics = SummarySemantics(3)
                        composer.updateRememberedValue(titleSemantics)
                    }
                    // Titles use the title style made emphasized, while labels use the plain label
                    // style and values the emphasized label style.
                    AppText(firstTitle,
                        titleModifier.semantics(false, titleSemantics as SemanticsPropertyReceiver.() -> Unit), 0L, 0L,
                        null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        emphasized(currentTypography(composer).title), composer, 0, 0, 65532)

                    val rowSpacing = Spacing.small
                    val firstRowModifier = Modifier.padding(top = rowSpacing).fillMaxWidth()
                    var firstRowSemantics = composer.rememberedValue()
                    if (firstRowSemantics === Composer.Empty) {
                        firstRowSemantics = SummarySemantics(4)
                        composer.updateRememberedValue(firstRowSemantics)
                    }
                    val firstRow = firstRowModifier.semantics(false,
                        firstRowSemantics as SemanticsPropertyReceiver.() -> Unit)
                    // All three rows share SpaceBetween with top alignment, so each label sits at
                    // the start and its value at the end of a full-width row.
                    val rowArrangement = Arrangement.SpaceBetween
                    val rowAlignment = Alignment.Top
                    val firstRowPolicy = rowMeasurePolicy(rowArrangement, rowAlignment, composer, 6)
                    val firstRowHash = composer.compoundKeyHash
                    val firstRowLocals = composer.currentCompositionLocalMap
                    val firstRowMaterialized = composer.materializeModifier(firstRow)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    L0.w_2.w(composer, ComposeUiNode.SetMeasurePolicy, firstRowPolicy)
                    L0.w_2.w(composer, ComposeUiNode.SetResolvedCompositionLocals, firstRowLocals)
                    if (composer.inserting || composer.rememberedValue() != firstRowHash) {
                        updateCompositeKeyHash(firstRowHash, composer, firstRowHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    L0.w_2.w(composer, ComposeUiNode.SetModifier, firstRowMaterialized)
                    AppText(firstLabel, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        currentTypography(composer).label, composer, 0, 0, 65534)
                    AppText(firstValue, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        emphasized(currentTypography(composer).label), composer, 0, 0, 65534)
                    // Closes the first row node; the second row is then emitted as the next
                    // sibling inside the outer column.
                    composer.endNode()

                    val secondRowModifier = Modifier.padding(top = rowSpacing).fillMaxWidth()
                    var secondRowSemantics = composer.rememberedValue()
                    if (secondRowSemantics === Composer.Empty) {
                        secondRowSemantics = SummarySemantics(5)
                        composer.updateRememberedValue(secondRowSemantics)
                    }
                    val secondRow = secondRowModifier.semantics(false,
                        secondRowSemantics as SemanticsPropertyReceiver.() -> Unit)
                    val secondRowPolicy = rowMeasurePolicy(rowArrangement, rowAlignment, composer, 6)
                    val secondRowHash = composer.compoundKeyHash
                    val secondRowLocals = composer.currentCompositionLocalMap
                    val secondRowMaterialized = composer.materializeModifier(secondRow)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    L0.w_2.w(composer, ComposeUiNode.SetMeasurePolicy, secondRowPolicy)
                    L0.w_2.w(composer, ComposeUiNode.SetResolvedCompositionLocals, secondRowLocals)
                    if (composer.inserting || composer.rememberedValue() != secondRowHash) {
                        updateCompositeKeyHash(secondRowHash, composer, secondRowHash,
                            ComposeUiNode.SetCompositeKeyHash)
                    }
                    L0.w_2.w(composer, ComposeUiNode.SetModifier, secondRowMaterialized)
                    AppText(secondLabel, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        currentTypography(composer).label, composer, 0, 0, 65534)
                    AppText(secondValue, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        emphasized(currentTypography(composer).label), composer, 0, 0, 65534)
                    composer.endNode()

                    // The divider separates the first section's two rows from the second title and
                    // its single row.
                    ListDivider(0, 1, composer, null)
                    var secondTitleSemantics = composer.rememberedValue()
                    if (secondTitleSemantics === Composer.Empty) {
                        secondTitleSemantics = SummarySemantics(1)
                        composer.updateRememberedValue(secondTitleSemantics)
                    }
                    AppText(secondTitle,
                        Modifier.semantics(false, secondTitleSemantics as SemanticsPropertyReceiver.() -> Unit), 0L,
                        0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        emphasized(currentTypography(composer).title), composer, 0, 0, 65532)

                    val thirdRowModifier = Modifier.padding(top = rowSpacing).fillMaxWidth()
                    var thirdRowSemantics = composer.rememberedValue()
                    if (thirdRowSemantics === Composer.Empty) {
                        thirdRowSemantics = SummarySemantics(2)
                        composer.updateRememberedValue(thirdRowSemantics)
                    }
                    val thirdRow = thirdRowModifier.semantics(false,
                        thirdRowSemantics as SemanticsPropertyReceiver.() -> Unit)
                    val thirdRowPolicy = rowMeasurePolicy(rowArrangement, rowAlignment, composer, 6)
                    val thirdRowHash = composer.compoundKeyHash
                    val thirdRowLocals = composer.currentCompositionLocalMap
                    val thirdRowMaterialized = composer.materializeModifier(thirdRow)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    L0.w_2.w(composer, ComposeUiNode.SetMeasurePolicy, thirdRowPolicy)
                    L0.w_2.w(composer, ComposeUiNode.SetResolvedCompositionLocals, thirdRowLocals)
                    if (composer.inserting || composer.rememberedValue() != thirdRowHash) {
                        updateCompositeKeyHash(thirdRowHash, composer, thirdRowHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    L0.w_2.w(composer, ComposeUiNode.SetModifier, thirdRowMaterialized)
                    AppText(thirdLabel, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        currentTypography(composer).label, composer, 0, 0, 65534)
                    AppText(thirdValue, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        emphasized(currentTypography(composer).label), composer, 0, 0, 65534)
                    // The first endNode closes the third row and the second closes the outer
                    // column opened at the start of this branch; removing either would unbalance
                    // the node tree.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 2 only forwards: each slot is cast back to the type BottomSheetContent expects,
            // and the modifier is l0.f_2.k applied to Modifier.
            2 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    BottomSheetContent(callbackC as () -> Unit, secondArg as () -> Unit, thirdArg as () -> Unit,
                        primaryArg as SheetUiState, fourthArg as FilterSelection, fifthArg as SheetActions,
                        sixthArg as SheetEvents, seventhArg as o0.D_2, l0.f_2.k(Modifier), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 3 builds the report navigation. The start route is MainReasonSelection, the
            // content is inset by the padding plus 16dp each side, and a remembered graph builder
            // is handed to Fg0.g_2.c along with four transition functions.
            3 -> {
                val navController = primaryArg as NavHostController
                val loaded = thirdArg as ReportUiState.Loaded
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // Bits 1 and 2 are resolved for the padding as in renderReportContent, so an
                // unchanged padding with skipping allowed gives 18 and the host is not recomposed.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val contentModifier = Modifier
                        .padding(paddingValues)
                        .padding(horizontal = 16.dp)
                        .fillMaxSize()
                    val startRoute = ReportRoute.MainReasonSelection.route
                    // The four transitions are built once each with fixed numbers 12 to 15. Their
                    // remember blocks must stay in this order, since each reads the next slot.
                    var enterTransition = composer.rememberedValue()
                    if (enterTransition === Composer.Empty) {
                        enterTransition = NavTransition(12)
                        composer.updateRememberedValue(enterTransition)
                    }
                    var exitTransition = composer.rememberedValue()
                    if (exitTransition === Composer.Empty) {
                        exitTransition = NavTransition(13)
                        composer.updateRememberedValue(exitTransition)
                    }
                    var popEnterTransition = composer.rememberedValue()
                    if (popEnterTransition === Composer.Empty) {
                        popEnterTransition = NavTransition(14)
                        composer.updateRememberedValue(popEnterTransition)
                    }
                    var popExitTransition = composer.rememberedValue()
                    if (popExitTransition === Composer.Empty) {
                        popExitTransition = NavTransition(15)
                        composer.updateRememberedValue(popExitTransition)
                    }
                    // The graph builder is rebuilt when the loaded report or the controller
                    // instance changes, or when any of the six callbacks compares unequal. Without
                    // this, the graph would keep stale callbacks or a stale report.
                    val invalid = composer.changedInstance(loaded) or composer.changed(fourthArg) or
                        composer.changed(fifthArg) or composer.changedInstance(navController) or
                        composer.changed(sixthArg) or composer.changed(seventhArg) or composer.changed(callbackC) or
                        composer.changed(secondArg)
                    var graphBuilder = composer.rememberedValue()
                    if (invalid || graphBuilder === Composer.Empty) {
                        graphBuilder = ReportNavGraph(navController, loaded, callbackC as () -> Unit,
                            secondArg as () -> Unit, fourthArg as Function1<*, *>, fifthArg as Function1<*, *>,
                            sixthArg as Function1<*, *>, seventhArg as Function1<*, *>)
                        composer.updateRememberedValue(graphBuilder)
                    }
                    Fg0.g_2.c(navController, startRoute, contentModifier, null, null,
                        enterTransition as Function1<*, *>, exitTransition as Function1<*, *>,
                        popEnterTransition as Function1<*, *>, popExitTransition as Function1<*, *>,
                        graphBuilder as Function1<*, *>, composer, 115015728, 536)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 4 shows a loading indicator, an error screen with retry, or scrollable content,
            // depending on the screen state. On every run of the body it also passes the
            // remembered events effect to L0.w_2.g.
            4 -> {
                val screenState = primaryArg as ScreenUiState
                val onRetry = callbackC as () -> Unit
                val events = fourthArg as Qf0.d_2
                val resources = fifthArg as Resources
                val snackbarHostState = seventhArg as SnackbarHostState
                val innerPadding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(innerPadding)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Only LoadingState, ErrorState and ContentState are matched. Each match uses
                    // its own group key so switching state replaces the previous group's slots.
                    when (screenState) {
                        is LoadingState -> {
                            composer.startReplaceGroup(545956471)
                            cG.q_2.G(0, 3, 0L, composer, null)
                            composer.endReplaceGroup()
                        }
                        is ErrorState -> {
                            composer.startReplaceGroup(545958287)
                            val retryInvalid = composer.changed(onRetry)
                            var retryAction = composer.rememberedValue()
                            if (retryInvalid || retryAction === Composer.Empty) {
                                // The retry action wraps onRetry and is rebuilt when a different
                                // onRetry compares unequal, so the error screen always calls the
                                // current one.
                                retryAction = RetryAction(5, onRetry)
                                composer.updateRememberedValue(retryAction)
                            }
                            ErrorScreen(0, 3, composer, null, retryAction as () -> Unit, false)
                            composer.endReplaceGroup()
                        }
                        is ContentState -> {
                            composer.startReplaceGroup(-255067673)
                            // The scroll comes before the padding here, so the padding itself
                            // scrolls with the content; ScreenContent gets secondArg and thirdArg
                            // as its two callbacks.
                            val scrollState = cG.q_2.V(composer)
                            ScreenContent(screenState, secondArg as Function1<*, *>, thirdArg as Function1<*, *>,
                                Modifier.verticalScroll(scrollState).padding(innerPadding).padding(16.dp), composer,
                                0)
                            composer.endReplaceGroup()
                        }
                    }
                    // effectKey is fixed at true for every composition, so what can change between
                    // compositions is the effect object: it is rebuilt when the events object, the
                    // resources or sixthArg change.
                    val effectKey = true
                    val effectInvalid = composer.changedInstance(events) or composer.changedInstance(resources) or
                        composer.changed(sixthArg)
                    var eventsEffect = composer.rememberedValue()
                    if (effectInvalid || eventsEffect === Composer.Empty) {
                        eventsEffect = EventsEffect(events, snackbarHostState, resources, sixthArg as Function1<*, *>,
                            null, 5)
                        composer.updateRememberedValue(eventsEffect)
                    }
                    L0.w_2.g(composer, eventsEffect as Function2<*, *, *>, effectKey)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 5 builds an autocomplete field inside an exposed dropdown scope. Query, focus,
            // icon and expansion live in four MutableState slots, and the field and suggestion
            // menu both read and write them through remembered callbacks.
            5 -> {
                val uiState = primaryArg as AutocompleteUiState
                val onQueryChanged = callbackC as Function1<*, *>
                val focusManager = secondArg as d1.k_2
                val focusState = thirdArg as MutableState<*>
                val iconState = fourthArg as MutableState<*>
                val queryState = fifthArg as MutableState<*>
                val expandedState = sixthArg as MutableState<*>
                val onSuggestionClick = seventhArg as Function1<*, *>
                val scope = p1 as ExposedDropdownMenuBoxScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // For the scope parameter, bit 8 of changed selects the test: when it is clear the
                // scope is compared with changed, otherwise by instance with changedInstance;
                // either result sets 4 or 2 as usual.
                val dirty = if ((changed and 6) == 0) {
                    changed or if (if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2
                } else {
                    changed
                }
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    val anchorModifier = with(scope) {
                        Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryEditable)
                    }
                    // The focus callback updates both the focus and icon states; it has no keys
                    // and keeps the state objects from its first composition.
                    var onFocusChange = composer.rememberedValue()
                    if (onFocusChange === Composer.Empty) {
                        onFocusChange = DualStateCallback(focusState, iconState, 5)
                        composer.updateRememberedValue(onFocusChange)
                    }
                    val textFieldModifier = anchorModifier
                        .onFocusChanged(onFocusChange as (FocusState) -> Unit)
                        .testTag("AutocompleteTextField")
                    val query = queryState.value as String
                    val enabled = uiState.enabled
                    val iconValue = iconState.value as TrailingIconState
                    // The clear action is rebuilt when onQueryChanged changes. It captures the
                    // query, expansion and icon states so clearing can reset all three.
                    val clearInvalid = composer.changed(onQueryChanged)
                    var clearAction = composer.rememberedValue()
                    if (clearInvalid || clearAction === Composer.Empty) {
                        clearAction = ClearQueryAction(onQueryChanged, queryState, expandedState, iconState, 0)
                        composer.updateRememberedValue(clearAction)
                    }
                    val onClear = clearAction as () -> Unit
                    // Loading shows LoadingTrailingIcon; Idle shows a clear button wrapping
                    // onClear only when showClear is true, and otherwise no trailing icon at all.
                    val trailingIcon: androidx.compose.runtime.internal.ComposableLambda? = when (iconValue) {
                        is TrailingIconLoading -> LoadingTrailingIcon
                        is TrailingIconIdle -> if (iconValue.showClear) {
                            androidx.compose.runtime.internal.ComposableLambda(IconButtonContent(27, onClear), true, -566456964)
                        } else {
                            null
                        }
                    }
                    // The change handler is rebuilt only when onQueryChanged changes, and captures
                    // all four state slots so one edit can update focus, icon, query and expansion
                    // together.
                    val changeInvalid = composer.changed(onQueryChanged)
                    var onValueChange = composer.rememberedValue()
                    if (changeInvalid || onValueChange === Composer.Empty) {
                        onValueChange = QueryChangeHandler(onQueryChanged, focusState, iconState, queryState,
                            expandedState)
                        composer.updateRememberedValue(onValueChange)
                    }
                    // The dismiss action pairs the focus object with the expansion state, and is
                    // rebuilt when a different focus instance arrives.
                    val dismissInvalid = composer.changedInstance(focusManager)
                    var dismissAction = composer.rememberedValue()
                    if (dismissInvalid || dismissAction === Composer.Empty) {
                        dismissAction = DismissAction(focusManager, expandedState, 1)
                        composer.updateRememberedValue(dismissAction)
                    }
                    AutocompleteTextField(query, onValueChange as Function1<*, *>, enabled,
                        dismissAction as () -> Unit, textFieldModifier, trailingIcon, composer, 0)
                    val menuModifier = Modifier.testTag("AutocompleteDropdownMenu")
                    val expanded = expandedState.value as Boolean
                    // The menu's dismiss request is a fixed EmptyAction built once; whether the
                    // menu shows depends only on expandedState.
                    var onDismissRequest = composer.rememberedValue()
                    if (onDismissRequest === Composer.Empty) {
                        onDismissRequest = EmptyAction(2)
                        composer.updateRememberedValue(onDismissRequest)
                    }
                    // The last flag merges the scope's two state bits into the next position:
                    // dirty shl 3 masked with 0x70, joined with 6. Example: dirty = 4 gives 4 shl
                    // 3 = 32, 32 and 0x70 = 32, so the flag is 38.
                    scope.a(expanded, onDismissRequest as () -> Unit, menuModifier, null, false, null, 0L, 0.0f, 0.0f,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-229217437, true, SuggestionsContent(uiState, focusManager, onSuggestionClick, queryState, expandedState, 17), composer, 54),
                        composer, 432, 6 or ((dirty shl 3) and 0x70))
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 6 draws the orders content inside the padding. When fifthArg holds an event it
            // also builds a snackbar effect from it; a null event adds only an empty group.
            6 -> {
                val eventType = fifthArg as OrderSnackbarEvent?
                val snackbarHostState = sixthArg as SnackbarHostState
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The two immutable lists come from callbackC and secondArg, and the two
                    // one-argument callbacks from thirdArg and fourthArg.
                    ProOrdersContent(primaryArg as n0.u_2, callbackC as kotlinx.collections.immutable.ImmutableList, secondArg as kotlinx.collections.immutable.ImmutableList,
                        thirdArg as Function1<*, *>, Modifier.padding(paddingValues), fourthArg as Function1<*, *>,
                        composer, 0)
                    if (eventType != null) {
                        composer.startReplaceGroup(-989923898)
                        // Success and Error each select their own message number. Only Error also
                        // gets an action label, from groupedStringResource; Success emits an empty
                        // group and yields null.
                        val messageId = when (eventType) {
                            OrderSnackbarEvent.Success -> 2132089537
                            OrderSnackbarEvent.Error -> 2132089536
                        }
                        val message = Fg0.g_2.r(messageId, composer)
                        val actionLabel: String? = when (eventType) {
                            OrderSnackbarEvent.Success -> {
                                composer.startReplaceGroup(-1143349642)
                                composer.endReplaceGroup()
                                null
                            }
                            OrderSnackbarEvent.Error ->
                                groupedStringResource(composer, 1625688213, 2132089548, composer, false)
                        }
                        // The snackbar effect is rebuilt when the event kind, host state, message
                        // text or action label changes. It also captures seventhArg's state.
                        val invalid = composer.changed(eventType.ordinal) or composer.changed(snackbarHostState) or
                            composer.changed(message) or composer.changed(actionLabel)
                        var snackbarEffect = composer.rememberedValue()
                        if (invalid || snackbarEffect === Composer.Empty) {
                            snackbarEffect = ShowSnackbarEffect(eventType, snackbarHostState, message, actionLabel,
                                seventhArg as MutableState<*>, null, 19)
                            composer.updateRememberedValue(snackbarEffect)
                        }
                        // The event itself is passed with the effect to L0.w_2.g, so a different
                        // event value is handed over on the next composition together with the
                        // rebuilt effect.
                        L0.w_2.g(composer, snackbarEffect as Function2<*, *, *>, eventType)
                    } else {
                        composer.startReplaceGroup(-1002794137)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 7 shows one entry card or a list card. A null list always goes to the list
            // card.
            7 -> {
                val entries = primaryArg as kotlinx.collections.immutable.ImmutableList?
                val secondText = secondArg as String
                val onEntryClick = seventhArg as Function1<*, *>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The single card is chosen only when the element from Rd0.F_2.R is an Entry
                    // whose content is TextContent. The card then shows the text of the element
                    // that Rd0.F_2.P returns, and clicking it passes onEntryClick that entry and
                    // its text.
                    if (entries != null) {
                        val lastEntry = Rd0.F_2.R(entries) as Entry?
                        if (lastEntry?.content is TextContent) {
                            composer.startReplaceGroup(153021616)
                            val entry = Rd0.F_2.P(entries) as Entry
                            val text = (entry.content as TextContent).text
                            val invalid = composer.changed(onEntryClick) or composer.changedInstance(entry) or
                                composer.changed(text)
                            var clickAction = composer.rememberedValue()
                            if (invalid || clickAction === Composer.Empty) {
                                clickAction = EntryClickAction(onEntryClick, entry, text)
                                composer.updateRememberedValue(clickAction)
                            }
                            SingleEntryCard(0, composer, null, clickAction as () -> Unit, secondText)
                            composer.endReplaceGroup()
                            // The group is closed before this early return, so leaving invoke here
                            // keeps groups balanced and skips the list card entirely.
                            return
                        }
                    }
                    // The list card gets the possibly null list, callbackC, secondArg and thirdArg
                    // as strings, a nullable Boolean from fourthArg, the text options, and both
                    // click callbacks.
                    composer.startReplaceGroup(153410170)
                    EntryListCard(entries, callbackC as String, secondText, thirdArg as String, fourthArg as Boolean?,
                        fifthArg as TextOptions, sixthArg as Function1<*, *>, null, onEntryClick, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 8 reads the enabled flag from the user state and the imprint text from the view
            // model on every call. It then passes both, with three remembered callbacks and a
            // scrollable full-width modifier, to OnlineStoreContent.
            8 -> {
                val viewModel = primaryArg as TorteNiaTabsViewModel
                val scope = thirdArg as CoroutineScope
                val context = fourthArg as Context
                val userState = fifthArg as State<*>
                val snackbarHostState = seventhArg as SnackbarHostState
                val composer = p2 as Composer
                p3 as Int
                val isEnabled = (userState.value as UserState).isEnabled
                val imprint = viewModel.getImprintText()
                val contentModifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp)
                    .verticalScroll(cG.q_2.V(composer))
                // The imprint click is a reference to the view model's method and is rebuilt
                // whenever a different view model instance is passed.
                val imprintInvalid = composer.changedInstance(viewModel)
                var onImprintClick = composer.rememberedValue()
                if (imprintInvalid || onImprintClick === Composer.Empty) {
                    onImprintClick = viewModel::onImprintLinkClicked
                    composer.updateRememberedValue(onImprintClick)
                }
                // The update action has no keys and keeps the sixthArg state captured on first
                // composition.
                var updateAction = composer.rememberedValue()
                if (updateAction === Composer.Empty) {
                    updateAction = StateUpdateAction(sixthArg as MutableState<*>, 20)
                    composer.updateRememberedValue(updateAction)
                }
                // The link handler needs the scope, callback, Context and snackbar host; it is
                // rebuilt when the scope, Context or callbackC changes.
                val linkInvalid = composer.changedInstance(scope) or composer.changedInstance(context) or
                    composer.changed(callbackC)
                var linkHandler = composer.rememberedValue()
                if (linkInvalid || linkHandler === Composer.Empty) {
                    linkHandler = StoreLinkHandler(scope, callbackC as () -> Unit, context, snackbarHostState)
                    composer.updateRememberedValue(linkHandler)
                }
                OnlineStoreContent(secondArg as TorteNiaTabsViewModel.OnlineStoreState, isEnabled, imprint,
                    onImprintClick as () -> Unit, updateAction as () -> Unit, contentModifier,
                    linkHandler as Function1<*, *>, composer, 24576)
            }
            // Kind 9 builds the account password screen. The screen state comes from fourthArg and
            // the field errors from fifthArg's verify state, and the view model's methods and the
            // submit action are remembered as callbacks.
            9 -> {
                val viewModel = primaryArg as AccountPasswordViewModel
                val scope = secondArg as CoroutineScope
                val passwordState = fourthArg as State<*>
                val verifyState = fifthArg as MutableState<*>
                val snackbarHostState = seventhArg as SnackbarHostState
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The modifier chain applies l0.f_2.i, then window-inset padding from
                    // l0.g_2.e, then l0.f_2.k, then the scaffold padding, and finally
                    // Spacing.large horizontally with fillMaxSize.
                    val state = passwordState.value as AccountPasswordState
                    val errors = (verifyState.value as VerifyPasswordState).errors
                    val insetsModifier = l0.f_2.i(Modifier)
                    val paddedModifier = l0.f_2.k(insetsModifier.windowInsetsPadding(l0.g_2.e(composer).g))
                        .padding(paddingValues)
                    val screenModifier = paddedModifier.padding(horizontal = Spacing.large).fillMaxSize()
                    // Both method references are rebuilt when a different view model instance
                    // arrives, so they always call the current view model.
                    val consumedInvalid = composer.changedInstance(viewModel)
                    var onEventConsumed = composer.rememberedValue()
                    if (consumedInvalid || onEventConsumed === Composer.Empty) {
                        onEventConsumed = viewModel::onEventConsumed
                        composer.updateRememberedValue(onEventConsumed)
                    }
                    val oldPasswordInvalid = composer.changedInstance(viewModel)
                    var onOldPasswordChanged = composer.rememberedValue()
                    if (oldPasswordInvalid || onOldPasswordChanged === Composer.Empty) {
                        onOldPasswordChanged = viewModel::onOldPasswordChanged
                        composer.updateRememberedValue(onOldPasswordChanged)
                    }
                    // The setter has no keys and keeps the first sixthArg state it captured.
                    var stateSetter = composer.rememberedValue()
                    if (stateSetter === Composer.Empty) {
                        stateSetter = StateValueSetter(sixthArg as MutableState<*>, 20)
                        composer.updateRememberedValue(stateSetter)
                    }
                    // The message callback posts through the given scope to the snackbar host, and
                    // is rebuilt when a new scope instance is passed.
                    val messageInvalid = composer.changedInstance(scope)
                    var showMessage = composer.rememberedValue()
                    if (messageInvalid || showMessage === Composer.Empty) {
                        showMessage = ShowMessageAction(scope, snackbarHostState, 7)
                        composer.updateRememberedValue(showMessage)
                    }
                    // The submit action pairs the view model with thirdArg's state, and is rebuilt
                    // when either changes.
                    val submitInvalid = composer.changed(thirdArg) or composer.changedInstance(viewModel)
                    var submitAction = composer.rememberedValue()
                    if (submitInvalid || submitAction === Composer.Empty) {
                        submitAction = PasswordSubmitAction(19, viewModel, thirdArg as MutableState<*>)
                        composer.updateRememberedValue(submitAction)
                    }
                    // AccountPasswordScreen gets callbackC as its one-argument callback, the
                    // submit action as a three-argument function, and the errors from the verify
                    // state.
                    AccountPasswordScreen(state, errors, onEventConsumed as () -> Unit,
                        stateSetter as Function1<*, *>, onOldPasswordChanged as (String) -> Unit,
                        callbackC as Function1<*, *>, showMessage as Function1<*, *>,
                        submitAction as Function3<*, *, *, *>, screenModifier, composer, 199680)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 10 moves its body into renderReportContent, which handles its own change flags
            // and skipping.
            10 -> renderReportContent(p1 as PaddingValues, p2 as Composer, p3 as Int)
            // Kind 11 moves its body into renderAnimatedContent, casting p1 to the animation
            // scope.
            11 -> renderAnimatedContent(p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int)
            else -> {
                // Handles kind 12 and any other kind without a case: the page for the state in
                // seventhArg, plus a snackbar events collector and a seller action handler, both
                // tied to a remembered scope.
                val viewModel = primaryArg as MivaVanViewModel
                val snackbarHostState = sixthArg as SnackbarHostState
                val pageState = seventhArg as State<*>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The value from L0.w_2.n is remembered once for this slot and then used as
                    // the CoroutineScope, so the same scope serves every recomposition.
                    var rememberedScope = composer.rememberedValue()
                    if (rememberedScope === Composer.Empty) {
                        rememberedScope = L0.w_2.n(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(rememberedScope)
                    }
                    val scope = rememberedScope as CoroutineScope
                    val resources = currentResources(composer)
                    // The events collector is rebuilt when the view model instance, the two
                    // callbacks or the resources change, and is then passed to L0.w_2.g with Unit.
                    val collectorInvalid = composer.changedInstance(viewModel) or composer.changed(thirdArg) or
                        composer.changed(fourthArg) or composer.changedInstance(resources)
                    var eventsCollector = composer.rememberedValue()
                    if (collectorInvalid || eventsCollector === Composer.Empty) {
                        eventsCollector = SnackbarEventsCollector(viewModel, thirdArg as Function1<*, *>,
                            fourthArg as Function1<*, *>, snackbarHostState, resources, null, 1)
                        composer.updateRememberedValue(eventsCollector)
                    }
                    L0.w_2.g(composer, eventsCollector as Function2<*, *, *>, Unit)
                    val contentModifier = Modifier.padding(paddingValues)
                    val page = pageState.value as PageState
                    // The action handler is rebuilt when the scope, the resources or the secondArg
                    // callback change; it captures the snackbar host as well.
                    val actionInvalid = composer.changedInstance(scope) or composer.changedInstance(resources) or
                        composer.changed(secondArg)
                    var actionHandler = composer.rememberedValue()
                    if (actionInvalid || actionHandler === Composer.Empty) {
                        actionHandler = SellerActionHandler(scope, secondArg as () -> Unit, snackbarHostState,
                            resources)
                        composer.updateRememberedValue(actionHandler)
                    }
                    // MivaVanContent gets the current page, callbackC as its no-argument callback,
                    // fifthArg and the handler as one-argument callbacks, and the scaffold
                    // padding.
                    MivaVanContent(page, callbackC as () -> Unit, fifthArg as Function1<*, *>,
                        actionHandler as Function1<*, *>, contentModifier, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
