/*
 * Runs one of many Compose UI bodies, picked by kind, behind a single Function2 so that one class
 * can stand in for many captured lambdas. The bodies range from selection lists, banners and
 * headers to full quotation, e-wallet, verification and policy screens, and kind 1 stores attendee
 * counts instead of drawing anything. Each constructor fills kind and the four untyped captures
 * arg0 to arg3, and each branch casts them back to the types it expects, so a capture of the wrong
 * type fails only when invoke runs. Simple kinds forward their captures to one child composable.
 * Larger kinds decide whether they may skip, remember callbacks in a fixed slot order keyed on
 * their inputs, and may emit a column layout node by hand.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastFilter
import androidx.compose.ui.util.fastFlatMap
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.actions.ActionReference
import app.actions.FinishAction
import app.actionbuttons.ActionButtons
import app.actionstate.ActionButtonsState
import app.actionstate.FooterState
import app.adformats.AdFormats
import app.zalvavo.AdContextHolder
import app.autopromotionui.AdTracker
import app.autopromotionui.ZalvaVoAd
import app.banners.BannerContent
import app.banners.BannerStyle
import app.compose2.AttendeeType
import app.booking.compose.BookingPriceComposables
import app.builders.ScreenBuilder
import app.callbacks.KeyboardDoneAction
import app.callbacks.SemanticsBlock
import app.callbacks.TextChangeCallback
import app.cards.CardStyle
import app.carousel.CarouselTracker
import app.clicks.ClickReference
import app.common.CommonHelpers
import app.commonui.CommonComposables
import app.commonui.SemanticsDescription
import app.dispatch6.DataReviewScreens
import app.dispatch6.DataReviewUIState
import app.dispatch6.DataReviewViewModel
import app.delivery.DeliveryOption
import app.delivery.DeliveryOptionsState
import app.deliveryui.DeliveryCardStyle
import app.deliveryui.DeliveryComposables
import app.deliveryui.DeliveryOptionAction
import app.carousel.Dimens
import app.ewallet.EWalletUiState
import app.ewallet.EWalletViewModel
import app.kyc.OperationsScreen
import app.ewalletactions.EWalletActions
import app.fieldactions.ClearCallback
import app.filters.FilterReference
import app.images.ImageSource
import app.inforow.InfoRow
import app.inputs.TextFields
import app.items.ItemsModel
import app.lambdas.ComposableLambdaBody
import app.lambdas.ComposableLambdas
import app.listing.BannerState
import app.listing.ItemsState
import app.listingui.BannerSection
import app.listingui.ItemsSection
import app.lists.SelectionState
import app.modifiers.InsetSpec
import app.modifiers.ModifierExtensions
import app.pickup.PickupPoint
import app.policies.PolicyOptInState
import app.policies.PolicySection
import app.profile.ProfileHeader
import app.profile5.ProfileSection
import app.profile.ProfileState
import app.quotation.ActionIcon
import app.quotation.QuotationScreen
import app.ui.composables3.QuotationViewModel
import app.scaffold.ScreenScaffold
import app.search.SearchViewModel
import app.sections.CardSection
import app.sections.ItemListSection
import app.shared.LayoutHelpers
import app.shared.NavigationHelpers
import app.sheets.SearchBanner
import app.sheets.SheetContent
import app.zensatix.ZensaTixContent
import app.snackbar.SnackbarController
import app.spacing.Spacers
import app.texts.Texts
import app.theme.ThemeLocals
import app.toolbar.TopBarTitle
import app.transport.PairReference
import app.transport.TransportActions
import app.verification.FailedStatus
import app.verification.PendingStatus
import app.verification.VerificationComposables
import app.verification.VerificationState
import app.widgets.AddressRequestScreen
import app.widgets.RowStyle
import com.fenlelia.features.zalvavo.model.AdData
import com.fenlelia.features.zalvavo.model.WelleNix
import com.fenlelia.libraries.policiesselection.Policy
import fr.ixvator.features.daltavel.ui.DaltaVelActivity
import fr.ixvator.features.galnemex.policies.GalneMexOptIn
import fr.ixvator.features.bookingreservation.entities.BookingPriceDetailsUi
import fr.ixvator.features.heavymachinerytransport.impl.ObsaDexTransportActivity
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationFormFeedback
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationFormState
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationScreenState
import fr.ixvator.features.drasanix.presentation.DrasaNixRequestState
import fr.ixvator.features.zalvavik.viewmodel.ZalvaVikUiState
import fr.ixvator.features.realestaterentalprofilesharing.ui.RealEstateRentalProfileSharingActivity
import fr.ixvator.features.belvotro.ui.BelvoTroComposables
import fr.ixvator.features.belvotro.ui.BelvoTroViewModel
import fr.ixvator.features.selvirio.ui.VisualSelviRioActivity
import fr.ixvator.libraries.landingdesign.model.AdCarouselModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KFunction

/**
 * Composable lambda bodies of several screens, selected by [kind].
 * The four captured values are held in [arg0] to [arg3].
 */
class ComposableLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. It is read once per call and never changes after construction,
     * so one instance always renders the same body.
     */
    val kind: Int
    /**
     * The meaning and type of arg0 to arg3 depend on kind. For example, kind 2 expects an
     * ObsaDexTransportActivity in arg0 and three State holders in arg1 to arg3, while kind 3
     * expects a DrasaNixRequestState in arg0. Nothing checks these types at construction.
     */
    val arg0: Any?
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?

    constructor(ignored: Int, kind: Int, arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?) {
        // The leading Int parameter is not stored. Only kind and the four captures shape what
        // invoke does.
        this.kind = kind
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Emits a column layout node by hand and fills it with the policy list under a label text
     * style. The composer and changed flags arrive as first and second, and the modifier, section,
     * opt-in list and change callback come from the captures.
     */
    private fun policiesColumn(first: Any?, second: Any?): Any {
        val modifier = arg0 as Modifier
        val section = arg2 as PolicySection
        val optIns = arg3 as ImmutableList<*>
        val onOptInChange = arg1 as Function1<*, *>
        val composer = first as Composer
        val changed = second as Int
        // The low two bits of the changed mask equal 2 only when the caller reports that nothing
        // changed. Any other value means the body must run.
        val shouldCompose = (changed and 3) != 2
        val flags = changed and 1
        // When shouldExecute returns false, the body is skipped and the group is closed with
        // skipToGroupEnd so that the slot table stays aligned with the previous composition.
        if (composer.shouldExecute(shouldCompose, flags)) {
            // Stacks children from the top and aligns them to the start edge, with no spacing
            // between them.
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            // Resolves the captured modifier against the current composer before it is stored on
            // the node.
            val materialized = ModifierExtensions.materialize(composer, modifier)
            val factory = ComposeUiNode.Constructor
            // A new layout node is created only while the composer is inserting, as on first
            // composition. Otherwise the existing node at this position is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Measure policy and resolved composition locals are written to the node on every run.
            // Updater skips the write when the value is unchanged.
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is pushed to the node only on insertion or when the stored
            // value differs, which keeps recompositions from rewriting it.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                LayoutHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            // The modifier is set last, after the measure policy and locals, in the same order
            // used by the other hand-built columns in this class.
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            // Gives every text inside the policy list the label style from the theme typography.
            // The list itself is wrapped as a remembered composable lambda with a fixed key, so
            // its identity is stable across recompositions.
            ProvideTextStyle(
                composer.consume(ThemeLocals.LocalTypography).label,
                ComposableLambdas.remember(851833505, PolicyListContent(section, optIns, onOptInChange), composer),
                composer,
                48,
            )
            // Closes the node opened by startReusableNode. Children emitted before this call
            // become children of the column.
            composer.endNode()
        } else {
            // Keeps the slot table in step when the whole body is skipped.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Forwards title, value, style and modifier to InfoRow. The second argument is not read, and
     * the child receives a fixed changed mask passed through updateChangedFlags.
     */
    private fun infoRow(first: Any?, second: Any?): Any {
        val title = arg0 as String
        val value = arg1 as String
        val style = arg2 as RowStyle
        val modifier = arg3 as Modifier
        val composer = first as Composer
        InfoRow.content(title, value, style, modifier, composer, updateChangedFlags(1))
        return Unit
    }

    /**
     * Shows a bottom sheet for the profile sharing activity. Dismissing it runs a remembered
     * FinishAction bound to the activity, and the sheet body reads the two captured State values.
     */
    private fun profileSharingSheet(first: Any?, second: Any?): Any {
        val activity = arg0 as RealEstateRentalProfileSharingActivity
        val sheetState = arg1 as SheetState
        val firstState = arg2 as State<*>
        val secondState = arg3 as State<*>
        val composer = first as Composer
        val changed = second as Int
        val shouldCompose = (changed and 3) != 2
        val flags = changed and 1
        if (composer.shouldExecute(shouldCompose, flags)) {
            // The dismiss callback is rebuilt only when a different activity instance arrives or
            // the slot is still empty on first composition. Otherwise the same object is reused,
            // so the sheet does not see a new lambda on every recomposition.
            val activityChanged = composer.changedInstance(activity)
            var onDismiss = composer.rememberedValue()
            if (activityChanged || onDismiss == Composer.Empty) {
                onDismiss = FinishAction(26, activity)
                composer.updateRememberedValue(onDismiss)
            }
            // Passes the captured sheetState and a remembered SheetContent lambda that receives
            // the activity and both State holders. The positional nulls and false leave the
            // corresponding optional parameters unset.
            CommonComposables.bottomSheet(
                onDismiss as Function0<*>,
                null,
                sheetState,
                null,
                false,
                ComposableLambdas.remember(-822616637, SheetContent(activity, firstState, secondState, false, 9), composer),
                composer,
                196608,
                26,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Renders a ZalvaVoAd in banner format. The Android context and ad tracker are read from the
     * captured AdContextHolder only when the body actually runs.
     */
    private fun zalvaVoAd(first: Any?, second: Any?): Any {
        val contextHolder = arg0 as AdContextHolder
        val adData = arg1 as AdData
        val welleNix = arg2 as WelleNix
        val modifier = arg3 as Modifier
        val composer = first as Composer
        val changed = second as Int
        val shouldCompose = (changed and 3) != 2
        val flags = changed and 1
        if (composer.shouldExecute(shouldCompose, flags)) {
            // Both fields are cast to their concrete types, so the holder must carry a Context and
            // an AdTracker whenever this kind is invoked.
            val context = contextHolder.context as Context
            val tracker = contextHolder.tracker as AdTracker
            // Combines AdData's stability bits with fixed bits to form the changed mask for the
            // child call.
            val adFlags = AdData.`$stable` or 0x30
            ZalvaVoAd.content(adData, AdFormats.banner, welleNix, context, tracker, modifier, composer, adFlags)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Forwards the click and close callbacks, the modifier and the style to BannerContent. The
     * second argument is not read.
     */
    private fun banner(first: Any?, second: Any?): Any {
        val onClick = arg0 as Function0<*>
        val onClose = arg1 as Function0<*>
        val modifier = arg2 as Modifier
        val style = arg3 as BannerStyle
        val composer = first as Composer
        BannerContent.content(onClick, onClose, modifier, style, composer, updateChangedFlags(385))
        return Unit
    }

    /**
     * Forwards two click callbacks, the modifier and the ZalvaVikUiState to ProfileHeader. The
     * second argument is not read.
     */
    private fun profileHeader(first: Any?, second: Any?): Any {
        val onClick = arg0 as Function0<*>
        val onSecondaryClick = arg1 as Function0<*>
        val modifier = arg2 as Modifier
        val state = arg3 as ZalvaVikUiState
        val composer = first as Composer
        ProfileHeader.content(onClick, onSecondaryClick, modifier, state, composer, updateChangedFlags(1))
        return Unit
    }

    /**
     * Forwards the snackbar controller, profile state, modifier and click callback to
     * ProfileSection. The second argument is not read.
     */
    private fun profileSection(first: Any?, second: Any?): Any {
        val snackbarController = arg0 as SnackbarController
        val state = arg1 as ProfileState
        val modifier = arg2 as Modifier
        val onClick = arg3 as Function0<*>
        val composer = first as Composer
        ProfileSection.content(snackbarController, state, modifier, onClick, composer, updateChangedFlags(1))
        return Unit
    }

    /**
     * Builds a full-screen scaffold for the VisualSelviRioActivity. It has a title bar, a snackbar
     * host driven by the captured controller and a body that reads the captured list State.
     */
    private fun zensaTixScaffold(first: Any?, second: Any?): Any {
        val title = arg0 as String
        val activity = arg1 as VisualSelviRioActivity
        val snackbarController = arg2 as SnackbarController
        val listState = arg3 as State<*>
        val composer = first as Composer
        val changed = second as Int
        val shouldCompose = (changed and 3) != 2
        val flags = changed and 1
        if (composer.shouldExecute(shouldCompose, flags)) {
            // Three slots receive remembered composable lambdas with fixed keys: top bar title,
            // snackbar host and content. The nulls and zeros leave the other scaffold options at
            // their defaults.
            ScreenScaffold.content(
                Modifier.fillMaxSize(),
                ComposableLambdas.remember(-1488257547, TopBarTitle(26, title, activity), composer),
                null,
                ComposableLambdas.remember(-171491789, SnackbarHostContent(snackbarController, 15, 0.toByte()), composer),
                null,
                0,
                0L,
                0L,
                null,
                ComposableLambdas.remember(-2061012342, ZensaTixContent(activity, listState, 0), composer),
                composer,
                805309494,
                500,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Forwards the modifier, image, card style and inner composable body to CardSection. The
     * second argument is not read.
     */
    private fun cardSection(first: Any?, second: Any?): Any {
        val modifier = arg0 as Modifier
        val image = arg1 as ImageSource
        val style = arg2 as CardStyle
        val content = arg3 as ComposableLambdaBody
        val composer = first as Composer
        CardSection.content(modifier, image, style, content, composer, updateChangedFlags(3073))
        return Unit
    }

    /**
     * The captures are stored out of order: arg2 holds the items model, arg0 the entry list, arg3
     * the modifier and arg1 the click callback. The matching constructor below fills them the same
     * way.
     */
    private fun itemListSection(first: Any?, second: Any?): Any {
        val items = arg2 as ItemsModel
        val entries = arg0 as List<*>
        val modifier = arg3 as Modifier
        val onItemClick = arg1 as Function1<*, *>
        val composer = first as Composer
        ItemListSection.content(items, entries, modifier, onItemClick, composer, updateChangedFlags(49))
        return Unit
    }

    /**
     * Forwards to the ActionButtons footer. The state sits in arg2 and the change callback in
     * arg1, matching the order used by the kind 27 constructor.
     */
    private fun footer(first: Any?, second: Any?): Any {
        val onClick = arg0 as Function0<*>
        val state = arg2 as FooterState
        val onChange = arg1 as Function1<*, *>
        val modifier = arg3 as Modifier
        val composer = first as Composer
        ActionButtons.footer(onClick, state, onChange, modifier, composer, updateChangedFlags(1))
        return Unit
    }

    /**
     * Draws one full-width button with 16dp padding. The state decides whether it carries the
     * first action icon, the second action icon or no icon.
     */
    private fun actionButtons(first: Any?, second: Any?): Any {
        val state = arg0 as ActionButtonsState
        val onClick = arg1 as Function0<*>
        val onFirstAction = arg2 as Function0<*>
        val onSecondAction = arg3 as Function0<*>
        val composer = first as Composer
        val changed = second as Int
        val shouldCompose = (changed and 3) != 2
        val flags = changed and 1
        if (composer.shouldExecute(shouldCompose, flags)) {
            // showFirstAction is checked first, so when both flags are true only the first icon is
            // shown. For example, showFirstAction=false and showSecondAction=true selects the
            // branch with onSecondAction.
            val showFirstAction = state.showFirstAction
            val companion = Modifier
            if (showFirstAction) {
                // Each of the three branches opens a replace group with its own key. Switching
                // between branches therefore replaces the previous button's slots instead of
                // reusing them.
                composer.startReplaceGroup(-104237203)
                val isLoading = state.isLoading
                // The icon is a remembered ActionIcon lambda wrapping the branch's own action
                // callback. onClick and isLoading are shared by all three branches.
                ActionButtons.actionButton(
                    384,
                    composer,
                    ComposableLambdas.remember(1202733323, ActionIcon(16, onFirstAction), composer),
                    companion.padding(16.dp).fillMaxWidth(1.0F),
                    onClick,
                    isLoading,
                )
                composer.endReplaceGroup()
            } else if (state.showSecondAction) {
                composer.startReplaceGroup(-104221073)
                val isLoading = state.isLoading
                ActionButtons.actionButton(
                    384,
                    composer,
                    ComposableLambdas.remember(-1037050892, ActionIcon(17, onSecondAction), composer),
                    companion.padding(16.dp).fillMaxWidth(1.0F),
                    onClick,
                    isLoading,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-104205580)
                val isLoading = state.isLoading
                // Used when neither action flag is set. The button gets the same padding, click
                // callback and loading flag but no icon lambda.
                ActionButtons.defaultButton(
                    0,
                    0,
                    composer,
                    companion.padding(16.dp).fillMaxWidth(1.0F),
                    onClick,
                    isLoading,
                )
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * first is the Composer and second the changed flags for every branch except kind 1, where
     * first is the AttendeeType and second the new count. Kinds 17 to 28 are handled by the private
     * methods, and any other kind renders the data review bottom sheet.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Reading kind once lets every branch below use the same value even if the when grows.
        val currentKind = kind
        // Modifier and Composer.Empty are taken once and shared by the branches. Composer.Empty
        // marks a slot that has never held a remembered value.
        val companion = Modifier
        val empty = Composer.Empty
        return when (currentKind) {
            // Forwards the entry list, toggle callback, selection callback and selection state to
            // SelectionList.content. The second argument is not read.
            0 -> {
                val entries = arg0 as List<*>
                val onToggle = arg1 as Function1<*, *>
                val onSelectionChange = arg2 as Function1<*, *>
                val selectionState = arg3 as SelectionState
                val composer = first as Composer
                SelectionList.content(entries, onToggle, onSelectionChange, selectionState, composer, updateChangedFlags(7))
                Unit
            }
            // The only kind that draws nothing and is not given a Composer. It writes a new count
            // into one of four MutableIntState holders, and snapshot readers of that holder then
            // recompose.
            1 -> {
                val adultsCount = arg0 as MutableIntState
                val childrenCount = arg1 as MutableIntState
                val babiesCount = arg2 as MutableIntState
                val petsCount = arg3 as MutableIntState
                // For example, invoke(AttendeeType.CHILD, 3) sets childrenCount.intValue to 3 and
                // leaves the other three counts untouched.
                val type = first as AttendeeType
                val newCount = second as Int
                // The when covers every AttendeeType value, so adding a new value needs a new branch
                // here.
                when (type) {
                    AttendeeType.ADULT -> adultsCount.intValue = newCount
                    AttendeeType.CHILD -> childrenCount.intValue = newCount
                    AttendeeType.BABY -> babiesCount.intValue = newCount
                    AttendeeType.PET -> petsCount.intValue = newCount
                }
                Unit
            }
            // Builds the quotation form screen for heavy machinery transport. It reads three State
            // holders, remembers one callback per view model action plus four activity actions,
            // and passes all of them to QuotationScreen.content.
            2 -> {
                val activity = arg0 as ObsaDexTransportActivity
                val screenStateHolder = arg1 as State<*>
                val formStateHolder = arg2 as State<*>
                val feedbackHolder = arg3 as State<*>
                val composer = first as Composer
                val changed = second as Int
                val shouldCompose = (changed and 3) != 2
                if (composer.shouldExecute(shouldCompose, changed and 1)) {
                    // Status bar padding is applied first, then the extra insets described by
                    // InsetSpec.
                    val modifier = ModifierExtensions.insetsPadding(companion.statusBarsPadding(), InsetSpec(3, 0))
                    // Reading .value during composition registers a snapshot read, so a new
                    // screen, form or feedback value recomposes this body. Each value is cast to
                    // its quotation model type.
                    val screenState = screenStateHolder.value as QuotationScreenState
                    val formState = formStateHolder.value as QuotationFormState
                    val feedback = feedbackHolder.value as QuotationFormFeedback

                    // Each view model callback is remembered as a bound function reference.
                    val formDisplayedOwner = activity.viewModel
                    // A callback is rebuilt when changedInstance reports a different view model
                    // instance, or on first composition while the slot is empty. Otherwise the
                    // remembered reference is reused and QuotationScreen sees the same callback
                    // object.
                    val formDisplayedChanged = composer.changedInstance(formDisplayedOwner)
                    var formDisplayedValue = composer.rememberedValue()
                    if (formDisplayedChanged || formDisplayedValue == empty) {
                        // The leading 0 in ActionReference, 1 in ValueReference and 2 in
                        // PairReference matches the Function0, Function1 or Function2 type each
                        // reference is cast to further down. The descriptor string gives the JVM
                        // signature of the bound method.
                        formDisplayedValue = ActionReference(0, formDisplayedOwner, QuotationViewModel::class.java, "onFormDisplayed", "onFormDisplayed\$impl_release()V", 0, 20)
                        composer.updateRememberedValue(formDisplayedValue)
                    }
                    val formDisplayedRef = formDisplayedValue as KFunction<*>
                    val lengthOwner = activity.viewModel
                    val lengthChanged = composer.changedInstance(lengthOwner)
                    var lengthValue = composer.rememberedValue()
                    if (lengthChanged || lengthValue == empty) {
                        // The descriptor "(Ljava/lang/String;)V" marks a method that takes one
                        // String and returns nothing, so this reference is later used as a
                        // Function1.
                        lengthValue = ValueReference(1, lengthOwner, QuotationViewModel::class.java, "onLengthChange", "onLengthChange(Ljava/lang/String;)V", 0, 10)
                        composer.updateRememberedValue(lengthValue)
                    }
                    val lengthRef = lengthValue as KFunction<*>
                    val widthOwner = activity.viewModel
                    val widthChanged = composer.changedInstance(widthOwner)
                    var widthValue = composer.rememberedValue()
                    if (widthChanged || widthValue == empty) {
                        widthValue = ValueReference(1, widthOwner, QuotationViewModel::class.java, "onWidthChange", "onWidthChange(Ljava/lang/String;)V", 0, 11)
                        composer.updateRememberedValue(widthValue)
                    }
                    val widthRef = widthValue as KFunction<*>
                    val heightOwner = activity.viewModel
                    val heightChanged = composer.changedInstance(heightOwner)
                    var heightValue = composer.rememberedValue()
                    if (heightChanged || heightValue == empty) {
                        heightValue = ValueReference(1, heightOwner, QuotationViewModel::class.java, "onHeightChange", "onHeightChange(Ljava/lang/String;)V", 0, 12)
                        composer.updateRememberedValue(heightValue)
                    }
                    val heightRef = heightValue as KFunction<*>
                    val weightOwner = activity.viewModel
                    val weightChanged = composer.changedInstance(weightOwner)
                    var weightValue = composer.rememberedValue()
                    if (weightChanged || weightValue == empty) {
                        weightValue = ValueReference(1, weightOwner, QuotationViewModel::class.java, "onWeightChange", "onWeightChange(Ljava/lang/String;)V", 0, 13)
                        composer.updateRememberedValue(weightValue)
                    }
                    val weightRef = weightValue as KFunction<*>
                    val commentOwner = activity.viewModel
                    val commentChanged = composer.changedInstance(commentOwner)
                    var commentValue = composer.rememberedValue()
                    if (commentChanged || commentValue == empty) {
                        commentValue = ValueReference(1, commentOwner, QuotationViewModel::class.java, "onCommentChange", "onCommentChange(Ljava/lang/String;)V", 0, 14)
                        composer.updateRememberedValue(commentValue)
                    }
                    val commentRef = commentValue as KFunction<*>
                    val commentClearOwner = activity.viewModel
                    val commentClearChanged = composer.changedInstance(commentClearOwner)
                    var commentClearValue = composer.rememberedValue()
                    if (commentClearChanged || commentClearValue == empty) {
                        commentClearValue = ActionReference(0, commentClearOwner, QuotationViewModel::class.java, "onCommentClear", "onCommentClear()V", 0, 24)
                        composer.updateRememberedValue(commentClearValue)
                    }
                    val commentClearRef = commentClearValue as KFunction<*>
                    val departureDateOwner = activity.viewModel
                    val departureDateChanged = composer.changedInstance(departureDateOwner)
                    var departureDateValue = composer.rememberedValue()
                    if (departureDateChanged || departureDateValue == empty) {
                        departureDateValue = ValueReference(1, departureDateOwner, QuotationViewModel::class.java, "onDepartureDateChange", "onDepartureDateChange(Ljava/time/LocalDate;)V", 0, 15)
                        composer.updateRememberedValue(departureDateValue)
                    }
                    val departureDateRef = departureDateValue as KFunction<*>
                    val departureLocationOwner = activity.viewModel
                    val departureLocationChanged = composer.changedInstance(departureLocationOwner)
                    var departureLocationValue = composer.rememberedValue()
                    if (departureLocationChanged || departureLocationValue == empty) {
                        // This descriptor lists a String and a boolean, which is why the reference
                        // is cast to Function2 and passed as onDepartureLocationChange.
                        departureLocationValue = PairReference(2, departureLocationOwner, QuotationViewModel::class.java, "onDepartureLocationChange", "onDepartureLocationChange(Ljava/lang/String;Z)V", 0, 1)
                        composer.updateRememberedValue(departureLocationValue)
                    }
                    val departureLocationRef = departureLocationValue as KFunction<*>
                    val departureEquipmentOwner = activity.viewModel
                    val departureEquipmentChanged = composer.changedInstance(departureEquipmentOwner)
                    var departureEquipmentValue = composer.rememberedValue()
                    if (departureEquipmentChanged || departureEquipmentValue == empty) {
                        departureEquipmentValue = ValueReference(
                            1,
                            departureEquipmentOwner,
                            QuotationViewModel::class.java,
                            "onDepartureEquipmentChange",
                            "onDepartureEquipmentChange(Lfr/ixvator/features/heavymachinerytransport/impl/model/EquipmentAnswer;)V",
                            0,
                            7,
                        )
                        composer.updateRememberedValue(departureEquipmentValue)
                    }
                    val departureEquipmentRef = departureEquipmentValue as KFunction<*>
                    val arrivalDateOwner = activity.viewModel
                    val arrivalDateChanged = composer.changedInstance(arrivalDateOwner)
                    var arrivalDateValue = composer.rememberedValue()
                    if (arrivalDateChanged || arrivalDateValue == empty) {
                        arrivalDateValue = ValueReference(1, arrivalDateOwner, QuotationViewModel::class.java, "onArrivalDateChange", "onArrivalDateChange(Ljava/time/LocalDate;)V", 0, 8)
                        composer.updateRememberedValue(arrivalDateValue)
                    }
                    val arrivalDateRef = arrivalDateValue as KFunction<*>
                    val arrivalLocationOwner = activity.viewModel
                    val arrivalLocationChanged = composer.changedInstance(arrivalLocationOwner)
                    var arrivalLocationValue = composer.rememberedValue()
                    if (arrivalLocationChanged || arrivalLocationValue == empty) {
                        arrivalLocationValue = PairReference(2, arrivalLocationOwner, QuotationViewModel::class.java, "onArrivalLocationChange", "onArrivalLocationChange(Ljava/lang/String;Z)V", 0, 0)
                        composer.updateRememberedValue(arrivalLocationValue)
                    }
                    val arrivalLocationRef = arrivalLocationValue as KFunction<*>
                    val arrivalEquipmentOwner = activity.viewModel
                    val arrivalEquipmentChanged = composer.changedInstance(arrivalEquipmentOwner)
                    var arrivalEquipmentValue = composer.rememberedValue()
                    if (arrivalEquipmentChanged || arrivalEquipmentValue == empty) {
                        arrivalEquipmentValue = ValueReference(
                            1,
                            arrivalEquipmentOwner,
                            QuotationViewModel::class.java,
                            "onArrivalEquipmentChange",
                            "onArrivalEquipmentChange(Lfr/ixvator/features/heavymachinerytransport/impl/model/EquipmentAnswer;)V",
                            0,
                            9,
                        )
                        composer.updateRememberedValue(arrivalEquipmentValue)
                    }
                    val arrivalEquipmentRef = arrivalEquipmentValue as KFunction<*>
                    val submitOwner = activity.viewModel
                    val submitChanged = composer.changedInstance(submitOwner)
                    var submitValue = composer.rememberedValue()
                    if (submitChanged || submitValue == empty) {
                        // Submit and retry both bind onSubmitForm, each in its own remembered
                        // slot, so a retry calls the same view model method as the submit button.
                        submitValue = ActionReference(0, submitOwner, QuotationViewModel::class.java, "onSubmitForm", "onSubmitForm()V", 0, 21)
                        composer.updateRememberedValue(submitValue)
                    }
                    val submitRef = submitValue as KFunction<*>
                    val successOwner = activity.viewModel
                    val successChanged = composer.changedInstance(successOwner)
                    var successValue = composer.rememberedValue()
                    if (successChanged || successValue == empty) {
                        successValue = ActionReference(0, successOwner, QuotationViewModel::class.java, "onSuccessDisplayed", "onSuccessDisplayed()V", 0, 22)
                        composer.updateRememberedValue(successValue)
                    }
                    val successRef = successValue as KFunction<*>
                    val retryOwner = activity.viewModel
                    val retryChanged = composer.changedInstance(retryOwner)
                    var retryValue = composer.rememberedValue()
                    if (retryChanged || retryValue == empty) {
                        retryValue = ActionReference(0, retryOwner, QuotationViewModel::class.java, "onSubmitForm", "onSubmitForm()V", 0, 23)
                        composer.updateRememberedValue(retryValue)
                    }
                    val retryRef = retryValue as KFunction<*>
                    // The cast to KFunction and then to Function0, Function1 or Function2 works
                    // only if each remembered reference implements the matching function type for
                    // its arity.
                    val onFormDisplayed = formDisplayedRef as Function0<*>
                    val onLengthChange = lengthRef as Function1<*, *>
                    val onWidthChange = widthRef as Function1<*, *>
                    val onHeightChange = heightRef as Function1<*, *>
                    val onWeightChange = weightRef as Function1<*, *>
                    val onCommentChange = commentRef as Function1<*, *>
                    val onCommentClear = commentClearRef as Function0<*>
                    val onDepartureDateChange = departureDateRef as Function1<*, *>
                    val onDepartureLocationChange = departureLocationRef as Function2<*, *, *>
                    val onDepartureEquipmentChange = departureEquipmentRef as Function1<*, *>
                    val onArrivalDateChange = arrivalDateRef as Function1<*, *>
                    val onArrivalLocationChange = arrivalLocationRef as Function2<*, *, *>
                    val onArrivalEquipmentChange = arrivalEquipmentRef as Function1<*, *>
                    // Four TransportActions objects are remembered with indices 0 to 3 and are
                    // keyed only on the activity instance, not on the view model.
                    val firstActionChanged = composer.changedInstance(activity)
                    var firstActionValue = composer.rememberedValue()
                    if (firstActionChanged || firstActionValue == empty) {
                        firstActionValue = TransportActions(activity, 0)
                        composer.updateRememberedValue(firstActionValue)
                    }
                    val firstAction = firstActionValue as Function0<*>
                    val onSubmitForm = submitRef as Function0<*>
                    val onSuccessDisplayed = successRef as Function0<*>
                    val onRetry = retryRef as Function0<*>
                    val secondActionChanged = composer.changedInstance(activity)
                    var secondActionValue = composer.rememberedValue()
                    if (secondActionChanged || secondActionValue == empty) {
                        secondActionValue = TransportActions(activity, 1)
                        composer.updateRememberedValue(secondActionValue)
                    }
                    val secondAction = secondActionValue as Function0<*>
                    val thirdActionChanged = composer.changedInstance(activity)
                    var thirdActionValue = composer.rememberedValue()
                    if (thirdActionChanged || thirdActionValue == empty) {
                        thirdActionValue = TransportActions(activity, 2)
                        composer.updateRememberedValue(thirdActionValue)
                    }
                    val thirdAction = thirdActionValue as Function0<*>
                    val fourthActionChanged = composer.changedInstance(activity)
                    var fourthActionValue = composer.rememberedValue()
                    if (fourthActionChanged || fourthActionValue == empty) {
                        fourthActionValue = TransportActions(activity, 3)
                        composer.updateRememberedValue(fourthActionValue)
                    }
                    // The argument order must match QuotationScreen.content exactly. For example,
                    // secondAction, thirdAction and the fourth TransportActions come after
                    // onRetry, and firstAction comes before onSubmitForm.
                    QuotationScreen.content(
                        screenState, formState, feedback, onFormDisplayed, onLengthChange, onWidthChange, onHeightChange,
                        onWeightChange, onCommentChange, onCommentClear, onDepartureDateChange, onDepartureLocationChange,
                        onDepartureEquipmentChange, onArrivalDateChange, onArrivalLocationChange, onArrivalEquipmentChange,
                        firstAction, onSubmitForm, onSuccessDisplayed, onRetry, secondAction, thirdAction,
                        fourthActionValue as Function0<*>, modifier, composer, 0,
                    )
                } else {
                    // When skipped, none of the twenty remember slots are touched and the previous
                    // callbacks stay in place.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Forwards to AddressRequestScreen. The state is in arg0 and the action callback in
            // arg1, matching the kind 3 constructor's stores. The second argument is not read.
            3 -> {
                val onAction = arg1 as Function1<*, *>
                val state = arg0 as DrasaNixRequestState
                val address = arg2 as String
                val modifier = arg3 as Modifier
                val composer = first as Composer
                AddressRequestScreen.content(onAction, state, address, modifier, composer, updateChangedFlags(1))
                Unit
            }
            // Forwards the create and cancel callbacks, the modifier and the SearchViewModel to
            // SearchBanner. The second argument is not read.
            4 -> {
                val onCreate = arg0 as Function0<*>
                val onCancel = arg1 as Function1<*, *>
                val modifier = arg2 as Modifier
                val viewModel = arg3 as SearchViewModel
                val composer = first as Composer
                SearchBanner.content(onCreate, onCancel, modifier, viewModel, composer, updateChangedFlags(1))
                Unit
            }
            // Forwards the price details model, tooltip and refund policy callbacks and modifier
            // to the booking price composable. The second argument is not read.
            5 -> {
                val uiState = arg0 as BookingPriceDetailsUi
                val onTooltipClick = arg1 as Function1<*, *>
                val onRefundPolicyClick = arg2 as Function1<*, *>
                val modifier = arg3 as Modifier
                val composer = first as Composer
                BookingPriceComposables.priceDetails(uiState, onTooltipClick, onRefundPolicyClick, modifier, composer, updateChangedFlags(3073))
                Unit
            }
            // Draws an illustration whose semantics block is built from a localized label, a
            // coroutine scope, a sheet state and two mutable states.
            6 -> {
                val scope = arg0 as CoroutineScope
                val sheetState = arg1 as SheetState
                val firstState = arg2 as MutableState<*>
                val secondState = arg3 as MutableState<*>
                val composer = first as Composer
                val changed = second as Int
                val shouldCompose = (changed and 3) != 2
                if (composer.shouldExecute(shouldCompose, changed and 1)) {
                    // Looks up a string resource by id through the current composer, so the label
                    // follows configuration changes such as locale.
                    val label = CommonHelpers.stringResource(2132084405, composer)
                    // Kotlin's Boolean or evaluates every operand, unlike ||. Each changed call
                    // compares against and stores into its own slot, so all five must run on every
                    // composition to keep the slots aligned.
                    val inputsChanged = composer.changed(label) or composer.changedInstance(scope) or composer.changed(sheetState) or
                        composer.changed(firstState) or composer.changed(secondState)
                    var semanticsValue = composer.rememberedValue()
                    if (inputsChanged || semanticsValue == empty) {
                        // Rebuilt whenever any of the five inputs changes or on first composition.
                        // The same block is otherwise reused, so the semantics modifier keeps its
                        // identity.
                        semanticsValue = ScreenBuilder(label, scope, sheetState, firstState, secondState, 1)
                        composer.updateRememberedValue(semanticsValue)
                    }
                    // The semantics block is applied with merging turned off. The other leading
                    // arguments leave the illustration at fixed defaults.
                    CommonComposables.illustration(
                        0,
                        2,
                        0L,
                        composer,
                        companion.semantics(false, semanticsValue as SemanticsPropertyReceiver.() -> Unit),
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Forwards the pickup point, delivery option, card style and modifier to deliveryCard.
            // The second argument is not read.
            7 -> {
                val pickupPoint = arg0 as PickupPoint
                val option = arg1 as DeliveryOption
                val style = arg2 as DeliveryCardStyle
                val modifier = arg3 as Modifier
                val composer = first as Composer
                DeliveryComposables.deliveryCard(pickupPoint, option, style, modifier, composer, updateChangedFlags(3511))
                Unit
            }
            // Shows the delivery options list with a selection callback that is remembered and
            // rebuilt whenever the scope, snackbar host, outer callback or options state changes.
            8 -> {
                val optionsState = arg0 as DeliveryOptionsState
                val scope = arg2 as CoroutineScope
                val snackbarHostState = arg3 as SnackbarHostState
                val onOptionSelected = arg1 as Function1<*, *>
                val composer = first as Composer
                val changed = second as Int
                val shouldCompose = (changed and 3) != 2
                if (composer.shouldExecute(shouldCompose, changed and 1)) {
                    // As in kind 6, the non-short-circuit or keeps all four changed checks running
                    // in a fixed order.
                    val inputsChanged = composer.changedInstance(scope) or composer.changedInstance(snackbarHostState) or
                        composer.changed(onOptionSelected) or composer.changed(optionsState)
                    var onSelect = composer.rememberedValue()
                    if (inputsChanged || onSelect == empty) {
                        // The action is stored before it is assigned locally, so the slot and the
                        // local value always hold the same object.
                        val action = DeliveryOptionAction(scope, snackbarHostState, onOptionSelected, optionsState, 0)
                        composer.updateRememberedValue(action)
                        onSelect = action
                    }
                    // A null modifier lets deliveryOptions fall back to its own default.
                    DeliveryComposables.deliveryOptions(optionsState, onSelect as Function1<*, *>, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Forwards the items state, click and shown callbacks and modifier to ItemsSection.
            // The second argument is not read.
            9 -> {
                val state = arg0 as ItemsState
                val onItemClick = arg1 as Function1<*, *>
                val onItemShown = arg2 as Function1<*, *>
                val modifier = arg3 as Modifier
                val composer = first as Composer
                ItemsSection.content(state, onItemClick, onItemShown, modifier, composer, updateChangedFlags(1))
                Unit
            }
            // Forwards the banner state, click and close callbacks and modifier to BannerSection.
            // The second argument is not read.
            10 -> {
                val state = arg0 as BannerState
                val onClick = arg1 as Function0<*>
                val onClose = arg2 as Function0<*>
                val modifier = arg3 as Modifier
                val composer = first as Composer
                BannerSection.content(state, onClick, onClose, modifier, composer, updateChangedFlags(1))
                Unit
            }
            // Hosts an ad carousel inside its own navigation graph. The graph builder captures the
            // nav controller, carousel model, tracker and both click callbacks.
            11 -> {
                val model = arg0 as AdCarouselModel
                val tracker = arg1 as CarouselTracker
                val onAdClick = arg2 as Function2<*, *, *>
                val onFavoriteClick = arg3 as Function2<*, *, *>
                val composer = first as Composer
                val changed = second as Int
                val shouldCompose = (changed and 3) != 2
                if (composer.shouldExecute(shouldCompose, changed and 1)) {
                    // A fresh controller is remembered with no extra navigators. Its instance
                    // stays the same across recompositions of this group.
                    val navController = NavigationHelpers.rememberNavController(arrayOf<Navigator<*>>(), composer)
                    // Any change among the five inputs, or an empty slot on first composition,
                    // rebuilds the graph builder. All five checks run every time because of the
                    // non-short-circuit or.
                    val inputsChanged = composer.changedInstance(navController) or composer.changedInstance(model) or
                        composer.changedInstance(tracker) or composer.changed(onAdClick) or composer.changed(onFavoriteClick)
                    var graphBuilder = composer.rememberedValue()
                    val controller: NavHostController
                    // Both branches set controller to navController. The branch only decides
                    // whether the remembered graph builder is reused or replaced.
                    if (!inputsChanged && graphBuilder != empty) {
                        controller = navController
                    } else {
                        controller = navController
                        val builder = ScreenBuilder(controller, model, tracker, onAdClick, onFavoriteClick, 2)
                        composer.updateRememberedValue(builder)
                        graphBuilder = builder
                    }
                    // The two route strings and the remembered builder define the graph. The nulls
                    // leave the optional navHost parameters unset.
                    CommonHelpers.navHost(
                        controller,
                        "ad_carousel/destination",
                        null,
                        null,
                        "ad_carousel/root",
                        null,
                        null,
                        null,
                        null,
                        graphBuilder as Function1<*, *>,
                        composer,
                        24624,
                        1004,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Forwards the ad count state, click and close callbacks and modifier to
            // adCountBanner. The second argument is not read.
            12 -> {
                val state = arg0 as BelvoTroViewModel.AdCountState
                val onClick = arg1 as Function0<*>
                val onClose = arg2 as Function0<*>
                val modifier = arg3 as Modifier
                val composer = first as Composer
                BelvoTroComposables.adCountBanner(state, onClick, onClose, modifier, composer, updateChangedFlags(1))
                Unit
            }
            // Builds the e-wallet operations screen. It combines state from the e-wallet view
            // model and the data review view model, and callbacks bound to both view models and to
            // the activity itself.
            13 -> {
                val reviewStateHolder = arg0 as State<*>
                val activity = arg1 as DaltaVelActivity
                // Only the Lazy holder is read here. Its value is requested inside the body, when
                // the close sheet and confirm review callbacks are created or compared.
                val dataReviewViewModelLazy = activity.dataReviewViewModelLazy
                val snackbarController = arg2 as SnackbarController
                val uiStateHolder = arg3 as State<*>
                val composer = first as Composer
                val changed = second as Int
                val shouldCompose = (changed and 3) != 2
                if (composer.shouldExecute(shouldCompose, changed and 1)) {
                    // Both State reads happen inside composition, so a change to either the wallet
                    // UI state or the review state recomposes this body.
                    val uiState = uiStateHolder.value as EWalletUiState
                    val reviewState = reviewStateHolder.value as DataReviewUIState
                    val withdrawOwner = activity.viewModel
                    val withdrawChanged = composer.changedInstance(withdrawOwner)
                    var withdrawValue = composer.rememberedValue()
                    if (withdrawChanged || withdrawValue == empty) {
                        // Like kind 2, each ClickReference or FilterReference is rebuilt only when
                        // its owning instance changes or on first composition. The leading 0 or 1
                        // matches the Function0 or Function1 cast made before the call.
                        withdrawValue = ClickReference(0, withdrawOwner, EWalletViewModel::class.java, "onWithdrawButtonClick", "onWithdrawButtonClick()V", 0, 10)
                        composer.updateRememberedValue(withdrawValue)
                    }
                    val withdrawRef = withdrawValue as KFunction<*>
                    val filterOwner = activity.viewModel
                    val filterChanged = composer.changedInstance(filterOwner)
                    var filterValue = composer.rememberedValue()
                    if (filterChanged || filterValue == empty) {
                        filterValue = FilterReference(
                            1,
                            filterOwner,
                            EWalletViewModel::class.java,
                            "onFilterClick",
                            "onFilterClick(Lfr/ixvator/features/daltavel/model/OperationFilter;)V",
                            0,
                            2,
                        )
                        composer.updateRememberedValue(filterValue)
                    }
                    val filterRef = filterValue as KFunction<*>
                    // Unlike its neighbours, this reference binds startKycKnowMoreUi on the
                    // activity, so it is keyed on the activity instance rather than on the view
                    // model.
                    val kycChanged = composer.changedInstance(activity)
                    var kycValue = composer.rememberedValue()
                    if (kycChanged || kycValue == empty) {
                        kycValue = ClickReference(0, activity, DaltaVelActivity::class.java, "startKycKnowMoreUi", "startKycKnowMoreUi()V", 0, 11)
                        composer.updateRememberedValue(kycValue)
                    }
                    val kycRef = kycValue as KFunction<*>
                    val dac7SuccessOwner = activity.viewModel
                    val dac7SuccessChanged = composer.changedInstance(dac7SuccessOwner)
                    var dac7SuccessValue = composer.rememberedValue()
                    if (dac7SuccessChanged || dac7SuccessValue == empty) {
                        dac7SuccessValue = ClickReference(0, dac7SuccessOwner, EWalletViewModel::class.java, "onDac7FormSuccess", "onDac7FormSuccess()V", 0, 12)
                        composer.updateRememberedValue(dac7SuccessValue)
                    }
                    val dac7SuccessRef = dac7SuccessValue as KFunction<*>
                    val dac7PopupOwner = activity.viewModel
                    val dac7PopupChanged = composer.changedInstance(dac7PopupOwner)
                    var dac7PopupValue = composer.rememberedValue()
                    if (dac7PopupChanged || dac7PopupValue == empty) {
                        dac7PopupValue = ClickReference(0, dac7PopupOwner, EWalletViewModel::class.java, "onDac7InfoPopupShown", "onDac7InfoPopupShown()V", 0, 13)
                        composer.updateRememberedValue(dac7PopupValue)
                    }
                    val dac7PopupRef = dac7PopupValue as KFunction<*>
                    val endScrollOwner = activity.viewModel
                    val endScrollChanged = composer.changedInstance(endScrollOwner)
                    var endScrollValue = composer.rememberedValue()
                    if (endScrollChanged || endScrollValue == empty) {
                        endScrollValue = ClickReference(0, endScrollOwner, EWalletViewModel::class.java, "onOperationsEndScrollReached", "onOperationsEndScrollReached()V", 0, 14)
                        composer.updateRememberedValue(endScrollValue)
                    }
                    val endScrollRef = endScrollValue as KFunction<*>
                    // The close sheet and confirm review callbacks belong to the data review view
                    // model obtained from the Lazy, not to the e-wallet view model.
                    val closeSheetOwner = dataReviewViewModelLazy.value as DataReviewViewModel
                    val closeSheetChanged = composer.changedInstance(closeSheetOwner)
                    var closeSheetValue = composer.rememberedValue()
                    if (closeSheetChanged || closeSheetValue == empty) {
                        closeSheetValue = ClickReference(0, closeSheetOwner, DataReviewViewModel::class.java, "onCloseBottomSheetClick", "onCloseBottomSheetClick()V", 0, 15)
                        composer.updateRememberedValue(closeSheetValue)
                    }
                    val closeSheetRef = closeSheetValue as KFunction<*>
                    val confirmReviewOwner = dataReviewViewModelLazy.value as DataReviewViewModel
                    val confirmReviewChanged = composer.changedInstance(confirmReviewOwner)
                    var confirmReviewValue = composer.rememberedValue()
                    if (confirmReviewChanged || confirmReviewValue == empty) {
                        confirmReviewValue = ClickReference(0, confirmReviewOwner, DataReviewViewModel::class.java, "confirmDataReview", "confirmDataReview()V", 0, 16)
                        composer.updateRememberedValue(confirmReviewValue)
                    }
                    val confirmReviewRef = confirmReviewValue as KFunction<*>
                    val onCloseBottomSheet = closeSheetRef as Function0<*>
                    val onConfirmDataReview = confirmReviewRef as Function0<*>
                    val firstActionChanged = composer.changedInstance(activity)
                    var firstActionValue = composer.rememberedValue()
                    if (firstActionChanged || firstActionValue == empty) {
                        // Three EWalletActions objects with indices 1, 2 and 3 are remembered and
                        // keyed on the activity instance.
                        firstActionValue = EWalletActions(activity, 1)
                        composer.updateRememberedValue(firstActionValue)
                    }
                    val firstAction = firstActionValue as Function0<*>
                    val onWithdrawClick = withdrawRef as Function0<*>
                    val onFilterClick = filterRef as Function1<*, *>
                    val secondActionChanged = composer.changedInstance(activity)
                    var secondActionValue = composer.rememberedValue()
                    if (secondActionChanged || secondActionValue == empty) {
                        secondActionValue = EWalletActions(activity, 2)
                        composer.updateRememberedValue(secondActionValue)
                    }
                    val secondAction = secondActionValue as Function0<*>
                    val onKycKnowMore = kycRef as Function0<*>
                    val onDac7FormSuccess = dac7SuccessRef as Function0<*>
                    val onDac7InfoPopupShown = dac7PopupRef as Function0<*>
                    val thirdActionChanged = composer.changedInstance(activity)
                    var thirdActionValue = composer.rememberedValue()
                    if (thirdActionChanged || thirdActionValue == empty) {
                        thirdActionValue = EWalletActions(activity, 3)
                        composer.updateRememberedValue(thirdActionValue)
                    }
                    // The argument order must match OperationsScreen.content: the review callbacks
                    // come right after the two states, and the end-of-scroll callback comes after
                    // the third activity action. A null modifier leaves the screen's default in
                    // place.
                    OperationsScreen.content(
                        uiState, reviewState, onCloseBottomSheet, onConfirmDataReview, firstAction, snackbarController,
                        onWithdrawClick, onFilterClick, secondAction, onKycKnowMore, onDac7FormSuccess, onDac7InfoPopupShown,
                        thirdActionValue as Function0<*>, endScrollRef as Function0<*>, null, composer, 196608,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Draws a full-width outlined text field with a localized label. The Done key runs a
            // remembered action that captures the focus manager, the current text and the done
            // callback.
            14 -> {
                val focusManager = arg0 as FocusManager
                val text = arg2 as String
                val onDone = arg3 as Function0<*>
                val onValueChange = arg1 as Function1<*, *>
                val composer = first as Composer
                val changed = second as Int
                val shouldCompose = (changed and 3) != 2
                if (composer.shouldExecute(shouldCompose, changed and 1)) {
                    val label = CommonHelpers.stringResource(2132086960, composer)
                    // Shows Done on the soft keyboard. Pressing it triggers the onDone entry of
                    // the KeyboardActions built below.
                    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
                    // The done action must see the latest text, so it is rebuilt whenever the
                    // focus manager, the text or the done callback changes.
                    val doneChanged = composer.changedInstance(focusManager) or composer.changed(text) or composer.changed(onDone)
                    var doneValue = composer.rememberedValue()
                    if (doneChanged || doneValue == empty) {
                        doneValue = KeyboardDoneAction(focusManager, text, onDone, 1)
                        composer.updateRememberedValue(doneValue)
                    }
                    val doneAction = doneValue as KeyboardActionScope.() -> Unit
                    val keyboardActions = KeyboardActions(onDone = doneAction)
                    val fullWidth = companion.fillMaxWidth(1.0F)
                    // Full width first, then vertical padding from the shared spacing dimension.
                    val fieldModifier = fullWidth.padding(vertical = Dimens.verticalSpacing)
                    // The text change callback and the clear callback both depend only on
                    // onValueChange. Each changed call checks its own slot, so both are rebuilt in
                    // the same recomposition when the callback changes.
                    val changeChanged = composer.changed(onValueChange)
                    var changeValue = composer.rememberedValue()
                    if (changeChanged || changeValue == empty) {
                        changeValue = TextChangeCallback(onValueChange, 4)
                        composer.updateRememberedValue(changeValue)
                    }
                    val onTextChange = changeValue as Function1<*, *>
                    val clearChanged = composer.changed(onValueChange)
                    var clearValue = composer.rememberedValue()
                    if (clearChanged || clearValue == empty) {
                        // The clear callback wraps the same onValueChange as the text change
                        // callback, so clearing goes through the caller's own change handler.
                        clearValue = ClearCallback(onValueChange, 23)
                        composer.updateRememberedValue(clearValue)
                    }
                    // The positional flags and the trailing masks configure the field, and their
                    // order must match outlinedField's parameter list. The text, callbacks,
                    // modifier, label, keyboard options and keyboard actions are the values built
                    // above.
                    TextFields.outlinedField(
                        text, onTextChange, clearValue as Function0<*>, fieldModifier, false, false, true, label,
                        null, null, null, null, null, null, keyboardOptions, keyboardActions, 6, 2, null, composer,
                        1572864, 113442816, 556848,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Builds the verification screen column. It holds an illustration, title and body
            // texts, an optional hint, an error message for a failed status, and either a loading
            // indicator or the action buttons.
            15 -> {
                val description = arg0 as String
                val focusRequester = arg1 as FocusRequester
                val verificationState = arg2 as VerificationState
                val onAction = arg3 as Function0<*>
                val composer = first as Composer
                val changed = second as Int
                val shouldCompose = (changed and 3) != 2
                val flags = changed and 1
                if (composer.shouldExecute(shouldCompose, flags)) {
                    val fullWidth = companion.fillMaxWidth(1.0F)
                    val largeSpacing = 16.dp
                    // The 16dp value is reused below as the spacing around the hint.
                    val padded = fullWidth.padding(largeSpacing)
                    val descriptionChanged = composer.changed(description)
                    var semanticsValue = composer.rememberedValue()
                    // The semantics block depends only on the description, so it is rebuilt only
                    // when that string changes or on first composition.
                    if (descriptionChanged || semanticsValue == empty) {
                        semanticsValue = SemanticsDescription(description, 2)
                        composer.updateRememberedValue(semanticsValue)
                    }
                    // Navigation bar padding is added inside the 16dp padding, after the
                    // semantics, so the inset space is part of the area that carries the
                    // description.
                    val columnModifier = padded.semantics(false, semanticsValue as SemanticsPropertyReceiver.() -> Unit).navigationBarsPadding()
                    // The column node below is emitted the same way as in policiesColumn.
                    // Everything up to endNode becomes a child of this column.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierExtensions.materialize(composer, columnModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        LayoutHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val centered = Alignment.CenterHorizontally
                    val columnScope = ColumnScopeInstance
                    // The illustration is centered and can receive focus through the captured
                    // FocusRequester, so the caller can move focus to it.
                    CommonComposables.illustration(
                        0,
                        2,
                        0L,
                        composer,
                        with(columnScope) { companion.align(centered) }.focusRequester(focusRequester).focusable(),
                    )
                    val mediumSpacing = 24.dp
                    // A 24dp vertical gap in the column scope separates the illustration from the
                    // title.
                    Spacers.vertical(columnScope, mediumSpacing, composer, 54)
                    val title = CommonHelpers.stringResource(2132089760, composer)
                    val typographyLocal = ThemeLocals.LocalTypography
                    val titleStyle = composer.consume(typographyLocal).headline
                    // Remembered once with no key, because the block captures nothing from the
                    // call. Later recompositions always reuse the first instance.
                    var titleSemantics = composer.rememberedValue()
                    if (titleSemantics == empty) {
                        titleSemantics = SemanticsBlock(27)
                        composer.updateRememberedValue(titleSemantics)
                    }
                    // The title is focusable and uses the theme's headline style. The long run of
                    // zeros and nulls keeps the other text options at their defaults.
                    Texts.text(
                        title,
                        companion.semantics(false, titleSemantics as SemanticsPropertyReceiver.() -> Unit).focusable(),
                        0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532,
                    )
                    Spacers.vertical(columnScope, mediumSpacing, composer, 54)
                    val body = CommonHelpers.stringResource(2132089759, composer)
                    val bodyStyle = composer.consume(typographyLocal).body
                    // The body text is focusable and uses the theme's body style.
                    Texts.text(
                        body, companion.focusable(), 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        bodyStyle, composer, 48, 0, 65532,
                    )
                    // Both values are read before the branches so that each branch sees the same
                    // snapshot of the verification state.
                    val showHint = verificationState.showHint
                    val status = verificationState.status
                    // The hint is wrapped in 16dp gaps above and below and appears only when
                    // showHint is true.
                    if (showHint) {
                        composer.startReplaceGroup(1728909379)
                        Spacers.vertical(columnScope, largeSpacing, composer, 54)
                        val hint = CommonHelpers.stringResource(2132089758, composer)
                        val hintStyle = composer.consume(typographyLocal).caption
                        Texts.text(
                            hint, companion.focusable(), 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                            hintStyle, composer, 48, 0, 65532,
                        )
                        Spacers.vertical(columnScope, largeSpacing, composer, 54)
                    } else {
                        // The else path opens an empty replace group so that the single
                        // endReplaceGroup below always has a matching start, whichever branch ran.
                        composer.startReplaceGroup(1725238855)
                    }
                    composer.endReplaceGroup()
                    // The error message is shown only for a FailedStatus, and the status is passed
                    // through unchanged.
                    if (status is FailedStatus) {
                        composer.startReplaceGroup(1729280387)
                        VerificationComposables.errorMessage(status, composer, 0)
                    } else {
                        composer.startReplaceGroup(1725238855)
                    }
                    composer.endReplaceGroup()
                    Spacers.vertical(columnScope, mediumSpacing, composer, 54)
                    // A PendingStatus shows a centered loading indicator instead of the actions.
                    // Any other status shows the action buttons wired to onAction.
                    if (status is PendingStatus) {
                        composer.startReplaceGroup(1729443292)
                        VerificationComposables.loadingIndicator(with(columnScope) { companion.align(centered) }, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1729554675)
                        VerificationComposables.actions(verificationState, onAction, null, composer, 0)
                        composer.endReplaceGroup()
                    }
                    // Closes the column opened above. All texts, spacers and indicators emitted
                    // since startReusableNode belong to it.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Emits a column with a policy selector limited to newsletter checkboxes, followed by
            // a footnote text.
            16 -> {
                val modifier = arg0 as Modifier
                val optInState = arg2 as PolicyOptInState
                val optIns = arg3 as ImmutableList<*>
                val onPolicyChange = arg1 as Function1<*, *>
                val composer = first as Composer
                val changed = second as Int
                val shouldCompose = (changed and 3) != 2
                val flags = changed and 1
                if (composer.shouldExecute(shouldCompose, flags)) {
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierExtensions.materialize(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        LayoutHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The selector comes from the opt-in state and decides how the filtered
                    // policies are drawn.
                    val selector = optInState.selector
                    val optInsChanged = composer.changed(optIns)
                    // The filtered list is rebuilt only when the opt-in list changes or on first
                    // composition, so the filtering does not run on every recomposition.
                    var checkboxesValue = composer.rememberedValue()
                    if (optInsChanged || checkboxesValue == empty) {
                        // Only the newsletter opt-ins shown as checkboxes are kept.
                        checkboxesValue = optIns
                            .fastFilter { item ->
                                val optIn = item as GalneMexOptIn
                                // For example, with a newsletter checkbox A, a checkbox B of
                                // another type and a newsletter C whose policy is not a checkbox,
                                // only A's policy is kept.
                                optIn.policy is Policy.Checkbox && optIn.type == GalneMexOptIn.Type.Newsletter
                            }
                            .fastFlatMap { item ->
                                val optIn = item as GalneMexOptIn
                                // Each kept opt-in yields exactly one Policy.Checkbox, so the flat
                                // map acts as a map with a cast.
                                persistentListOf(optIn.policy as Policy.Checkbox)
                            }
                            .toImmutableList()
                        composer.updateRememberedValue(checkboxesValue)
                    }
                    val newsletterPolicies = checkboxesValue as ImmutableList<*>
                    val baseModifier = Modifier
                    // The selector's content is emitted as a child of the column.
                    selector.content(baseModifier, newsletterPolicies, onPolicyChange).invoke(composer, 0)
                    // The footnote uses the theme's label style and sits 8dp below the selector
                    // content.
                    val footnoteStyle = composer.consume(ThemeLocals.LocalTypography).label
                    val footnoteModifier = baseModifier.padding(top = 8.dp)
                    Texts.text(
                        CommonHelpers.stringResource(2132082921, composer), footnoteModifier, 0L, 0L, null, null, 0L,
                        null, 0, 0L, 0, false, 0, 0, null, footnoteStyle, composer, 48, 0, 65532,
                    )
                    // Ends the column node only after the footnote, so it stays below the checkboxes.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Each helper receives first and second exactly as passed and does its own casts. Its
            // return value, always Unit, becomes the result of invoke.
            17 -> policiesColumn(first, second)
            18 -> infoRow(first, second)
            19 -> profileSharingSheet(first, second)
            20 -> zalvaVoAd(first, second)
            21 -> banner(first, second)
            22 -> profileHeader(first, second)
            23 -> profileSection(first, second)
            24 -> zensaTixScaffold(first, second)
            25 -> cardSection(first, second)
            26 -> itemListSection(first, second)
            27 -> footer(first, second)
            28 -> actionButtons(first, second)
            else -> {
                // Any kind other than 0 to 28 lands here. The captures must then be a dismiss
                // callback, a DataReviewUIState, a confirm callback and a close callback, and the
                // second argument is not read.
                val onDismiss = arg0 as Function0<*>
                val reviewState = arg1 as DataReviewUIState
                val onConfirm = arg2 as Function0<*>
                val onClose = arg3 as Function0<*>
                val composer = first as Composer
                DataReviewScreens.bottomSheet(onDismiss, reviewState, onConfirm, onClose, composer, updateChangedFlags(1))
                Unit
            }
        }
    }

    /**
     * Fixes kind to 26 and stores the captures in the order itemListSection reads them: items in
     * arg2, entries in arg0, modifier in arg3 and the click callback in arg1. The trailing Int is
     * not stored.
     */
    constructor(items: ItemsModel, entries: List<*>, modifier: Modifier, onItemClick: Function1<*, *>, ignored: Int) {
        kind = 26
        this.arg2 = items
        this.arg0 = entries
        this.arg3 = modifier
        this.arg1 = onItemClick
    }

    /**
     * Fixes kind to 28 and stores the captures in parameter order, matching the casts in
     * actionButtons.
     */
    constructor(state: ActionButtonsState, onClick: Function0<*>, onFirstAction: Function0<*>, onSecondAction: Function0<*>) {
        kind = 28
        this.arg0 = state
        this.arg1 = onClick
        this.arg2 = onFirstAction
        this.arg3 = onSecondAction
    }

    /**
     * Fixes kind to 27 with the state in arg2 and the change callback in arg1, as the footer
     * method expects. The trailing Int is not stored.
     */
    constructor(onClick: Function0<*>, state: FooterState, onChange: Function1<*, *>, modifier: Modifier, ignored: Int) {
        kind = 27
        this.arg0 = onClick
        this.arg2 = state
        this.arg1 = onChange
        this.arg3 = modifier
    }

    /**
     * Fixes kind to 3 with the action callback in arg1 and the state in arg0, which matches the
     * kind 3 branch of invoke. The trailing Int is not stored.
     */
    constructor(onAction: Function1<*, *>, state: DrasaNixRequestState, address: String, modifier: Modifier, ignored: Int) {
        kind = 3
        this.arg1 = onAction
        this.arg0 = state
        this.arg2 = address
        this.arg3 = modifier
    }

    /**
     * The parameters are listed as arg0, arg2, arg3, arg1, so a call passes the Function1 fourth
     * even though it lands in arg1. Kinds 16 and 17, for example, read a Function1 from arg1.
     */
    constructor(arg0: Any?, arg2: Any?, arg3: Any?, arg1: Function1<*, *>, kind: Int) {
        this.kind = kind
        this.arg0 = arg0
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg1 = arg1
    }

    /**
     * Stores the four captures in plain positional order. The caller must pick a kind whose branch
     * expects exactly these types in these positions.
     */
    constructor(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, kind: Int) {
        this.kind = kind
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }
}
