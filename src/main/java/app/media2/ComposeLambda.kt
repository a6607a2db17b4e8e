/*
 * Implements many Compose content lambdas as one function object: the kind chosen at construction
 * picks the branch of invoke that runs, and the four captured values are cast to that branch's
 * types. Compose calls invoke with the lambda's own parameter (padding, state, modifier, a flag,
 * or nothing used), the Composer and the changed bitmask. Each branch first decides whether to run
 * or skip its group, then emits its screen content. Callbacks built inside are cached in composer
 * slots and rebuilt only when their key inputs change. A capture of the wrong type is not caught
 * at construction; it fails at the branch's cast.
 */
package app.media2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttonactions.ButtonActionLambda
import buttons.AppButton
import com.fenlelia.spark.components.buttons.ButtonIntent
import cards.AppCard
import carrieractions.OtherCarrierLambda
import carrierui.CarrierOption
import components.AppText
import components.LoadingIndicator
import depositform.DepositFormState
import depositnavigation.DepositNavigator
import design.ErrorView
import design.GenericErrorView
import design.Spacing
import dropdown.DropdownOption
import dropdown.DropdownUiState
import flags.FeatureFlags
import followedsellersui.FollowedSellerSheet
import followedsellersui.MivaVanList
import followedsellersui.NoMivaVanView
import fr.ixvator.features.jalmevan.model.AutoCompleteAddressField
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingFormViewModel
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingScreenState
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageSizeUiModel
import fr.ixvator.features.mivavan.PageState
import fr.ixvator.features.mivavan.followers.FollowersViewModel
import fr.ixvator.features.mivavan.models.FollowedSellerUiModel
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.IncidentInfoUiState
import fr.ixvator.features.pelrotix.ui.weltato.model.CarrierItem
import fr.ixvator.features.profileonlinestatusconsent.preference.OnlineStatusState
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileContent
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileState
import fr.ixvator.features.telmerex.TelmeRexViewModel
import fr.ixvator.p2pcore.models.DeliveryAddress
import groupoutlines.unmatchedBranch
import incidentui.IncidentInfoContent
import kotlin.reflect.KFunction
import layoutoutlines.setModifierAndIterate
import listing.ListingUiState
import listingui.ListingActions
import listingui.ListingContent
import lists.AppLazyColumn
import lists.rememberErrorText
import menus.MenuItem
import multicontact.MultiContactResultContent
import multicontact.MultiContactScaffoldContent
import nodeupdates.updateCompositeKeyHash
import onlinestatusui.OnlineStatusContent
import onlinestatusui.OnlineStatusLoading
import optionactions.OptionSelectLambda
import optionrows.OptionRowLambda
import options.OptionModel
import optionstyles.OptionAppearance
import optionsui.OptionLabel
import panels.PanelLambda
import panels.SheetBody
import pointactions.PointListLambda
import preferenceui.ExtraOptionsSection
import preferenceui.MainOptionsSection
import preferenceui.PreferencesUiState
import screenstate.EmptyState
import screenstate.FailureState
import screenstate.LoadingState
import screenstate.ReadyState
import screenstate.ScreenState
import screenui.EmptyContent
import screenui.ReadyContent
import screenui.ScreenStateContent
import selection.SelectionUiState
import selectionbar.SelectionBar
import selleractions.SellerSheetLambda
import sellercards.SellerCardOrigin
import sheets.AddressSheetContent
import sheets.SheetItemLambda
import sheetstate.SheetUiState
import shippingui.ShippingFormContent
import ui.theme.AppTypography
import theme.LocalAppTypography
import titles.SectionTitle

/**
 * Several composable content lambdas sharing one class; [kind] selects the content that is emitted.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    val kind: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    @Suppress("UNUSED_PARAMETER") marker: Boolean
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Fixes kind 12, the followed-sellers page. The parameter order differs from the field order:
     * the first parameter is stored as fourthCapture and the last as thirdCapture. Kind 12 reads
     * firstCapture as the load-more callback, secondCapture as the follow toggle, thirdCapture as
     * the modifier and fourthCapture as the seller click handler.
     */
    constructor(
        fourthCapture: Function1<*, *>,
        firstCapture: Function0<*>,
        secondCapture: Function1<*, *>,
        thirdCapture: Modifier
    ) : this(12, firstCapture, secondCapture, thirdCapture, fourthCapture, false)

    /**
     * Takes an explicit kind and types the fourth capture as a one-argument function. The third
     * parameter becomes fourthCapture and the fourth becomes thirdCapture, so positional callers
     * must follow this order, not the field order.
     */
    constructor(
        firstCapture: Any?,
        secondCapture: Any?,
        fourthCapture: Function1<*, *>,
        thirdCapture: Any?,
        kind: Int
    ) : this(kind, firstCapture, secondCapture, thirdCapture, fourthCapture, false)

    /**
     * Untyped variant with an explicit kind. The second parameter becomes fourthCapture and the
     * third becomes secondCapture, so those two are swapped relative to the fields. Nothing is
     * checked here; a wrong value only fails later, when invoke casts it.
     */
    constructor(
        firstCapture: Any?,
        fourthCapture: Any?,
        secondCapture: Any?,
        thirdCapture: Any?,
        kind: Int
    ) : this(kind, firstCapture, secondCapture, thirdCapture, fourthCapture, false)

    /**
     * Fixes kind 9: firstCapture is the ScreenState, secondCapture and thirdCapture are the two
     * click callbacks and fourthCapture is the change handler. The parameter order again differs
     * from the field order.
     */
    constructor(
        firstCapture: ScreenState,
        fourthCapture: Function1<*, *>,
        secondCapture: Function0<*>,
        thirdCapture: Function0<*>
    ) : this(9, firstCapture, secondCapture, thirdCapture, fourthCapture, false)

    /**
     * Kind 18: emits the selection bar with the number of selected items. Unlike the other
     * branches it has no skip path, so it recounts and calls SelectionBar on every invocation.
     * argument and changedArg are ignored.
     */
    private fun selectionBarContent(argument: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val uiState = firstCapture as SelectionUiState
        val onClearSelection = secondCapture as () -> Unit
        val onConfirmSelection = thirdCapture as () -> Unit
        val onAction = fourthCapture as (Any?) -> Unit
        val composer = composerArg as Composer
        // Counts over the whole item list on each call. For example, three items of which two have
        // isSelected set give 2, and an empty list gives 0.
        val selectedCount = uiState.items.count { it.isSelected }
        SelectionBar(selectedCount, onClearSelection, onConfirmSelection, onAction, null, composer, 0)
        return Unit
    }

    /**
     * Kind 19: lays out the multi-contact scaffold body inside the padding the scaffold passes in
     * as argument. The four captures are forwarded unchanged, and the content fills the space left
     * after that padding.
     */
    private fun multiContactScaffoldContent(argument: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val hostState = firstCapture as F0.f_2
        val state = secondCapture as TelmeRexViewModel.State
        val onEvent = thirdCapture as (Any?, Any?) -> Unit
        val onAction = fourthCapture as (Any?) -> Unit
        val contentPadding = argument as PaddingValues
        val composer = composerArg as Composer
        var changed = changedArg as Int
        // Bits 1 to 3 describe the padding argument. When all three are zero the caller supplied
        // no answer, so the composer compares the padding itself and records 4 for changed or 2
        // for unchanged.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(contentPadding)) 4 else 2)
        }
        // Runs the body unless the masked flags equal exactly 18. For example, changedArg 16 with
        // equal padding becomes 18 and the group is skipped; with new padding it becomes 20, and
        // 20 and 0x13 is 16, so the body runs. The low bit is passed along too, so the composer
        // may still run the body because of it.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            MultiContactScaffoldContent(
                hostState, state, onEvent, onAction,
                Modifier.fillMaxSize().padding(contentPadding), composer, 0
            )
        } else {
            // On the skip path the earlier output stays in place and the composer moves past this
            // group's slots without emitting anything.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Entry point that Compose calls. argument is the content lambda's own parameter and is
     * ignored by kinds that take none; composerArg is the Composer and changedArg the changed
     * bitmask. Kinds 0 to 19 have their own branches, and any other value falls to the final
     * branch. Every branch yields Unit unless it throws.
     */
    override fun invoke(argument: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (kind) {
            // Kind 0: bottom-sheet body for the content held in the sheet UI state. The event
            // callback and the two other captures are handed straight to SheetBody.
            0 -> {
                val sheetUiState = firstCapture as SheetUiState
                val onEvent = fourthCapture as (Any?) -> Unit
                val coroutineScope = secondCapture as Nf0.B_2
                val sheetState = thirdCapture as E0.u4
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // This kind takes no argument, so only bits 0 and 4 matter. The body is skipped
                // only when the masked value is exactly 16; for example, changedArg 17 still runs
                // because bit 0 is set.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    SheetBody(sheetUiState.content, onEvent, coroutineScope, sheetState, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 1: a main-intent button placed with the modifier passed in as argument. Its
            // click handler is built from the captured action and the three mutable states.
            1 -> {
                val action = firstCapture as (Any?, Any?, Any?) -> Any?
                val primaryState = fourthCapture as MutableState<Any?>
                val secondaryState = secondCapture as MutableState<Any?>
                val tertiaryState = thirdCapture as MutableState<Any?>
                val modifier = argument as Modifier
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // Here the argument is the modifier, so the modifier is the value compared to fill
                // bits 1 to 3 when the caller left them empty.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(modifier)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val buttonModifier = l0.f_2.j(modifier)
                    // The label is resolved from a string resource through the composer each time
                    // the body runs.
                    val label = stringResource(2132088762, composer)
                    val intent = ButtonIntent.Main
                    // The click handler lives in the next slot. It is rebuilt only when the action
                    // or one of the three state holders differs from the last run, or on first
                    // composition when the slot holds Composer.Empty. Otherwise the same instance
                    // is reused, so AppButton receives a stable callback.
                    val invalid = composer.changed(action) or composer.changed(primaryState) or
                        composer.changed(secondaryState) or composer.changed(tertiaryState)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ButtonActionLambda(action, primaryState, secondaryState, tertiaryState, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    AppButton(
                        onClick as () -> Unit, label, buttonModifier, null, null, intent, false, null, null, false,
                        null, composer, 196608, 4056
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 2: dropdown menu items, one MenuItem per option in the captured dropdown state.
            2 -> {
                val dropdownState = firstCapture as DropdownUiState
                val onOptionSelected = fourthCapture as (Any?) -> Unit
                val expandedState = secondCapture as MutableState<Any?>
                val selectionState = thirdCapture as MutableState<Any?>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val options = dropdownState.options
                    // The loop sits in a replace group, so a different number of options on a
                    // later run replaces this group instead of shifting the slots read after it.
                    composer.startReplaceGroup(-178272693)
                    // The option list is cast as a whole to an iterable of DropdownOption. An
                    // empty list emits no items but still opens and closes the group.
                    for (option in options as Iterable<DropdownOption>) {
                        // The row text is a remembered composable lambda under a fixed key, built
                        // on each iteration from the option and the dropdown state.
                        val text = rememberComposableLambda(
                            -1659820669, OptionRowLambda(14, option, dropdownState), composer
                        )
                        // The per-option click handler is rebuilt only when that option or the
                        // selection callback changes. The two mutable states are not compared, so
                        // a new holder alone does not rebuild the handler.
                        val invalid = composer.changed(option) or composer.changed(onOptionSelected)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = OptionSelectLambda(option, onOptionSelected, expandedState, selectionState, 25)
                            composer.updateRememberedValue(onClick)
                        }
                        MenuItem(text, onClick as () -> Unit, null, false, null, null, composer, 6, 252)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 3: address auto-complete sheet, padded by 16 dp and then filling the available
            // space. The value, suggestion and dismiss callbacks are passed through unchanged.
            3 -> {
                val field = firstCapture as AutoCompleteAddressField
                val onValueChange = fourthCapture as (Any?) -> Unit
                val onSuggestionSelected = secondCapture as (Any?) -> Unit
                val onDismiss = thirdCapture as () -> Unit
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    AddressSheetContent(
                        field, onValueChange, onSuggestionSelected, onDismiss,
                        Modifier.padding(16.dp).fillMaxSize(), composer, 24576
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 4: candidate tenant profile inside the scaffold padding, with 16 dp side
            // margins and vertical scrolling.
            4 -> {
                val state = firstCapture as CandidateTenantProfileState
                val onPrimaryClick = fourthCapture as () -> Unit
                val onSecondaryClick = secondCapture as () -> Unit
                val onTertiaryClick = thirdCapture as () -> Unit
                val paddingValues = argument as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Modifier order matters: fill first, then the scaffold padding, then the side
                    // padding, and scrolling last, so the scrollable area is already inset by both
                    // paddings. The scroll state is remembered, so the position survives
                    // recomposition.
                    CandidateTenantProfileContent(
                        state, onPrimaryClick, onSecondaryClick, onTertiaryClick,
                        Modifier.fillMaxSize().padding(paddingValues).padding(horizontal = 16.dp)
                            .verticalScroll(rememberScrollState(composer)),
                        composer, 0, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 5: incident information for the success state, laid out inside the inner
            // padding passed in as argument.
            5 -> {
                val success = firstCapture as IncidentInfoUiState.Success
                val onFirstChange = fourthCapture as (Any?) -> Unit
                val onSecondChange = secondCapture as (Any?) -> Unit
                val onClick = thirdCapture as () -> Unit
                val innerPadding = argument as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(innerPadding)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Forwards changed and 0xe, which keeps only bits 1 to 3, because the padding
                    // is IncidentInfoContent's first parameter. For example, a resolved value of
                    // 20 forwards 4, telling the callee the padding changed, while 18 forwards 2.
                    IncidentInfoContent(innerPadding, success, onFirstChange, onSecondChange, onClick, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 6: preferences screen built as a column, spaced and padded by the large
            // spacing. It holds a section title, the main options, a text from resources and the
            // extra options.
            6 -> {
                val preferencesState = firstCapture as PreferencesUiState
                val onMainOptionChange = fourthCapture as (Any?) -> Unit
                val onMainOptionToggle = secondCapture as (Any?) -> Unit
                val onExtraOptionChange = thirdCapture as (Any?) -> Unit
                val paddingValues = argument as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val spacing = Spacing.large
                    val arrangement = Arrangement.spacedBy(spacing)
                    // Padding is applied twice: first the scaffold insets, then the large spacing
                    // inside them.
                    val modifier = Modifier.padding(paddingValues).padding(spacing)
                    // The column is emitted directly through the composer. A measure policy for
                    // start-aligned children, with the spacing between them, is computed before
                    // the node exists, and the node's properties are set before any child is
                    // composed.
                    val measurePolicy = columnMeasurePolicy(arrangement, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // When inserting, a new node is created; otherwise the existing one is reused.
                    // This call must stay matched by the endNode after the children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only on insertion or when it differs from
                    // the remembered one, so an unchanged hash is not rewritten on every
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    // The modifier is set after the locals and key hash. The children that follow
                    // attach to this node until endNode.
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    // Children are composed in display order: title, main options at full width,
                    // explanatory text, then the extra options with their current selection.
                    SectionTitle(2132087020, 0, 0, 6, composer, null)
                    MainOptionsSection(
                        preferencesState.mainOptions, onMainOptionChange, onMainOptionToggle,
                        Modifier.fillMaxWidth(), composer, 3072
                    )
                    AppText(
                        stringResource(2132087015, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070
                    )
                    ExtraOptionsSection(
                        preferencesState.extraOptions, preferencesState.extraSelection, onExtraOptionChange, composer, 0
                    )
                    // Closes the column node, so every child composed above belongs to it.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 7: a lazy list of delivery points inside the scaffold padding, spaced 16 dp
            // apart and scrolled by the captured list state.
            7 -> {
                val listState = firstCapture as n0.u_2
                val point = fourthCapture as DeliveryAddress.RenbeLioPoint
                val onPointClick = secondCapture as () -> Unit
                val selectionState = thirdCapture as MutableState<Any?>
                val paddingValues = argument as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = Modifier.fillMaxSize().padding(paddingValues)
                    val arrangement = Arrangement.spacedBy(16.dp)
                    // The list content lambda is keyed by the point's identity and the click
                    // callback. The selection state is captured but is not a key, so a new holder
                    // alone keeps the old lambda.
                    val invalid = composer.changedInstance(point) or composer.changed(onPointClick)
                    var content = composer.rememberedValue()
                    if (invalid || content === Composer.Empty) {
                        content = PointListLambda(point, onPointClick, selectionState, 8)
                        composer.updateRememberedValue(content)
                    }
                    // The remembered lambda is handed over as the list's content builder.
                    AppLazyColumn(
                        modifier, listState, null, false, arrangement, null, null, false, null,
                        content as (Any?) -> Unit, composer, 24576, 492
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 8: shipping form. It reads a feature flag once, caches bound references to
            // seven view-model handlers and derives whether the parcel size may be adjusted.
            8 -> {
                val viewModel = firstCapture as ShippingFormViewModel
                val loaded = fourthCapture as ShippingScreenState.Loaded
                val formState = secondCapture as DepositFormState
                val navigator = thirdCapture as DepositNavigator
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The flag is remembered without keys, so it is read on this group's first
                    // composition and kept afterwards. A later flag change is not seen until the
                    // group leaves and re-enters composition.
                    var cachedFlag = composer.rememberedValue()
                    if (cachedFlag === Composer.Empty) {
                        cachedFlag = FeatureFlags.shippingOptionFlag.isEnabled()
                        composer.updateRememberedValue(cachedFlag)
                    }
                    val isFlagEnabled = cachedFlag as Boolean

                    // Each bound reference has its own slot and is recreated only when the
                    // view-model instance changes, so ShippingFormContent does not receive new
                    // callbacks on every run. The seven remember blocks read slots in sequence, so
                    // their order must stay fixed and none may become conditional.
                    val invalidOptions = composer.changedInstance(viewModel)
                    var optionsReference = composer.rememberedValue()
                    if (invalidOptions || optionsReference === Composer.Empty) {
                        optionsReference = viewModel::onShippingOptionsSelected
                        composer.updateRememberedValue(optionsReference)
                    }
                    val onShippingOptionsSelected = optionsReference as KFunction<*>

                    val invalidWeight = composer.changedInstance(viewModel)
                    var weightReference = composer.rememberedValue()
                    if (invalidWeight || weightReference === Composer.Empty) {
                        weightReference = viewModel::onWeightSelected
                        composer.updateRememberedValue(weightReference)
                    }
                    val onWeightSelected = weightReference as KFunction<*>

                    val invalidFormat = composer.changedInstance(viewModel)
                    var formatReference = composer.rememberedValue()
                    if (invalidFormat || formatReference === Composer.Empty) {
                        formatReference = viewModel::onFormatAndWeightSelected
                        composer.updateRememberedValue(formatReference)
                    }
                    val onFormatAndWeightSelected = formatReference as KFunction<*>

                    val invalidSelector = composer.changedInstance(viewModel)
                    var selectorReference = composer.rememberedValue()
                    if (invalidSelector || selectorReference === Composer.Empty) {
                        selectorReference = viewModel::onUpdateParcelDataSelector
                        composer.updateRememberedValue(selectorReference)
                    }
                    val onUpdateParcelDataSelector = selectorReference as KFunction<*>

                    val invalidNavigation = composer.changedInstance(viewModel)
                    var navigationReference = composer.rememberedValue()
                    if (invalidNavigation || navigationReference === Composer.Empty) {
                        navigationReference = viewModel::onNavigateToCarriersSelection
                        composer.updateRememberedValue(navigationReference)
                    }
                    val onNavigateToCarriersSelection = navigationReference as KFunction<*>

                    val invalidWarning = composer.changedInstance(viewModel)
                    var warningReference = composer.rememberedValue()
                    if (invalidWarning || warningReference === Composer.Empty) {
                        warningReference = viewModel::onRelaisColisXLWarningResultReceived
                        composer.updateRememberedValue(warningReference)
                    }
                    val onRelaisColisXLWarningResultReceived = warningReference as KFunction<*>

                    // The carriers are read from the loaded state on each run and are not cached.
                    val carriers = loaded.carriers

                    val invalidTracking = composer.changedInstance(viewModel)
                    var trackingReference = composer.rememberedValue()
                    if (invalidTracking || trackingReference === Composer.Empty) {
                        trackingReference = viewModel::triggerWeightOrSizeTracking
                        composer.updateRememberedValue(trackingReference)
                    }
                    val triggerWeightOrSizeTracking = trackingReference as KFunction<*>

                    // The size is adjustable only when the flag is on and the package is not
                    // LARGE. A flag of true with any other size gives true; a LARGE package or a
                    // flag of false gives false.
                    val isSizeAdjustable = isFlagEnabled && loaded.parcel.packageSize != PackageSizeUiModel.LARGE
                    // The cached references are cast to plain function types by arity, so each
                    // view-model method must keep the parameter count that its cast assumes.
                    ShippingFormContent(
                        loaded,
                        formState,
                        onShippingOptionsSelected as (Any?, Any?) -> Unit,
                        onWeightSelected as (Any?) -> Unit,
                        onFormatAndWeightSelected as (Any?, Any?) -> Unit,
                        onUpdateParcelDataSelector as (Any?) -> Unit,
                        onNavigateToCarriersSelection as () -> Unit,
                        onRelaisColisXLWarningResultReceived as (Any?) -> Unit,
                        triggerWeightOrSizeTracking as () -> Unit,
                        carriers,
                        navigator,
                        isSizeAdjustable,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 9: screen-state content inside the inner padding, forwarding the state, the
            // change handler and both click callbacks.
            9 -> {
                val state = firstCapture as ScreenState
                val onChange = fourthCapture as (Any?) -> Unit
                val onPrimaryClick = secondCapture as () -> Unit
                val onSecondaryClick = thirdCapture as () -> Unit
                val innerPaddings = argument as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(innerPaddings)) 4 else 2)
                }
                // Uses the same skip rule as the other one-argument kinds. The operands of the
                // low-bit mask are swapped, but the value is the same.
                if (composer.shouldExecute((changed and 0x13) != 18, 1 and changed)) {
                    ScreenStateContent(
                        state, onChange, onPrimaryClick, onSecondaryClick, Modifier.padding(innerPaddings), composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 10: picks the view for the ScreenState passed in as argument, one of loading,
            // failure, empty or ready. Each view fills the captured modifier's space.
            10 -> {
                val modifier = firstCapture as Modifier
                val onChange = fourthCapture as (Any?) -> Unit
                val onPrimaryClick = secondCapture as () -> Unit
                val onSecondaryClick = thirdCapture as () -> Unit
                val state = argument as ScreenState
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(state)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Each alternative has its own replace-group key. Switching from one state
                    // type to another therefore discards the old branch's slots instead of reusing
                    // them.
                    if (state is LoadingState) {
                        composer.startReplaceGroup(1371728822)
                        LoadingIndicator(6, 0, composer, modifier.fillMaxSize(), true)
                        composer.endReplaceGroup()
                    } else if (state is FailureState) {
                        composer.startReplaceGroup(-787028600)
                        // The error text is derived from the failure's error through a remembered
                        // helper.
                        ErrorView(
                            modifier.fillMaxSize(), 0, null, rememberErrorText(state.error, composer), null,
                            composer, 0, 46
                        )
                        composer.endReplaceGroup()
                    } else if (state is EmptyState) {
                        composer.startReplaceGroup(-787021692)
                        // The empty view receives the change handler; the two click handlers go
                        // only to the ready view.
                        EmptyContent(0, composer, modifier.fillMaxSize(), onChange)
                        composer.endReplaceGroup()
                    } else {
                        // Any ScreenState outside these four types aborts composition through
                        // unmatchedBranch instead of emitting nothing.
                        if (state !is ReadyState) {
                            throw unmatchedBranch(composer, -787036299, false)
                        }
                        composer.startReplaceGroup(1372351860)
                        val contentModifier = modifier.fillMaxSize()
                        ReadyContent(state, onPrimaryClick, onSecondaryClick, contentModifier, composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 11: a card padded by the scaffold insets plus 16 dp. Its body is a remembered
            // composable lambda built from the card source and three click handlers.
            11 -> {
                val cardSource = firstCapture as x7.a_2
                val onFirstClick = fourthCapture as () -> Unit
                val onSecondClick = secondCapture as () -> Unit
                val onThirdClick = thirdCapture as () -> Unit
                val paddingValues = argument as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The panel lambda is remembered under a fixed key, so the card keeps the same
                    // composable lambda across runs while the captured values are passed in again.
                    AppCard(
                        Modifier.padding(paddingValues).padding(16.dp), null, 0L, 0L, 0.0f, null,
                        rememberComposableLambda(
                            816011332,
                            PanelLambda(cardSource, onFirstClick, onSecondClick, onThirdClick, 25),
                            composer
                        ),
                        composer, 1572864, 62
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 12: followed-sellers page driven by the PageState argument. It shows a seller
            // list, an empty view, an error view or a loading indicator.
            12 -> {
                val onSellerClick = fourthCapture as (Any?) -> Unit
                val onLoadMore = firstCapture as () -> Unit
                val onFollowToggle = secondCapture as (Any?) -> Unit
                val modifier = thirdCapture as Modifier
                val state = argument as PageState
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    // When bit 8 is clear the state is compared with equals through changed; when
                    // it is set, the state is compared by identity through changedInstance.
                    val stateChanged = if ((changed and 8) == 0) {
                        composer.changed(state)
                    } else {
                        composer.changedInstance(state)
                    }
                    changed = changed or (if (stateChanged) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Only DisplayMivaVan is matched by type; the other three states are compared
                    // with == as single values.
                    if (state is PageState.DisplayMivaVan) {
                        composer.startReplaceGroup(481679882)
                        // The list receives the sellers converted by a helper, along with the
                        // paging data, both callbacks and the captured modifier.
                        MivaVanList(
                            Hf0.a_2.s(state.sellers), onSellerClick, SellerCardOrigin.FOLLOWED_SELLER, onLoadMore,
                            state.paging, onFollowToggle, modifier, null, composer, 384, 128
                        )
                        composer.endReplaceGroup()
                    } else if (state == PageState.NoFollowedSeller) {
                        composer.startReplaceGroup(-677184983)
                        // The empty view adds 16 dp padding to the captured modifier. The error
                        // view ignores the modifier, and the loading indicator fills the space
                        // without it.
                        NoMivaVanView(modifier.padding(16.dp), composer, 0)
                        composer.endReplaceGroup()
                    } else if (state == PageState.Error) {
                        composer.startReplaceGroup(-677182140)
                        GenericErrorView(0, 7, composer, null, null, false)
                        composer.endReplaceGroup()
                    } else {
                        // Any state other than these four throws through unmatchedBranch.
                        if (state != PageState.Loading) {
                            throw unmatchedBranch(composer, -677200241, false)
                        }
                        composer.startReplaceGroup(482247585)
                        LoadingIndicator(54, 0, composer, Modifier.fillMaxSize(), true)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 13: the followed-seller bottom sheet, emitted only while a seller is selected.
            13 -> {
                val selectedSeller: State<FollowedSellerUiModel?> =
                    firstCapture as MutableState<FollowedSellerUiModel?>
                val coroutineScope = secondCapture as Nf0.B_2
                val sheetState = thirdCapture as E0.u4
                val viewModel = fourthCapture as FollowersViewModel
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // A null selection opens an empty group under its own key, so moving between
                    // no seller and a seller replaces the group. Both paths close at the shared
                    // endReplaceGroup.
                    val value = selectedSeller.value
                    if (value == null) {
                        composer.startReplaceGroup(-1800968388)
                    } else {
                        composer.startReplaceGroup(-1800968387)
                        // The sheet action is keyed by the scope, sheet state, view model and
                        // selected seller. It also captures the selection holder, which is not a
                        // key.
                        val invalid = composer.changedInstance(coroutineScope) or composer.changed(sheetState) or
                            composer.changedInstance(viewModel) or composer.changedInstance(value)
                        var onAction = composer.rememberedValue()
                        if (invalid || onAction === Composer.Empty) {
                            onAction = SellerSheetLambda(coroutineScope, sheetState, viewModel, value, selectedSeller, 11)
                            composer.updateRememberedValue(onAction)
                        }
                        FollowedSellerSheet(value, null, onAction as () -> Unit, composer, 0)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 14: carrier picker as a scrolling column, with one option per known carrier and
            // a final Other option.
            14 -> {
                val carriers = firstCapture as kotlinx.collections.immutable.ImmutableList<*>
                val selectedCarrier = secondCapture as CarrierItem?
                val onCarrierSelected = fourthCapture as (Any?) -> Unit
                val onDismiss = thirdCapture as () -> Unit
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Scrolling is applied before the padding, so the padding scrolls together
                    // with the content.
                    val scrollModifier = Modifier.verticalScroll(rememberScrollState(composer))
                    val spacing = Spacing.large
                    val modifier = scrollModifier.padding(horizontal = spacing)
                        .padding(top = spacing, bottom = Spacing.extraLarge)
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    // A single call sets the node's modifier and returns an iterator over the
                    // carriers; it also receives the group key for the loop.
                    val iterator = setModifierAndIterate(
                        composer, materializedModifier, ComposeUiNode.SetModifier, -1564399262, carriers
                    )
                    while (iterator.hasNext()) {
                        // Every element must be CarrierItem.Known; anything else fails this cast.
                        val known = iterator.next() as CarrierItem.Known
                        val name = known.name
                        // Selection uses equals, so a null selected carrier or Other leaves every
                        // known entry unselected.
                        val isSelected = known == selectedCarrier
                        // Each entry's click handler is keyed on the selection callback, that
                        // entry and the dismiss callback.
                        val invalid = composer.changed(onCarrierSelected) or composer.changedInstance(known) or
                            composer.changed(onDismiss)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = SheetItemLambda(onCarrierSelected, known, onDismiss, 8)
                            composer.updateRememberedValue(onClick)
                        }
                        CarrierOption(0, composer, null, onClick as () -> Unit, name, isSelected)
                    }
                    // Closes the loop's group before the fixed Other entry, which stays outside
                    // that group.
                    composer.endReplaceGroup()
                    val otherLabel = stringResource(2132088693, composer)
                    // Whenever the body runs, the Other entry is emitted after the known carriers.
                    // It is highlighted only when the selection equals CarrierItem.Other.
                    val isOtherSelected = selectedCarrier == CarrierItem.Other
                    val invalid = composer.changed(onCarrierSelected) or composer.changed(onDismiss)
                    var onOtherClick = composer.rememberedValue()
                    if (invalid || onOtherClick === Composer.Empty) {
                        onOtherClick = OtherCarrierLambda(onCarrierSelected, onDismiss, 5)
                        composer.updateRememberedValue(onOtherClick)
                    }
                    CarrierOption(0, composer, null, onOtherClick as () -> Unit, otherLabel, isOtherSelected)
                    // Closes the column node after the Other entry, so all carrier options are its
                    // children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 15: listing content inside the scaffold padding, then filling the remaining
            // space.
            15 -> {
                val listingState = firstCapture as ListingUiState
                val listingActions = fourthCapture as ListingActions
                val onClick = secondCapture as () -> Unit
                val onEvent = thirdCapture as (Any?, Any?) -> Unit
                val paddingValues = argument as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    ListingContent(
                        listingState, listingActions, onClick, onEvent,
                        Modifier.padding(paddingValues).fillMaxSize(), composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 16: a full-width option row, vertically centred, with the label at the start
            // and optional secondary text pushed to the end by SpaceBetween.
            16 -> {
                val option = firstCapture as OptionModel
                val appearance = fourthCapture as OptionAppearance
                val label = secondCapture as String
                val secondaryText = thirdCapture as String?
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val verticalAlignment = Alignment.CenterVertically
                    val horizontalArrangement = Arrangement.SpaceBetween
                    val modifier = Modifier.fillMaxWidth()
                    val measurePolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    OptionLabel(option, appearance, label, null, composer, 0)
                    // Null secondary text opens an empty group with its own key, so the text
                    // appearing or disappearing replaces that group. The single endReplaceGroup
                    // below closes either path.
                    if (secondaryText == null) {
                        composer.startReplaceGroup(757566381)
                    } else {
                        composer.startReplaceGroup(757566382)
                        // The text style is the caption from the current app typography, with only
                        // its font weight replaced.
                        AppText(
                            secondaryText, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                            (composer.consume(LocalAppTypography) as AppTypography).caption
                                .copy(fontWeight = L1.s_2.h),
                            composer, 0, 0, 65534
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the row node after the label and the optional secondary text.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 17: online-status preference. The argument is a loading flag that selects
            // either a loading placeholder or the status content.
            17 -> {
                val state = firstCapture as OnlineStatusState
                val onStatusChange = fourthCapture as (Any?) -> Unit
                val onPrimaryClick = secondCapture as () -> Unit
                val onSecondaryClick = thirdCapture as () -> Unit
                val isLoading = argument as Boolean
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    // The loading flag is compared by value. For example, when it flips from true
                    // to false, 4 is recorded and the body reruns.
                    changed = changed or (if (composer.changed(isLoading)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The two branches use distinct group keys, so toggling the flag swaps one
                    // subtree for the other.
                    if (isLoading) {
                        composer.startReplaceGroup(1662455149)
                        OnlineStatusLoading(null, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-3435931)
                        OnlineStatusContent(
                            state.currentStatus, state.availableStatuses, onStatusChange, onPrimaryClick,
                            onSecondaryClick, null, composer, 0
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kinds 18 and 19 are handled by the private helpers above, which read the same three
            // arguments.
            18 -> selectionBarContent(argument, composerArg, changedArg)
            19 -> multiContactScaffoldContent(argument, composerArg, changedArg)
            else -> {
                // Final branch for any remaining kind: multi-contact result content for the
                // TelmeRexViewModel.State passed in as argument, laid out with the captured
                // modifier.
                val modifier = firstCapture as Modifier
                val onEvent = secondCapture as (Any?, Any?) -> Unit
                val onAction = fourthCapture as (Any?) -> Unit
                val hostState = thirdCapture as F0.f_2
                val state = argument as TelmeRexViewModel.State
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    // As in kind 12, bit 8 chooses identity comparison over equals for the state.
                    val stateChanged = if ((changed and 8) == 0) {
                        composer.changed(state)
                    } else {
                        composer.changedInstance(state)
                    }
                    changed = changed or (if (stateChanged) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Loading shows an indicator in the captured modifier; Result shows the result
                    // content with both callbacks and the host state.
                    if (state is TelmeRexViewModel.State.Loading) {
                        composer.startReplaceGroup(1150983329)
                        LoadingIndicator(6, 0, composer, modifier, true)
                        composer.endReplaceGroup()
                    } else {
                        // Any other state type throws through unmatchedBranch.
                        if (state !is TelmeRexViewModel.State.Result) {
                            throw unmatchedBranch(composer, -1486894424, false)
                        }
                        composer.startReplaceGroup(1151196299)
                        MultiContactResultContent(state, onEvent, onAction, modifier, hostState, composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
