/*
 * Renders one of thirty screen fragments from a single three-argument function object. The five
 * capture slots are fixed at construction, and invoke routes each call by lambdaIndex to a private
 * render method that casts the slots to the types that body needs. The secondary constructors only
 * reorder their arguments into the five slots, and some also fix the index, so each body's read
 * order has to match the constructor that builds it. Every body takes the composer from its second
 * argument, and most also take an Int of flags from the third and a padding, modifier, state or
 * scope from the first. Callbacks built inside a body are rebuilt only when their change check
 * reports new inputs or the read slot value is the runtime's empty sentinel; otherwise the earlier
 * instance is reused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.actions

import adrefs.AdFunctionReference
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import availabilityui.AvailabilitiesContent
import bookingfilters.DefaultSubStatuses
import bookingfiltersui.SubStatusFilterContent
import bookinglambdas.AvailabilityLambda
import callbacks.BoundArgumentLambda
import callbacks.KeyboardActionLambda
import callbacks.SemanticsLambda
import callbacks.SheetDismissLambda
import choicesheet.ChoiceSheetState
import clicklambdas.ClickLambda
import codecallback.CodeCallbackLambda
import codescreen.CodeScreenController
import com.fenlelia.features.jobcandidatespace.JobApplicationsState
import dashboard.DashboardActionLambda
import account.portal.part.DashboardPartContent
import dashboardlambdas.DashboardItemLambda
import detailscreen.DetailScreenContent
import detailscreen.DetailScreenState
import detailsection.SectionComponents
import detailsection.SectionState
import disputelambdas.OpenDisputeLambda
import dropdownlambdas.DropdownSelectionLambda
import dropdownstate.DropdownState
import dropdownui.DropdownContent
import dynamicform.DefaultFieldStyle
import dynamicform.FieldStyle
import dynamicform.FormLayout
import dynamicform.FormSection
import dynamicform.FormSheetState
import dynamicform.FullScreenLayout
import dynamicformui.DynamicFormContent
import eventlambdas.EventForwardingLambda
import formlambdas.FormActionLambda
import formscreen.FormScreenState
import formscreenui.FormScreenSections
import formsheet.FormSheetContent
import formsheet.FormSheetSubmitLambda
import fr.ixvator.ixbevel.iban.update.UpdateIbanViewModel
import fr.ixvator.features.account.portal.part.viewmodel.DashboardPartScreenState
import fr.ixvator.features.account.portal.part.viewmodel.DashboardPartViewModel
import fr.ixvator.features.jalmevan.model.ExtendedGarleVelUiState
import fr.ixvator.features.bririvex.entities.BririVexState
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchesFragment
import fr.ixvator.features.contactform.holidays.transactionform.models.HolidaysTransactionFormState
import fr.ixvator.features.contactform.ui.models.ContactFormState
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationScreenState
import fr.ixvator.features.melvania.entities.BookingsFilter
import fr.ixvator.features.melvania.entities.BookingsStates
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.p2ppurchaseincident.elronix.DradeRixSellerReactionUiState
import fr.ixvator.features.p2ppurchaseincident.elronix.model.OpenDisputeState
import fr.ixvator.features.p2pshippingincident.contactform.FenveTraUiState
import fr.ixvator.features.dralatra.ui.create.coordinates.CoordinatesContent
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState
import fr.ixvator.features.dralatra.ui.create.project.ProjectContent
import fr.ixvator.features.dralatra.ui.create.project.TenantProfileProjectState
import fr.ixvator.features.dralatra.ui.premium.verification.VerificationContent
import fr.ixvator.features.dralatra.ui.premium.verification.VerificationState
import fr.ixvator.features.selvirio.entities.AdHeaderInfo
import fr.ixvator.libraries.pubsponsoredviews.compose.form.SelectOptionLambda
import ibanform.IbanFormContent
import incidentlambdas.PairedActionLambda
import jobapplications.JobApplicationsContent
import lambdas.SelectionLambda
import listingconfig.ListingConfiguration
import listingrefs.ListingFunctionReference
import maplambdas.MapEventLambda
import mapsheet.MapSheetContent
import mapstate.MapScreenState
import optionsheets.OptionSelectedLambda
import optionsheets.OptionsSheetState
import garlevel.GarleVelFields
import profilescreen.ProfileScreenError
import profilescreen.ProfileScreenLoaded
import profilescreen.ProfileScreenLoading
import profilescreen.ProfileScreenSections
import profilescreen.ProfileScreenState
import quotationui.QuotationResultContent
import retrylambdas.RetryLambda
import savedsearches.SavedSearchesDisplayState
import savedsearches.SavedSearchesSlotLambda
import savedsearchesui.SavedSearchesContent
import searchfield.SearchFieldState
import searchfieldslots.ClearIconSlots
import sheets.OptionsSheetContent
import zensatix.SelviRioState
import zensatix.ZensaTixViewModel
import similaradsui.ZensaTixContent
import pelvevia.PelveViaController
import textlambdas.TextItemLambda
import verificationactions.VerificationActions
import widgets.ChoiceSheetContent
import widgets.IncidentSummary

/**
 * Composable lambda body shared by several screens; [lambdaIndex] selects the body that runs.
 */
class ScreenContentLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val fourthCapture: Any?,
    @JvmField val fifthCapture: Any?,
    @JvmField val lambdaIndex: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Map sheet variant, index 4. The arguments are stored as scope in slot one, mapStateProvider
     * in slot two, sheetState in slot three, onMapEvent in slot four and sheetVisible in slot
     * five. That is the order renderMapBottomSheet casts them back in.
     */
    constructor(
        sheetState: E0.u4,
        sheetVisible: androidx.compose.runtime.MutableState,
        scope: Nf0.B_2,
        mapStateProvider: Function0<*>,
        onMapEvent: Function1<*, *>,
    ) : this(scope, mapStateProvider, sheetState, onMapEvent, sheetVisible, 4)

    /**
     * Index 24. The slots hold header, onAction, sectionState, bodyContent and footerContent in
     * that order, so onAction moves ahead of sectionState compared with the parameter list;
     * renderSectionContent reads them from those same slots.
     */
    constructor(
        header: androidx.compose.runtime.internal.ComposableLambda,
        sectionState: SectionState,
        onAction: Function0<*>,
        bodyContent: androidx.compose.runtime.internal.ComposableLambda,
        footerContent: androidx.compose.runtime.internal.ComposableLambda,
    ) : this(header, onAction, sectionState, bodyContent, footerContent, 24)

    /**
     * Index 29 has no case of its own in invoke, so it reaches the else branch and
     * renderGarleVelCard. Slots one to five hold state, onSave, onEntryAction, onPrimaryChange and
     * onSecondaryChange.
     */
    constructor(
        state: ExtendedGarleVelUiState.Success,
        onPrimaryChange: Function1<*, *>,
        onSecondaryChange: Function1<*, *>,
        onSave: Function0<*>,
        onEntryAction: Function1<*, *>,
    ) : this(state, onSave, onEntryAction, onPrimaryChange, onSecondaryChange, 29)

    /**
     * Index 25. The slots hold state, onSent, form, onSend and context, in the layout
     * renderContactFormBottomBar expects; onSent moves from last parameter to the second slot.
     */
    constructor(
        state: ContactFormState,
        form: HolidaysTransactionFormState.FormInProgress,
        onSend: Function1<*, *>,
        context: Context,
        onSent: Function0<*>,
    ) : this(state, onSent, form, onSend, context, 25)

    /**
     * Index 8. The nullable state goes to slot one unchanged, so a null state reaches the non-form
     * branch of renderCoordinatesScaffoldContent. Slots two to five hold onContinue,
     * onSuggestionSelected, onInputChange and onChoiceChange.
     */
    constructor(
        state: TenantProfileCoordinatesState?,
        onInputChange: Function1<*, *>,
        onChoiceChange: Function1<*, *>,
        onSuggestionSelected: Function1<*, *>,
        onContinue: Function0<*>,
    ) : this(state, onContinue, onSuggestionSelected, onInputChange, onChoiceChange, 8)

    /**
     * Index 12. The slots hold state, onSubmit, onToggleChange, onFieldChange and
     * onSelectionChange, matching the casts in renderTenantProfileProjectContent.
     */
    constructor(
        state: TenantProfileProjectState,
        onFieldChange: Function1<*, *>,
        onSubmit: Function0<*>,
        onSelectionChange: Function1<*, *>,
        onToggleChange: Function1<*, *>,
    ) : this(state, onSubmit, onToggleChange, onFieldChange, onSelectionChange, 12)

    /**
     * Index 23. info is the third parameter but is stored in slot one; onConfirm,
     * onConfirmTracking, onDisputeEvent and onOpenDispute fill slots two to five.
     */
    constructor(
        onConfirm: Function0<*>,
        onConfirmTracking: Function0<*>,
        info: DradeRixSellerReactionUiState.DradeRixSellerReactionInfo,
        onOpenDispute: Function0<*>,
        onDisputeEvent: Function1<*, *>,
    ) : this(info, onConfirm, onConfirmTracking, onDisputeEvent, onOpenDispute, 23)

    /**
     * Index 1. All five parameters are no-argument callbacks, so only their order tells them
     * apart. onSuccessDone is stored first, then onRetry, onCloseFailure, onCancel and onConfirm.
     * Swapping two arguments at a call site still compiles and swaps the handlers the quotation
     * screen wires to its buttons.
     */
    constructor(
        onRetry: Function0<*>,
        onCloseFailure: Function0<*>,
        onSuccessDone: Function0<*>,
        onCancel: Function0<*>,
        onConfirm: Function0<*>,
    ) : this(onSuccessDone, onRetry, onCloseFailure, onCancel, onConfirm, 1)

    /**
     * Takes the Function1 in the leading position and stores it in slot four, with the caller
     * choosing lambdaIndex. The chosen body must cast slot four to a function type; any other cast
     * fails with ClassCastException when invoke runs, not here.
     */
    constructor(
        fourthCapture: Function1<*, *>,
        firstCapture: Any?,
        secondCapture: Any?,
        thirdCapture: Any?,
        fifthCapture: Any?,
        lambdaIndex: Int,
    ) : this(firstCapture, secondCapture, thirdCapture, fourthCapture, fifthCapture, lambdaIndex)

    /**
     * Shared by the options sheet (index 5) and the choice sheet (index 14). firstCapture stays in
     * slot one, onSheetClosed goes to slot two, scope to slot three, onOptionSelected to slot four
     * and sheetState to slot five, which is where both sheet bodies read them.
     */
    constructor(
        firstCapture: Any?,
        scope: Nf0.B_2,
        sheetState: E0.u4,
        onSheetClosed: Function0<*>,
        onOptionSelected: Function1<*, *>,
        lambdaIndex: Int,
    ) : this(firstCapture, onSheetClosed, scope, onOptionSelected, sheetState, lambdaIndex)

    /**
     * Stores the Qd0.e_2 argument in slot four and the last Function0 parameter in slot three,
     * while slots one, two and five keep their own names. The caller's lambdaIndex decides how
     * each slot is cast later.
     */
    constructor(
        firstCapture: Any?,
        secondCapture: Function0<*>,
        fourthCapture: Qd0.e_2,
        fifthCapture: Any?,
        thirdCapture: Function0<*>,
        lambdaIndex: Int,
    ) : this(firstCapture, secondCapture, thirdCapture, fourthCapture, fifthCapture, lambdaIndex)

    /**
     * Takes the Function1 as the second parameter and stores it in slot four, shifting the
     * remaining Any? arguments into slots two, three and five.
     */
    constructor(
        firstCapture: Any?,
        fourthCapture: Function1<*, *>,
        secondCapture: Any?,
        thirdCapture: Any?,
        fifthCapture: Any?,
        lambdaIndex: Int,
    ) : this(firstCapture, secondCapture, thirdCapture, fourthCapture, fifthCapture, lambdaIndex)

    /**
     * Takes the Function1 as the third parameter and stores it in slot four. The fourth parameter
     * goes to slot three, so the two middle positions are swapped relative to the slot order.
     */
    constructor(
        firstCapture: Any?,
        secondCapture: Any?,
        fourthCapture: Function1<*, *>,
        thirdCapture: Any?,
        fifthCapture: Any?,
        lambdaIndex: Int,
    ) : this(firstCapture, secondCapture, thirdCapture, fourthCapture, fifthCapture, lambdaIndex)

    /**
     * Takes the Function1 last among the five and stores it in slot four, while the parameter
     * named fifthCapture, given fourth, goes to slot five.
     */
    constructor(
        firstCapture: Any?,
        secondCapture: Any?,
        thirdCapture: Any?,
        fifthCapture: Any?,
        fourthCapture: Function1<*, *>,
        lambdaIndex: Int,
    ) : this(firstCapture, secondCapture, thirdCapture, fourthCapture, fifthCapture, lambdaIndex)

    /**
     * Indices 0 to 28 each name one body. Any other value, including 29 from the GarleVel
     * constructor and any negative index, falls through to renderGarleVelCard. Bodies cast with
     * as, so an index paired with slots of the wrong types throws ClassCastException on the first
     * invocation rather than at construction.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (lambdaIndex) {
            0 -> renderFenveTraContent(p1, p2, p3)
            1 -> renderQuotationContent(p1, p2, p3)
            2 -> renderZensaTixHeaderContent(p1, p2, p3)
            3 -> renderIbanContent(p1, p2, p3)
            4 -> renderMapBottomSheet(p1, p2, p3)
            5 -> renderOptionsBottomSheet(p1, p2, p3)
            6 -> renderProfileScreenContent(p1, p2, p3)
            7 -> renderBookingsFilterBottomSheet(p1, p2, p3)
            8 -> renderCoordinatesScaffoldContent(p1, p2, p3)
            9 -> renderSearchScreenContent(p1, p2, p3)
            10 -> renderFormSectionContent(p1, p2, p3)
            11 -> renderJobApplicationsContent(p1, p2, p3)
            12 -> renderTenantProfileProjectContent(p1, p2, p3)
            13 -> renderCodeCallbackContent(p1, p2, p3)
            14 -> renderChoiceBottomSheet(p1, p2, p3)
            15 -> renderFormScreenContent(p1, p2, p3)
            16 -> renderTextFieldTrailingContent(p1, p2, p3)
            17 -> renderExposedDropdownContent(p1, p2, p3)
            18 -> renderDashboardPartContent(p1, p2, p3)
            19 -> renderVerificationAnimatedContent(p1, p2, p3)
            20 -> renderBririVexContent(p1, p2, p3)
            21 -> renderDropdownMenuItems(p1, p2, p3)
            22 -> renderDetailScreenContent(p1, p2, p3)
            23 -> renderIncidentReactionContent(p1, p2, p3)
            24 -> renderSectionContent(p1, p2, p3)
            25 -> renderContactFormBottomBar(p1, p2, p3)
            26 -> renderFormBottomSheet(p1, p2, p3)
            27 -> renderMapEventsBottomSheet(p1, p2, p3)
            28 -> renderSelectTextFieldOptions(p1, p2, p3)
            else -> renderGarleVelCard(p1, p2, p3)
        }
    }

    /**
     * Index 0. Builds a full-size box. The box holds a scrolling column with a title, a details
     * block, instructions, a description field, an optional summary and an optional help link.
     * Aligned to the bottom of the box is the submit bar. The bar's measured size is fed back
     * through bottomBarSize so that the column's bottom value follows the bar.
     */
    private fun renderFenveTraContent(p1: Any?, p2: Any?, p3: Any?) {
        val state = firstCapture as FenveTraUiState
        val onSubmit = secondCapture as Function0<*>
        val onDescriptionChange = fourthCapture as Function1<*, *>
        val onClearDescription = thirdCapture as Function0<*>
        val onLinkClick = fifthCapture as Function1<*, *>
        val padding = p1 as l0.v0_2
        var flags = p3 as Int
        val composer = p2 as L0.o_2
        // When bits 1 and 2 (mask 6) are both clear, they are filled from the check on padding: 4
        // when it returns true, 2 otherwise. For example, flags 0 becomes 4 or 2, while flags that
        // already carry 2 or 4 in those bits pass through unchanged.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.g(padding)) 4 else 2
        }
        // The second argument is false only when bits 0, 1 and 4 (mask 0x13) equal exactly 18,
        // that is bit 1 and bit 4 set with bit 0 clear. Flags 18 give false; flags 20 mask to 16
        // and give true; flags 19 mask to 19 and give true. When the call returns false, the else
        // branch calls X and nothing in the body is emitted.
        if (composer.U(flags and 1, (flags and 0x13) != 18)) {
            val focusManager = composer.k(androidx.compose.ui.platform.s0_2.i) as d1.k_2
            val rememberedSize = composer.P()
            val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
            // A new state comes from Bg.A_2.f only when the read value is Composer's empty
            // sentinel. Otherwise the earlier state object is reused, which keeps the size
            // SizeChangedLambda last wrote into it instead of starting over on every run.
            val bottomBarSize = (if (rememberedSize === empty) Bg.A_2.f(0, composer) else rememberedSize) as androidx.compose.runtime.MutableState
            val density = composer.k(androidx.compose.ui.platform.s0_2.h) as T1.c_2
            val fillMaxSize = e_2.c
            val boxPolicy = l0.u_2.d(Y0.c_2.a, false)
            val boxKeyHash = composer.P
            val boxLocals = composer.m()
            // The box is built on fillMaxSize, so the column inside and the bottom-aligned bar
            // share one full-size container; the bar overlays the column rather than following it.
            val boxModifier = Oy.k_2.q(composer, fillMaxSize)
            // Layout node emitted inline: create or reuse it, then set policy, locals, key hash and modifier.
            val createNode = x1.k_2.b
            composer.i0()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.s0()
            }
            val setMeasurePolicy = x1.k_2.f
            L0.w_2.w(composer, setMeasurePolicy, boxPolicy)
            val setLocals = x1.k_2.e
            L0.w_2.w(composer, setLocals, boxLocals)
            val setKeyHash = x1.k_2.g
            if (composer.O || composer.P() != boxKeyHash) {
                Bg.A_2.z(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = x1.k_2.d
            L0.w_2.w(composer, setModifier, boxModifier)
            val modifier = Y0.o_2.b
            // The column starts from the plain modifier plus the caller's padding; the bottom bar
            // later takes its own padding sides separately, so the two do not stack the same inset
            // twice.
            val contentModifier = d_2.f(l0.f_2.k(modifier), padding)
            // The value added below the scroll column is the bar's last measured height plus
            // IncidentSubmitBar.barHeight. For instance, a measured 56 with a barHeight of 16
            // gives 72, so the column's end can scroll above the area the overlaid bar covers.
            val measuredHeight = (bottomBarSize.value as androidx.compose.ui.unit.Dp).a
            val barHeight = IncidentSubmitBar.barHeight
            val scrollModifier = cG.q_2.Z(
                d_2.k(contentModifier, 0.0f, 0.0f, 0.0f, measuredHeight + barHeight, 7),
                cG.q_2.V(composer),
                14,
            )
            val column = l0.o_2.c
            val start = Y0.c_2.m
            // The outer column and the details column both use the same column arrangement and the
            // same start alignment, so their children line up at the start edge.
            val columnPolicy = l0.z_2.a(column, start, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = Oy.k_2.q(composer, scrollModifier)
            composer.i0()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.s0()
            }
            L0.w_2.w(composer, setMeasurePolicy, columnPolicy)
            L0.w_2.w(composer, setLocals, columnLocals)
            if (composer.O || composer.P() != columnKeyHash) {
                Bg.A_2.z(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            L0.w_2.w(composer, setModifier, columnModifier)
            val title = Fg0.g_2.r(2132088537, composer)
            val typography = mb.m_2.l
            val titleStyle = (composer.k(typography) as mb.l).e
            var titleSemantics = composer.P()
            if (titleSemantics === empty) {
                // SemanticsLambda(21) has no inputs that can change, so it is created only when
                // the slot is empty and reused for every later run with no change check.
                titleSemantics = SemanticsLambda(21)
                composer.p0(titleSemantics)
            }
            // The title's modifier combines the plain modifier with the title semantics, passing
            // false, while the details block below passes true with its own semantics lambda.
            cE.w_2.i(
                title, E1.o_2.b(modifier, false, titleSemantics as Function1<*, *>), 0L, 0L, null, null, 0L, null, 0,
                0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532,
            )
            val spacing = 16f
            val columnScope = l0.C.a
            Ox.d_2.f(columnScope, spacing, composer, 54)
            var detailsSemantics = composer.P()
            if (detailsSemantics === empty) {
                // The details block gets a separate SemanticsLambda(22), built once in the same
                // way as the title's, and applied to the whole inner column that wraps the heading
                // and the instructions.
                detailsSemantics = SemanticsLambda(22)
                composer.p0(detailsSemantics)
            }
            val detailsModifier = E1.o_2.b(modifier, true, detailsSemantics as Function1<*, *>)
            val detailsPolicy = l0.z_2.a(column, start, composer, 0)
            val detailsKeyHash = composer.P
            val detailsLocals = composer.m()
            val detailsNodeModifier = Oy.k_2.q(composer, detailsModifier)
            composer.i0()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.s0()
            }
            L0.w_2.w(composer, setMeasurePolicy, detailsPolicy)
            L0.w_2.w(composer, setLocals, detailsLocals)
            if (composer.O || composer.P() != detailsKeyHash) {
                Bg.A_2.z(detailsKeyHash, composer, detailsKeyHash, setKeyHash)
            }
            L0.w_2.w(composer, setModifier, detailsNodeModifier)
            cE.w_2.i(
                Fg0.g_2.r(2132088534, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (composer.k(typography) as mb.l).g, composer, 0, 0, 65534,
            )
            Ox.d_2.f(columnScope, 8f, composer, 54)
            // state.instructions is drawn inside the details column, after an 8f gap under the
            // details heading, with the Support variant.
            cD.f_2.f(state.instructions, null, gb.l.Support, null, null, composer, 384, 58)
            composer.q(true)
            Ox.d_2.f(columnScope, spacing, composer, 54)
            val descriptionModifier = e_2.d(modifier, 1.0f)
            val descriptionLabel = Fg0.g_2.r(2132088532, composer)
            val descriptionPlaceholder = Fg0.g_2.r(2132088535, composer)
            val description = state.description
            val descriptionText = description.text
            // The field's status and its message are both taken from state.description and
            // combined into one value for the text field, so the error display follows the
            // description state rather than local input.
            val descriptionStatus = app.form.fields.F_2(description.status, description.statusMessage)
            val keyboardOptions = u0.c0_2(0, 0, 7, 119)
            val focusManagerChanged = composer.i(focusManager)
            var keyboardAction = composer.P()
            // The keyboard action is rebuilt whenever focusManager changes, so the handler never
            // keeps an older focus manager than the one currently provided.
            if (focusManagerChanged || keyboardAction === empty) {
                keyboardAction = KeyboardActionLambda(focusManager, 3)
                composer.p0(keyboardAction)
            }
            val onKeyboardAction = keyboardAction as Function1<*, *>
            ib.b.c(
                descriptionText, onDescriptionChange, onClearDescription, descriptionModifier, false, false, false,
                descriptionLabel, descriptionPlaceholder, null, descriptionStatus, null, null, null, keyboardOptions,
                u0.b0_2(onKeyboardAction, null, null, 62), 5, 0, null, composer, 3072, 12779520, 817776,
            )
            // The summary appears only when summaryTitle is non-null, preceded by a 24f gap.
            // Subtitle, image and details are passed on exactly as state holds them.
            if (state.summaryTitle != null) {
                composer.e0(97417393)
                Ox.d_2.f(columnScope, 24f, composer, 54)
                IncidentSummary.Summary(
                    state.summaryTitle, state.summarySubtitle, state.summaryImage, state.summaryDetails, null,
                    composer, 64,
                )
            } else {
                composer.e0(88890781)
            }
            composer.q(false)
            val helpLink = state.helpLink
            // With no help link, no gap and no link are emitted. With one, the link text is
            // formatted with helpLinkName, and the click is bound to this exact helpLink by
            // BoundArgumentLambda. That lambda is rebuilt when either onLinkClick or helpLink
            // changes.
            if (helpLink == null) {
                composer.e0(97856631)
                composer.q(false)
            } else {
                composer.e0(97856632)
                Ox.d_2.f(columnScope, spacing, composer, 54)
                val linkModifier = e_2.d(modifier, 1.0f)
                val linkText = Fg0.g_2.s(2132088554, arrayOf<Any?>(state.helpLinkName), composer)
                val linkIcon = cD.e_2.T0()
                val iconSide = Ga.D_2.START
                val linkIntent = Ga.o_2.Surface
                val linkChanged = composer.g(onLinkClick) or composer.g(helpLink)
                var onLinkAction = composer.P()
                if (linkChanged || onLinkAction === empty) {
                    onLinkAction = BoundArgumentLambda(4, onLinkClick, helpLink)
                    composer.p0(onLinkAction)
                }
                We.D4_2.j(
                    linkText, onLinkAction as Function0<*>, linkModifier, null, linkIntent, false, linkIcon, iconSide,
                    null, composer, 12607872, 808,
                )
                composer.q(false)
            }
            composer.q(true)
            // Layout direction is read so that the bar's start and end values taken from padding
            // land on the correct sides in both left-to-right and right-to-left layouts.
            val layoutDirection = composer.k(androidx.compose.ui.platform.s0_2.n) as T1.m_2
            val isSubmitting = state.isSubmitting
            val bottomCenter = Y0.c_2.g
            val alignedModifier = androidx.compose.foundation.layout.b.a.a(modifier, bottomCenter)
            val bottomPadding = padding.a()
            // The bar is aligned to the bottom centre of the box, then given the padding's two
            // horizontal sides, barHeight and padding's bottom value, in that argument order.
            val barModifier = d_2.j(
                alignedModifier,
                d_2.e(padding, layoutDirection),
                barHeight,
                d_2.d(padding, layoutDirection),
                bottomPadding,
            )
            // onSubmit is used twice: wrapped in ClickLambda(18) on the bar's modifier, and passed
            // directly to SubmitBar. The wrapper is rebuilt when onSubmit changes.
            val submitChanged = composer.g(onSubmit)
            var onBarClick = composer.P()
            if (submitChanged || onBarClick === empty) {
                onBarClick = ClickLambda(18, onSubmit)
                composer.p0(onBarClick)
            }
            val clickableModifier =
                androidx.compose.foundation.a_2.e(barModifier, false, null, null, onBarClick as Function0<*>, 7)
            // SizeChangedLambda receives density and bottomBarSize and is rebuilt when density
            // changes. Its writes into bottomBarSize are what the scroll column's bottom value
            // reads on the next run.
            val densityChanged = composer.g(density)
            var onSizeChanged = composer.P()
            if (densityChanged || onSizeChanged === empty) {
                onSizeChanged = SizeChangedLambda(density, bottomBarSize, 0)
                composer.p0(onSizeChanged)
            }
            IncidentSubmitBar.SubmitBar(
                0,
                composer,
                androidx.compose.ui.layout.a_2.d(clickableModifier, onSizeChanged as Function1<*, *>),
                onSubmit,
                isSubmitting,
            )
            composer.q(true)
        } else {
            composer.X()
        }
    }

    /**
     * Index 1. p1 is the QuotationScreenState. Form shows cancel and confirm buttons in a row,
     * Processing adds nothing here, Failure shows FailureContent with onRetry and onCloseFailure,
     * and Success shows SuccessContent with onSuccessDone.
     */
    private fun renderQuotationContent(p1: Any?, p2: Any?, p3: Any?) {
        val onRetry = secondCapture as Function0<*>
        val onCloseFailure = thirdCapture as Function0<*>
        val onSuccessDone = firstCapture as Function0<*>
        val onCancel = fourthCapture as Function0<*>
        val onConfirm = fifthCapture as Function0<*>
        val state = p1 as QuotationScreenState
        var flags = p3 as Int
        val composer = p2 as L0.o_2
        if ((flags and 6) == 0) {
            // Bit 8 of flags selects which of the two checks runs on state. Only after that are
            // bits 1 and 2 filled with 4 or 2, as in the padding bodies.
            flags = flags or if (if ((flags and 8) == 0) composer.g(state) else composer.i(state)) 4 else 2
        }
        if (composer.U(flags and 1, (flags and 0x13) != 18)) {
            // States are compared by equality against the four known values, in the order Form,
            // Processing, Failure, Success.
            if (state == QuotationScreenState.Form) {
                composer.e0(-407961332)
                val modifier = Y0.o_2.b
                val weight = 1.0f
                val fullWidth = e_2.d(modifier, 1.0f)
                val gap = app.carousel.H_2.c
                // The row spans the full width and uses the same gap value both around it and
                // between its two buttons.
                val rowModifier = d_2.g(fullWidth, gap)
                val rowPolicy = l0.C0_2.a(l0.o_2.g(gap), Y0.c_2.j, composer, 0)
                val keyHash = composer.P
                val locals = composer.m()
                val nodeModifier = Oy.k_2.q(composer, rowModifier)
                val createNode = x1.k_2.b
                composer.i0()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.s0()
                }
                L0.w_2.w(composer, x1.k_2.f, rowPolicy)
                L0.w_2.w(composer, x1.k_2.e, locals)
                val setKeyHash = x1.k_2.g
                if (composer.O || composer.P() != keyHash) {
                    Bg.A_2.z(keyHash, composer, keyHash, setKeyHash)
                }
                L0.w_2.w(composer, x1.k_2.d, nodeModifier)
                if (!(1.0f > 0.0)) {
                    m0.a_2.a("invalid weight; must be greater than zero")
                }
                // The weight is the constant 1.0, so the guard above does not fire and the clamp
                // to Float.MAX_VALUE keeps 1.0. Cancel and confirm therefore get equal weight and
                // split the row between them.
                val cancelWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                // Cancel uses the Support variant and confirm the Main variant. Each button
                // receives its own weight element, so both share the row equally.
                Ga.A_2.g(
                    onCancel, Fg0.g_2.r(2132086608, composer), cancelWeight, null, null, Ga.o_2.Support, false, null,
                    null, null, composer, 196608, 4056,
                )
                if (!(1.0f > 0.0)) {
                    m0.a_2.a("invalid weight; must be greater than zero")
                }
                val confirmWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                Ga.A_2.d(
                    onConfirm, Fg0.g_2.r(2132086609, composer), confirmWeight, null, null, Ga.o_2.Main, false, null,
                    null, false, null, composer, 196608, 4056,
                )
                composer.q(true)
                composer.q(false)
            } else if (state == QuotationScreenState.Processing) {
                composer.e0(1095253922)
                composer.q(false)
            } else if (state == QuotationScreenState.Failure) {
                composer.e0(1095255944)
                QuotationResultContent.FailureContent(0, composer, null, onRetry, onCloseFailure)
                composer.q(false)
            } else {
                // Only the four listed QuotationScreenState values are accepted; any other value
                // reaches the throw instead of rendering nothing.
                if (state != QuotationScreenState.Success) {
                    throw mf.j_2.y(composer, 1095217182, false)
                }
                composer.e0(1095263044)
                QuotationResultContent.SuccessContent(0, composer, null, onSuccessDone)
                composer.q(false)
            }
        } else {
            composer.X()
        }
    }

    /**
     * Index 2. Reads the current ad header and listing from two State objects on every run. It
     * then hands them, with three function references bound to the view model, to
     * ZensaTixContent.ZensaTix, inside the caller's padding.
     */
    private fun renderZensaTixHeaderContent(p1: Any?, p2: Any?, p3: Any?) {
        val viewModel = firstCapture as ZensaTixViewModel
        val configuration = secondCapture as ListingConfiguration
        val listingId = thirdCapture as String
        val adHeaderState = fourthCapture as androidx.compose.runtime.State
        val listingState = fifthCapture as androidx.compose.runtime.State
        val padding = p1 as l0.v0_2
        var flags = p3 as Int
        val composer = p2 as L0.o_2
        if ((flags and 6) == 0) {
            flags = flags or if (composer.g(padding)) 4 else 2
        }
        if (composer.U(flags and 1, (flags and 0x13) != 18)) {
            val contentModifier = d_2.f(Y0.o_2.b, padding)
            // Both values are read as nullable, so an absent header or listing is passed on as
            // null rather than stopping the render.
            val adHeader = adHeaderState.value as AdHeaderInfo?
            val listing = listingState.value as SelviRioState?
            val refreshChanged = composer.i(viewModel)
            var refresh = composer.P()
            val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
            // Each reference is rebuilt only when viewModel changes, so the three callbacks keep a
            // stable identity across runs for the same view model. Each reference names its target
            // method and the method's JVM signature.
            if (refreshChanged || refresh === empty) {
                val reference = ListingFunctionReference(
                    0, viewModel, ZensaTixViewModel::class.java, "refreshListing", "refreshListing()V", 0, 18,
                )
                composer.p0(reference)
                refresh = reference
            }
            val refreshFunction = refresh as oe0.g_2
            val bookmarkChanged = composer.i(viewModel)
            var bookmark = composer.P()
            if (bookmarkChanged || bookmark === empty) {
                // The JVM descriptors fix the argument types. onNorroTraBookmarked takes a String
                // and a Boolean, and onNorroTraClicked a String and an Int. Both therefore fit the
                // Function2 casts below, while refreshListing takes nothing and fits Function0.
                val reference = AdFunctionReference(
                    2, viewModel, ZensaTixViewModel::class.java, "onNorroTraBookmarked",
                    "onNorroTraBookmarked(Ljava/lang/String;Z)V", 0, 9,
                )
                composer.p0(reference)
                bookmark = reference
            }
            val bookmarkFunction = bookmark as oe0.g_2
            val clickChanged = composer.i(viewModel)
            var click = composer.P()
            if (clickChanged || click === empty) {
                val reference = AdFunctionReference(
                    2, viewModel, ZensaTixViewModel::class.java, "onNorroTraClicked",
                    "onNorroTraClicked(Ljava/lang/String;I)V", 0, 10,
                )
                composer.p0(reference)
                click = reference
            }
            val clickFunction = click as oe0.g_2
            ZensaTixContent.ZensaTix(
                adHeader, listing, refreshFunction as Function0<*>, configuration, listingId,
                clickFunction as Function2<*, *, *>, bookmarkFunction as Function2<*, *, *>, contentModifier,
                composer, 0,
            )
        } else {
            composer.X()
        }
    }

    /**
     * Index 3. p1 is the loading flag. true gives cG.q_2.G on the fill-size modifier in place of
     * the form, and false gives IbanForm with the captured iban and callbacks.
     */
    private fun renderIbanContent(p1: Any?, p2: Any?, p3: Any?) {
        val iban = firstCapture as String
        val onIbanChange = fourthCapture as Function1<*, *>
        val onSubmit = secondCapture as Function0<*>
        val onBack = thirdCapture as Function0<*>
        val ibanState = fifthCapture as UpdateIbanViewModel.UpdateIbanState?
        val isLoading = p1 as Boolean
        var flags = p3 as Int
        val composer = p2 as L0.o_2
        if ((flags and 6) == 0) {
            // Here the Boolean itself, not padding, drives bits 1 and 2, so a change in the
            // loading flag is what this check reacts to.
            flags = flags or if (composer.h(isLoading)) 4 else 2
        }
        if (composer.U(flags and 1, (flags and 0x13) != 18)) {
            if (isLoading) {
                composer.e0(-2121312730)
                cG.q_2.G(6, 2, 0L, composer, e_2.c)
                composer.q(false)
            } else {
                composer.e0(-2121310135)
                // The validity argument is true only when ibanState equals Valid, so a null state
                // counts as not valid.
                IbanFormContent.IbanForm(
                    iban, onIbanChange, onSubmit, onBack, ibanState == UpdateIbanViewModel.UpdateIbanState.Valid,
                    null, composer, 0,
                )
                composer.q(false)
            }
        } else {
            composer.X()
        }
    }

    /**
     * Index 4. The camera position comes from mapStateProvider on every run, so the sheet always
     * gets the position the provider currently returns. This body has no first argument.
     */
    private fun renderMapBottomSheet(p1: Any?, p2: Any?, p3: Any?) {
        val onMapEvent = fourthCapture as Function1<*, *>
        val scope = firstCapture as Nf0.B_2
        val sheetState = thirdCapture as E0.u4
        val mapStateProvider = secondCapture as Function0<*>
        val sheetVisible = fifthCapture as androidx.compose.runtime.MutableState
        val flags = p3 as Int
        val composer = p2 as L0.o_2
        // Bodies without a first argument test mask 0x11 against 16. The result is false only when
        // bit 4 is set and bit 0 is clear; for example flags 16 give false, and 17 or 0 give true.
        if (composer.U(flags and 1, (flags and 0x11) != 16)) {
            val eventChanged = composer.g(onMapEvent)
            var eventHandler = composer.P()
            val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
            if (eventChanged || eventHandler === empty) {
                // EventForwardingLambda(…, 18) wraps onMapEvent and is rebuilt only when
                // onMapEvent changes.
                eventHandler = EventForwardingLambda(onMapEvent, 18)
                composer.p0(eventHandler)
            }
            val onEvent = eventHandler as Function1<*, *>
            val dismissChanged = composer.i(scope) or composer.g(sheetState)
            var dismiss = composer.P()
            if (dismissChanged || dismiss === empty) {
                // The dismiss handler is built from scope, sheetState and sheetVisible, and is
                // rebuilt when scope or sheetState changes.
                dismiss = SheetDismissLambda(scope, sheetState, sheetVisible, 6)
                composer.p0(dismiss)
            }
            MapSheetContent.MapSheet(
                onEvent, dismiss as Function0<*>,
                (mapStateProvider.invoke() as MapScreenState).map.cameraPositionState, null, composer, 0,
            )
        } else {
            composer.X()
        }
    }

    /**
     * Index 5. OptionSelectedLambda, variant 0, combines scope, sheetState, onSheetClosed and
     * onOptionSelected into one selection handler. A change in any of the four rebuilds it.
     */
    private fun renderOptionsBottomSheet(p1: Any?, p2: Any?, p3: Any?) {
        val state = firstCapture as OptionsSheetState
        val scope = thirdCapture as Nf0.B_2
        val sheetState = fifthCapture as E0.u4
        val onSheetClosed = secondCapture as Function0<*>
        val onOptionSelected = fourthCapture as Function1<*, *>
        val flags = p3 as Int
        val composer = p2 as L0.o_2
        if (composer.U(flags and 1, (flags and 0x11) != 16)) {
            val changed = composer.i(scope) or composer.g(sheetState) or composer.g(onSheetClosed) or
                composer.g(onOptionSelected)
            var onSelect = composer.P()
            if (changed || onSelect === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onSelect = OptionSelectedLambda(scope, onOptionSelected, sheetState, onSheetClosed, 0)
                composer.p0(onSelect)
            }
            // The options sheet gets the state from slot one and the combined handler. Its
            // modifier is the plain modifier with 16f passed as the second value to d_2.i.
            OptionsSheetContent.OptionsSheet(
                state, onSelect as Function1<*, *>, d_2.i(0.0f, 16f, 1, Y0.o_2.b), composer, 384,
            )
        } else {
            composer.X()
        }
    }

    /**
     * Index 6. Opens a scrolling, full-size column inside the padding first, so all three states
     * share its scroll. It then shows Loading, Error with a retry bound through RetryLambda(13),
     * or Loaded with DynamicForm followed by ProfileScreenSections.
     */
    private fun renderProfileScreenContent(p1: Any?, p2: Any?, p3: Any?) {
        val state = firstCapture as ProfileScreenState
        val onRetry = secondCapture as Function0<*>
        val onFieldChange = fourthCapture as Function1<*, *>
        val sheetState = fifthCapture as E0.u4
        val onSectionAction = thirdCapture as Function0<*>
        val padding = p1 as l0.v0_2
        var flags = p3 as Int
        val composer = p2 as L0.o_2
        if ((flags and 6) == 0) {
            flags = flags or if (composer.g(padding)) 4 else 2
        }
        if (composer.U(flags and 1, (flags and 0x13) != 18)) {
            val scrollState = cG.q_2.V(composer)
            val contentModifier = d_2.f(cG.q_2.Z(Y0.o_2.b, scrollState, 14).n(e_2.c), padding)
            val columnPolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
            val keyHash = composer.P
            val locals = composer.m()
            val nodeModifier = Oy.k_2.q(composer, contentModifier)
            val createNode = x1.k_2.b
            composer.i0()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.s0()
            }
            L0.w_2.w(composer, x1.k_2.f, columnPolicy)
            L0.w_2.w(composer, x1.k_2.e, locals)
            val setKeyHash = x1.k_2.g
            if (composer.O || composer.P() != keyHash) {
                Bg.A_2.z(keyHash, composer, keyHash, setKeyHash)
            }
            L0.w_2.w(composer, x1.k_2.d, nodeModifier)
            if (state is ProfileScreenLoading) {
                composer.e0(1347805250)
                cG.q_2.G(0, 3, 0L, composer, null)
                composer.q(false)
            } else if (state is ProfileScreenError) {
                composer.e0(1347807316)
                // The retry wrapper is rebuilt only when onRetry changes.
                val retryChanged = composer.g(onRetry)
                var retry = composer.P()
                if (retryChanged || retry === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    retry = RetryLambda(13, onRetry)
                    composer.p0(retry)
                }
                bR.i_2.l(0, 3, composer, null, retry as Function0<*>, false)
                composer.q(false)
            } else {
                // ProfileScreenState values that are none of Loading, Error or Loaded reach the
                // throw instead of leaving the column empty.
                if (state !is ProfileScreenLoaded) {
                    throw mf.j_2.y(composer, 1347803528, false)
                }
                composer.e0(-1167545877)
                // The loaded form uses DefaultFieldStyle and shares onFieldChange with the
                // sections below. The sections also receive the captured sheetState and
                // onSectionAction.
                DynamicFormContent.DynamicForm(state.form, onFieldChange, null, DefaultFieldStyle, composer, 3072, 4)
                ProfileScreenSections.Sections(state, sheetState, onSectionAction, onFieldChange, composer, 0)
                composer.q(false)
            }
            composer.q(true)
        } else {
            composer.X()
        }
    }

    /**
     * Index 7. A SubStatus filter supplies its own subStatuses; any other filter, or a SubStatus
     * filter whose subStatuses are null, falls back to DefaultSubStatuses.all(). The list is
     * converted by Hf0.a_2.s before reaching SubStatusFilter.
     */
    private fun renderBookingsFilterBottomSheet(p1: Any?, p2: Any?, p3: Any?) {
        val state = firstCapture as BookingsStates
        val scope = secondCapture as Nf0.B_2
        val sheetState = thirdCapture as E0.u4
        val sheetVisible = fourthCapture as androidx.compose.runtime.MutableState
        val onFilterSelected = fifthCapture as Function2<*, *, *>
        val flags = p3 as Int
        val composer = p2 as L0.o_2
        if (composer.U(flags and 1, (flags and 0x11) != 16)) {
            val filter = state.filter
            val subStatusFilter = if (filter is BookingsFilter.SubStatus) filter else null
            val subStatuses = subStatusFilter?.subStatuses ?: DefaultSubStatuses.all()
            val immutableSubStatuses = Hf0.a_2.s(subStatuses)
            // The selection handler is rebuilt when scope, sheetState, sheetVisible or
            // onFilterSelected changes. That keeps the sheet's close behaviour tied to the current
            // sheet objects.
            val changed = composer.i(scope) or composer.g(sheetState) or composer.g(sheetVisible) or
                composer.g(onFilterSelected)
            var onSelect = composer.P()
            if (changed || onSelect === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onSelect = SelectionLambda(scope, onFilterSelected, sheetState, sheetVisible, 10)
                composer.p0(onSelect)
            }
            SubStatusFilterContent.SubStatusFilter(0, immutableSubStatuses, composer, null, onSelect as Function1<*, *>)
        } else {
            composer.X()
        }
    }

    /**
     * Index 8. A non-null state shows CoordinatesForm with the four callbacks. A null state calls
     * cG.q_2.G instead, using the same full-width, padded modifier so both cases occupy the same
     * area.
     */
    private fun renderCoordinatesScaffoldContent(p1: Any?, p2: Any?, p3: Any?) {
        val state = firstCapture as TenantProfileCoordinatesState?
        val onInputChange = fourthCapture as Function1<*, *>
        val onChoiceChange = fifthCapture as Function1<*, *>
        val onSuggestionSelected = thirdCapture as Function1<*, *>
        val onContinue = secondCapture as Function0<*>
        val padding = p1 as l0.v0_2
        var flags = p3 as Int
        val composer = p2 as L0.o_2
        if ((flags and 6) == 0) {
            flags = flags or if (composer.g(padding)) 4 else 2
        }
        if (composer.U(flags and 1, (flags and 0x13) != 18)) {
            val modifier = Y0.o_2.b
            if (state != null) {
                composer.e0(-1387900513)
                CoordinatesContent.CoordinatesForm(
                    state, onInputChange, onChoiceChange, onSuggestionSelected, onContinue,
                    d_2.f(e_2.d(modifier, 1.0f), padding), composer, 0,
                )
                composer.q(false)
            } else {
                composer.e0(-1387474170)
                cG.q_2.G(0, 2, 0L, composer, d_2.f(e_2.d(modifier, 1.0f), padding))
                composer.q(false)
            }
        } else {
            composer.X()
        }
    }

    /**
     * Index 9. searchesState and displayState are read on every run and cast to ImmutableList and
     * SavedSearchesDisplayState. The list state in slot one is passed through for scrolling
     * position.
     */
    private fun renderSearchScreenContent(p1: Any?, p2: Any?, p3: Any?) {
        val onSearchAction = fourthCapture as Function1<*, *>
        val listState = firstCapture as o0.D_2
        val searchesState = secondCapture as androidx.compose.runtime.State
        val displayState = thirdCapture as androidx.compose.runtime.MutableState
        val fragment = fifthCapture as SavedSearchesFragment
        val padding = p1 as l0.v0_2
        var flags = p3 as Int
        val composer = p2 as L0.o_2
        if ((flags and 6) == 0) {
            flags = flags or if (composer.g(padding)) 4 else 2
        }
        if (composer.U(flags and 1, (flags and 0x13) != 18)) {
            SavedSearchesContent.SavedSearches(
                searchesState.value as kotlinx.collections.immutable.ImmutableList, displayState.value as SavedSearchesDisplayState, onSearchAction,
                d_2.f(Y0.o_2.b, padding), listState,
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(969726864, true, SavedSearchesSlotLambda(fragment, 1), composer, 54), composer, 196608,
            )
        } else {
            composer.X()
        }
    }

    /**
     * Index 10. p1 is a column scope, and the check on it fills bits 1 and 2. The section's fields
     * are drawn by DynamicForm with the captured field style.
     */
    private fun renderFormSectionContent(p1: Any?, p2: Any?, p3: Any?) {
        val section = firstCapture as FormSection
        val layout = secondCapture as FormLayout
        val modifier = thirdCapture as androidx.compose.ui.Modifier
        val onFieldChange = fourthCapture as Function1<*, *>
        val fieldStyle = fifthCapture as FieldStyle
        val columnScope = p1 as l0.B_2
        var flags = p3 as Int
        val composer = p2 as L0.o_2
        if ((flags and 6) == 0) {
            flags = flags or if (composer.g(columnScope)) 4 else 2
        }
        if (composer.U(flags and 1, (flags and 0x13) != 18)) {
            val title = section.header.title
            // The title and its 8f gap appear only when the title is non-null and has at least one
            // character; an empty string shows neither.
            if (title != null && title.length > 0) {
                composer.e0(1236179180)
                cE.w_2.i(
                    title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131070,
                )
                // flags and 0xe keeps bits 1 to 3, which carry the scope check result, and or 0x30
                // sets bits 4 and 5. For example flags 4 give 0x34, which is 52.
                Ox.d_2.f(columnScope, 8f, composer, flags and 0xe or 0x30)
            } else {
                composer.e0(1234449070)
            }
            composer.q(false)
            // Under FullScreenLayout the captured modifier gets e_2.c appended; any other layout
            // passes the captured modifier unchanged.
            val fieldsModifier = if (layout == FullScreenLayout) modifier.n(e_2.c) else modifier
            DynamicFormContent.DynamicForm(section.fields, onFieldChange, fieldsModifier, fieldStyle, composer, 0, 0)
        } else {
            composer.X()
        }
    }

    /**
     * Index 11. An empty applications list shows EmptyApplications with onEmptyAction. Otherwise
     * ApplicationsList gets the list, the loading state and the click, action and load-more
     * callbacks, all inside the caller's padding.
     */
    private fun renderJobApplicationsContent(p1: Any?, p2: Any?, p3: Any?) {
        val state = firstCapture as JobApplicationsState.Success
        val onEmptyAction = secondCapture as Function0<*>
        val onApplicationClick = fourthCapture as Function1<*, *>
        val onApplicationAction = fifthCapture as Function1<*, *>
        val onLoadMore = thirdCapture as Function0<*>
        val padding = p1 as l0.v0_2
        var flags = p3 as Int
        val composer = p2 as L0.o_2
        if ((flags and 6) == 0) {
            flags = flags or if (composer.g(padding)) 4 else 2
        }
        if (composer.U(flags and 1, (flags and 0x13) != 18)) {
            if (state.applications.isEmpty()) {
                composer.e0(-1496441269)
                // The empty view is built on e_2.c plus padding, while the list uses the plain
                // modifier plus padding, so the two branches do not share one modifier.
                JobApplicationsContent.EmptyApplications(0, composer, d_2.f(e_2.c, padding), onEmptyAction)
                composer.q(false)
            } else {
                composer.e0(-1496180311)
                JobApplicationsContent.ApplicationsList(
                    state.applications, state.loadingState, onApplicationClick, onApplicationAction, onLoadMore,
                    d_2.f(Y0.o_2.b, padding), composer, 0,
                )
                composer.q(false)
            }
        } else {
            composer.X()
        }
    }

    /**
     * Index 12. Passes the project state and its four callbacks straight to ProjectForm, on a
     * full-width modifier inset by the caller's padding; no callback is wrapped here.
     */
    private fun renderTenantProfileProjectContent(p1: Any?, p2: Any?, p3: Any?) {
        val state = firstCapture as TenantProfileProjectState
        val onFieldChange = fourthCapture as Function1<*, *>
        val onSubmit = secondCapture as Function0<*>
        val onSelectionChange = fifthCapture as Function1<*, *>
        val onToggleChange = thirdCapture as Function1<*, *>
        val padding = p1 as l0.v0_2
        var flags = p3 as Int
        val composer = p2 as L0.o_2
        if ((flags and 6) == 0) {
            flags = flags or if (composer.g(padding)) 4 else 2
        }
        if (composer.U(flags and 1, (flags and 0x13) != 18)) {
            ProjectContent.ProjectForm(
                state, onFieldChange, onSubmit, onSelectionChange, onToggleChange,
                d_2.f(e_2.d(Y0.o_2.b, 1.0f), padding), composer, 0,
            )
        } else {
            composer.X()
        }
    }

    /**
     * Index 13. The web content modifier starts from the plain modifier combined with imeInsets,
     * adds the shared gap value, then the caller's padding, and finally e_2.c.
     */
    private fun renderCodeCallbackContent(p1: Any?, p2: Any?, p3: Any?) {
        val webState = firstCapture as F4.E_2
        val controller = secondCapture as CodeScreenController
        val args = thirdCapture as DallaNoArgs
        val onCodeReceived = fourthCapture as Function1<*, *>
        val onError = fifthCapture as Function1<*, *>
        val padding = p1 as l0.v0_2
        var flags = p3 as Int
        val composer = p2 as L0.o_2
        if ((flags and 6) == 0) {
            flags = flags or if (composer.g(padding)) 4 else 2
        }
        if (composer.U(flags and 1, (flags and 0x13) != 18)) {
            val insetsViews = l0.P0_2.w
            val imeInsets = l0.g_2.e(composer).g
            val webModifier = d_2.f(
                d_2.g(l0.f_2.k(l0.R0_2.a(Y0.o_2.b, imeInsets)), app.carousel.H_2.c),
                padding,
            ).n(e_2.c)
            // The callback that receives codes and errors is rebuilt when controller, webState or
            // args changes. It is passed with the fixed name "CodeCallback".
            val callbackChanged = composer.i(controller) or composer.i(webState) or composer.i(args)
            var callback = composer.P()
            if (callbackChanged || callback === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                val handler = CodeCallbackLambda(controller, webState, args, onCodeReceived, onError, 8)
                composer.p0(handler)
                callback = handler
            }
            Fg0.g_2.c(
                webState, "CodeCallback", webModifier, null, null, null, null, null, null,
                callback as Function1<*, *>, composer, 0, 1016,
            )
        } else {
            composer.X()
        }
    }

    /**
     * Index 14. Mirrors the options sheet but uses OptionSelectedLambda variant 1 and
     * ChoiceSheetContent. The same four inputs trigger a rebuild of the handler.
     */
    private fun renderChoiceBottomSheet(p1: Any?, p2: Any?, p3: Any?) {
        val state = firstCapture as ChoiceSheetState
        val scope = thirdCapture as Nf0.B_2
        val sheetState = fifthCapture as E0.u4
        val onSheetClosed = secondCapture as Function0<*>
        val onChoiceSelected = fourthCapture as Function1<*, *>
        val flags = p3 as Int
        val composer = p2 as L0.o_2
        if (composer.U(flags and 1, (flags and 0x11) != 16)) {
            val changed = composer.i(scope) or composer.g(sheetState) or composer.g(onSheetClosed) or
                composer.g(onChoiceSelected)
            var onSelect = composer.P()
            if (changed || onSelect === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                val handler = OptionSelectedLambda(scope, onChoiceSelected, sheetState, onSheetClosed, 1)
                composer.p0(handler)
                onSelect = handler
            }
            ChoiceSheetContent.ChoiceSheet(
                state, onSelect as Function1<*, *>, d_2.i(0.0f, 16f, 1, Y0.o_2.b), composer, 384,
            )
        } else {
            composer.X()
        }
    }

    /**
     * Index 15. An outer scrolling column, inset by padding and built on e_2.c, holds an inner
     * column with the header and the fields. After the inner column come a call with weight 1.0
     * and then Actions, so the actions sit in the outer column, below the form content.
     */
    private fun renderFormScreenContent(p1: Any?, p2: Any?, p3: Any?) {
        val state = firstCapture as FormScreenState
        val onPrimaryAction = secondCapture as Function0<*>
        val onSecondaryAction = thirdCapture as Function0<*>
        val onFieldChange = fourthCapture as Function1<*, *>
        val onFieldAction = fifthCapture as Function1<*, *>
        val padding = p1 as l0.v0_2
        var flags = p3 as Int
        val composer = p2 as L0.o_2
        if ((flags and 6) == 0) {
            flags = flags or if (composer.g(padding)) 4 else 2
        }
        if (composer.U(flags and 1, (flags and 0x13) != 18)) {
            val modifier = Y0.o_2.b
            val scrollModifier = cG.q_2.Z(d_2.f(modifier, padding).n(e_2.c), cG.q_2.V(composer), 14)
            val column = l0.o_2.c
            val start = Y0.c_2.m
            val outerPolicy = l0.z_2.a(column, start, composer, 0)
            val outerKeyHash = composer.P
            val outerLocals = composer.m()
            val outerModifier = Oy.k_2.q(composer, scrollModifier)
            val createNode = x1.k_2.b
            composer.i0()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.s0()
            }
            val setMeasurePolicy = x1.k_2.f
            L0.w_2.w(composer, setMeasurePolicy, outerPolicy)
            val setLocals = x1.k_2.e
            L0.w_2.w(composer, setLocals, outerLocals)
            val setKeyHash = x1.k_2.g
            if (composer.O || composer.P() != outerKeyHash) {
                Bg.A_2.z(outerKeyHash, composer, outerKeyHash, setKeyHash)
            }
            val setModifier = x1.k_2.d
            L0.w_2.w(composer, setModifier, outerModifier)
            val form = state.form
            // The inner column reuses the shared gap value with 48 as the extra argument, so the
            // header and fields get an inset the actions below do not.
            val innerModifier = d_2.h(modifier, app.carousel.H_2.c, 48)
            val innerPolicy = l0.z_2.a(column, start, composer, 0)
            val innerKeyHash = composer.P
            val innerLocals = composer.m()
            val innerNodeModifier = Oy.k_2.q(composer, innerModifier)
            composer.i0()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.s0()
            }
            L0.w_2.w(composer, setMeasurePolicy, innerPolicy)
            L0.w_2.w(composer, setLocals, innerLocals)
            if (composer.O || composer.P() != innerKeyHash) {
                Bg.A_2.z(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            L0.w_2.w(composer, setModifier, innerNodeModifier)
            val header = state.header
            // The header takes title and subtitle from state.header but the description from state
            // itself.
            FormScreenSections.Header(header.title, header.subtitle, state.description, null, composer, 0)
            // Fields gets the same form object as Actions below, so both read one form state.
            FormScreenSections.Fields(form, e_2.w(modifier, 3), onFieldChange, onFieldAction, composer, 48)
            composer.q(true)
            // The weight is the constant 1.0, so this guard does not fire before the weighted call
            // that follows.
            if (!(1.0f > 0.0)) {
                m0.a_2.a("invalid weight; must be greater than zero")
            }
            androidx.fragment.app.p_2.n(1.0f, true, composer)
            FormScreenSections.Actions(form, null, onPrimaryAction, onSecondaryAction, composer, 0)
            composer.q(true)
        } else {
            composer.X()
        }
    }

    /**
     * Index 16. Trailing content for a search field: a clear button appears only when the state is
     * clearable and the current query is non-empty. For example, query "" or isClearable false
     * give nothing.
     */
    private fun renderTextFieldTrailingContent(p1: Any?, p2: Any?, p3: Any?) {
        val state = firstCapture as SearchFieldState
        val query = secondCapture as androidx.compose.runtime.MutableState
        val focusManager = thirdCapture as d1.k_2
        val keyboardController = fifthCapture as androidx.compose.ui.platform.e1_2
        val onQueryChange = fourthCapture as Function1<*, *>
        val flags = p3 as Int
        val composer = p2 as L0.o_2
        if (composer.U(flags and 1, (flags and 0x11) != 16)) {
            if (state.isClearable && (query.value as CharSequence).length > 0) {
                composer.e0(970363112)
                // The clear handler holds query, focusManager, keyboardController and
                // onQueryChange together. It is rebuilt when any of the four changes.
                val changed = composer.g(query) or composer.i(focusManager) or composer.g(keyboardController) or
                    composer.g(onQueryChange)
                var onClear = composer.P()
                if (changed || onClear === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onClear = FormActionLambda(query, focusManager, keyboardController, onQueryChange)
                    composer.p0(onClear)
                }
                Sh.b.b(onClear as Function0<*>, null, false, null, null, ClearIconSlots.clearIcon, composer, 196608, 30)
            } else {
                composer.e0(14287905)
            }
            composer.q(false)
        } else {
            composer.X()
        }
    }

    /**
     * Index 17. The dropdown's selection handler combines focusManager, onOptionSelected and the
     * expanded and selected states. It is rebuilt when focusManager or onOptionSelected changes.
     */
    private fun renderExposedDropdownContent(p1: Any?, p2: Any?, p3: Any?) {
        val state = firstCapture as DropdownState
        val focusManager = secondCapture as d1.k_2
        val onOptionSelected = fourthCapture as Function1<*, *>
        val expandedState = thirdCapture as androidx.compose.runtime.MutableState
        val selectedState = fifthCapture as androidx.compose.runtime.MutableState
        val flags = p3 as Int
        val composer = p2 as L0.o_2
        if (composer.U(flags and 1, (flags and 0x11) != 16)) {
            val changed = composer.i(focusManager) or composer.g(onOptionSelected)
            var onSelect = composer.P()
            if (changed || onSelect === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onSelect = SelectionLambda(focusManager, onOptionSelected, expandedState, selectedState)
                composer.p0(onSelect)
            }
            DropdownContent.DropdownOptions(state, onSelect as Function1<*, *>, composer, 0)
        } else {
            composer.X()
        }
    }

    /**
     * Index 18. p1 is the DashboardPartScreenState; padding and the two composable slots come from
     * the captures. Loading calls cG.q_2.G, Display shows DashboardPart, and any other state
     * reaches the throw.
     */
    private fun renderDashboardPartContent(p1: Any?, p2: Any?, p3: Any?) {
        val padding = firstCapture as l0.v0_2
        val headerContent = secondCapture as androidx.compose.runtime.internal.ComposableLambda
        val bannerContent = thirdCapture as androidx.compose.runtime.internal.ComposableLambda
        val viewModel = fifthCapture as DashboardPartViewModel
        val onItemClick = fourthCapture as Function1<*, *>
        val state = p1 as DashboardPartScreenState
        var flags = p3 as Int
        val composer = p2 as L0.o_2
        if ((flags and 6) == 0) {
            flags = flags or if (if ((flags and 8) == 0) composer.g(state) else composer.i(state)) 4 else 2
        }
        if (composer.U(flags and 1, (flags and 0x13) != 18)) {
            if (state is DashboardPartScreenState.Loading) {
                composer.e0(807451349)
                cG.q_2.G(0, 3, 0L, composer, null)
                composer.q(false)
            } else {
                if (state !is DashboardPartScreenState.Display) {
                    throw mf.j_2.y(composer, 807449959, false)
                }
                composer.e0(-738692233)
                val contentModifier = d_2.f(Y0.o_2.b, padding)
                val firstChanged = composer.i(viewModel)
                var firstAction = composer.P()
                val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
                // Three DashboardActionLambda variants (0, 1, 2) and one DashboardItemLambda(24)
                // are each built from viewModel. Each is rebuilt only when viewModel changes.
                if (firstChanged || firstAction === empty) {
                    firstAction = DashboardActionLambda(viewModel, 0)
                    composer.p0(firstAction)
                }
                val onFirstAction = firstAction as Function0<*>
                val secondChanged = composer.i(viewModel)
                var secondAction = composer.P()
                if (secondChanged || secondAction === empty) {
                    secondAction = DashboardActionLambda(viewModel, 1)
                    composer.p0(secondAction)
                }
                val onSecondAction = secondAction as Function0<*>
                val thirdChanged = composer.i(viewModel)
                var thirdAction = composer.P()
                if (thirdChanged || thirdAction === empty) {
                    thirdAction = DashboardActionLambda(viewModel, 2)
                    composer.p0(thirdAction)
                }
                val onThirdAction = thirdAction as Function0<*>
                val itemChanged = composer.i(viewModel)
                var itemAction = composer.P()
                if (itemChanged || itemAction === empty) {
                    itemAction = DashboardItemLambda(24, viewModel)
                    composer.p0(itemAction)
                }
                // The argument order is state, modifier, header, banner, first action, captured
                // onItemClick, second action, third action, and the view-model item handler. Both
                // onItemClick and the view-model item handler are passed.
                DashboardPartContent.DashboardPart(
                    state, contentModifier, headerContent, bannerContent, onFirstAction, onItemClick, onSecondAction,
                    onThirdAction, itemAction as Function1<*, *>, composer, 0,
                )
                composer.q(false)
            }
        } else {
            composer.X()
        }
    }

    /**
     * Index 19. Unlike the other bodies it reads neither p1 nor the flags and runs no skip check.
     * Every call emits LoadedVerification, passing state and state.status as separate arguments.
     */
    private fun renderVerificationAnimatedContent(p1: Any?, p2: Any?, p3: Any?) {
        val state = firstCapture as VerificationState.Loaded
        val onPrimaryAction = secondCapture as Function0<*>
        val onSecondaryAction = thirdCapture as Function0<*>
        val onClose = fourthCapture as Function0<*>
        val actions = fifthCapture as VerificationActions
        VerificationContent.LoadedVerification(
            state, state.status, onPrimaryAction, onSecondaryAction, onClose, actions, null, p2 as androidx.compose.runtime.Composer, 0,
        )
    }

    /**
     * Index 20. The availabilities content is built on e_2.c, inset by padding and then by the
     * shared gap value. true is passed as its first argument.
     */
    private fun renderBririVexContent(p1: Any?, p2: Any?, p3: Any?) {
        val state = firstCapture as BririVexState
        val onClose = secondCapture as Function0<*>
        val onAvailabilityChange = fourthCapture as Function2<*, *, *>
        val dialogState = fifthCapture as androidx.compose.runtime.MutableState
        val onValidate = thirdCapture as Function0<*>
        val padding = p1 as l0.v0_2
        var flags = p3 as Int
        val composer = p2 as L0.o_2
        if ((flags and 6) == 0) {
            flags = flags or if (composer.g(padding)) 4 else 2
        }
        if (composer.U(flags and 1, (flags and 0x13) != 18)) {
            val contentModifier = d_2.g(d_2.f(e_2.c, padding), app.carousel.H_2.c)
            val dialogChanged = composer.g(dialogState)
            var onDismiss = composer.P()
            // The dismiss handler is built from dialogState and rebuilt only when that state
            // object changes.
            if (dialogChanged || onDismiss === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onDismiss = AvailabilityLambda(dialogState, 26)
                composer.p0(onDismiss)
            }
            AvailabilitiesContent.Availabilities(
                true, state, onClose, onAvailabilityChange, onDismiss as Function0<*>, onValidate, contentModifier,
                composer, 6,
            )
        } else {
            composer.X()
        }
    }

    /**
     * Index 21. Emits one menu item per string in options.value, in list order; an empty list
     * emits no items. Each item gets its own text lambda and click handler.
     */
    private fun renderDropdownMenuItems(p1: Any?, p2: Any?, p3: Any?) {
        val options = firstCapture as androidx.compose.runtime.MutableState
        val onOptionSelected = fourthCapture as Function1<*, *>
        val focusManager = secondCapture as d1.k_2
        val expandedState = thirdCapture as androidx.compose.runtime.MutableState
        val selectedState = fifthCapture as androidx.compose.runtime.MutableState
        val menuScope = p1 as Qa.a_2
        val flags = p3 as Int
        val composer = p2 as L0.o_2
        // menuFlags fills bits 1 and 2 from the menuScope check. It is then passed to every item
        // masked to bits 1 to 3 with 0x30 added.
        val menuFlags = if ((flags and 6) == 0) flags or (if (composer.g(menuScope)) 4 else 2) else flags
        if (composer.U(menuFlags and 1, (menuFlags and 0x13) != 18)) {
            for (option in options.value as List<String>) {
                // Each item's text is a remembered composable lambda under one fixed key, built
                // from the current option.
                val text = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1167551034, true, TextItemLambda(option, 10, false), composer, 54)
                // Each click handler is rebuilt when its option, onOptionSelected or focusManager
                // changes. It also carries the expanded and selected states, so one item's handler
                // does not reuse another option's value.
                val changed = composer.g(option) or composer.g(onOptionSelected) or composer.i(focusManager)
                var onClick = composer.P()
                if (changed || onClick === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    val handler =
                        DropdownSelectionLambda(option, onOptionSelected, focusManager, expandedState, selectedState)
                    composer.p0(handler)
                    onClick = handler
                }
                Ye.Q6_2.b(
                    menuScope, text, onClick as Function0<*>, null, false, null, null, composer,
                    menuFlags and 0xe or 0x30,
                )
            }
        } else {
            composer.X()
        }
    }

    /**
     * Index 22. Hands the detail state and its three callbacks to DetailScreen. The captured
     * modifier is inset by padding and then has e_2.c appended.
     */
    private fun renderDetailScreenContent(p1: Any?, p2: Any?, p3: Any?) {
        val state = firstCapture as DetailScreenState
        val onEvent = fourthCapture as Function1<*, *>
        val onBack = secondCapture as Function0<*>
        val onRetry = thirdCapture as Function0<*>
        val modifier = fifthCapture as androidx.compose.ui.Modifier
        val padding = p1 as l0.v0_2
        var flags = p3 as Int
        val composer = p2 as L0.o_2
        if ((flags and 6) == 0) {
            flags = flags or if (composer.g(padding)) 4 else 2
        }
        if (composer.U(flags and 1, (flags and 0x13) != 18)) {
            DetailScreenContent.DetailScreen(
                state, onEvent, onBack, onRetry, d_2.f(modifier, padding).n(e_2.c), composer, 0,
            )
        } else {
            composer.X()
        }
    }

    /**
     * Index 23. Inside a column on the caller's modifier, a full-width confirm button always
     * appears. A dispute section may follow, depending on info.incident.openDisputeState.
     */
    private fun renderIncidentReactionContent(p1: Any?, p2: Any?, p3: Any?) {
        val onConfirm = secondCapture as Function0<*>
        val onConfirmTracking = thirdCapture as Function0<*>
        val info = firstCapture as DradeRixSellerReactionUiState.DradeRixSellerReactionInfo
        val onOpenDispute = fifthCapture as Function0<*>
        val onDisputeEvent = fourthCapture as Function1<*, *>
        val contentModifier = p1 as androidx.compose.ui.Modifier
        var flags = p3 as Int
        val composer = p2 as L0.o_2
        if ((flags and 6) == 0) {
            flags = flags or if (composer.g(contentModifier)) 4 else 2
        }
        if (composer.U(flags and 1, (flags and 0x13) != 18)) {
            val columnPolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
            val keyHash = composer.P
            val locals = composer.m()
            val nodeModifier = Oy.k_2.q(composer, contentModifier)
            val createNode = x1.k_2.b
            composer.i0()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.s0()
            }
            L0.w_2.w(composer, x1.k_2.f, columnPolicy)
            L0.w_2.w(composer, x1.k_2.e, locals)
            val setKeyHash = x1.k_2.g
            if (composer.O || composer.P() != keyHash) {
                Bg.A_2.z(keyHash, composer, keyHash, setKeyHash)
            }
            L0.w_2.w(composer, x1.k_2.d, nodeModifier)
            val modifier = Y0.o_2.b
            val buttonModifier = e_2.d(modifier, 1.0f)
            val buttonText = Fg0.g_2.r(2132088496, composer)
            // The confirm click runs through PairedActionLambda, built from onConfirm and
            // onConfirmTracking and rebuilt when either changes.
            val confirmChanged = composer.g(onConfirm) or composer.g(onConfirmTracking)
            var onConfirmClick = composer.P()
            val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
            if (confirmChanged || onConfirmClick === empty) {
                onConfirmClick = PairedActionLambda(onConfirm, onConfirmTracking, 10)
                composer.p0(onConfirmClick)
            }
            Ga.A_2.i(
                onConfirmClick as Function0<*>, buttonText, buttonModifier, null, null, null, false, null, null,
                false, null, composer, 384, 4088,
            )
            val disputeState = info.incident.openDisputeState
            // Opened adds nothing after the button. OpenableAfter adds a 16f gap and a message
            // formatted with its date and time. Openable adds a 16f gap and a clickable link. Any
            // other state reaches the throw.
            if (disputeState == OpenDisputeState.Opened) {
                composer.e0(-2015235875)
                composer.q(false)
            } else {
                val isOpenableLater = disputeState is OpenDisputeState.OpenableAfter
                val columnScope = l0.C.a
                if (isOpenableLater) {
                    composer.e0(1952278568)
                    Ox.d_2.f(columnScope, 16f, composer, 54)
                    // The two format arguments are filled in a fixed order, date first and time
                    // second, matching the placeholders of the message string.
                    val formatArgs = arrayOfNulls<Any>(2)
                    val openableAfter = disputeState as OpenDisputeState.OpenableAfter
                    formatArgs[0] = openableAfter.date
                    formatArgs[1] = openableAfter.time
                    val message = Fg0.g_2.s(2132088485, formatArgs, composer)
                    val messageStyle = (composer.k(mb.m_2.l) as mb.l).h
                    val messageColor = (composer.k(mb.a_2.b) as mb.j_2).s()
                    cE.w_2.i(
                        message, e_2.d(modifier, 1.0f), messageColor, 0L, null, null, 0L, null, 0, 0L, 0, false, 0,
                        0, null, messageStyle, composer, 48, 0, 65528,
                    )
                    composer.q(false)
                } else {
                    if (disputeState != OpenDisputeState.Openable) {
                        throw mf.j_2.y(composer, -2015238202, false)
                    }
                    composer.e0(1952967419)
                    Ox.d_2.f(columnScope, 16f, composer, 54)
                    val linkText = We.j7_2.b(2132088484, 0, composer)
                    val linkStyle = H1.S_2.a(
                        (composer.k(mb.m_2.l) as mb.l).i, (composer.k(mb.a_2.b) as mb.j_2).s(), 0L, null, null, null,
                        0L, null, null, 0, 0L, null, null, 16777214,
                    )
                    val linkModifier = e_2.d(modifier, 1.0f)
                    // The link handler is rebuilt when onOpenDispute, onDisputeEvent or info
                    // changes, so it always refers to the current incident info.
                    val linkChanged = composer.g(onOpenDispute) or composer.g(onDisputeEvent) or composer.g(info)
                    var onLinkClick = composer.P()
                    if (linkChanged || onLinkClick === empty) {
                        onLinkClick = OpenDisputeLambda(onOpenDispute, onDisputeEvent, info, 1)
                        composer.p0(onLinkClick)
                    }
                    cE.w_2.j(
                        linkText,
                        androidx.compose.foundation.a_2.e(linkModifier, false, null, null, onLinkClick as Function0<*>, 7),
                        0L, 0L, 0L, 0, 0L, 0, false, 0, 0, null, null, linkStyle, composer, 0, 0, 131068,
                    )
                    composer.q(false)
                }
            }
            composer.q(true)
        } else {
            composer.X()
        }
    }

    /**
     * Index 24. p1 is the modifier for a column whose children are separated by the shared gap
     * value. In order, the column holds the header lambda, Summary, Body with onAction and
     * bodyContent, and the footer lambda only when sectionState.showFooter is true.
     */
    private fun renderSectionContent(p1: Any?, p2: Any?, p3: Any?) {
        val header = firstCapture as androidx.compose.runtime.internal.ComposableLambda
        val sectionState = thirdCapture as SectionState
        val onAction = secondCapture as Function0<*>
        val bodyContent = fourthCapture as androidx.compose.runtime.internal.ComposableLambda
        val footerContent = fifthCapture as androidx.compose.runtime.internal.ComposableLambda
        val contentModifier = p1 as androidx.compose.ui.Modifier
        var flags = p3 as Int
        // zero is the flags value handed to the header and footer lambdas when they are invoked.
        val zero = 0
        val composer = p2 as L0.o_2
        if ((flags and 6) == 0) {
            flags = flags or if (composer.g(contentModifier)) 4 else 2
        }
        if (composer.U(flags and 1, (flags and 0x13) != 18)) {
            val topArrangement = l0.o_2.a
            val columnPolicy = l0.z_2.a(l0.o_2.g(app.carousel.H_2.c), Y0.c_2.m, composer, 0)
            val keyHash = composer.P
            val locals = composer.m()
            val nodeModifier = Oy.k_2.q(composer, contentModifier)
            val createNode = x1.k_2.b
            composer.i0()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.s0()
            }
            L0.w_2.w(composer, x1.k_2.f, columnPolicy)
            L0.w_2.w(composer, x1.k_2.e, locals)
            val setKeyHash = x1.k_2.g
            if (composer.O || composer.P() != keyHash) {
                Bg.A_2.z(keyHash, composer, keyHash, setKeyHash)
            }
            L0.w_2.w(composer, x1.k_2.d, nodeModifier)
            header.invoke(composer, zero)
            SectionComponents.Summary(sectionState, null, composer, 0)
            SectionComponents.Body(sectionState, onAction, bodyContent, null, composer, 0)
            if (sectionState.showFooter) {
                composer.e0(595281445)
                footerContent.invoke(composer, zero)
            } else {
                composer.e0(1270638185)
            }
            composer.q(false)
            composer.q(true)
        } else {
            composer.X()
        }
    }

    /**
     * Index 25. The send button is enabled only when the message is complete, not sending, and
     * form.isValid() returns true. Loading follows isSending alone, so while sending the button
     * shows as loading and disabled; a complete message with an invalid form stays disabled but
     * not loading.
     */
    private fun renderContactFormBottomBar(p1: Any?, p2: Any?, p3: Any?) {
        val state = firstCapture as ContactFormState
        val form = thirdCapture as HolidaysTransactionFormState.FormInProgress
        val onSend = fourthCapture as Function1<*, *>
        val context = fifthCapture as Context
        val onSent = secondCapture as Function0<*>
        val flags = p3 as Int
        val composer = p2 as L0.o_2
        if (composer.U(flags and 1, (flags and 0x11) != 16)) {
            val buttonModifier = d_2.g(e_2.d(Y0.o_2.b, 1.0f), app.carousel.H_2.c)
            val message = state.message
            val isEnabled = message.isComplete && !message.isSending && form.isValid()
            val isLoading = state.message.isSending
            val label = Fg0.g_2.r(2132084993, composer)
            // The click handler joins onSend, form, context and onSent, and is rebuilt when any of
            // the four changes.
            val changed = composer.g(onSend) or composer.i(form) or composer.i(context) or composer.g(onSent)
            var onClick = composer.P()
            if (changed || onClick === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onClick = FormActionLambda(onSend, form, context, onSent, 22)
                composer.p0(onClick)
            }
            Ga.A_2.d(
                onClick as Function0<*>, label, buttonModifier, null, null, null, isEnabled, null, null, isLoading,
                null, composer, 0, 3512,
            )
        } else {
            composer.X()
        }
    }

    /**
     * Index 26. The submit handler joins scope, sheetState, onSubmit and sheetVisible into one
     * Function1 for FormSheet. It is rebuilt when scope, sheetState or onSubmit changes.
     */
    private fun renderFormBottomSheet(p1: Any?, p2: Any?, p3: Any?) {
        val state = firstCapture as FormSheetState
        val scope = secondCapture as Nf0.B_2
        val sheetState = thirdCapture as E0.u4
        val onSubmit = fourthCapture as Function1<*, *>
        val sheetVisible = fifthCapture as androidx.compose.runtime.MutableState
        val flags = p3 as Int
        val composer = p2 as L0.o_2
        if (composer.U(flags and 1, (flags and 0x11) != 16)) {
            val changed = composer.i(scope) or composer.g(sheetState) or composer.g(onSubmit)
            var onSheetSubmit = composer.P()
            if (changed || onSheetSubmit === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                val handler = FormSheetSubmitLambda(scope, sheetState, onSubmit, sheetVisible, 0)
                composer.p0(handler)
                onSheetSubmit = handler
            }
            val submitHandler = onSheetSubmit as Function1<*, *>
            FormSheetContent.FormSheet(48, composer, Y0.o_2.b, state, submitHandler)
        } else {
            composer.X()
        }
    }

    /**
     * Index 27. Like the map sheet at index 4, but the camera position state is captured directly
     * in slot three instead of being read from a provider. It uses MapEventLambda(…, 23) and
     * SheetDismissLambda variant 16.
     */
    private fun renderMapEventsBottomSheet(p1: Any?, p2: Any?, p3: Any?) {
        val onMapEvent = fourthCapture as Function1<*, *>
        val scope = firstCapture as Nf0.B_2
        val sheetState = secondCapture as E0.u4
        val cameraPositionState = thirdCapture as com.google.maps.android.compose.d0_2
        val sheetVisible = fifthCapture as androidx.compose.runtime.MutableState
        val flags = p3 as Int
        val composer = p2 as L0.o_2
        if (composer.U(flags and 1, (flags and 0x11) != 16)) {
            val eventChanged = composer.g(onMapEvent)
            var eventHandler = composer.P()
            val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
            if (eventChanged || eventHandler === empty) {
                eventHandler = MapEventLambda(onMapEvent, 23)
                composer.p0(eventHandler)
            }
            val onEvent = eventHandler as Function1<*, *>
            val dismissChanged = composer.i(scope) or composer.g(sheetState)
            var dismiss = composer.P()
            if (dismissChanged || dismiss === empty) {
                dismiss = SheetDismissLambda(scope, sheetState, sheetVisible, 16)
                composer.p0(dismiss)
            }
            MapSheetContent.MapSheet(onEvent, dismiss as Function0<*>, cameraPositionState, null, composer, 0)
        } else {
            composer.X()
        }
    }

    /**
     * Index 28. Emits one option per string in the captured ArrayList, in order; an empty list
     * emits nothing. Each click handler carries the option, onOptionSelected, the controller and
     * the expanded and selected states, and is rebuilt when the option, onOptionSelected or
     * controller changes.
     */
    private fun renderSelectTextFieldOptions(p1: Any?, p2: Any?, p3: Any?) {
        val options = firstCapture as ArrayList<*>
        val onOptionSelected = secondCapture as Function2<*, *, *>
        val controller = thirdCapture as PelveViaController
        val expandedState = fourthCapture as androidx.compose.runtime.MutableState
        val selectedState = fifthCapture as androidx.compose.runtime.MutableState
        val flags = p3 as Int
        val composer = p2 as L0.o_2
        if (composer.U(flags and 1, (flags and 0x11) != 16)) {
            for (option in options as ArrayList<String>) {
                val text = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-348470881, true, TextItemLambda(option, 19, false), composer, 54)
                val changed = composer.g(option) or composer.g(onOptionSelected) or composer.i(controller)
                var onClick = composer.P()
                if (changed || onClick === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onClick = SelectOptionLambda(option, onOptionSelected, controller, expandedState, selectedState)
                    composer.p0(onClick)
                }
                Ye.Q6_2.c(text, onClick as Function0<*>, null, false, null, null, composer, 6, 252)
            }
        } else {
            composer.X()
        }
    }

    /**
     * Index 29, or any unlisted index. Builds a column with a 16f value on its modifier and a 24f
     * gap between children. In order it holds the primary field, the secondary field, a save
     * button, and the entries list.
     */
    private fun renderGarleVelCard(p1: Any?, p2: Any?, p3: Any?) {
        val state = firstCapture as ExtendedGarleVelUiState.Success
        val onPrimaryChange = fourthCapture as Function1<*, *>
        val onSecondaryChange = fifthCapture as Function1<*, *>
        val onSave = secondCapture as Function0<*>
        val onEntryAction = thirdCapture as Function1<*, *>
        val flags = p3 as Int
        val composer = p2 as L0.o_2
        if (composer.U(flags and 1, (flags and 0x11) != 16)) {
            val modifier = Y0.o_2.b
            val cardModifier = d_2.g(modifier, 16f)
            val columnPolicy = l0.z_2.a(l0.o_2.g(24f), Y0.c_2.m, composer, 6)
            val keyHash = composer.P
            val locals = composer.m()
            val nodeModifier = Oy.k_2.q(composer, cardModifier)
            val createNode = x1.k_2.b
            composer.i0()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.s0()
            }
            L0.w_2.w(composer, x1.k_2.f, columnPolicy)
            L0.w_2.w(composer, x1.k_2.e, locals)
            val setKeyHash = x1.k_2.g
            if (composer.O || composer.P() != keyHash) {
                Bg.A_2.z(keyHash, composer, keyHash, setKeyHash)
            }
            L0.w_2.w(composer, x1.k_2.d, nodeModifier)
            val fullWidth = e_2.d(modifier, 1.0f)
            GarleVelFields.PrimaryField(
                state.primaryValue, state.primaryError, onPrimaryChange, fullWidth, composer, 24582,
            )
            GarleVelFields.SecondaryField(
                3072, composer, e_2.d(modifier, 1.0f), onSecondaryChange, state.secondaryValue, state.secondaryError,
            )
            // Save is enabled only when Df0.z_2.H returns false for both primaryValue and
            // secondaryValue. The same isLoading value drives the button and the entries list.
            Ga.A_2.d(
                onSave, Fg0.g_2.r(2132083001, composer), null, null, null, Ga.o_2.Main,
                !Df0.z_2.H(state.primaryValue) && !Df0.z_2.H(state.secondaryValue), null, null, state.isLoading,
                null, composer, 196608, 3484,
            )
            val entriesModifier = e_2.d(modifier, 1.0f)
            GarleVelFields.EntriesList(
                3072, state.entries, composer, entriesModifier, onEntryAction, state.isLoading,
            )
            composer.q(true)
        } else {
            composer.X()
        }
    }
}
