/*
 * Emits one of thirty kinds of Compose UI content from a single three-argument function object:
 * the integer id fixed at construction picks the kind, and two captured values feed it. invoke
 * switches on id. Ids 0 to 13 are handled inline, ids 14 to 28 go to the private methods, and
 * every other id falls through to the ad options branch. Each branch casts capture2 and capture3
 * to the types it expects, so pairing an id with captures of the wrong types fails with
 * ClassCastException only when the content is invoked. Each branch treats p2 as the ComposerImpl
 * and p3 as the changed bitmask, and some also read p1 as padding, a scope, a modifier or a state.
 * Most branches skip their body through skipToGroupEnd when shouldExecute allows it, cache
 * callbacks with rememberedValue and updateRememberedValue, and wrap conditional content in keyed
 * replace groups so the slots line up across recompositions.
 */
package app.compose.content3

import adoptions.options.navigation.AdOptionsViewModel
import adoptionsscreens.AdOptionsScreens
import adoptionsstate.AdOptionsContent
import adoptionsstate.AdOptionsError
import adoptionsstate.AdOptionsLoading
import adoptionsstate.AdOptionsProcessing
import ad.options.state.AdOptionsScreenState
import adoptionsstate.AdOptionsUiState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.cash.licensee.ArtifactDetail
import carditem.CardItemState
import choices.ChoiceList
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.internal.measurement.I1_2
import companyinformation.AddressError
import components.BottomActionBars
import components.CardSections
import components.Dividers
import components.ListItems
import components.TenantProfileHeaders
import fieldicons.FieldIcons
import fr.ixvator.features.jalmevan.model.AutoCompleteAddressField
import fr.ixvator.features.jalmevan.model.ExtendedGarleVelUiState
import fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionState
import fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionViewModel
import fr.ixvator.features.cyrenex.model.form.TinField
import fr.ixvator.features.messagingconversation.models.MessageUiType
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.IncidentInfoUiState
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileState
import fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile.CandidateWithoutTenantProfileState
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodForm
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel
import fr.ixvator.libraries.quadera.form.email.EmailPageScreen
import fr.ixvator.libraries.quadera.form.email.EmailPageState
import fr.ixvator.libraries.quadera.form.qualification.PageState
import fr.ixvator.libraries.quadera.form.qualification.QualificationBottomSheet
import fr.ixvator.libraries.realestatelocationlegals.RealEstateLocationLegalsFragment
import fr.ixvator.p2pcore.models.DeliveryAddress
import information.InformationEntry
import infosheet.InfoSheetButtonState
import infosheet.InfoSheetState
import licenses.LicenseMenuItems
import optionscard.OptionsCardState
import pickuppoint.PickUpPointCards
import garlevel.ExtendedGarleVelViewModel
import producerresponsibilityui.ExtendedGarleVelForm
import profile.ProfileDetails
import profile.ProfileState
import profileheader.ProfileHeaders
import screens.InformationScreens
import screens.LocationLegalsScreens
import screens.SelectionLists
import selectionsheet.SelectionSheetState
import snackbar.SnackbarMessage
import snackbar.SnackbarMessages
import typeselection.AccountCreationTypeSelectionScreen
import webcontent.ContentWebViewClient

/**
 * Composable content lambdas sharing one class; [id] selects which content is emitted
 * from the two captured values.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda(
    @JvmField val id: Int,
    @JvmField val capture2: Any?,
    @JvmField val capture3: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Shortcut for the snackbar slot. It fixes id to 20, so invoke routes to snackbarContent,
     * which casts capture2 back to SnackbarMessage and capture3 to the action callback; passing
     * any other pair through the primary constructor with id 20 would fail at those casts.
     */
    constructor(message: SnackbarMessage, onAction: () -> Unit) : this(20, message, onAction)

    /**
     * Bottom bar for id 14. It ignores p1 and builds the action bar from the captured submit
     * callback and the result of state.email.isValid(). Validity is re-evaluated each time the
     * body runs, so a later recomposition with a valid email passes true to the bar.
     */
    private fun emailBottomBar(p1: Any?, p2: Any?, p3: Any?): Any {
        val state = capture2 as EmailPageState
        val onSubmit = capture3 as () -> Unit
        val composer = p2 as ComposerImpl
        val changed = p3 as Int
        // Bits 0 and 4 of changed are tested together, and the expression is false only when bit 4
        // is set and bit 0 is clear. For example, changed = 16 gives 16 and 0x11 = 16, so
        // parentChanged is false; changed = 17 gives 17, which is not 16, so it is true; changed =
        // 0 gives 0, so it is also true.
        val parentChanged = (changed and 0x11) != 16
        // Only bit 0 is forwarded; shouldExecute weighs it together with parentChanged to decide
        // whether the body must run or may be skipped.
        val flags = changed and 1
        // When shouldExecute returns false, the else branch must call skipToGroupEnd, so the
        // content emitted on the previous run is kept in place instead of being dropped.
        if (composer.shouldExecute(parentChanged, flags)) {
            val isValid = state.email.isValid()
            BottomActionBars.ActionBar(
                0,
                composer,
                Modifier.fillMaxWidth().padding(app.carousel.H_2.c),
                onSubmit,
                isValid,
            )
        } else {
            // Nothing is emitted here: the composer moves past the group's recorded slots, so the
            // bar from the previous composition stays as it was.
            composer.skipToGroupEnd()
        }
        // Every content method returns Unit, and invoke hands that value back unchanged as its
        // Any? result.
        return Unit
    }

    /**
     * Options card for id 15. It opens one layout node with the spaced measure policy and the
     * padding modifier, then emits four card sections into it. Only title and options come from
     * the state; the description and details sections receive null and the composer.
     */
    private fun optionsCardContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val state = capture2 as OptionsCardState
        val onOptionSelected = capture3 as (Any?) -> Unit
        val composer = p2 as ComposerImpl
        val changed = p3 as Int
        val parentChanged = (changed and 0x11) != 16
        val flags = changed and 1
        if (composer.shouldExecute(parentChanged, flags)) {
            // The same spacing value serves as the outer padding and as the gap passed to
            // Arrangement.spacedBy, so the gap at the edges equals the gap between stacked
            // sections.
            val spacing = app.carousel.H_2.d
            val contentModifier = Modifier.padding(spacing)
            val measurePolicy = l0.z_2.a(Arrangement.spacedBy(spacing), Alignment.Start, composer, 0)
            val compoundKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = materializeModifier(composer, contentModifier)
            val factory = ComposeUiNode.Constructor
            // startReusableNode, then createNode on first insertion or useNode on a later run, is
            // the required opening of a layout node. Exactly one endNode must follow once all
            // children are emitted; here that is the endNode after the actions section.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Measure policy, resolved composition locals, compound key hash and modifier are
            // applied to the node in this order, all before any child is emitted into it.
            L0.w_2.w(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
            L0.w_2.w(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on first insertion or when it differs from the
            // remembered copy, so an unchanged hash causes no node update. The remembered slot is
            // refreshed before apply, so the next comparison sees the new value.
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                composer.updateRememberedValue(compoundKeyHash)
                composer.apply(compoundKeyHash, setCompositeKeyHash)
            }
            L0.w_2.w(composer, ComposeUiNode.SetModifier, materialized)
            // Sections are emitted in the order header, description, details, actions. Reordering
            // them changes the layout order and also the slot positions that later recompositions
            // compare against.
            CardSections.Header(0, composer, null, state.title)
            CardSections.Description(null, composer, 0)
            CardSections.Details(null, composer, 0)
            // state.title is handed to both the header and the actions section. The selection
            // callback is forwarded untouched, so choosing an option reaches the captured handler
            // directly.
            CardSections.Actions(state.title, state.options, onOptionSelected, null, composer, 0)
            // Closes the node opened at startReusableNode; the four sections above are its only
            // children.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Full-width button for id 16. The captured onClick becomes the click action, and
     * state.isLoading and state.isEnabled are forwarded whenever the body runs, so a new state
     * object with different flags shows up after recomposition.
     */
    private fun infoSheetButtonItem(p1: Any?, p2: Any?, p3: Any?): Any {
        val state = capture2 as InfoSheetButtonState
        val onClick = capture3 as () -> Unit
        val composer = p2 as ComposerImpl
        val changed = p3 as Int
        val parentChanged = (changed and 0x11) != 16
        val flags = changed and 1
        if (composer.shouldExecute(parentChanged, flags)) {
            val buttonModifier = Modifier.fillMaxWidth()
            Ga.A_2.d(
                onClick, Fg0.g_2.r(2132090318, composer), buttonModifier, null, null, null, state.isLoading,
                null, null, state.isEnabled, null, composer, 384, 3512,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for id 17: a column holding bullet texts, a divider and a clickable row with an icon.
     * Unlike the other branches, it has no shouldExecute check and reads neither p1 nor p3, so it
     * emits its whole tree on every call.
     */
    private fun infoSheetAnimatedContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val state = capture2 as InfoSheetState
        val onLinkClick = capture3 as (Any?, Any?) -> Unit
        val composer = p2 as ComposerImpl
        val measurePolicy = l0.z_2.a(Arrangement.Top, Alignment.Start, composer, 0)
        val compoundKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val emptyModifier = Modifier
        // The column uses a bare modifier, so it takes no padding of its own; every inset in this
        // method comes from the children's modifiers.
        val materialized = materializeModifier(composer, emptyModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        L0.w_2.w(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
        L0.w_2.w(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            composer.updateRememberedValue(compoundKeyHash)
            composer.apply(compoundKeyHash, setCompositeKeyHash)
        }
        L0.w_2.w(composer, ComposeUiNode.SetModifier, materialized)
        // The bullet loop has its own replace group, so a change in the number of bullet points
        // affects only this group and does not shift the slots of the divider and row emitted
        // after it.
        composer.startReplaceGroup(2055038508)
        // Each entry of bulletPoints is turned into text by Fg0.g_2.r and prefixed with the bullet
        // character and a space. An empty list emits nothing here, and the divider follows
        // directly after the group.
        for (textRes in state.bulletPoints) {
            // Each bullet gets 8 dp above it and 24 dp on both sides. That horizontal inset equals
            // the divider's 24 dp below, so bullets and divider line up.
            val bulletModifier = emptyModifier.padding(top = 8.dp).padding(horizontal = 24.dp)
            val text = "\u2022 " + Fg0.g_2.r(textRes, composer)
            val colorsLocal = mb.a_2.b
            cE.w_2.i(
                text, bulletModifier, composer.consume(colorsLocal).N(), 0L, null, null, 0L, null, 0, 0L, 0, false,
                0, 0, null, composer.consume(mb.m_2.l).g, composer, 48, 0, 65528,
            )
        }
        composer.endReplaceGroup()
        // horizontalPadding is reused for the divider inset and for the icon modifier;
        // verticalPadding is reused for the divider's top padding and for the row's vertical
        // padding.
        val horizontalPadding = 24.dp
        val dividerModifier = emptyModifier.padding(horizontal = horizontalPadding)
        val verticalPadding = 16.dp
        Dividers.Divider(dividerModifier.padding(top = verticalPadding), null, null, composer, 6, 14)
        val rowBaseModifier = emptyModifier.fillMaxWidth()
        // The non-short-circuit or makes both changed calls run every time. Each call reads and
        // advances its own slot, so skipping the second one would misalign every remembered value
        // after it.
        val changedAny = composer.changed(onLinkClick) or composer.changed(state)
        var onRowClick = composer.rememberedValue()
        val empty = Composer.Empty
        // The click lambda is rebuilt when the callback or the state differs from the last
        // composition, or when the slot still holds Composer.Empty on first composition; otherwise
        // the cached instance is reused.
        if (changedAny || onRowClick === empty) {
            onRowClick = qp.f_2(4, onLinkClick, state)
            composer.updateRememberedValue(onRowClick)
        }
        val clickableModifier = rowBaseModifier.clickable(onClick = onRowClick as () -> Unit)
            .padding(horizontal = 12.dp, vertical = verticalPadding)
        // The semantics block has no inputs, so it is created once, when its slot is empty, and
        // reused for as long as this group lives.
        var semanticsProperties = composer.rememberedValue()
        if (semanticsProperties === empty) {
            semanticsProperties = cyrenex.ui.J_2(14)
            composer.updateRememberedValue(semanticsProperties)
        }
        // Passing false as the first argument of semantics means the row's descendants are not
        // merged into its semantics node.
        val rowModifier = clickableModifier.semantics(false, semanticsProperties as SemanticsPropertyReceiver.() -> Unit)
        val rowPolicy = l0.C0_2.a(Arrangement.Start, Alignment.CenterVertically, composer, 48)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocalMap = composer.currentCompositionLocalMap
        val rowMaterialized = materializeModifier(composer, rowModifier)
        val rowFactory = ComposeUiNode.Constructor
        // The row node is opened while the column node is still open, so it becomes the column's
        // last child, after the bullets and the divider.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        L0.w_2.w(composer, ComposeUiNode.SetMeasurePolicy, rowPolicy)
        L0.w_2.w(composer, ComposeUiNode.SetResolvedCompositionLocals, rowLocalMap)
        val setRowKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            composer.updateRememberedValue(rowKeyHash)
            composer.apply(rowKeyHash, setRowKeyHash)
        }
        L0.w_2.w(composer, ComposeUiNode.SetModifier, rowMaterialized)
        val iconModifier = androidx.compose.foundation.layout.e_2.f(emptyModifier, horizontalPadding)
        We.f6_2.b(
            We.v7_2.a(state.icon), null, iconModifier, false, null, null, null, rK.a_2.d, composer, 12583344, 120,
        )
        // The first endNode closes the row and the second closes the column. Both nodes were
        // opened in this method, so this pair must stay together and in this order.
        composer.endNode()
        composer.endNode()
        return Unit
    }

    /**
     * Form content for id 18. It reads formState and simulation from the captured state holder,
     * builds three callbacks bound to the view model, caches them, and hands everything to the
     * installments form.
     */
    private fun installmentsPaymentMethodContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModel = capture2 as InstallmentsPaymentMethodViewModel
        val uiState = capture3 as State<InstallmentsPaymentMethodViewModel.UiState>
        val composer = p2 as ComposerImpl
        val changed = p3 as Int
        val parentChanged = (changed and 0x11) != 16
        val flags = changed and 1
        if (composer.shouldExecute(parentChanged, flags)) {
            // Reading uiState.value during composition subscribes this group to the state holder,
            // so a new UiState makes the body run again with fresh formState and simulation.
            val formState = uiState.value.formState
            val simulation = uiState.value.simulation
            // Every callback in this method follows the same rule. changedInstance compares the
            // view model by identity, and a new function reference is created only when the
            // instance differs or the slot is still empty; otherwise the remembered reference is
            // reused.
            val viewModelChanged = composer.changedInstance(viewModel)
            var onInputChange = composer.rememberedValue()
            val empty = Composer.Empty
            if (viewModelChanged || onInputChange === empty) {
                // The arguments carry the receiver, its class, the method name and its JVM
                // signature. This signature names an input type and a String, which matches the
                // two-argument cast further down.
                val reference = oL.b(
                    2,
                    viewModel,
                    InstallmentsPaymentMethodViewModel::class.java,
                    "onInputChange",
                    "onInputChange(Lfr/ixvator/features/selectpaymentmethod/split/model/InputType;Ljava/lang/String;)V",
                    0,
                    3,
                )
                composer.updateRememberedValue(reference)
                onInputChange = reference
            }
            val inputChange = onInputChange as (Any?, Any?) -> Unit
            // Each callback makes its own changedInstance call. Every call occupies its own slot,
            // so the three remember blocks stay independent and in a fixed order.
            val viewModelChangedForFocus = composer.changedInstance(viewModel)
            var onInputLostFocus = composer.rememberedValue()
            if (viewModelChangedForFocus || onInputLostFocus === empty) {
                // onInputLostFocus takes only the input type, per the signature, so its reference
                // is cast to a one-argument function.
                onInputLostFocus = pq.p_2(
                    1,
                    viewModel,
                    InstallmentsPaymentMethodViewModel::class.java,
                    "onInputLostFocus",
                    "onInputLostFocus(Lfr/ixvator/features/selectpaymentmethod/split/model/InputType;)V",
                    0,
                    13,
                )
                composer.updateRememberedValue(onInputLostFocus)
            }
            val inputLostFocus = onInputLostFocus as (Any?) -> Unit
            val viewModelChangedForCity = composer.changedInstance(viewModel)
            var onSelectSuggestedCity = composer.rememberedValue()
            if (viewModelChangedForCity || onSelectSuggestedCity === empty) {
                // onSelectSuggestedCity takes a City, per the signature, and is likewise exposed
                // as a one-argument function.
                val reference = pq.p_2(
                    1,
                    viewModel,
                    InstallmentsPaymentMethodViewModel::class.java,
                    "onSelectSuggestedCity",
                    "onSelectSuggestedCity(Lfr/ixvator/core/references/City;)V",
                    0,
                    14,
                )
                composer.updateRememberedValue(reference)
                onSelectSuggestedCity = reference
            }
            // The null argument follows the callbacks, so whatever parameter sits in that position
            // receives no value from this branch.
            InstallmentsPaymentMethodForm.Content(
                formState,
                simulation,
                inputChange,
                inputLostFocus,
                onSelectSuggestedCity as (Any?) -> Unit,
                null,
                composer,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun licenseDropdownContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val artifact = capture2 as ArtifactDetail
        val uriHandler = capture3 as UriHandler
        val composer = p2 as ComposerImpl
        val changed = p3 as Int
        val parentChanged = (changed and 0x11) != 16
        val flags = changed and 1
        if (composer.shouldExecute(parentChanged, flags)) {
            // scm and its url can each be null. Either case leaves out the repository item, yet a
            // replace group is still opened and closed so the group structure keeps the same
            // shape.
            val scm = artifact.scm
            val url = scm?.url
            if (url == null) {
                composer.startReplaceGroup(1281335067)
            } else {
                // The two keys differ by one, so the with-link and without-link variants are
                // distinct groups. When url switches between null and a value, the content is
                // replaced rather than patched.
                composer.startReplaceGroup(1281335068)
                LicenseMenuItems.ScmLinkItem(url, uriHandler, composer, 0)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(872619821)
            for (license in artifact.spdxLicenses) {
                LicenseMenuItems.LicenseItem(license.name, license.url, uriHandler, composer, 0)
            }
            composer.endReplaceGroup()
            for (license in artifact.unknownLicenses) {
                LicenseMenuItems.LicenseItem(license.name, license.url, uriHandler, composer, 0)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Snackbar body for id 20, the id set by the secondary constructor. p1 is the snackbar data,
     * and the captured message picks the variant: ERROR_WITH_ACTION shows an error snackbar wired
     * to onAction, ERROR shows one without it, NONE emits nothing, and any other message throws.
     */
    private fun snackbarContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val message = capture2 as SnackbarMessage
        val onAction = capture3 as () -> Unit
        val data = p1 as E0.O4_2
        val composer = p2 as ComposerImpl
        var changed = p3 as Int
        // When bits 1 and 2 of changed are both clear, the body probes p1 itself: it adds 4 if the
        // composer reports data changed and 2 otherwise, so the test below always works from a
        // definite answer.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(data)) 4 else 2)
        }
        // parentChanged is false only when bit 0 is clear and bits 1 and 4 are set. For example,
        // 16 from the caller plus 2 for unchanged data gives 18, and 18 and 0x13 = 18, so the body
        // may be skipped; with 4 for changed data, 20 and 0x13 = 16, so it runs.
        val parentChanged = (changed and 0x13) != 18
        val flags = changed and 1
        if (composer.shouldExecute(parentChanged, flags)) {
            // The branch is chosen by equality with the shared message constants, so the captured
            // message must be ERROR_WITH_ACTION, NONE or ERROR.
            val isErrorWithAction = message == SnackbarMessages.ERROR_WITH_ACTION
            val emptyModifier = Modifier
            if (isErrorWithAction) {
                // Each outcome opens its own keyed replace group, so switching between variants
                // replaces the snackbar instead of reusing the previous variant's slots.
                composer.startReplaceGroup(-2113071354)
                // This variant passes a value read through data.a().a() and the onAction callback;
                // the ERROR variant passes null in both of those positions. In both variants, the
                // inner content lambda is remembered under a fixed key and captures data.
                ab.a_2.c(
                    emptyModifier, ab.l.Error, null, false, null, data.a().a(), onAction,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2061060660, true, bJ.i_2(data, 19), composer, 54), composer, 805306416, 316,
                )
                composer.endReplaceGroup()
            } else if (message == SnackbarMessages.NONE) {
                // NONE still opens and closes a keyed group, so moving to or from NONE replaces
                // content cleanly even though nothing is emitted.
                composer.startReplaceGroup(70392843)
                composer.endReplaceGroup()
            } else {
                // A message other than the three handled ones closes the empty group it opened and
                // then throws NoWhenBranchMatchedException. A new message constant therefore needs
                // its own branch here.
                if (message != SnackbarMessages.ERROR) {
                    composer.startReplaceGroup(70381850)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
                composer.startReplaceGroup(-2112734322)
                ab.a_2.c(
                    emptyModifier, ab.l.Error, null, false, null, null, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1183864748, true, bJ.i_2(data, 20), composer, 54), composer, 805306416, 508,
                )
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for id 21. It places the account-type selection screen inside the padding passed in p1,
     * with horizontal spacing, full size and vertical scroll. The screen receives the current
     * state, a back callback, and a selection callback bound to initAccountCreation on the view
     * model.
     */
    private fun accountCreationTypeSelectionContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModel = capture2 as AccountCreationTypeSelectionViewModel
        val uiState: State<AccountCreationTypeSelectionState> =
            capture3 as MutableState<AccountCreationTypeSelectionState>
        val paddingValues = p1 as PaddingValues
        val composer = p2 as ComposerImpl
        var changed = p3 as Int
        // The same p1 stability probe as in the snackbar branch, here applied to paddingValues, so
        // a padding object that differs from the last one makes the body run.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
        }
        val parentChanged = (changed and 0x13) != 18
        val flags = changed and 1
        if (composer.shouldExecute(parentChanged, flags)) {
            // uiState.value is read once and passed whole, so the screen gets a single state
            // object, and this group recomposes when the state holder changes.
            val value = uiState.value
            val viewModelChanged = composer.changedInstance(viewModel)
            var onTypeSelected = composer.rememberedValue()
            val empty = Composer.Empty
            if (viewModelChanged || onTypeSelected === empty) {
                // The selection callback targets initAccountCreation, whose signature takes one
                // supported type, so it is cast to a one-argument function at the call below.
                val reference = pq.p_2(
                    1,
                    viewModel,
                    AccountCreationTypeSelectionViewModel::class.java,
                    "initAccountCreation",
                    "initAccountCreation(Lfr/ixvator/features/accountcreationtypeselection/AccountCreationTypeSelectionSupportedType;)V",
                    0,
                    24,
                )
                composer.updateRememberedValue(reference)
                onTypeSelected = reference
            }
            val insets = l0.g_2.e(composer).g
            val contentModifier = l0.f_2.k(l0.R0_2.a(Modifier, insets)).padding(paddingValues)
            // The padding from p1 is applied before the horizontal spacing, fillMaxSize and
            // verticalScroll, so the scrolling region sits inside both paddings.
            val scrollModifier = contentModifier.padding(horizontal = app.carousel.H_2.c)
                .fillMaxSize()
                .verticalScroll(cG.q_2.V(composer))
            val viewModelChangedForBack = composer.changedInstance(viewModel)
            var onBack = composer.rememberedValue()
            // The back callback captures the view model and is rebuilt only when a different view
            // model instance arrives, in its own slot after the selection callback.
            if (viewModelChangedForBack || onBack === empty) {
                onBack = jy.x_2(28, viewModel)
                composer.updateRememberedValue(onBack)
            }
            AccountCreationTypeSelectionScreen.Content(
                value,
                onBack as () -> Unit,
                onTypeSelected as (Any?) -> Unit,
                scrollModifier,
                composer,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Sheet body for id 22: a vertically scrolling column holding one selection list. The list is
     * built from state.items, which must be a ChoiceList or the cast throws when the body runs.
     */
    private fun selectionBottomSheetContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val state = capture2 as SelectionSheetState
        val onSelect = capture3 as (Any?) -> Unit
        val composer = p2 as ComposerImpl
        val changed = p3 as Int
        val parentChanged = (changed and 0x11) != 16
        val flags = changed and 1
        if (composer.shouldExecute(parentChanged, flags)) {
            // The scroll state is obtained in this body and given to verticalScroll on the outer
            // column, so the list and its padding scroll together.
            val scrollState = cG.q_2.V(composer)
            val emptyModifier = Modifier
            val scrollModifier = emptyModifier.verticalScroll(scrollState)
            val measurePolicy = l0.z_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            val compoundKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = materializeModifier(composer, scrollModifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            L0.w_2.w(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
            L0.w_2.w(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                composer.updateRememberedValue(compoundKeyHash)
                composer.apply(compoundKeyHash, setCompositeKeyHash)
            }
            L0.w_2.w(composer, ComposeUiNode.SetModifier, materialized)
            // One spacing value is used for both horizontal and vertical padding around the list.
            val spacing = app.carousel.H_2.c
            val listModifier = emptyModifier.padding(horizontal = spacing, vertical = spacing)
            // The values of state.items are converted by Hf0.a_2.s before they reach the list.
            // Title, current selection and the captured onSelect are forwarded, and 1 is passed as
            // a fixed argument.
            SelectionLists.SelectionList(
                Hf0.a_2.s((state.items as ChoiceList).values),
                state.title,
                state.selectedValue,
                onSelect,
                1,
                listModifier,
                composer,
                24576,
                0,
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Card row for id 23: a 16 dp padded row. Its first child is a weighted column with the title
     * and description, and its second is an icon button that hands the captured item to onClick.
     * The title color depends on item.isHighlighted.
     */
    private fun cardItemContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val onClick = capture2 as (Any?) -> Unit
        val item = capture3 as CardItemState
        val composer = p2 as ComposerImpl
        val changed = p3 as Int
        val parentChanged = (changed and 0x11) != 16
        val flags = changed and 1
        if (composer.shouldExecute(parentChanged, flags)) {
            val centerVertically = Alignment.CenterVertically
            val rowModifier = Modifier.padding(16.dp)
            val rowPolicy = l0.C0_2.a(Arrangement.Start, centerVertically, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = materializeModifier(composer, rowModifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            L0.w_2.w(composer, setMeasurePolicy, rowPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            L0.w_2.w(composer, setLocals, rowLocalMap)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                composer.updateRememberedValue(rowKeyHash)
                composer.apply(rowKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            L0.w_2.w(composer, setModifier, rowMaterialized)
            // weight(1f, true) lets the column take all the width left over in the row, which
            // pushes the icon button to the row's end.
            val weightModifier = with(RowScopeInstance) { Modifier.weight(1f, true) }
            val columnPolicy = l0.z_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = materializeModifier(composer, weightModifier)
            // The column node reuses the factory and setter references taken for the row. It opens
            // while the row is still open, so it becomes the row's first child.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            L0.w_2.w(composer, setMeasurePolicy, columnPolicy)
            L0.w_2.w(composer, setLocals, columnLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, setCompositeKeyHash)
            }
            L0.w_2.w(composer, setModifier, columnMaterialized)
            val title = item.title
            val titleStyle = mb.m_2.a(composer.consume(mb.m_2.l).g)
            // A highlighted item reads its title color from a composition local, while other items
            // use a fixed color constant. Each path opens its own keyed group because only one of
            // them consumes a local.
            val titleColor = if (item.isHighlighted) {
                composer.startReplaceGroup(1554587727)
                val color = composer.consume(mb.a_2.b).p()
                composer.endReplaceGroup()
                color
            } else {
                composer.startReplaceGroup(1554588246)
                composer.endReplaceGroup()
                f1.u_2.k
            }
            cE.w_2.i(
                title, null, titleColor, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, titleStyle,
                composer, 0, 0, 65530,
            )
            // Inserts an 8 dp gap between title and description inside the column.
            Ox.d_2.f(ColumnScopeInstance, 8.dp, composer, 54)
            // The description passes 2, and later 1, in positions the title call leaves at 0, so
            // the two texts are configured differently beyond their style.
            cE.w_2.i(
                item.description, null, 0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null, null,
                composer, 0, 3120, 120830,
            )
            // Closes the column before the icon button is emitted, so the button becomes the row's
            // second child rather than part of the column.
            composer.endNode()
            val icon = cD.e_2.G()
            // The click handler is rebuilt when the callback changes or a different item instance
            // arrives, so a click always reports the item shown now.
            val changedAny = composer.changed(onClick) or composer.changedInstance(item)
            var onIconClick = composer.rememberedValue()
            if (changedAny || onIconClick === Composer.Empty) {
                onIconClick = sz.c_2(onClick, item, 1)
                composer.updateRememberedValue(onIconClick)
            }
            Sh.b.b(
                onIconClick as () -> Unit, null, false, null, null,
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(825073554, true, Ga.B_2(6, icon), composer, 54), composer, 196608, 30,
            )
            // Closes the row opened at the top of the body.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Content for id 24. With a pickup point present, the card is shown wired to onClick; with
     * null, a single text line from a fixed resource id is shown instead. Each case has its own
     * keyed group, so switching between them replaces the content.
     */
    private fun pickUpPointItem(p1: Any?, p2: Any?, p3: Any?): Any {
        val point = capture2 as DeliveryAddress.RenbeLioPoint?
        val onClick = capture3 as () -> Unit
        val composer = p2 as ComposerImpl
        val changed = p3 as Int
        val parentChanged = (changed and 0x11) != 16
        val flags = changed and 1
        if (composer.shouldExecute(parentChanged, flags)) {
            if (point != null) {
                composer.startReplaceGroup(-1487635064)
                PickUpPointCards.PickUpPointCard(point, onClick, null, composer, 8)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1487409756)
                cE.w_2.i(
                    Fg0.g_2.r(2132086301, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                    null, composer.consume(mb.m_2.l).g, composer, 0, 0, 65534,
                )
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Screen body for id 25. It hands the optional title and the entries list to the information
     * screen unchanged, with vertical scroll applied before the incoming padding.
     */
    private fun informationScreenContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val title = capture2 as String?
        val entries = capture3 as kotlinx.collections.immutable.ImmutableList<*>
        val innerPadding = p1 as PaddingValues
        val composer = p2 as ComposerImpl
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(innerPadding)) 4 else 2)
        }
        val parentChanged = (changed and 0x13) != 18
        val flags = changed and 1
        if (composer.shouldExecute(parentChanged, flags)) {
            // A scroll state is taken on each run, and verticalScroll comes before padding, so the
            // padding lies inside the scrolled area and moves with the content.
            val scrollState = cG.q_2.V(composer)
            InformationScreens.Screen(
                0,
                entries,
                composer,
                l0.f_2.k(Modifier.verticalScroll(scrollState).padding(innerPadding)),
                title,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Card for id 26: a full-width column painted with the captured brush. It holds a header row
     * (icon, 8 dp gap, text) followed by one full-width row per entry, all spaced 16 dp apart.
     */
    private fun informationCardContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val brush = capture2 as Brush
        val entries = capture3 as kotlinx.collections.immutable.ImmutableList<*>
        val composer = p2 as ComposerImpl
        val changed = p3 as Int
        val parentChanged = (changed and 0x11) != 16
        val flags = changed and 1
        if (composer.shouldExecute(parentChanged, flags)) {
            val startArrangement = Arrangement.Start
            val spacing = 16.dp
            val columnArrangement = Arrangement.spacedBy(spacing, Alignment.Top)
            val emptyModifier = Modifier
            // The order matters. The background is applied before the padding, so the brush also
            // covers the padded margin; the padding is 32 dp at the top and 16 dp at the bottom
            // and on both sides.
            val cardModifier = emptyModifier.fillMaxWidth()
                .background(brush)
                .padding(top = 32.dp, bottom = spacing)
                .padding(horizontal = spacing)
            val columnPolicy = l0.z_2.a(columnArrangement, Alignment.Start, composer, 6)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = materializeModifier(composer, cardModifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            L0.w_2.w(composer, setMeasurePolicy, columnPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            L0.w_2.w(composer, setLocals, columnLocalMap)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            L0.w_2.w(composer, setModifier, columnMaterialized)
            // The header row opens inside the column, so it is the column's first child; its
            // children are centered vertically.
            val rowPolicy = l0.C0_2.a(Arrangement.Start, Alignment.CenterVertically, composer, 54)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = materializeModifier(composer, emptyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            L0.w_2.w(composer, setMeasurePolicy, rowPolicy)
            L0.w_2.w(composer, setLocals, rowLocalMap)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                composer.updateRememberedValue(rowKeyHash)
                composer.apply(rowKeyHash, setCompositeKeyHash)
            }
            L0.w_2.w(composer, setModifier, rowMaterialized)
            val iconSize = Na.o_2.Medium
            B1_2.b(cD.e_2.h1(), null, null, composer.consume(mb.a_2.b).s(), iconSize, false, composer, 24624, 36)
            Ox.d_2.b(RowScopeInstance, 8.dp, composer, 54)
            cE.w_2.i(
                Fg0.g_2.r(2132091052, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                composer.consume(mb.m_2.l).e, composer, 0, 0, 65534,
            )
            // Closes the header row; the entry rows that follow are emitted directly into the
            // column.
            composer.endNode()
            composer.startReplaceGroup(1957483335)
            // entries is treated as a list of InformationEntry. An element of another type throws
            // once the loop reaches it, and an empty list leaves only the header.
            for (entry in entries as Iterable<InformationEntry>) {
                InformationScreens.InformationRow(entry.label, entry.value, 384, composer, emptyModifier.fillMaxWidth())
            }
            composer.endReplaceGroup()
            // Closes the column after the entry rows' replace group has ended.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Sheet body for id 27. capture2 must be PageState.Loaded. The qualifications are converted by
     * Hf0.a_2.s and shown with state.selection.value as the current choice, and each choice goes
     * to the captured callback.
     */
    private fun qualificationBottomSheetContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val state = capture2 as PageState.Loaded
        val onSelect = capture3 as (Any?) -> Unit
        val composer = p2 as ComposerImpl
        val changed = p3 as Int
        val parentChanged = (changed and 0x11) != 16
        val flags = changed and 1
        if (composer.shouldExecute(parentChanged, flags)) {
            QualificationBottomSheet.Content(
                Fg0.g_2.r(2132087039, composer),
                Hf0.a_2.s(state.qualifications),
                state.selection.value,
                onSelect,
                composer,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Screen body for id 28. It reads the loading flag from the captured state and shows the
     * legals screen inside the incoming padding, with a click action bound to the captured
     * fragment.
     */
    private fun locationLegalsContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val isLoadingState = capture2 as State<Boolean>
        val fragment = capture3 as RealEstateLocationLegalsFragment
        val innerPadding = p1 as PaddingValues
        val composer = p2 as ComposerImpl
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(innerPadding)) 4 else 2)
        }
        val parentChanged = (changed and 0x13) != 18
        val flags = changed and 1
        if (composer.shouldExecute(parentChanged, flags)) {
            // Reading isLoadingState.value during composition makes this body run again whenever
            // the flag changes.
            val isLoading = isLoadingState.value
            val contentModifier = Modifier.padding(innerPadding)
            val fragmentChanged = composer.changedInstance(fragment)
            var onClick = composer.rememberedValue()
            // The click lambda captures the fragment and is rebuilt only when a different fragment
            // instance is captured; otherwise the remembered one is reused.
            if (fragmentChanged || onClick === Composer.Empty) {
                onClick = su.b(5, fragment)
                composer.updateRememberedValue(onClick)
            }
            LocationLegalsScreens.Screen(0, composer, contentModifier, onClick as () -> Unit, isLoading)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on id. The shared locals (column scope, empty marker, bare modifier) are read
     * once for every branch, and each branch's result is returned as the function's value.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val columnScope = ColumnScopeInstance
        val empty = Composer.Empty
        val emptyModifier = Modifier
        return when (id) {
            // Id 0, a list row: the title and subtitle come from the state, and the click goes to
            // the captured callback.
            0 -> {
                val state = capture2 as ListItemState
                val onClick = capture3 as () -> Unit
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                val parentChanged = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.shouldExecute(parentChanged, flags)) {
                    ListItems.Item(state.title, onClick, state.subtitle, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Id 1: web content filling the space inside the incoming padding, driven by the
            // captured state and client.
            1 -> {
                val webViewState = capture2 as Dd.y_2
                val client = capture3 as ContentWebViewClient
                val innerPadding = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(innerPadding)) 4 else 2)
                }
                val parentChanged = (changed and 0x13) != 18
                val flags = changed and 1
                if (composer.shouldExecute(parentChanged, flags)) {
                    val contentModifier = Modifier.fillMaxSize().padding(innerPadding)
                    // The creation callback captures nothing, so it is built once, when its slot
                    // is empty, and never rebuilt afterwards.
                    var onCreated = composer.rememberedValue()
                    if (onCreated === empty) {
                        onCreated = lI.n_2(19)
                        composer.updateRememberedValue(onCreated)
                    }
                    Dd.u_2.a(
                        webViewState, contentModifier, false, null, onCreated as (Any?) -> Unit, null, client, null,
                        composer, 2121728, 428,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Id 2, the address autocomplete field. The field value is kept in remembered state
            // seeded from field.value, and that state is rebuilt whenever the composer sees
            // field.value change.
            2 -> {
                val field = capture2 as AutoCompleteAddressField
                val onValueChange = capture3 as (Any?) -> Unit
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                val parentChanged = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.shouldExecute(parentChanged, flags)) {
                    val text = field.value
                    val error = field.error
                    val textChanged = composer.changed(text)
                    var textFieldState = composer.rememberedValue()
                    if (textChanged || textFieldState === empty) {
                        val currentText = field.value
                        // Both arguments of I1_2.c are the text length, so a six-character value
                        // produces the pair 6 and 6.
                        val length = currentText.length
                        textFieldState = androidx.compose.runtime.f_2.j(
                            M1.B_2(4, currentText, I1_2.c(length, length)),
                        )
                        composer.updateRememberedValue(textFieldState)
                    }
                    val textState = textFieldState as MutableState<*>
                    val fieldModifier = emptyModifier.fillMaxWidth().padding(bottom = 16.dp)
                    val value = textState.value as M1.B_2
                    val label = Fg0.g_2.r(2132082984, composer)
                    var helperText: String? = null
                    // Any error other than AddressError.NONE puts the field in the Error state.
                    // Only EMPTY and INVALID also get helper text, so any other error value shows
                    // the error state with no helper text.
                    val fieldState = if (error != AddressError.NONE) app.form.fields.L.Error else null
                    val placeholder = Fg0.g_2.r(2132082985, composer)
                    // Each error case opens its own keyed group, so the two helper-text lookups
                    // keep separate slots and switching errors replaces the text.
                    when (error) {
                        AddressError.EMPTY -> {
                            composer.startReplaceGroup(-1374294612)
                            helperText = Fg0.g_2.r(2132083008, composer)
                            composer.endReplaceGroup()
                        }
                        AddressError.INVALID -> {
                            composer.startReplaceGroup(-1374290604)
                            helperText = Fg0.g_2.r(2132083006, composer)
                            composer.endReplaceGroup()
                        }
                        else -> {
                            composer.startReplaceGroup(346763871)
                            composer.endReplaceGroup()
                        }
                    }
                    // The change handler captures both the external callback and the local text
                    // state, and is rebuilt when either one changes, so typing keeps updating the
                    // current pair.
                    val changedAny = composer.changed(textState) or composer.changed(onValueChange)
                    var onTextChange = composer.rememberedValue()
                    if (changedAny || onTextChange === empty) {
                        onTextChange = dE.c_2(onValueChange, textState, 14)
                        composer.updateRememberedValue(onTextChange)
                    }
                    // The trailing content lambda also captures onValueChange and is remembered
                    // under a fixed key.
                    ib.b.f(
                        value, onTextChange as (Any?) -> Unit, fieldModifier, false, false, false, label, null,
                        placeholder, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-58545080, true, AF.f_2(onValueChange, 17), composer, 54), fieldState,
                        helperText, null, null, null, null, composer, 384, 48, 247480,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Id 3: p1 carries the UI state. A centered column, built with the captured modifier,
            // shows a header and a 24 dp gap, then a progress element, the form, or nothing,
            // depending on that state.
            3 -> {
                val contentModifier = capture2 as Modifier
                val viewModel = capture3 as ExtendedGarleVelViewModel
                val state = p1 as ExtendedGarleVelUiState
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                // The same p1 stability probe as in the other branches that read p1, here applied
                // to the UI state.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(state)) 4 else 2)
                }
                val parentChanged = (changed and 0x13) != 18
                val flags = changed and 1
                if (composer.shouldExecute(parentChanged, flags)) {
                    val centerHorizontally = Alignment.CenterHorizontally
                    val measurePolicy = l0.z_2.a(Arrangement.Top, centerHorizontally, composer, 48)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, contentModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    L0.w_2.w(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    L0.w_2.w(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        composer.updateRememberedValue(compoundKeyHash)
                        composer.apply(compoundKeyHash, setCompositeKeyHash)
                    }
                    L0.w_2.w(composer, ComposeUiNode.SetModifier, materialized)
                    ExtendedGarleVelForm.Header(6, composer)
                    Ox.d_2.f(columnScope, 24.dp, composer, 54)
                    // Loading and Error are matched by equality and Success by type. Any other
                    // state closes its empty group and throws NoWhenBranchMatchedException.
                    if (state == ExtendedGarleVelUiState.Loading) {
                        composer.startReplaceGroup(-805952690)
                        We.b6_2.c(null, null, null, composer, 0, 7)
                        composer.endReplaceGroup()
                    } else if (state is ExtendedGarleVelUiState.Success) {
                        composer.startReplaceGroup(-805949860)
                        val success = state
                        // Four callbacks are cached against the view model instance. The first two
                        // differ only in the 0 or 1 passed alongside the view model.
                        val changedFirst = composer.changedInstance(viewModel)
                        var onFirstChange = composer.rememberedValue()
                        if (changedFirst || onFirstChange === empty) {
                            onFirstChange = op.i_2(viewModel, 0)
                            composer.updateRememberedValue(onFirstChange)
                        }
                        val firstChange = onFirstChange as (Any?) -> Unit
                        val changedSecond = composer.changedInstance(viewModel)
                        var onSecondChange = composer.rememberedValue()
                        if (changedSecond || onSecondChange === empty) {
                            onSecondChange = op.i_2(viewModel, 1)
                            composer.updateRememberedValue(onSecondChange)
                        }
                        val secondChange = onSecondChange as (Any?) -> Unit
                        val changedIdu = composer.changedInstance(viewModel)
                        var onIduChange = composer.rememberedValue()
                        if (changedIdu || onIduChange === empty) {
                            // updateIdu takes a String, which matches the (String) -> Unit cast;
                            // updateItem, in the next block, takes no argument.
                            onIduChange = nP.a_2(
                                1,
                                viewModel,
                                ExtendedGarleVelViewModel::class.java,
                                "updateIdu",
                                "updateIdu(Ljava/lang/String;)V",
                                0,
                                16,
                            )
                            composer.updateRememberedValue(onIduChange)
                        }
                        val iduChange = onIduChange as (String) -> Unit
                        val changedItem = composer.changedInstance(viewModel)
                        var onUpdateItem = composer.rememberedValue()
                        if (changedItem || onUpdateItem === empty) {
                            onUpdateItem = oL.a_2(
                                0,
                                viewModel,
                                ExtendedGarleVelViewModel::class.java,
                                "updateItem",
                                "updateItem()V",
                                0,
                                6,
                            )
                            composer.updateRememberedValue(onUpdateItem)
                        }
                        ExtendedGarleVelForm.Content(
                            success,
                            firstChange,
                            secondChange,
                            iduChange,
                            onUpdateItem as () -> Unit,
                            null,
                            composer,
                            0,
                        )
                        composer.endReplaceGroup()
                    } else {
                        if (state != ExtendedGarleVelUiState.Error) {
                            composer.startReplaceGroup(-805954582)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                        // The Error state emits nothing below the header and gap.
                        composer.startReplaceGroup(-805937143)
                        composer.endReplaceGroup()
                    }
                    // Closes the column after whichever state branch ran; the header and gap stay
                    // in place in every state.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Id 4: calls y0.V_2.b with a content lambda remembered under a fixed key, which
            // captures the message modifier and the text.
            4 -> {
                val messageModifier = capture2 as Modifier
                val text = capture3 as MessageUiType.Text
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                val parentChanged = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.shouldExecute(parentChanged, flags)) {
                    y0.V_2.b(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-925155338, true, kV.c_2(messageModifier, text), composer, 54), composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Id 5: a profile header tagged "ProfileHeader" for test lookup. capture2 is cast
            // again to ProfileDetails, so the captured profile must be both types.
            5 -> {
                val profile = capture2 as ProfileState
                val title = capture3 as String
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                val parentChanged = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.shouldExecute(parentChanged, flags)) {
                    val headerModifier = emptyModifier.testTag("ProfileHeader")
                    ProfileHeaders.ProfileHeader(title, profile as ProfileDetails, headerModifier, composer, 384)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Id 6: a column with 16 dp padding and 8 dp spacing. An optional name line comes
            // first, then info lines for location, member since, ad count, pro status and
            // verification, each shown only when its value allows.
            6 -> {
                val name = capture2 as String?
                val details = capture3 as ProfileDetails
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                val parentChanged = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.shouldExecute(parentChanged, flags)) {
                    val contentModifier = emptyModifier.padding(16.dp)
                    val measurePolicy = l0.z_2.a(Arrangement.spacedBy(8.dp), Alignment.Start, composer, 6)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, contentModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    L0.w_2.w(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    L0.w_2.w(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        composer.updateRememberedValue(compoundKeyHash)
                        composer.apply(compoundKeyHash, setCompositeKeyHash)
                    }
                    L0.w_2.w(composer, ComposeUiNode.SetModifier, materialized)
                    // A null name emits no text but still opens a group, keyed one lower than the
                    // non-null case, so the two variants never share slots.
                    if (name == null) {
                        composer.startReplaceGroup(1498556633)
                    } else {
                        composer.startReplaceGroup(1498556634)
                        cE.w_2.i(
                            Fg0.g_2.s(2132087704, arrayOf<Any?>(name), composer), null, 0L, 0L, null, null, 0L,
                            null, 0, 0L, 0, false, 0, 0, null, composer.consume(mb.m_2.l).f, composer, 0, 0, 65534,
                        )
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-505839048)
                    val location = details.location
                    if (location == null) {
                        composer.startReplaceGroup(-1058042096)
                    } else {
                        composer.startReplaceGroup(-1058042095)
                        ProfileHeaders.InfoLine(0, composer, location, cD.e_2.K0())
                    }
                    composer.endReplaceGroup()
                    // The member-since line is always emitted, with memberSince as its only format
                    // argument.
                    val memberSinceArgs = arrayOf<Any?>(details.memberSince)
                    composer.startReplaceGroup(-1057845059)
                    val memberSinceIcon = cD.e_2.w()
                    ProfileHeaders.InfoLine(
                        0, composer, Fg0.g_2.s(2132087701, memberSinceArgs, composer), memberSinceIcon,
                    )
                    composer.endReplaceGroup()
                    // adCount is converted to Int and passed twice, once as the count and once as
                    // the format argument. For example, adCount 3 gives count 3 and arguments [3].
                    val adCount = details.adCount
                    if (adCount == null) {
                        composer.startReplaceGroup(-1057555303)
                    } else {
                        composer.startReplaceGroup(-1057555302)
                        val countArgs = arrayOfNulls<Any>(1)
                        val count = adCount.toInt()
                        val countIcon = cD.e_2.S0()
                        countArgs[0] = count
                        ProfileHeaders.InfoLine(
                            0, composer, Fg0.g_2.p(2131951737, count, countArgs, composer), countIcon,
                        )
                    }
                    composer.endReplaceGroup()
                    // isPro and isVerified are compared to true, so both null and false hide their
                    // line.
                    val isPro = details.isPro
                    val yes = true
                    if (isPro == yes) {
                        composer.startReplaceGroup(-1057132090)
                        val proIcon = cD.e_2.w()
                        ProfileHeaders.InfoLine(0, composer, Fg0.g_2.r(2132087702, composer), proIcon)
                    } else {
                        composer.startReplaceGroup(-1059912263)
                    }
                    composer.endReplaceGroup()
                    if (details.isVerified == yes) {
                        composer.startReplaceGroup(-1056840411)
                        val verifiedIcon = cD.e_2.h1()
                        ProfileHeaders.InfoLine(0, composer, Fg0.g_2.r(2132087703, composer), verifiedIcon)
                    } else {
                        composer.startReplaceGroup(-1059912263)
                    }
                    composer.endReplaceGroup()
                    // This endReplaceGroup closes the group opened before the location line, which
                    // wraps all the info lines.
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Id 7: a full-width main-style button with 16 dp padding. Its click handler is made
            // by jN.c_2 from onEvent and the state, and is rebuilt when either one changes.
            7 -> {
                val onEvent = capture2 as (Any?) -> Unit
                val state = capture3 as CandidateTenantProfileState
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                val parentChanged = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.shouldExecute(parentChanged, flags)) {
                    val text = Fg0.g_2.r(2132089806, composer)
                    val style = Ga.o_2.Main
                    val buttonModifier = emptyModifier.fillMaxWidth().padding(16.dp)
                    val changedAny = composer.changed(onEvent) or composer.changedInstance(state)
                    var onClick = composer.rememberedValue()
                    if (changedAny || onClick === empty) {
                        onClick = jN.c_2(17, onEvent, state)
                        composer.updateRememberedValue(onClick)
                    }
                    Ga.A_2.d(
                        onClick as () -> Unit, text, buttonModifier, null, null, style, false, null, null, false,
                        null, composer, 196992, 4056,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Id 8: the trailing icon for a TinField. A non-null field.error shows a 16 dp icon
            // tinted from a composition local; otherwise a clickable info icon calls onInfoClick.
            8 -> {
                val field = capture2 as TinField
                val onInfoClick = capture3 as () -> Unit
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                val parentChanged = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.shouldExecute(parentChanged, flags)) {
                    // field.error is cast to Int?, so a value of any other type throws here when
                    // the body runs.
                    val error = field.error as Int?
                    val iconBaseModifier = Modifier
                    if (error != null) {
                        composer.startReplaceGroup(452506321)
                        val iconModifier = androidx.compose.foundation.layout.e_2.o(iconBaseModifier, 16.dp)
                        B1_2.b(
                            cD.e_2.B(), null, iconModifier, composer.consume(mb.a_2.b).l(), null, false, composer,
                            432, 48,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(452776207)
                        FieldIcons.ClickableIcon(
                            iconBaseModifier.clickable(onClick = onInfoClick),
                            FieldIcons.infoIconContent,
                            composer,
                            48,
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Id 9, an item inside a FlowRow: the annotated text takes the remaining weight, then
            // a spacer, then the plain text. Both texts are styled from the same typography entry
            // passed through mb.m_2.a.
            9 -> {
                val annotatedText = capture2 as AnnotatedString
                val text = capture3 as String
                val flowScope = p1 as FlowRowScope
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(flowScope)) 4 else 2)
                }
                val parentChanged = (changed and 0x13) != 18
                val flags = changed and 1
                if (composer.shouldExecute(parentChanged, flags)) {
                    val typography = mb.m_2.l
                    val boldStyle = mb.m_2.a(composer.consume(typography).g)
                    cE.w_2.j(
                        annotatedText, with(flowScope) { emptyModifier.weight(1f, true) }, 0L, 0L, 0L, 0, 0L, 0,
                        false, 0, 0, null, null, boldStyle, composer, 0, 0, 131068,
                    )
                    // changed and 0xe keeps only bits 1 to 3, the part of the mask that describes
                    // flowScope. For example, changed 22 gives 6, and that part is forwarded to
                    // the spacer call, which also receives the scope.
                    Ox.d_2.b(flowScope, app.carousel.H_2.d, composer, changed and 0xe)
                    cE.w_2.i(
                        text, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        mb.m_2.a(composer.consume(typography).g), composer, 0, 0, 65534,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Id 10: a button whose modifier comes from p1, with its loading flag taken from
            // success.isLoading.
            10 -> {
                val success = capture2 as IncidentInfoUiState.Success
                val onClick = capture3 as () -> Unit
                val buttonModifier = p1 as Modifier
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(buttonModifier)) 4 else 2)
                }
                val parentChanged = (changed and 0x13) != 18
                val flags = changed and 1
                if (composer.shouldExecute(parentChanged, flags)) {
                    // The mask argument shifts changed left by 6 and keeps bits 7 to 9 (0x380),
                    // then adds 0x30000000. For example, changed 4 becomes 256, giving 0x30000100.
                    Ga.A_2.d(
                        onClick, Fg0.g_2.r(2132088470, composer), buttonModifier, null, null, null,
                        success.isLoading, null, null, true, null, composer,
                        ((changed shl 6) and 0x380) or 0x30000000, 3512,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Id 11: a scrolling, centered column with the tenant header, then Oa.b.a with a fixed
            // id between 32 dp and 24 dp gaps, then a title and a description.
            11 -> {
                val state = capture2 as CandidateWithoutTenantProfileState
                val onFavoriteClick = capture3 as () -> Unit
                val paddingValues = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                val parentChanged = (changed and 0x13) != 18
                val flags = changed and 1
                if (composer.shouldExecute(parentChanged, flags)) {
                    // The scroll comes first, then the incoming padding, then 16 dp, so both
                    // paddings lie inside the scroll and move with the content.
                    val contentModifier = emptyModifier.verticalScroll(cG.q_2.V(composer))
                        .padding(paddingValues)
                        .padding(16.dp)
                    val centerHorizontally = Alignment.CenterHorizontally
                    val measurePolicy = l0.z_2.a(Arrangement.Top, centerHorizontally, composer, 48)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, contentModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    L0.w_2.w(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    L0.w_2.w(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        composer.updateRememberedValue(compoundKeyHash)
                        composer.apply(compoundKeyHash, setCompositeKeyHash)
                    }
                    L0.w_2.w(composer, ComposeUiNode.SetModifier, materialized)
                    // The header receives the tenant's avatar, name, pseudo, membership date and
                    // favorite flag from the state, and the captured onFavoriteClick as its
                    // favorite action.
                    TenantProfileHeaders.TenantProfileHeader(
                        state.tenantAvatarUrl,
                        state.tenantName,
                        state.tenantPseudo,
                        state.memberSince,
                        state.isTenantInFavorite,
                        null,
                        null,
                        If0.i_2.b,
                        onFavoriteClick,
                        null,
                        composer,
                        14352384,
                        512,
                    )
                    Ox.d_2.f(columnScope, 32.dp, composer, 54)
                    Oa.b.a(2131231893, null, null, null, null, 0.0f, null, composer, 48, 124)
                    Ox.d_2.f(columnScope, 24.dp, composer, 54)
                    val titleModifier = emptyModifier.fillMaxWidth()
                    // The title is formatted with tenantName as its single argument and shares the
                    // full-width modifier style with the description below.
                    val title = Fg0.g_2.s(2132089809, arrayOf<Any?>(state.tenantName), composer)
                    val typography = mb.m_2.l
                    cE.w_2.i(
                        title, titleModifier, 0L, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null,
                        composer.consume(typography).e, composer, 48, 0, 65020,
                    )
                    Ox.d_2.f(columnScope, 8.dp, composer, 54)
                    val descriptionModifier = emptyModifier.fillMaxWidth()
                    cE.w_2.i(
                        Fg0.g_2.r(2132089808, composer), descriptionModifier, 0L, 0L, null, null, 0L, null, 3, 0L,
                        0, false, 0, 0, null, composer.consume(typography).h, composer, 48, 0, 65020,
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Id 12: the same button as id 7, but with no top padding, typed on
            // CandidateWithoutTenantProfileState, and passing 29 instead of 17 to jN.c_2.
            12 -> {
                val onEvent = capture2 as (Any?) -> Unit
                val state = capture3 as CandidateWithoutTenantProfileState
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                val parentChanged = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.shouldExecute(parentChanged, flags)) {
                    val text = Fg0.g_2.r(2132089806, composer)
                    val style = Ga.o_2.Main
                    val widthModifier = emptyModifier.fillMaxWidth()
                    val spacing = 16.dp
                    val buttonModifier = widthModifier.padding(start = spacing, end = spacing, bottom = spacing)
                    val changedAny = composer.changed(onEvent) or composer.changedInstance(state)
                    var onClick = composer.rememberedValue()
                    if (changedAny || onClick === empty) {
                        onClick = jN.c_2(29, onEvent, state)
                        composer.updateRememberedValue(onClick)
                    }
                    Ga.A_2.d(
                        onClick as () -> Unit, text, buttonModifier, null, null, style, false, null, null, false,
                        null, composer, 196992, 4056,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Id 13: the email page fills the space inside the incoming padding plus horizontal
            // spacing, and state and onEvent are forwarded unchanged.
            13 -> {
                val state = capture2 as EmailPageState
                val onEvent = capture3 as (Any?) -> Unit
                val paddingValues = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                val parentChanged = (changed and 0x13) != 18
                val flags = changed and 1
                if (composer.shouldExecute(parentChanged, flags)) {
                    val contentModifier = Modifier.fillMaxSize().padding(paddingValues)
                    EmailPageScreen.Content(
                        state,
                        onEvent,
                        contentModifier.padding(horizontal = app.carousel.H_2.c),
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> emailBottomBar(p1, p2, p3)
            15 -> optionsCardContent(p1, p2, p3)
            16 -> infoSheetButtonItem(p1, p2, p3)
            17 -> infoSheetAnimatedContent(p1, p2, p3)
            18 -> installmentsPaymentMethodContent(p1, p2, p3)
            19 -> licenseDropdownContent(p1, p2, p3)
            20 -> snackbarContent(p1, p2, p3)
            21 -> accountCreationTypeSelectionContent(p1, p2, p3)
            22 -> selectionBottomSheetContent(p1, p2, p3)
            23 -> cardItemContent(p1, p2, p3)
            24 -> pickUpPointItem(p1, p2, p3)
            25 -> informationScreenContent(p1, p2, p3)
            26 -> informationCardContent(p1, p2, p3)
            27 -> qualificationBottomSheetContent(p1, p2, p3)
            28 -> locationLegalsContent(p1, p2, p3)
            else -> {
                // Fallback for every id outside 0 to 28: the ad options screen. p1 is the screen
                // state. Content, Loading or Processing, and Error each render differently, and
                // any other state throws.
                val viewModel = capture2 as AdOptionsViewModel
                val uiState = capture3 as State<AdOptionsUiState>
                val screenState = p1 as AdOptionsScreenState
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(screenState)) 4 else 2)
                }
                val parentChanged = (changed and 0x13) != 18
                val flags = changed and 1
                if (composer.shouldExecute(parentChanged, flags)) {
                    // The Content state reads the full UI state and wires eight view model
                    // callbacks, each cached in its own slot against the view model instance.
                    if (screenState == AdOptionsContent) {
                        composer.startReplaceGroup(-875885415)
                        val value = uiState.value
                        val changedBack = composer.changedInstance(viewModel)
                        var onBack = composer.rememberedValue()
                        if (changedBack || onBack === empty) {
                            // The back reference here passes 24, while the loading branch passes
                            // 25 for the same onBackNavigationPress. The two live in different
                            // groups, so each has its own cached instance.
                            onBack = tE.d_2(
                                0, viewModel, AdOptionsViewModel::class.java, "onBackNavigationPress",
                                "onBackNavigationPress()V", 0, 24,
                            )
                            composer.updateRememberedValue(onBack)
                        }
                        val backPress = onBack as () -> Unit
                        val changedSelection = composer.changedInstance(viewModel)
                        var onOptionSelected = composer.rememberedValue()
                        if (changedSelection || onOptionSelected === empty) {
                            onOptionSelected = tu.c_2(
                                1, viewModel, AdOptionsViewModel::class.java, "updateAdOptionSelectionState",
                                "updateAdOptionSelectionState(Lfr/ixvator/libraries/adoptions/core/AdOptionsId;)V",
                                0, 8,
                            )
                            composer.updateRememberedValue(onOptionSelected)
                        }
                        val optionSelected = onOptionSelected as (Any?) -> Unit
                        val changedSubmit = composer.changedInstance(viewModel)
                        var onSubmit = composer.rememberedValue()
                        if (changedSubmit || onSubmit === empty) {
                            onSubmit = tE.d_2(
                                0, viewModel, AdOptionsViewModel::class.java, "onSubmit", "onSubmit()V", 0, 26,
                            )
                            composer.updateRememberedValue(onSubmit)
                        }
                        val submit = onSubmit as () -> Unit
                        val changedDetails = composer.changedInstance(viewModel)
                        var onPaymentDetailsClicked = composer.rememberedValue()
                        if (changedDetails || onPaymentDetailsClicked === empty) {
                            onPaymentDetailsClicked = tE.d_2(
                                0, viewModel, AdOptionsViewModel::class.java, "onPaymentDetailsClicked",
                                "onPaymentDetailsClicked()V", 0, 27,
                            )
                            composer.updateRememberedValue(onPaymentDetailsClicked)
                        }
                        val paymentDetailsClicked = onPaymentDetailsClicked as () -> Unit
                        val changedCgv = composer.changedInstance(viewModel)
                        var onCgvChecked = composer.rememberedValue()
                        if (changedCgv || onCgvChecked === empty) {
                            // onCgvChecked takes a Boolean, per its signature, so its reference is
                            // cast to (Boolean) -> Unit.
                            onCgvChecked = tu.c_2(
                                1, viewModel, AdOptionsViewModel::class.java, "onCgvChecked", "onCgvChecked(Z)V", 0, 9,
                            )
                            composer.updateRememberedValue(onCgvChecked)
                        }
                        val cgvChecked = onCgvChecked as (Boolean) -> Unit
                        val changedSnackBar = composer.changedInstance(viewModel)
                        var onSnackBarDismiss = composer.rememberedValue()
                        if (changedSnackBar || onSnackBarDismiss === empty) {
                            onSnackBarDismiss = tE.d_2(
                                0, viewModel, AdOptionsViewModel::class.java, "onSnackBarDismiss",
                                "onSnackBarDismiss()V", 0, 28,
                            )
                            composer.updateRememberedValue(onSnackBarDismiss)
                        }
                        val snackBarDismiss = onSnackBarDismiss as () -> Unit
                        val changedKnowMore = composer.changedInstance(viewModel)
                        var onKnowMoreAboutClick = composer.rememberedValue()
                        if (changedKnowMore || onKnowMoreAboutClick === empty) {
                            onKnowMoreAboutClick = tu.c_2(
                                1, viewModel, AdOptionsViewModel::class.java, "onKnowMoreAboutClick",
                                "onKnowMoreAboutClick(Lfr/ixvator/features/adoptions/models/KnowMoreEvent;)V",
                                0, 10,
                            )
                            composer.updateRememberedValue(onKnowMoreAboutClick)
                        }
                        val knowMoreAboutClick = onKnowMoreAboutClick as (Any?) -> Unit
                        val changedClosed = composer.changedInstance(viewModel)
                        var onPaymentDetailsClosed = composer.rememberedValue()
                        if (changedClosed || onPaymentDetailsClosed === empty) {
                            onPaymentDetailsClosed = tE.d_2(
                                0, viewModel, AdOptionsViewModel::class.java, "onPaymentDetailsClosed",
                                "onPaymentDetailsClosed()V", 0, 29,
                            )
                            composer.updateRememberedValue(onPaymentDetailsClosed)
                        }
                        val paymentDetailsClosed = onPaymentDetailsClosed as () -> Unit
                        val changedEligibility = composer.changedInstance(viewModel)
                        var onEligibilityClicked = composer.rememberedValue()
                        if (changedEligibility || onEligibilityClicked === empty) {
                            onEligibilityClicked = ur.a_2(
                                0, viewModel, AdOptionsViewModel::class.java, "onAdActionMultipleEligibilityClicked",
                                "onAdActionMultipleEligibilityClicked()V", 0, 0,
                            )
                            composer.updateRememberedValue(onEligibilityClicked)
                        }
                        AdOptionsScreens.Content(
                            value,
                            backPress,
                            optionSelected,
                            submit,
                            paymentDetailsClicked,
                            cgvChecked,
                            snackBarDismiss,
                            knowMoreAboutClick,
                            paymentDetailsClosed,
                            onEligibilityClicked as () -> Unit,
                            null,
                            composer,
                            0,
                        )
                        composer.endReplaceGroup()
                    } else if (screenState != AdOptionsLoading && screenState != AdOptionsProcessing) {
                        if (screenState != AdOptionsError) {
                            composer.startReplaceGroup(1357217692)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                        composer.startReplaceGroup(1357263124)
                        val changedRetry = composer.changedInstance(viewModel)
                        var onRetry = composer.rememberedValue()
                        if (changedRetry || onRetry === empty) {
                            // The retry lambda captures the view model and is rebuilt only for a
                            // new instance.
                            onRetry = su.b(14, viewModel)
                            composer.updateRememberedValue(onRetry)
                        }
                        bR.i_2.l(0, 3, composer, null, onRetry as () -> Unit, false)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-874784481)
                        // Loading and Processing show a full-size loading screen that keeps a back
                        // action wired to onBackNavigationPress.
                        val fillMaxSize = Modifier.fillMaxSize()
                        val changedBack = composer.changedInstance(viewModel)
                        var onBack = composer.rememberedValue()
                        if (changedBack || onBack === empty) {
                            onBack = tE.d_2(
                                0, viewModel, AdOptionsViewModel::class.java, "onBackNavigationPress",
                                "onBackNavigationPress()V", 0, 25,
                            )
                            composer.updateRememberedValue(onBack)
                        }
                        AdOptionsScreens.Loading(6, composer, fillMaxSize, onBack as () -> Unit)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                // Every inline branch ends with Unit, so invoke always returns Unit whichever id
                // is used.
                Unit
            }
        }
    }
}
