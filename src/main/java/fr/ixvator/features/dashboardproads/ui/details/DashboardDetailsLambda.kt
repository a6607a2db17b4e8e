/*
 * Renders one of two Compose screens from a single three-argument function object. Kind 0 shows
 * either a loader or the pro ad details inside a scrollable box. Kind 1 shows the personal
 * information form with its takeout actions and dialogs. Each constructor fixes kind and fills the
 * same eleven value fields, but with different types, so invoke casts every field back to the type
 * its branch expects. invoke reads padding, a Composer and changed flags, decides whether to run
 * or skip, then emits nodes and groups in a fixed order. It caches callbacks in remembered slots
 * and rebuilds them only when the inputs they capture change.
 */
package fr.ixvator.features.dashboardproads.ui.details

import actions.CallbackAction
import android.content.res.Resources
import androidx.compose.foundation.layout.FillElement
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.Buttons
import collectors.EventCollector
import composition.KeyHashes
import app.carousel.Dimens
import design.Loaders
import detailsui.DetailsState
import effects.LaunchedBlock
import events.EventStream
import fr.ixvator.features.cyrenex.model.PersonalInformationForm
import fr.ixvator.features.cyrenex.model.TextInputField
import fr.ixvator.features.cyrenex.model.TitleField
import fr.ixvator.features.cyrenex.model.UserDataTakeoutEvent
import graphics.Shapes
import handlers.StateHandler
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.ColumnScopeImpl
import androidx.compose.foundation.layout.PaddingValues
import messages.MessageHost
import modifiers.ModifierMaterializer
import node.UiNodes
import personalinfo.DialogState
import personalinfo.Dialogs
import personalinfo.FormSections
import personalinfo.HiddenDialogState
import personalinfo.InfoSections
import obrarex.ProAdDetails
import resources.StringResources
import runtime.ComposeCalls
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import runtime.Remembered
import scroll.ScrollModifiers
import spacing.Spacers
import stateactions.StateAction
import ui.theme.ThemeColors
import theme.ThemeLocals
import sdk.Alignments
import sdk.EmptyModifier

/**
 * Callers must pass padding values, a Composer and an Int of changed flags as p1, p2 and p3,
 * because invoke casts them to those types; both branches return Unit.
 */
class DashboardDetailsLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke: the ProAdDetails constructor sets 0 and the
     * PersonalInformationForm constructor sets 1; invoke treats every value other than 0 as the
     * form screen.
     */
    @JvmField val kind: Int
    /**
     * Used by both kinds: kind 0 hands it to the launched block and to every details section,
     * while kind 1 wraps it in the StateHandler given to the state dialog.
     */
    @JvmField val onFieldChanged: (Any?) -> Unit
    /**
     * Holds a PersonalInformationForm for kind 1 and a nullable ProAdDetails for kind 0; in kind 0
     * a null value means only the loader is shown.
     */
    @JvmField val form: Any?
    @JvmField val onTextChanged: Any?
    @JvmField val onTitleChanged: Any?
    @JvmField val onTakeoutClick: Any?
    @JvmField val isLoading: Boolean
    /**
     * For kind 1 this is the UserDataTakeoutEvent that picks the takeout dialog and the button's
     * loading flag; for kind 0 it carries the MessageHost given to the EventCollector.
     */
    @JvmField val takeoutEvent: Any?
    @JvmField val onDismissRequest: Any?
    @JvmField val onResendRequest: Any?
    @JvmField val uiState: MutableState<*>
    /**
     * In kind 1 it must hold a Boolean, and true shows the info dialog; kind 0 only hands it to
     * the EventCollector.
     */
    @JvmField val showSnackbar: MutableState<*>

    /**
     * Builds the form screen as kind 1; each parameter lands in the field of the same name, so
     * invoke's else branch can cast the fields straight back to these types.
     */
    constructor(
        onFieldChanged: (Any?) -> Unit,
        form: PersonalInformationForm,
        onTextChanged: (Any?) -> Unit,
        onTitleChanged: (Any?) -> Unit,
        onTakeoutClick: () -> Unit,
        isLoading: Boolean,
        takeoutEvent: UserDataTakeoutEvent,
        onDismissRequest: () -> Unit,
        onResendRequest: () -> Unit,
        uiState: MutableState<*>,
        showSnackbar: MutableState<*>,
    ) {
        kind = 1
        this.onFieldChanged = onFieldChanged
        this.form = form
        this.onTextChanged = onTextChanged
        this.onTitleChanged = onTitleChanged
        this.onTakeoutClick = onTakeoutClick
        this.isLoading = isLoading
        this.takeoutEvent = takeoutEvent
        this.onDismissRequest = onDismissRequest
        this.onResendRequest = onResendRequest
        this.uiState = uiState
        this.showSnackbar = showSnackbar
    }

    // kind 0 draws the pro ad details content, any other kind the personal information form
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Both branches share the same preamble: derive from the changed flags whether to run,
        // then either emit content or skip to the end of the group.
        when (kind) {
            0 -> {
                // In this branch the fields carry the kind 0 constructor's values, so their names
                // do not describe them: onTextChanged is a DetailsState, onTitleChanged an
                // EventStream, onTakeoutClick Resources, takeoutEvent a MessageHost, and the two
                // request fields are extra MutableStates for the collector.
                val ads = this.form as ProAdDetails?
                val searchTextState = this.onTextChanged as DetailsState
                val interactionSource = this.onTitleChanged as EventStream
                val resources = this.onTakeoutClick as Resources
                val coroutineScope = this.takeoutEvent as MessageHost
                val searchBarOffsetY = this.onDismissRequest as MutableState<*>
                val secondState = this.onResendRequest as MutableState<*>
                val paddingValues = p1 as PaddingValues
                val composerRef = p2 as Composer
                var changedFlags = p3 as Int

                // When the caller set neither bit of mask 6, the padding is compared here: 4 is
                // ORed in if it changed, 2 if not. For example, incoming flags 0 with unchanged
                // padding become 2.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if ((composerRef as ComposerImpl).changed(paddingValues)) 4 else 2
                }
                // needsStart is false only when the bits under 0x13 equal exactly 18. With flags 2
                // from the example above, 2 and 0x13 gives 2, so needsStart is true. Together with
                // bit 0 it decides through shouldExecute whether the body runs or the group is
                // skipped.
                val needsStart = (changedFlags and 0x13) != 18
                val skipBit = changedFlags and 1
                val composer = composerRef as ComposerImpl
                val shouldRun = composer.shouldExecute(needsStart, skipBit)
                if (shouldRun) {
                    // A null ads emits only the loader in its own replace group and creates no
                    // nodes or remembered slots; the details layout appears once a later call
                    // passes a non-null value.
                    if (ads == null) {
                        composer.startReplaceGroup(287870438)
                        Loaders.loader(0, 7, composer, null, null, false)
                        composer.end(false)
                    } else {
                        // Opens and immediately closes an empty group, so the non-null path still
                        // has a group whose key differs from the loader's.
                        composer.startReplaceGroup(283728187)
                        composer.end(false)
                        val listingId = ads.id
                        val onFieldChanged = this.onFieldChanged
                        // The launched block is rebuilt when either the callback or the ad
                        // instance changes; otherwise the cached block from the remembered slot is
                        // reused. Remembered slots are read by position, so the order of these
                        // reads must stay the same on every composition.
                        val changeRef = composer.changed(onFieldChanged) or composer.changedInstance(ads)
                        var lambda = composer.rememberedValue()
                        val empty = Remembered.empty
                        if (changeRef || lambda === empty) {
                            lambda = LaunchedBlock(onFieldChanged, ads, null, 27)
                            composer.updateRememberedValue(lambda)
                        }
                        // Starts the cached block through the effect helper, passing the ad's id
                        // as the last argument.
                        ComposeCalls.launchedEffect(composer, lambda as (Any?, Any?) -> Any?, listingId)

                        // Box filling the screen with the theme background
                        val paddingSection: FillElement = androidx.compose.foundation.layout.e_2.c
                        val boxModifier = androidx.compose.foundation.a_2.b(
                            paddingSection,
                            (composer.consume(ThemeLocals.colors) as ThemeColors).background(),
                            Shapes.rectangle,
                        )
                        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                        val boxKeyHash = composer.compoundKeyHash
                        val boxLocals = composer.currentLocalMap()
                        val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
                        val factory = UiNodes.factory
                        // Node emission follows a fixed sequence: start the node, create it while
                        // inserting or reuse the existing one otherwise, then set measure policy,
                        // locals, key hash and modifier. The key hash is written only when
                        // inserting or when the stored value differs from the current one.
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = UiNodes.setMeasurePolicy
                        ComposeCalls.setNodeValue(composer, setMeasurePolicy, boxPolicy)
                        val setLocalMap = UiNodes.setLocalMap
                        ComposeCalls.setNodeValue(composer, setLocalMap, boxLocals)
                        val setKeyHash = UiNodes.setCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                            KeyHashes.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        val setModifier = UiNodes.setModifier
                        ComposeCalls.setNodeValue(composer, setModifier, boxMaterialized)

                        // Scrollable column inside the box
                        val columnModifier = ScrollModifiers.verticalScroll(
                            androidx.compose.foundation.layout.d_2.f(EmptyModifier.instance, paddingValues).then(paddingSection),
                            ScrollModifiers.rememberScrollState(composer),
                            14,
                        )
                        // The column repeats the box's node sequence with its own policy, locals
                        // and modifier, reusing the factory and setter references fetched for the
                        // box.
                        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                        val columnKeyHash = composer.compoundKeyHash
                        val columnLocals = composer.currentLocalMap()
                        val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeCalls.setNodeValue(composer, setMeasurePolicy, columnPolicy)
                        ComposeCalls.setNodeValue(composer, setLocalMap, columnLocals)
                        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                            KeyHashes.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
                        }
                        ComposeCalls.setNodeValue(composer, setModifier, columnMaterialized)

                        // Sections are emitted in a fixed order: header, spacer, main, detail,
                        // extra, footer. Only the main section receives isLoading, and each
                        // section takes its data from the DetailsState held in onTextChanged.
                        DetailsSections.adHeader(ads, onFieldChanged, null, composer, 6)
                        val spacing = Dimens.sectionSpacing
                        Spacers.verticalSpace(ColumnScopeImpl.instance, spacing, composer, 6)
                        DetailsSections.mainSection(
                            searchTextState.mainInfo,
                            searchTextState.mainExtra,
                            isLoading,
                            ads,
                            onFieldChanged,
                            null,
                            composer,
                            6,
                        )
                        DetailsSections.detailSection(
                            searchTextState.detailInfo,
                            searchTextState.detailExtra,
                            ads,
                            onFieldChanged,
                            null,
                            composer,
                            6,
                        )
                        DetailsSections.extraSection(searchTextState.extraInfo, onFieldChanged, null, composer, 6)
                        DetailsSections.footerSection(searchTextState.footerInfo, onFieldChanged, null, composer, 6)
                        // The collector is rebuilt only when the EventStream or the Resources
                        // instance changes; a change to the message host or to any of the four
                        // states alone keeps the earlier collector.
                        val collectorChanged = composer.changedInstance(interactionSource) or composer.changedInstance(resources)
                        var collector = composer.rememberedValue()
                        if (collectorChanged || collector === empty) {
                            val created = EventCollector(
                                interactionSource,
                                coroutineScope,
                                resources,
                                uiState,
                                showSnackbar,
                                searchBarOffsetY,
                                secondState,
                                null,
                                13,
                            )
                            composer.updateRememberedValue(created)
                            collector = created
                        }
                        // The collector is launched with Unit as the last argument, unlike the
                        // first effect, which receives the ad id.
                        ComposeCalls.launchedEffect(composer, collector as (Any?, Any?) -> Any?, Unit)
                        // The first end(true) closes the column node and the second closes the box
                        // node; removing either leaves the node tree unbalanced.
                        composer.end(true)
                        composer.end(true)
                    }
                } else {
                    // When shouldExecute returns false, the whole body is skipped and nothing is
                    // emitted or remembered in this call.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Here the fields hold the kind 1 constructor's values, so each cast matches the
                // name of its field.
                val form = this.form as PersonalInformationForm
                val onTextChanged = this.onTextChanged as (Any?) -> Unit
                val onTitleChanged = this.onTitleChanged as (Any?) -> Unit
                val onTakeoutClick = this.onTakeoutClick as () -> Unit
                val takeoutEvent = this.takeoutEvent as UserDataTakeoutEvent
                val onDismissRequest = this.onDismissRequest as () -> Unit
                val onResendRequest = this.onResendRequest as () -> Unit
                val paddingValues = p1 as PaddingValues
                val composerRef = p2 as Composer
                var changedFlags = p3 as Int

                // Same flag handling as kind 0: the padding is compared only when the caller left
                // mask 6 unset.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if ((composerRef as ComposerImpl).changed(paddingValues)) 4 else 2
                }
                val prevSkipping = (changedFlags and 0x13) != 18
                val skipBit = changedFlags and 1
                val composer = composerRef as ComposerImpl

                if (composer.shouldExecute(prevSkipping, skipBit)) {
                    val modifier = EmptyModifier.instance
                    // Unlike kind 0 there is no enclosing box or background; a single scrollable
                    // column holds the form, with the padding values applied first in its modifier
                    // chain.
                    val columnModifier = ScrollModifiers.verticalScroll(
                        androidx.compose.foundation.layout.d_2.i(
                            16f,
                            0.0f,
                            2,
                            androidx.compose.foundation.layout.d_2.f(modifier, paddingValues),
                        ),
                        ScrollModifiers.rememberScrollState(composer),
                        14,
                    )
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocalMap()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = UiNodes.factory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeCalls.setNodeValue(composer, UiNodes.setMeasurePolicy, columnPolicy)
                    ComposeCalls.setNodeValue(composer, UiNodes.setLocalMap, columnLocals)
                    val setKeyHash = UiNodes.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        KeyHashes.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposeCalls.setNodeValue(composer, UiNodes.setModifier, columnMaterialized)

                    // The first name, last name and title go to identityFields together with both
                    // text callbacks and a remembered StateAction on uiState.
                    val firstName: TextInputField = form.firstName
                    val lastName: TextInputField = form.lastName
                    val optionField: TitleField = form.title
                    // This action is created only when the slot is empty, with no change check, so
                    // it keeps the uiState instance seen on first composition even if a later call
                    // passes another one.
                    var delayedAction = composer.rememberedValue()
                    val uiState = this.uiState
                    val empty = Remembered.empty
                    if (delayedAction === empty) {
                        delayedAction = StateAction(uiState, 15)
                        composer.updateRememberedValue(delayedAction)
                    }
                    FormSections.identityFields(
                        firstName,
                        onTextChanged,
                        lastName,
                        onTitleChanged,
                        optionField,
                        delayedAction as () -> Unit,
                        null,
                        composer,
                        196608,
                    )
                    // 24f is used for every spacer in this column: after the identity fields,
                    // before the loading button and before the info section.
                    val spacing = 24f
                    val columnScope = ColumnScopeImpl.instance
                    Spacers.verticalSpace(columnScope, spacing, composer, 54)
                    // Rebuilt whenever onTakeoutClick changes, so the account actions always call
                    // the current callback.
                    val takeoutChanged = composer.changed(onTakeoutClick)
                    var delayedAction2 = composer.rememberedValue()
                    if (takeoutChanged || delayedAction2 === empty) {
                        delayedAction2 = CallbackAction(9, onTakeoutClick)
                        composer.updateRememberedValue(delayedAction2)
                    }
                    FormSections.accountActions(0, composer, null, delayedAction2 as () -> Unit)
                    // With isLoading true, a spacer and a support-intent button are added; the
                    // button calls onDismissRequest, and its loading flag is true only while
                    // takeoutEvent is Loading. Each branch opens a group with its own key, and
                    // both share the end(false) below.
                    if (isLoading) {
                        composer.startReplaceGroup(-1673351153)
                        Spacers.verticalSpace(columnScope, spacing, composer, 54)
                        val buttonModifier = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
                        Buttons.button(
                            onDismissRequest,
                            StringResources.stringResource(2132083231, composer),
                            buttonModifier,
                            null,
                            null,
                            ButtonIntent.Support,
                            false,
                            null,
                            null,
                            takeoutEvent == UserDataTakeoutEvent.Loading,
                            null,
                            composer,
                            196992,
                            3544,
                        )
                    } else {
                        composer.startReplaceGroup(-1681567951)
                    }
                    // Closes whichever replace group the isLoading branch opened.
                    composer.end(false)
                    Spacers.verticalSpace(columnScope, spacing, composer, 54)
                    // Created once, when the slot is empty; the action captures showSnackbar and
                    // is given to the info section.
                    var infoAction = composer.rememberedValue()
                    val showSnackbar = this.showSnackbar
                    if (infoAction === empty) {
                        infoAction = StateAction(showSnackbar, 12)
                        composer.updateRememberedValue(infoAction)
                    }
                    InfoSections.infoSection(48, composer, null, infoAction as () -> Unit)

                    // Only RequestSent and RequestAlreadySent show a dialog. Each has its own
                    // remembered wrapper around onResendRequest, rebuilt when that callback
                    // changes; any other event opens and closes an empty group.
                    if (takeoutEvent == UserDataTakeoutEvent.RequestSent) {
                        composer.startReplaceGroup(500230433)
                        val resendChanged = composer.changed(onResendRequest)
                        var resendAction = composer.rememberedValue()
                        if (resendChanged || resendAction === empty) {
                            resendAction = CallbackAction(10, onResendRequest)
                            composer.updateRememberedValue(resendAction)
                        }
                        Dialogs.takeoutRequestSentDialog(resendAction as () -> Unit, composer, 0)
                        composer.end(false)
                    } else if (takeoutEvent == UserDataTakeoutEvent.RequestAlreadySent) {
                        composer.startReplaceGroup(500233896)
                        val resendChanged = composer.changed(onResendRequest)
                        var resendAction = composer.rememberedValue()
                        if (resendChanged || resendAction === empty) {
                            resendAction = CallbackAction(11, onResendRequest)
                            composer.updateRememberedValue(resendAction)
                        }
                        Dialogs.takeoutAlreadySentDialog(resendAction as () -> Unit, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(500236405)
                        composer.end(false)
                    }
                    // Closes the column node, so the dialogs below are emitted after it and
                    // outside the column.
                    composer.end(true)

                    // uiState must hold either a HiddenDialogState or a DialogState here, because
                    // any other value fails the cast on the next line. The handler is rebuilt when
                    // onFieldChanged changes, while the reset action is created only once.
                    if (uiState.value !is HiddenDialogState) {
                        composer.startReplaceGroup(-1102896687)
                        val adapterState = uiState.value as DialogState
                        val onFieldChanged = this.onFieldChanged
                        val changeAdapterState = composer.changed(onFieldChanged)
                        var adapterCallback = composer.rememberedValue()
                        if (changeAdapterState || adapterCallback === empty) {
                            adapterCallback = StateHandler(onFieldChanged, uiState, 16)
                            composer.updateRememberedValue(adapterCallback)
                        }
                        val callback = adapterCallback as (Any?) -> Unit
                        var resetState = composer.rememberedValue()
                        if (resetState === empty) {
                            resetState = StateAction(uiState, 13)
                            composer.updateRememberedValue(resetState)
                        }
                        Dialogs.stateDialog(adapterState, callback, resetState as () -> Unit, null, composer, 384)
                    } else {
                        composer.startReplaceGroup(-1112039641)
                    }
                    composer.end(false)

                    // showSnackbar must hold a non-null Boolean for this cast; when it is true,
                    // the info dialog is shown with a once-created StateAction on that state.
                    if (showSnackbar.value as Boolean) {
                        composer.startReplaceGroup(1627003406)
                        var snackbarCallback = composer.rememberedValue()
                        if (snackbarCallback === empty) {
                            snackbarCallback = StateAction(showSnackbar, 14)
                            composer.updateRememberedValue(snackbarCallback)
                        }
                        Dialogs.infoDialog(48, composer, null, snackbarCallback as () -> Unit)
                    } else {
                        composer.startReplaceGroup(-1112039641)
                    }
                    composer.end(false)
                } else {
                    // As in kind 0, a skipped run emits nothing and still returns Unit.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Builds the ad details screen as kind 0. Each argument is stored in a field named after the
     * kind 1 value, and invoke's first branch casts the fields back to the types declared here.
     */
    constructor(
        form: ProAdDetails?,
        onFieldChanged: (Any?) -> Unit,
        onTextChanged: DetailsState,
        isLoading: Boolean,
        onTitleChanged: EventStream,
        onTakeoutClick: Resources,
        takeoutEvent: MessageHost,
        uiState: MutableState<*>,
        showSnackbar: MutableState<*>,
        onDismissRequest: MutableState<*>,
        onResendRequest: MutableState<*>,
    ) {
        kind = 0
        this.form = form
        this.onFieldChanged = onFieldChanged
        this.onTextChanged = onTextChanged
        this.isLoading = isLoading
        this.onTitleChanged = onTitleChanged
        this.onTakeoutClick = onTakeoutClick
        this.takeoutEvent = takeoutEvent
        this.uiState = uiState
        this.showSnackbar = showSnackbar
        this.onDismissRequest = onDismissRequest
        this.onResendRequest = onResendRequest
    }
}
