/*
 * Routes composition to one of thirty screen bodies from a single Function2 class. invoke takes
 * the Composer as its first argument and change flags as its second, then switches on selector and
 * casts the three stored values to the types the chosen body needs. The constructors only reorder
 * their arguments into selector, firstArg, secondArg and thirdArg. A caller must therefore pair
 * each selector with values of the types that branch casts to, or invoke throws
 * ClassCastException. Most branches forward straight to another composable, while the longer ones
 * read p2 to decide whether to skip, remember callbacks in the slot table, and open and close
 * groups or nodes in a strict order.
 */
package app.pickup.map2

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.payment8.GarleVelViewModel
import app.ads3.AdFormCoordinator
import app.ad.model2.IntegrationsUiModel
import app.ad.model2.PartnerProfile
import app.attachments2.DispatchingLambda
import app.bottombar.ui.StateSetterAction
import app.compose12.ComposeLambdaCache
import app.content.blocks.CarouselModel
import app.continuation10.Warranty2
import app.dispatch5.ScaffoldHelper
import app.flow.mapping.EscrowCallerViewModel
import app.landlord.prospects.AdInfo
import app.payment8.CompanyInformationViewModel
import app.obrarex.variants.WelnoZaViewModel
import app.snackbar.SnackbarHostState
import app.ui.theme.rowPadding
import util.checks.Preconditions
import com.fenlelia.libraries.obrarex.variants.AdVariantsEvent
import com.fenlelia.libraries.obrarex.variantselect.WelnoZaSelectActivity
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaField
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption
import conversation.ConversationUiState
import di.DateConverter
import fr.ixvator.features.jalmevan.model.UserExtendedGarleVelUiItem
import fr.ixvator.features.cyrenex.model.PageState
import fr.ixvator.features.login.entities.AccountBlockedStatus
import fr.ixvator.features.messagingconversation.models.ButtonEmphasis
import fr.ixvator.features.messagingconversation.ui.MessageDraftSender
import fr.ixvator.features.pickupdropoffpointdetailsmap.mapviews.ShowPickupPointsMapActivity
import fr.ixvator.features.pickupdropoffpointdetailsmap.mapviews.ShowPickupPointsMapFromMessagingViewModel
import fr.ixvator.usecases.seltavik.SortingCriteria
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileState
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.ProfileNavigator
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.SupportDocumentSheet
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.TenantProfileStateContent
import fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile.CandidateWithoutTenantProfileState
import fr.ixvator.features.vehicleavailability.ui.availability.buyer.VehicleAvailabilityBuyerActivity
import fr.ixvator.features.vehicleavailability.ui.availability.buyer.VehicleAvailabilityState
import fr.ixvator.libraries.quadera.form.email.EmailPageState
import fr.ixvator.usecases.cymetro.model.ActiveDevice
import kotlinx.coroutines.flow.asStateFlow
import zalmero.compose.LambdaDispatcher
import sections.model.SectionsUiModel
import sections.ui.SectionsContent
import sections.ui.SectionsHeader
import sections.ui.SectionsTabs
import java.util.ArrayList

/**
 * Composable lambda bodies sharing one class: [selector] picks the body, and the captured
 * values are held in [firstArg], [secondArg] and [thirdArg].
 */
@Suppress("UNCHECKED_CAST")
class DispatchingComposableLambda private constructor(
    @JvmField val selector: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
) : Function2<Any?, Any?, Any?> {

    // The first parameter is not stored.
    constructor(
        tag: Int,
        selector: Int,
        secondArg: Function0<*>,
        firstArg: Any?,
        thirdArg: Any?,
    ) : this(selector, firstArg, secondArg, thirdArg)

    /**
     * Fixes selector 21 and stores coordinator as firstArg, onDismiss as secondArg and sheetState
     * as thirdArg, which are the slots branch 21 reads them back from.
     */
    constructor(
        onDismiss: Function0<*>,
        coordinator: AdFormCoordinator,
        sheetState: MutableState<*>,
    ) : this(21, coordinator, onDismiss, sheetState)

    /**
     * Passes its values through unchanged, except that secondArg must be a Function; apart from
     * that type and the parameter order, it builds the same object as the next constructor.
     */
    constructor(
        firstArg: Any?,
        thirdArg: Any?,
        secondArg: Function<*>,
        selector: Int,
    ) : this(selector, firstArg, secondArg, thirdArg)

    /**
     * Plain reordering: selector comes last here but is stored first, and no value is checked
     * until invoke casts it.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        selector: Int,
    ) : this(selector, firstArg, secondArg, thirdArg)

    // The fourth parameter is not stored.
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        tag: Int,
        selector: Int,
    ) : this(selector, firstArg, secondArg, thirdArg)

    /**
     * Fixes selector 26: title goes to firstArg, onClick to secondArg and carousel to thirdArg,
     * matching the casts in branch 26.
     */
    constructor(
        carousel: CarouselModel,
        title: String,
        onClick: Function0<*>,
    ) : this(26, title, onClick, carousel)

    /**
     * Runs exactly one branch and then returns Unit. p1 must be the Composer, and p2 must be an
     * Int wherever a branch reads it, or the cast throws. Branches that never read p2 pass their
     * own constant flags through updateChangedFlags instead.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The bare Modifier companion, used as the starting modifier by branches 21, 22 and 23
        // before they add width or padding.
        val modifier = Modifier
        val composer = p1 as Composer
        // Values from 0 to 28 pick their own branch; any other value, negative ones included,
        // falls to the final DeviceItem branch rather than failing.
        when (selector) {
            0 -> {
                // Like most one-line branches, this only casts the three stored values and
                // forwards them in the order the callee takes, which need not be the order they
                // are stored in.
                app.payment8.ClickableTextButton(firstArg as String, secondArg as Function0<Unit>, thirdArg as Function2<Any?, Any?, Unit>, composer, updateChangedFlags(3457))
            }
            1 -> {
                app.continuation9.PicturesSection(firstArg as ArrayList<Uri>, secondArg as Function1<Any?, Unit>, thirdArg as Modifier, composer, updateChangedFlags(1))
            }
            2 -> {
                app.landlord.listing.DashboardComposables.renderAdInfo(firstArg as AdInfo, secondArg as Function1<Any?, Unit>, thirdArg as Modifier, composer, updateChangedFlags(1))
            }
            3 -> {
                (firstArg as DateConverter).render(updateChangedFlags(65), composer, secondArg as Modifier, thirdArg as WelnoZaViewModel)
            }
            4 -> {
                // The stored order is changed on the way out: thirdArg, the conversation state, is
                // passed before secondArg, the callback.
                app.media2.ConversationScreen(firstArg as MessageDraftSender, thirdArg as ConversationUiState, secondArg as Function0<Unit>, composer, updateChangedFlags(1))
            }
            5 -> {
                (firstArg as ShowPickupPointsMapActivity).MapContent(secondArg as MapContentState, thirdArg as Modifier, composer, updateChangedFlags(1))
            }
            6 -> {
                // A null state is allowed and leads to the placeholder below, the same as when
                // showSheet is true.
                val viewModelState = firstArg as VehicleAvailabilityState?
                val activity = secondArg as VehicleAvailabilityBuyerActivity
                val showSheet = thirdArg as State<Boolean>
                val changed = p2 as Int
                // Skips only when the low two bits of p2 equal 2 and the composer reports that it
                // may skip; skipToGroupEnd then keeps the previously emitted content instead of
                // rebuilding it.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (showSheet.value || viewModelState == null) {
                        // Each side of the if opens its own replace group with a distinct key and
                        // closes it before leaving, so switching between placeholder and buttons
                        // replaces the content rather than mixing their slot data.
                        composer.startReplaceGroup(1181909718)
                        // The placeholder gets fixed arguments and no callbacks, so nothing from
                        // the view model is remembered on this path.
                        app.actions7.VehicleAvailabilityViewModel.Placeholder(0, 3, 0L, composer, null)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1181911636)
                        val isBuyer = viewModelState.isBuyer
                        val vm = activity.viewModel
                        // Remembers the method reference so the same function object is passed on
                        // each recomposition; it is rebuilt only when the view model instance
                        // changes or the slot is still empty on first composition.
                        val nextChanged = composer.changedInstance(vm)
                        // Remembered slots are read by position, so these five rememberedValue
                        // calls must keep this order and none may be made conditional, or each
                        // callback would read another one's slot.
                        var onNextClick: Any? = composer.rememberedValue()
                        if (nextChanged || onNextClick === Composer.Empty) {
                            onNextClick = vm::onNextClick
                            composer.updateRememberedValue(onNextClick)
                        }
                        // activity.viewModel is read again for each callback, and each read gets
                        // its own changedInstance check and slot, so the five checks stay
                        // independent.
                        val cancelViewModel = activity.viewModel
                        val cancelChanged = composer.changedInstance(cancelViewModel)
                        var onCancelClick: Any? = composer.rememberedValue()
                        if (cancelChanged || onCancelClick === Composer.Empty) {
                            onCancelClick = cancelViewModel::onCancelClick
                            composer.updateRememberedValue(onCancelClick)
                        }
                        // Keyed on the activity itself, since openDocumentUrl is a method of the
                        // activity rather than of its view model.
                        val activityChanged = composer.changedInstance(activity)
                        var openDocumentUrl: Any? = composer.rememberedValue()
                        if (activityChanged || openDocumentUrl === Composer.Empty) {
                            openDocumentUrl = activity::openDocumentUrl
                            composer.updateRememberedValue(openDocumentUrl)
                        }
                        val infoViewModel = activity.viewModel
                        val infoChanged = composer.changedInstance(infoViewModel)
                        var onInfoClick: Any? = composer.rememberedValue()
                        if (infoChanged || onInfoClick === Composer.Empty) {
                            onInfoClick = infoViewModel::onInfoClick
                            composer.updateRememberedValue(onInfoClick)
                        }
                        val cguViewModel = activity.viewModel
                        val cguChanged = composer.changedInstance(cguViewModel)
                        var onCguClick: Any? = composer.rememberedValue()
                        if (cguChanged || onCguClick === Composer.Empty) {
                            onCguClick = cguViewModel::onCguClick
                            composer.updateRememberedValue(onCguClick)
                        }
                        app.mapping4.ActionButtons(
                            isBuyer,
                            viewModelState,
                            onNextClick as () -> Unit,
                            onCancelClick as () -> Unit,
                            openDocumentUrl as (Int?) -> Unit,
                            onInfoClick as () -> Unit,
                            onCguClick as () -> Unit,
                            null,
                            composer,
                            0,
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    // Reached on the skip path; it must be called so that the composer moves past
                    // this group's slots.
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                app.ui.compose15.WarrantyComponents.WarrantySection(firstArg as Warranty2, secondArg as Function0<Unit>, thirdArg as Modifier, composer, updateChangedFlags(385))
            }
            8 -> {
                app.payment8.ListingContent(firstArg as EltaVanState, secondArg as Function0<Unit>, thirdArg as Modifier, composer, updateChangedFlags(1))
            }
            9 -> {
                app.ui.support.AccountBlockedScreen.AccountBlockedContent(firstArg as AccountBlockedStatus, secondArg as Function0<Unit>, thirdArg as Modifier, composer, updateChangedFlags(1))
            }
            10 -> {
                app.ui.support.IntegrationsComponents.renderIntegrations(firstArg as IntegrationsUiModel, secondArg as Modifier, thirdArg as Function1<Any?, Unit>, composer, updateChangedFlags(1))
            }
            11 -> {
                // This branch stores the content lambda first and the view model last, the reverse
                // of most branches.
                pickup.map.messaging.PickupPointsMapScreen.renderPickupPointsMap(firstArg as Function3<Any?, Any?, Any?, Unit>, secondArg as Modifier, thirdArg as ShowPickupPointsMapFromMessagingViewModel, composer, updateChangedFlags(49))
            }
            12 -> {
                app.ui.support.ReviewContent.RatingWithDate(firstArg as RatingState, secondArg as Function0<Unit>, thirdArg as Modifier, composer, updateChangedFlags(1))
            }
            13 -> {
                // Shows the variant list and, when showPicker is true, a picker sheet for the
                // field held in pickerToShow.
                val activity = firstArg as WelnoZaSelectActivity
                val showPicker = secondArg as MutableState<Boolean>
                val pickerToShow = thirdArg as MutableState<AdVariantsEvent.OnFieldClick?>
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Both flows are collected on every execution, so the list recomposes when
                    // either the variant data or the selection changes; each collectAsState also
                    // takes a slot, so their order is fixed.
                    val variantsState = activity.viewModel.variantSelector.asStateFlow().collectAsState(composer, 0)
                    val selectedOptions = activity.viewModel.selectionState.asStateFlow().collectAsState(composer, 0)
                    val variants = variantsState.value
                    val selection = selectedOptions.value
                    val viewModel = activity.viewModel
                    val fieldChanged = composer.changedInstance(viewModel)
                    var onField: Any? = composer.rememberedValue()
                    if (fieldChanged || onField === Composer.Empty) {
                        onField = viewModel::onField
                        composer.updateRememberedValue(onField)
                    }
                    // onVariant and onClose are keyed on the same activity, but each keeps its own
                    // check and slot, so both run even when the first already reports a change.
                    val variantChanged = composer.changedInstance(activity)
                    var onVariant: Any? = composer.rememberedValue()
                    if (variantChanged || onVariant === Composer.Empty) {
                        onVariant = activity::onVariant
                        composer.updateRememberedValue(onVariant)
                    }
                    val closeChanged = composer.changedInstance(activity)
                    var onClose: Any? = composer.rememberedValue()
                    if (closeChanged || onClose === Composer.Empty) {
                        onClose = activity::onClose
                        composer.updateRememberedValue(onClose)
                    }
                    app.ui.support.ScreenComponents.renderVariants(
                        variants,
                        selection,
                        onField as (WelnoZaField, WelnoZaOption, Boolean) -> Unit,
                        onVariant as () -> Unit,
                        null,
                        onClose as () -> Unit,
                        composer,
                        0,
                    )
                    // Precondition: whenever showPicker is true, pickerToShow must hold a value,
                    // because requireNotNull throws IllegalArgumentException on each of the three
                    // reads below if it is null.
                    if (showPicker.value) {
                        composer.startReplaceGroup(-1131730012)
                        val field = requireNotNull(pickerToShow.value).field
                        val options = requireNotNull(pickerToShow.value).field.options
                        // Builds the sheet's field from the event's field and that same field's
                        // own options, so the sheet lists exactly the options the event carried.
                        val pickerField = WelnoZaField.withOptions(field, options)
                        val option = requireNotNull(pickerToShow.value).option
                        val optionViewModel = activity.viewModel
                        val optionChanged = composer.changedInstance(optionViewModel)
                        var onOption: Any? = composer.rememberedValue()
                        if (optionChanged || onOption === Composer.Empty) {
                            onOption = optionViewModel::onOption
                            composer.updateRememberedValue(onOption)
                        }
                        // Uses changed rather than changedInstance, comparing showPicker by
                        // equality; the dismiss action is rebuilt only when a different state
                        // object is passed in.
                        val showPickerChanged = composer.changed(showPicker)
                        var onDismiss: Any? = composer.rememberedValue()
                        if (showPickerChanged || onDismiss === Composer.Empty) {
                            onDismiss = StateSetterAction(showPicker, 10)
                            composer.updateRememberedValue(onDismiss)
                        }
                        app.obrarex.variants2.WelnoZaPicker.showWelnoZaSheet(pickerField, option, onOption as (WelnoZaOption) -> Unit, onDismiss as () -> Unit, composer, 0)
                    } else {
                        // Opens an empty group with another key, so the single endReplaceGroup
                        // after the if/else closes a group on both paths.
                        composer.startReplaceGroup(-1133824062)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                app.jalvanex.mapping.SortingCriteriaComposables.SortingCriteriaRadioGroup(firstArg as SortingCriteria, secondArg as Function1<Any?, Unit>, thirdArg as Modifier, composer, updateChangedFlags(1))
            }
            15 -> {
                app.account3.CompanyInformationScreen.showScreen(firstArg as CompanyInformationViewModel, thirdArg as Modifier, secondArg as Function0<Unit>, composer, updateChangedFlags(1))
            }
            16 -> {
                app.account3.GarleVelSections.showItem(firstArg as UserExtendedGarleVelUiItem, secondArg as Function0<Unit>, thirdArg as Modifier, composer, updateChangedFlags(1))
            }
            17 -> {
                app.account3.GarleVelScreen.Content(firstArg as SnackbarHostState, secondArg as Modifier, thirdArg as GarleVelViewModel, composer, updateChangedFlags(7))
            }
            18 -> {
                // firstArg is passed without a cast, so any value type is accepted for the title
                // here.
                app.compose13.ScreenTitle(firstArg, secondArg as Function0<Unit>, thirdArg as Modifier, composer, updateChangedFlags(1))
            }
            19 -> {
                // thirdArg, the emphasis, goes before secondArg, the click callback, matching the
                // callee's order rather than the stored one.
                app.seller.model.SellerRecoInfoModel.ActionButton(firstArg as String, thirdArg as ButtonEmphasis, secondArg as Function0<Unit>, composer, updateChangedFlags(1))
            }
            20 -> {
                app.compose13.PartnerCard(firstArg as String, secondArg as PartnerProfile, thirdArg as Modifier, composer, updateChangedFlags(385))
            }
            21 -> {
                // The sheet content depends on the string in sheetState: exactly
                // "CandidateTenantProfile" shows SupportDocumentSheet, while null or any other
                // string shows the scaffold.
                val onDismiss = secondArg as Function0<Unit>
                val coordinator = firstArg as AdFormCoordinator
                val sheetState = thirdArg as MutableState<*>
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The cast means sheetState must hold a String or null; any other value type
                    // throws ClassCastException here.
                    if ((sheetState.value as String?) == "CandidateTenantProfile") {
                        composer.startReplaceGroup(-2048403604)
                        SupportDocumentSheet(onDismiss, coordinator, modifier.fillMaxWidth(1.0f), composer, 384)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(924253964)
                        val modifier2 = modifier.fillMaxWidth(1.0f)
                        // The scaffold body is a remembered composable lambda wrapping onDismiss
                        // in a LambdaDispatcher; rememberComposableLambda keeps one lambda
                        // instance across recompositions instead of creating a new one each time.
                        ScaffoldHelper.scaffold(
                            ComposeLambdaCache.header,
                            modifier2,
                            rememberComposableLambda(1437960902, true, LambdaDispatcher(13, onDismiss), composer),
                            null,
                            null,
                            null,
                            composer,
                            438,
                            56,
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                val state = firstArg as CandidateTenantProfileState
                val context = secondArg as Context
                val eventListener = thirdArg as ProfileNavigator
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val fillWidth = modifier.fillMaxWidth(1.0f)
                    // Uses the non-short-circuit or so both changedInstance calls always run; each
                    // reads and records its own slot, and skipping the second whenever the first
                    // reports a change would shift every slot read after it.
                    val callbackChanged = composer.changedInstance(context) or composer.changedInstance(eventListener)
                    var onEvent: Any? = composer.rememberedValue()
                    if (callbackChanged || onEvent === Composer.Empty) {
                        // One event handler is built from both context and eventListener; if
                        // either instance changes, a new handler replaces the remembered one.
                        onEvent = DispatchingLambda(5, context, eventListener)
                        composer.updateRememberedValue(onEvent)
                    }
                    TenantProfileStateContent(state, onEvent as Function1<Any?, Unit>, fillWidth, composer, 384)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                val sectionsModel = firstArg as SectionsUiModel
                val onItemEvent = thirdArg as Function2<Any?, Any?, Unit>
                val onSelection = secondArg as Function1<Any?, Unit>
                val changed = p2 as Int
                // Lays out header, tabs and content as children of one column node; the children
                // must be emitted between startReusableNode and endNode.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Column layout node with default arrangement and alignment.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    // On first composition (inserting), a new layout node is created from the
                    // factory; on later ones the existing node is reused, and the Updater calls
                    // below apply only values that differ.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, composition locals, key hash and modifier are all set on the
                    // node before any child is emitted into it.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    SectionsHeader(
                        sectionsModel.title,
                        sectionsModel.subtitle,
                        sectionsModel.description,
                        sectionsModel.illustration,
                        sectionsModel.selectedSectionId,
                        null,
                        composer,
                        0,
                    )
                    // Padding builds on the bare Modifier, not on the column's modifier, so each
                    // child's modifier is independent of the others.
                    val tabsModifier = modifier.padding(horizontal = 12.dp)
                    SectionsTabs(sectionsModel.tabs, sectionsModel.selectedTab, tabsModifier, composer, 384)
                    // contentState is collected inside the column, so a new value recomposes this
                    // body, while the header and tabs take their inputs straight from
                    // sectionsModel.
                    val contentState = sectionsModel.contentState.collectAsState(composer, 0)
                    val contentModifier = modifier.padding(16.dp)
                    SectionsContent(
                        sectionsModel.selectedTab,
                        sectionsModel.sections,
                        sectionsModel.selectedSectionId,
                        contentState.value,
                        onItemEvent,
                        onSelection,
                        contentModifier,
                        composer,
                        1572864,
                    )
                    // Closes the node opened by startReusableNode; the skip path never opens it,
                    // so groups stay balanced on both paths.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            24 -> {
                val escrowCallerViewModel = firstArg as EscrowCallerViewModel
                val modifier4 = thirdArg as Modifier
                val onCloseClick = secondArg as Function0<Unit>
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The collected status drives the verification view, and the horizontal
                    // padding from rowPadding, read through the composer, is added to the caller's
                    // modifier.
                    val value = escrowCallerViewModel.state.collectAsState(composer, 0)
                    val paddedModifier = modifier4.padding(horizontal = rowPadding(composer))
                    val status = value.value
                    val verifyChanged = composer.changedInstance(escrowCallerViewModel)
                    var onVerifyIdentityClick: Any? = composer.rememberedValue()
                    // Rebuilt only when another view model instance is passed, so the view gets a
                    // stable callback otherwise.
                    if (verifyChanged || onVerifyIdentityClick === Composer.Empty) {
                        onVerifyIdentityClick = escrowCallerViewModel::onVerifyIdentityClick
                        composer.updateRememberedValue(onVerifyIdentityClick)
                    }
                    app.ui.support.VerificationViews.showVerificationState(status, onCloseClick, onVerifyIdentityClick as () -> Unit, paddedModifier, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            25 -> {
                cyrenex.ui.PersonalInformationScreens.DisplayForm(firstArg as PageState.Display, secondArg as Modifier, thirdArg as Function1<Any?, Unit>, composer, updateChangedFlags(1))
            }
            26 -> {
                val carousel = thirdArg as CarouselModel
                val title = firstArg as String
                val onClick = secondArg as Function0<Unit>
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // carouselMedias passes through Preconditions.asCollection before reaching the
                    // section. Unlike the other branches, this call ends with two int values after
                    // the composer, 0 and 8, passed as given.
                    app.compose14.SponsoredCarouselUi.sponsoredCarouselSection(Preconditions.asCollection(carousel.carouselMedias), title, onClick, null, composer, 0, 8)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            27 -> {
                app.renvalin.RenvaLinBody.RenvaLinBody(firstArg as CandidateWithoutTenantProfileState, secondArg as Function1<Any?, Unit>, thirdArg as Modifier, composer, updateChangedFlags(1))
            }
            28 -> {
                fr.ixvator.libraries.quadera.form.email.EmailPageContent(firstArg as EmailPageState, secondArg as Function1<Any?, Unit>, thirdArg as Modifier, composer, updateChangedFlags(1))
            }
            else -> {
                // Catch-all: besides selector 29, any value outside 0 to 28 lands here and casts
                // the stored values to ActiveDevice, Modifier and a one-argument function.
                fr.ixvator.features.accountconnecteddevices.ConnectedDevicesComposables.DeviceItem(firstArg as ActiveDevice, secondArg as Modifier, thirdArg as Function1<Any?, Unit>, composer, updateChangedFlags(1))
            }
        }
        // The result is always Unit; the Any? return type only satisfies Function2.
        return Unit
    }
}
