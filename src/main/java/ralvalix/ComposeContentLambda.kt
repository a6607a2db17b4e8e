/*
 * Dispatches on lambdaId to one of fifteen composable bodies, numbered 0 through 14, plus a
 * fallback for any other id, all behind one three-argument function type. The three captured
 * values are fixed at construction. Each invoke receives a scope, padding, modifier or state as
 * p1, the composer as p2 and a changed bitmask as p3. Each body casts those values to the types
 * its case expects, then either emits its UI or calls skipToGroupEnd. Several bodies keep
 * callbacks in composer slots, rebuilding them only when their inputs report a change. Case 3
 * builds a case-4 instance through the typed constructor and uses it as the content of an
 * animation.
 */
package ralvalix

import actionbuttons.ActionButtons
import app.account3.ActionLambda
import adparams.ParamChipModel
import adparams.ParamChips
import adparams.ParamStyle
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import brandbuttons.BrandButtons
import com.fenlelia.spark.components.buttons.ButtonIntent
import buttonhelpers.ButtonHelper
import cyrenex.ui.CallbackMapper
import cards.CardPayload
import clicklambdas.ClickLambda
import composablelambdas.ComposableLambdaImpl
import composablelambdas.ComposableLambdas
import composegroups.ComposeGroups
import prinetix.ContentLambda
import app.carousel.Dimens
import design.ErrorViews
import app.ui.content.MultiCaseLambda
import app.qualerex.EditSummaryScreenState
import eventlambdas.EventLambda
import foundation.Scrolling
import foundation.Spacers
import fr.ixvator.core.ad.AdParam
import fr.ixvator.features.accountemailpart.AccountEmailPartActivity
import fr.ixvator.features.lorlanix.ui.bookinghostapproval.BookingHostApprovalContent
import fr.ixvator.features.lorlanix.ui.bookinghostapproval.BookingHostApprovalViewModel
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.carriersselection.RennoLinViewModel
import graphics.Shape
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnPolicies
import layout.ColumnScope
import layout.FlowRowScope
import layout.InsetsHolder
import layout.InsetsPaddings
import androidx.compose.foundation.layout.PaddingValues
import layout.WindowInsetsPaddings
import lazycontent.LazyContentLambda
import loading.LoadingViews
import ad.viewmodel.flow.GeometryProvider
import mapgeometry.MapCallbacks
import mapgeometry.PositionedGeometry
import mapmarker.MarkerStyle
import mapmarkers.MapMarkers
import mapoverlay.MapOverlayScope
import material.TooltipBoxScope
import material.TooltipStyle
import modifiers.ModifierMaterializer
import navhost.NavHostContentLambda
import navigation.NavController
import node.ComposeUiNodeCompanion
import nodehelpers.CompositeKeyHelper
import paramlists.ParamList
import preconditions.Preconditions
import resources.StringResources
import resumecard.ResumeCardModel
import androidx.compose.runtime.ComposerImpl
import runtime.Composers
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import screencontent.ScreenContent
import screenmodel.ScreenConfig
import app.deposit.state.ScreenState
import screenparts.FormUiState
import screenparts.TooltipContentLambda
import screens.ScreenComposables
import scrollstate.ScrollState
import selectionlambdas.SelectionLambda
import sheets.DetailsSheet
import sheets.StatusSheet
import statussheet.StatusSheetDetails
import statussheet.StatusSheetSelection
import statussheet.StatusSheetState
import submission.ButtonState
import submission.FormMode
import submitlambdas.SubmitLambda
import textinput.InputFields
import textinput.StateSetterLambda
import theme.ThemeColors
import theme.ThemeLocals
import theme.TooltipDimens
import tooltips.Tooltips
import sdk.AlphaModifier
import sdk.Alignments
import androidx.compose.ui.Modifier
import uikit.AnimatedContents
import uikit.HeaderBlock
import widgets.LazyLists
import widgets.ResumeComposables

/**
 * Composable lambda bodies of several screens, selected by [lambdaId].
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda(
    @JvmField val capturedValue1: Any?,
    @JvmField val capturedValue2: Any?,
    @JvmField val capturedValue3: Any?,
    @JvmField val lambdaId: Int
) : (Any?, Any?, Any?) -> Unit {

    /**
     * Takes the id first and the second captured value as a one-argument callback, then reorders
     * them into the primary constructor; the id stays whatever the caller passes.
     */
    constructor(
        lambdaId: Int,
        capturedValue2: (Any?) -> Unit,
        capturedValue1: Any?,
        capturedValue3: Any?
    ) : this(capturedValue1, capturedValue2, capturedValue3, lambdaId)

    /**
     * Fixes the id at 3, so invoke treats the three values as booking state, retry callback and
     * loaded-event callback.
     */
    constructor(
        state: BookingHostApprovalViewModel.State,
        onRetry: () -> Unit,
        onLoadedEvent: () -> Unit
    ) : this(state, onRetry, onLoadedEvent, 3)

    /**
     * Fixes the id at 4; case 3 calls this to build the per-state content lambda, carrying its
     * padding and both callbacks into each animated state.
     */
    constructor(
        paddingValues: PaddingValues,
        onRetry: () -> Unit,
        onLoadedEvent: () -> Unit
    ) : this(paddingValues, onRetry, onLoadedEvent, 4)

    /**
     * Fixes the id at 5, the edit-summary column with a weighted list and a submit button.
     */
    constructor(
        state: EditSummaryScreenState,
        onEvent: (Any?) -> Unit,
        onSubmit: () -> Unit
    ) : this(state, onEvent, onSubmit, 5)

    /**
     * p1 varies by case, p2 must be a ComposerImpl and p3 a boxed Int of change flags. A
     * mismatched type fails at the cast with a ClassCastException before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Base modifier for chains that do not start from padding.
        val modifierCompanion = Modifier.Companion.instance
        // Sentinel that rememberedValue returns for a slot never written; each remember block
        // below compares against it by identity to detect first composition.
        val empty = Composers.empty
        when (lambdaId) {
            0 -> {
                // The section state supplies both the content and the selection passed on at the
                // end of this case.
                val sectionState = capturedValue1 as SectionState
                val onEvent = capturedValue2 as (Any?) -> Unit
                val onAction = capturedValue3 as (Any?) -> Unit
                val paddingValues = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                // Bits 1 and 2 at zero mean the caller did not say whether the padding changed, so
                // the composer is asked. It sets 4 when the padding differs from the stored value
                // and 2 when it is the same.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                // The body runs unless the masked bits equal 18, that is, bits 1 and 4 set with
                // bit 0 clear. For example, changed = 0 with unchanged padding becomes 2; 2 and
                // 0x13 is 2, not 18, so it runs. A caller passing 16 with unchanged padding gets
                // 18 and skips.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val alignment = Alignments.centerHorizontally
                    // Wraps the padding and Dimens.spacing around the base modifier; the helpers'
                    // effect is not defined here.
                    val modifier = androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.d_2.f(modifierCompanion, paddingValues),
                        Dimens.spacing
                    )
                    // The column stacks children from the top and centres them horizontally.
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, alignment, composer, 48)
                    // Emits the column layout node
                    val compoundKeyHash = composer.compoundKeyHash
                    // The local map and compound key hash are read before the node starts, so the
                    // node records the context of this composition position.
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val nodeFactory = ComposeUiNodeCompanion.nodeFactory
                    // startReusableNode opens a node group that composer.end(true) closes below;
                    // the two must stay paired or the composer's group stack becomes unbalanced.
                    composer.startReusableNode()
                    // On first insertion a fresh layout node is created from the factory; on later
                    // passes the existing node is reused and only its properties are updated.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.update writes each property only when it differs from the value
                    // already on the node.
                    Updater.update(composer, ComposeUiNodeCompanion.setMeasurePolicy, measurePolicy)
                    Updater.update(composer, ComposeUiNodeCompanion.setLocals, localMap)
                    val setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
                    // The key hash is rewritten on insertion or when the remembered hash no longer
                    // matches the current one.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        CompositeKeyHelper.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    Updater.update(composer, ComposeUiNodeCompanion.setModifier, materialized)
                    // The section renders as the column's only child; the null argument and the 0
                    // flags are passed as they stand.
                    SectionScreens.section(sectionState.content, sectionState.selection, onEvent, null, onAction, composer, 0)
                    // Closes the node opened by startReusableNode; true marks it as a node group.
                    composer.end(true)
                } else {
                    // Leaves the previous output in place when the change flags allow skipping.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val scrollState = capturedValue1 as ScrollState
                val secondScrollState = capturedValue2 as ScrollState
                val payload = capturedValue3 as CardPayload
                val scope = p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                // With no parameter check, only bit 4 set and bit 0 clear skip: (changed and 0x11)
                // equal to 16 returns false.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Both scroll states are applied in sequence, the first through scroll and the
                    // second through verticalScroll, on the same base modifier.
                    val modifier = Scrolling.verticalScroll(
                        Scrolling.scroll(modifierCompanion, scrollState, true, false),
                        secondScrollState,
                        14
                    )
                    // The box aligns its content to the top start.
                    val measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                    // Emits the box layout node
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val nodeFactory = ComposeUiNodeCompanion.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.update(composer, ComposeUiNodeCompanion.setMeasurePolicy, measurePolicy)
                    Updater.update(composer, ComposeUiNodeCompanion.setLocals, localMap)
                    val setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        CompositeKeyHelper.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    Updater.update(composer, ComposeUiNodeCompanion.setModifier, materialized)
                    // The card content is wrapped in a lambda remembered under a fixed key, so its
                    // slot position stays stable across recompositions.
                    ButtonHelper.wrap(
                        null,
                        ComposableLambdas.rememberComposableLambda(-983289717, ContentLambda(12, payload), composer),
                        composer,
                        48
                    )
                    // Closes the box node, matching startReusableNode at the start of this case.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val params = capturedValue1 as ParamList
                val label = capturedValue2 as String
                val style = capturedValue3 as ParamStyle
                val scope = p1 as FlowRowScope
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                // Same skip rule as case 1: only bit 4 set with bit 0 clear skips the chips.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // One chip is emitted per element; an empty list emits nothing. An element
                    // that is not an AdParam fails at the cast during iteration.
                    for (param in params as Iterable<AdParam>) {
                        // Every chip shares the same label and style; only the parameter differs.
                        ParamChips.paramChip(ParamChipModel(label, param, style), null, composer, 8)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val state = capturedValue1 as BookingHostApprovalViewModel.State
                val onRetry = capturedValue2 as () -> Unit
                val onLoadedEvent = capturedValue3 as () -> Unit
                val paddingValues = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                // Same skip logic as case 0, keyed on the padding.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The current state drives the animation. Its content, the case-4 lambda,
                    // receives each target state as p1, so each state variant is rendered with the
                    // padding captured here.
                    AnimatedContents.animatedContent(
                        state,
                        null,
                        null,
                        "BookingHostApprovalScreenTransitionAnimation",
                        ComposableLambdas.rememberComposableLambda(
                            -375329765,
                            ComposeContentLambda(paddingValues, onRetry, onLoadedEvent),
                            composer
                        ),
                        composer,
                        27648,
                        6
                    )
                } else {
                    // Skipped passes keep the existing animated content.
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val paddingValues = capturedValue1 as PaddingValues
                val onRetry = capturedValue2 as () -> Unit
                val onLoadedEvent = capturedValue3 as () -> Unit
                val state = p1 as BookingHostApprovalViewModel.State
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                // Here the change check is on the state received from the animation rather than on
                // the padding.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(state)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Each state variant sits in its own replace group with a distinct key, so
                    // switching variants replaces that group's content instead of reconciling it
                    // with the previous variant.
                    if (state is BookingHostApprovalViewModel.State.Loading) {
                        composer.startReplaceGroup(-1649028324)
                        // The loader is built from the padding and e_2.c through d_2.f.
                        LoadingViews.loader(
                            6,
                            0,
                            composer,
                            androidx.compose.foundation.layout.d_2.f(
                                androidx.compose.foundation.layout.e_2.c,
                                paddingValues
                            ),
                            true
                        )
                        // Closes the loading group; each of the three branches pairs
                        // startReplaceGroup with end(false).
                        composer.end(false)
                    } else if (state is BookingHostApprovalViewModel.State.Error) {
                        composer.startReplaceGroup(85363135)
                        // The error view gets onRetry as its retry action and the same
                        // padding-based modifier as the other branches.
                        ErrorViews.errorView(
                            0,
                            2,
                            composer,
                            androidx.compose.foundation.layout.d_2.f(
                                androidx.compose.foundation.layout.e_2.c,
                                paddingValues
                            ),
                            onRetry,
                            false
                        )
                        composer.end(false)
                    } else {
                        // Only Loading, Error and Loaded are handled; any other state throws
                        // through ComposeGroups.unexpectedState with its own key.
                        if (state !is BookingHostApprovalViewModel.State.Loaded) {
                            throw ComposeGroups.unexpectedState(composer, 85350565, false)
                        }
                        composer.startReplaceGroup(-1648364087)
                        val modifier = androidx.compose.foundation.layout.d_2.f(
                            androidx.compose.foundation.layout.e_2.c,
                            paddingValues
                        )
                        // Only the loaded branch passes onLoadedEvent on, together with the
                        // state's uiModel.
                        BookingHostApprovalContent.loadedContent(state.uiModel, modifier, onLoadedEvent, composer, 0)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val state = capturedValue1 as EditSummaryScreenState
                val onEvent = capturedValue2 as (Any?) -> Unit
                val onSubmit = capturedValue3 as () -> Unit
                val paddingValues = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                // Same skip logic as case 0, keyed on the padding.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val fill = androidx.compose.foundation.layout.e_2.c
                    val spacing = 16f
                    // Horizontal spacing is 16 on both sides, while the top and bottom values come
                    // from the scaffold padding.
                    val modifier = androidx.compose.foundation.layout.d_2.j(
                        fill,
                        spacing,
                        paddingValues.topPadding(),
                        spacing,
                        paddingValues.bottomPadding()
                    )
                    // A plain column with top arrangement and start alignment holds the list and
                    // the button.
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    // Emits the column layout node
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val nodeFactory = ComposeUiNodeCompanion.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Node setup matches case 0: measure policy, locals, key hash when needed,
                    // then the modifier.
                    Updater.update(composer, ComposeUiNodeCompanion.setMeasurePolicy, measurePolicy)
                    Updater.update(composer, ComposeUiNodeCompanion.setLocals, localMap)
                    val setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        CompositeKeyHelper.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    Updater.update(composer, ComposeUiNodeCompanion.setModifier, materialized)
                    // Guards the weight used below; the constant 1.0f passes, so the throw is not
                    // reached.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill set makes the list take the height left after the button
                    // below is measured.
                    val element = LayoutWeightElement(1.0f, true)
                    // List items are separated by the same 16 used for the horizontal padding.
                    val arrangement = Arrangements.spacedBy(spacing)
                    val contentPadding = androidx.compose.foundation.layout.d_2.c(0f, 0f, 0f, spacing, 7)
                    // A non-short-circuit or is used so both checks run every pass; each records
                    // its current value in the composer, and skipping one would leave its stored
                    // value stale.
                    val contentChanged = composer.changedInstance(state) or composer.changed(onEvent)
                    var listContent = composer.rememberedValue()
                    // The list content lambda is rebuilt only when the state instance or onEvent
                    // changes, or on first composition.
                    if (contentChanged || listContent === empty) {
                        listContent = LazyContentLambda(28, state, onEvent)
                        composer.updateRememberedValue(listContent)
                    }
                    LazyLists.lazyColumn(
                        element,
                        null,
                        contentPadding,
                        false,
                        arrangement,
                        null,
                        null,
                        false,
                        null,
                        listContent as (Any?) -> Unit,
                        composer,
                        24960,
                        490
                    )
                    // The button modifier is built from spacing 16 and a 1.0f helper on the base
                    // modifier.
                    val buttonModifier = androidx.compose.foundation.layout.d_2.i(
                        0f,
                        spacing,
                        1,
                        androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f)
                    )
                    val text = StringResources.string(2132085811, composer)
                    // While loading, the button is disabled and shows its loading state; otherwise
                    // it is enabled and idle.
                    val isLoading = state.isLoading
                    val enabled = !isLoading
                    val submitChanged = composer.changed(onSubmit)
                    var onClick = composer.rememberedValue()
                    // The click wrapper depends only on onSubmit, so a state change alone keeps
                    // the same instance.
                    if (submitChanged || onClick === empty) {
                        onClick = ClickLambda(26, onSubmit)
                        composer.updateRememberedValue(onClick)
                    }
                    ActionButtons.actionButton(6, 0, composer, buttonModifier, onClick as () -> Unit, text, enabled, isLoading)
                    // Closes the column node holding both the list and the button.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val shippingOptionsState = capturedValue1 as RennoLinViewModel.RennoLinState
                val onClear = capturedValue2 as () -> Unit
                val query = capturedValue3 as MutableState<*>
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                // Same skip rule as case 1; no parameter bits are checked.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The header is framed by two spacers built with 8f and 16f.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.i(0f, 8f, 1, modifierCompanion))
                    HeaderBlock.header(null, null, null, composer, 0, 15)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.i(0f, 16f, 1, modifierCompanion))
                    val isSelected = shippingOptionsState.isSelected
                    val isErrorVisible = shippingOptionsState.isErrorVisible
                    // The query state must hold a String; any other value fails the cast.
                    val value = query.value as String
                    val clearChanged = composer.changed(onClear)
                    var onSelect = composer.rememberedValue()
                    // The select callback wraps onClear and is rebuilt when onClear changes or on
                    // first composition.
                    if (clearChanged || onSelect === empty) {
                        onSelect = EventLambda(7, onClear)
                        composer.updateRememberedValue(onSelect)
                    }
                    val onSelectCallback = onSelect as (Any?) -> Unit
                    var onValueChange = composer.rememberedValue()
                    // This setter is created only when the slot is empty, so it keeps the query
                    // state captured on first composition.
                    if (onValueChange === empty) {
                        onValueChange = StateSetterLambda(query, 0)
                        composer.updateRememberedValue(onValueChange)
                    }
                    // The selected flag and error visibility come from the shipping state; the
                    // text value comes from the query.
                    InputFields.field(
                        isSelected,
                        value,
                        onSelectCallback,
                        onValueChange as (Any?) -> Unit,
                        isErrorVisible,
                        null,
                        composer,
                        3072
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val formState = capturedValue1 as FormUiState
                val onEvent = capturedValue2 as (Any?) -> Unit
                val onBack = capturedValue3 as () -> Unit
                val paddingValues = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                // Same skip logic as case 0, keyed on the padding.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.d_2.f(
                            androidx.compose.foundation.layout.e_2.c,
                            paddingValues
                        ),
                        Dimens.spacing
                    )
                    // The form is disabled while the state reports busy.
                    val enabled = !formState.isBusy
                    val value = formState.value
                    val eventChanged = composer.changed(onEvent)
                    var onValueChange = composer.rememberedValue()
                    // The value-change mapper is rebuilt when onEvent changes or on first
                    // composition.
                    if (eventChanged || onValueChange === empty) {
                        onValueChange = CallbackMapper(onEvent, 12)
                        composer.updateRememberedValue(onValueChange)
                    }
                    // onBack goes straight to the form screen without being remembered.
                    ScreenComposables.formScreen(0, composer, modifier, onBack, onValueChange as (Any?) -> Unit, value, enabled)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val tooltipStyle = capturedValue1 as TooltipStyle
                val shape = capturedValue2 as Shape
                val onDismiss = capturedValue3 as () -> Unit
                val scope = p1 as TooltipBoxScope
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                // This case has no skip check, so every invocation reads the theme and emits the
                // tooltip.
                val styleColor = tooltipStyle.color
                val elevation = TooltipDimens.elevation
                val colorsLocal = ThemeLocals.colors
                // The container colour comes from the theme colours provided through ThemeLocals,
                // not from the tooltip style, which only supplies the second colour.
                val themeColor = (composer.consume(colorsLocal) as ThemeColors).surfaceColor()
                val styleChanged = composer.changed(tooltipStyle)
                var drawCaret = composer.rememberedValue()
                // The caret drawer is rebuilt when the tooltip style changes or on first
                // composition.
                if (styleChanged || drawCaret === empty) {
                    drawCaret = ContentLambda(24, tooltipStyle)
                    composer.updateRememberedValue(drawCaret)
                }
                val caretDrawer = drawCaret as (Any?, Any?) -> Unit
                // The same elevation value is passed in both elevation positions. The flags keep
                // bits 1 to 3 of changed, the scope's flags, and add 0x6000000.
                Tooltips.tooltip(
                    scope,
                    androidx.compose.ui.draw.a_2.b(modifierCompanion, MultiCaseLambda(10, caretDrawer, scope)),
                    0L,
                    shape,
                    themeColor,
                    styleColor,
                    elevation,
                    elevation,
                    ComposableLambdas.rememberComposableLambda(1208962324, TooltipContentLambda(1, onDismiss), composer),
                    composer,
                    (0xe and changed) or 0x6000000,
                    2
                )
            }
            9 -> {
                val onClick = capturedValue1 as () -> Unit
                val context = capturedValue2 as Context
                val target = capturedValue3 as String
                val modifier = p1 as Modifier
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                // Same skip rule as case 1.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = StringResources.string(2132084705, composer)
                    val style = ButtonIntent.Main
                    val fillWidth = androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f)
                    // All three inputs are checked with a non-short-circuit or so each records its
                    // value. The action is rebuilt if any changes.
                    val actionChanged = composer.changed(onClick) or composer.changedInstance(context) or composer.changed(target)
                    var action = composer.rememberedValue()
                    if (actionChanged || action === empty) {
                        action = ActionLambda(onClick, context, target, 18)
                        composer.updateRememberedValue(action)
                    }
                    // The button uses the main intent, the text from the resource and a modifier
                    // from e_2.d with 1.0f.
                    BrandButtons.brandButton(
                        action as () -> Unit,
                        text,
                        fillWidth,
                        null,
                        null,
                        style,
                        false,
                        null,
                        null,
                        false,
                        null,
                        composer,
                        196992,
                        4056
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val sheetState = capturedValue1 as StatusSheetState
                val onEvent = capturedValue2 as (Any?) -> Unit
                val onDismiss = capturedValue3 as () -> Unit
                val scope = p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                // Same skip rule as case 1.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Details and selection sheets each get their own replace group; any other
                    // sheet state throws through ComposeGroups.unexpectedState.
                    if (sheetState is StatusSheetDetails) {
                        composer.startReplaceGroup(1363195032)
                        DetailsSheet.detailsSheet(sheetState.details, sheetState.options, onEvent, onDismiss, null, composer, 0)
                        composer.end(false)
                    } else {
                        if (sheetState !is StatusSheetSelection) {
                            throw ComposeGroups.unexpectedState(composer, 1363192004, false)
                        }
                        composer.startReplaceGroup(1363207707)
                        val isActive = sheetState.isActive
                        val isEditable = sheetState.isEditable
                        val statusType = sheetState.statusType
                        // The selection callback captures the sheet state, so it is rebuilt when
                        // the state instance or onEvent changes.
                        val selectionChanged = composer.changedInstance(sheetState) or composer.changed(onEvent)
                        var onSelect = composer.rememberedValue()
                        if (selectionChanged || onSelect === empty) {
                            onSelect = SelectionLambda(8, sheetState, onEvent)
                            composer.updateRememberedValue(onSelect)
                        }
                        // Active, editable and status type are read from the selection state; the
                        // remembered callback takes two arguments.
                        StatusSheet.statusSheet(isActive, isEditable, statusType, onSelect as (Any?, Any?) -> Unit, null, composer, 0)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                // capturedValue3 holds the config and capturedValue2 the event callback, the
                // reverse of their order in the call below.
                val screenState = capturedValue1 as ScreenState
                val screenConfig = capturedValue3 as ScreenConfig
                val onEvent = capturedValue2 as (Any?) -> Unit
                val paddingValues = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                // Same skip rule as case 1; no parameter bits are checked.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ScreenContent.screenContent(screenState, screenConfig, onEvent, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val buttonState = capturedValue1 as ButtonState
                val mode = capturedValue2 as FormMode
                val onSubmit = capturedValue3 as () -> Unit
                val modifier = p1 as Modifier
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(modifier)) 4 else 2)
                }
                // Same skip logic as case 0, keyed on the modifier.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // DISABLE disables the button; LOADING keeps it enabled but shows loading;
                    // every other state is enabled and idle.
                    val enabled = buttonState != ButtonState.DISABLE
                    val loading = buttonState == ButtonState.LOADING
                    val groupKey: Int
                    val textRes: Int
                    // CREATION selects one text and group key; any other mode selects the other.
                    // The distinct group keys keep the two lookups in separate groups.
                    if (mode == FormMode.CREATION) {
                        groupKey = -973553410
                        textRes = 2132090932
                    } else {
                        groupKey = -973435424
                        textRes = 2132090930
                    }
                    val text = ComposeGroups.groupedString(composer, groupKey, textRes, composer, false)
                    val style = ButtonIntent.Main
                    // The button state is compared by its ordinal as an Int. Both checks run so
                    // each records its value.
                    val actionChanged = composer.changedInt(buttonState.ordinal) or composer.changed(onSubmit)
                    var action = composer.rememberedValue()
                    if (actionChanged || action === empty) {
                        action = SubmitLambda(3, buttonState, onSubmit)
                        composer.updateRememberedValue(action)
                    }
                    // The flags move the modifier's bits into the third-parameter slot. For
                    // example, changed = 4 gives 4 shl 6 = 0x100, masked by 0x380 stays 0x100,
                    // then or 0x30000 yields 0x30100.
                    BrandButtons.brandButton(
                        action as () -> Unit,
                        text,
                        modifier,
                        null,
                        null,
                        style,
                        enabled,
                        null,
                        null,
                        loading,
                        null,
                        composer,
                        ((changed shl 6) and 0x380) or 0x30000,
                        3480
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val activity = capturedValue1 as AccountEmailPartActivity
                val navController = capturedValue3 as NavController
                val onSnackbarEvent = capturedValue2 as (Any?) -> Unit
                val paddingValues = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                // Same skip logic as case 0, keyed on the padding.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val accountEmailPartNavHost = activity.accountEmailPartNavHost
                    val imeModifier = InsetsPaddings.imePadding(modifierCompanion)
                    // Insets are applied in order: IME padding, the current system-bar window
                    // insets, navigation-bar padding, then the scaffold padding.
                    val insetModifier = androidx.compose.foundation.layout.d_2.f(
                        InsetsPaddings.navigationBarsPadding(
                            WindowInsetsPaddings.windowInsetsPadding(imeModifier, InsetsHolder.current(composer).systemBars)
                        ),
                        paddingValues
                    )
                    // Dimens.spacing and e_2.c are applied before the content is made vertically
                    // scrollable with a scroll state remembered at this position.
                    val contentModifier = Scrolling.verticalScroll(
                        androidx.compose.foundation.layout.d_2.i(Dimens.spacing, 0f, 2, insetModifier)
                            .then(androidx.compose.foundation.layout.e_2.c),
                        Scrolling.rememberScrollState(composer),
                        14
                    )
                    val content = NavHostContentLambda(navController, contentModifier, accountEmailPartNavHost, onSnackbarEvent)
                    // The nav host content is wrapped and invoked immediately with key -66322469
                    // rather than stored in a slot, so a new wrapper is built each time this body
                    // runs.
                    ComposableLambdaImpl(content, true, -66322469).invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val geometry = capturedValue1 as GeometryProvider
                val isMapReady = capturedValue2 as MutableState<*>
                val isMarkerVisible = capturedValue3 as MutableState<*>
                val overlayScope = p1 as MapOverlayScope
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // When the change bits are unknown, bit 3 decides the comparison: clear uses
                    // changed (equality) and set uses changedInstance (identity). The result then
                    // sets 4 or 2 as in the other cases.
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(overlayScope) else composer.changedInstance(overlayScope)) 4 else 2)
                }
                // Same skip logic as case 0, keyed on the overlay scope.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Both flags must be true for a marker to show; each value must be a Boolean
                    // or the cast fails.
                    if ((isMapReady.value as Boolean) && (isMarkerVisible.value as Boolean)) {
                        composer.startReplaceGroup(-1125363119)
                        // Only positioned geometry produces a marker, anchored to its position
                        // through the overlay scope at full opacity.
                        if (geometry is PositionedGeometry) {
                            composer.startReplaceGroup(-1125314542)
                            val markerModifier = AlphaModifier.alpha(overlayScope.anchored(geometry.position), 1.0f)
                            val markerStyle = MarkerStyle(false, false)
                            var onMarkerClick = composer.rememberedValue()
                            // The click callback is stored once on first composition and reused
                            // afterwards.
                            if (onMarkerClick === empty) {
                                onMarkerClick = MapCallbacks.onMarkerClick
                                composer.updateRememberedValue(onMarkerClick)
                            }
                            MapMarkers.marker(markerStyle, onMarkerClick as () -> Unit, markerModifier, composer, 48)
                        } else {
                            // An empty group under the shared key stands in for the marker, so
                            // each path opens the same number of groups it closes.
                            composer.startReplaceGroup(-1135520393)
                        }
                        // Closes either the marker group or the empty group, whichever was opened
                        // just above.
                        composer.end(false)
                    } else {
                        // With the map not ready or the marker hidden, the same empty group key is
                        // opened; the end below closes it.
                        composer.startReplaceGroup(-1135520393)
                    }
                    // Closes the outer group opened on whichever path ran.
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any id outside 0 to 14 lands here and expects a resume card with two action
                // callbacks.
                val card = capturedValue1 as ResumeCardModel
                val onFirstAction = capturedValue2 as () -> Unit
                val onSecondAction = capturedValue3 as () -> Unit
                val scope = p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                // Same skip rule as case 1.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Both callbacks are passed as they stand, with no remembered wrapper.
                    ResumeComposables.resumeCard(card, onFirstAction, onSecondAction, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
