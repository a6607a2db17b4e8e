/*
 * Packs the state and callbacks of one of many screens into a single two-argument function object
 * that Compose can call as composable content. Each secondary constructor stores its arguments in
 * eight untyped slots in a fixed order, together with a branch number; most fix that number, and
 * two take it from the caller. When called, invoke takes a Composer as its first argument and, for
 * the branches that can skip, an Int of change flags as its second. It then selects an arm by the
 * branch number, casts the slots back to their types and renders that arm's screen. Simple arms
 * forward directly to one screen composable. The navigation, listing, dialog and phone-number arms
 * first remember transitions, graph builders, states and effects in the composer's slot table, and
 * a slot holding the wrong type only fails when invoke runs, as a ClassCastException.
 */
package com.fenlelia.libraries.kbishandler.ui

import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.accountcreation.AccountCreationScreenFactory
import app.accountcreation.AccountCreationTransition
import app.accountcreation.DallaTraContent
import app.accountcreation.MinimalFlowScreenFactory
import app.accountgraph.AccountCreationGraphBuilder
import app.adoptions.AdOptionsState
import adoptions.ui3.AdOptionsScreen
import app.category3.Listing
import app.content.ContentState
import app.content.ui.ContentScreen
import app.dialogbars.DialogBottomBarLambda
import app.dialogcontent.DialogContentLambda
import mivavan.ui.MivaVanContent
import app.forms.FieldStatus
import app.listing.content.ListingActions
import app.listing.content.ListingComposables
import app.listing.content.ListingContentRenderer2
import app.listingdecoration.ListingDecoration
import app.listingeffects.ListingDecorationEffect
import app.listingitems.ListingItemMapper
import app.listscreen.ListScreenState
import app.listscreen.events.ScreenEvents
import app.listscreen.ui.ListScreen
import app.messaging.ui.MessageItem
import app.phonenumber.args.PhoneNumberSheetArgs
import app.phonenumber.effects.PhoneNumberSheetEffect
import app.phonenumber.navigation.PhoneNumberNavContent
import app.phonenumber.ui.PhoneNumberRoute
import app.phonenumber.ui.PhoneNumberSnackbarHost
import app.phonenumber.ui.SnackbarOffsetLambda
import app.phonenumber.viewmodel.PhoneNumberViewModel
import contactform.ui.ContactFormRealEstateScreens
import app.snackbarevents.SnackbarEventLambda
import app.stablecollections.StableLists
import app.textinput.TextInputState
import app.transitions.NavTransitionLambda
import app.ui.bottomsheet.BottomSheetComposables
import app.ui.dialog.DialogComposables
import app.ui.dimensions.Dimensions
import app.ui.layout2.ListState
import app.ui.refresh.RefreshState
import app.ui.scroll.ScrollPosition
import app.ui.snackbar.SnackbarState
import app.ui.snackbarstate.SnackbarStateFactory
import app.ui.stateupdates.BoundsCaptureLambda
import app.ui.stateupdates.StateResetLambda
import ui.theme.ThemeColorsLocal
import com.fenlelia.libraries.kbishandler.args.KbisHandlerArgs
import fr.ixvator.core.Price
import fr.ixvator.core.vehicle.WarrantyChoicesDisplay
import fr.ixvator.features.contactform.holidays.transactionform.ContactFormHolidaysTransactionDialogFragment
import fr.ixvator.features.contactform.holidays.transactionform.TransactionDialogTopBarLambda
import fr.ixvator.features.contactform.holidays.transactionform.TransactionSheetContentLambda
import fr.ixvator.features.contactform.realestate.talvivia.ContactFormRealEstateTalviViaState
import fr.ixvator.features.contactform.realestate.sell.models.ContactFormRealEstateState
import fr.ixvator.features.contactform.ui.models.MessageState
import fr.ixvator.features.mivavan.MivaVanViewModel
import fr.ixvator.features.forgotpassword.email.ForgotPasswordEmailScreen
import fr.ixvator.features.forgotpassword.email.ForgotPasswordEmailState
import fr.ixvator.features.messagingconversation.models.MessageUiModel
import fr.ixvator.features.dalbevia.ui.warranty.WarrantyState
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberInputSource
import fr.ixvator.features.vehiclewarranty.ui.landing.WarrantyLandingComposables
import fr.ixvator.libraries.quadera.form.qualification.PageState
import fr.ixvator.libraries.quadera.form.qualification.QualificationScreen
import fr.ixvator.libraries.listingmanager.CardWidth
import fr.ixvator.libraries.listingmanager.Layout
import fr.ixvator.libraries.listingmanager.VerticalFactory
import fr.ixvator.listingmodel.ListingType
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

class KbisScreenLambda private constructor(
    @JvmField val branch: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?,
    @JvmField val eighth: Any?,
) : Function2<Any?, Any?, Unit> {

    /**
     * Navigation constructor for the two NavHost arms. The caller chooses the branch, normally 1
     * or 2, and the values are placed as invoke reads them: the controller goes to first, the
     * screen factory to second, the onEvent, onResult, onBack, onClose and onDone callbacks to
     * third through seventh, and the modifier last, in eighth.
     */
    constructor(
        navController: NavHostController,
        modifier: Modifier,
        screenFactory: AccountCreationScreenFactory,
        onEvent: (Any?) -> Unit,
        onResult: (Any?) -> Unit,
        onBack: () -> Unit,
        onClose: () -> Unit,
        onDone: () -> Unit,
        branch: Int,
    ) : this(branch, navController, screenFactory, onEvent, onResult, onBack, onClose, onDone, modifier)

    /**
     * Fixes branch 5, the transaction dialog with two sheets. The first sheet's visibility flag
     * and SheetState fill first and second, and the second sheet's pair fills third and fourth.
     * The two dialog states go to fifth and sixth, the fragment moves to seventh and the coroutine
     * scope to eighth. The order differs from the parameter list, so both sides must be edited
     * together.
     */
    constructor(
        firstSheetVisible: MutableState<Boolean>,
        firstSheetState: SheetState,
        secondSheetVisible: MutableState<Boolean>,
        secondSheetState: SheetState,
        fragment: ContactFormHolidaysTransactionDialogFragment,
        firstDialogState: MutableState<*>,
        secondDialogState: MutableState<*>,
        coroutineScope: CoroutineScope,
    ) : this(
        5,
        firstSheetVisible,
        firstSheetState,
        secondSheetVisible,
        secondSheetState,
        firstDialogState,
        secondDialogState,
        fragment,
        coroutineScope,
    )

    /**
     * Fixes branch 6, the phone-number sheet. The input source moves forward to third, onBack to
     * fourth and onDismissRequest to fifth, followed by onSubmit, onSkip and onClose, which
     * matches the casts in that arm.
     */
    constructor(
        args: PhoneNumberSheetArgs,
        viewModel: PhoneNumberViewModel,
        onDismissRequest: () -> Unit,
        inputSource: PhoneNumberInputSource,
        onSubmit: () -> Unit,
        onBack: () -> Unit,
        onSkip: () -> Unit,
        onClose: () -> Unit,
    ) : this(6, args, viewModel, inputSource, onBack, onDismissRequest, onSubmit, onSkip, onClose)

    /**
     * Generic constructor whose branch is supplied by the caller; invoke then decides the types
     * through its casts, so the two Parcelable values must be whatever the chosen arm expects in
     * first and second. The first callback goes to fourth and the second to seventh, around onBack
     * and onContinue. The flags argument is accepted but not stored.
     */
    constructor(
        parcelable: Parcelable,
        parcelable1: Parcelable,
        onEvent: (Any?) -> Unit,
        onBack: () -> Unit,
        onContinue: () -> Unit,
        firstCallback: Function<*>,
        secondCallback: Function<*>,
        modifier: Modifier,
        flags: Int,
        branch: Int,
    ) : this(branch, parcelable, parcelable1, onEvent, firstCallback, onBack, onContinue, secondCallback, modifier)

    /**
     * Fixes branch 13, the ad-options screen. onSubmit is stored in sixth and onOptionSelected in
     * seventh, the reverse of the parameter order, and flags is dropped.
     */
    constructor(
        inputState: TextInputState,
        adOptionsState: AdOptionsState,
        onEvent: (Any?) -> Unit,
        onValueChange: (Any?) -> Unit,
        onBack: () -> Unit,
        onOptionSelected: (Any?) -> Unit,
        onSubmit: () -> Unit,
        modifier: Modifier,
        flags: Int,
    ) : this(13, inputState, adOptionsState, onEvent, onValueChange, onBack, onSubmit, onOptionSelected, modifier)

    /**
     * Fixes branch 4, the listing renderer. contentPadding may be null; that arm then chooses a
     * padding from the resolved layout. Both three-argument item callbacks sit in fifth and sixth,
     * ahead of the list state in seventh.
     */
    constructor(
        renderer: ListingContentRenderer2,
        listing: Listing,
        contentPadding: PaddingValues?,
        modifier: Modifier,
        listingActions: ListingActions,
        listState: ListState,
        onItemEvent: (Any?, Any?, Any?) -> Unit,
        onItemAction: (Any?, Any?, Any?) -> Unit,
    ) : this(4, renderer, listing, contentPadding, listingActions, onItemEvent, onItemAction, listState, modifier)

    /**
     * Fixes branch 9, the warranty choices list. The three extra actions (learn more and the two
     * choices) take slots two to four, so onBack, onContinue and onClose move to fifth through
     * seventh.
     */
    constructor(
        warrantyChoices: WarrantyChoicesDisplay,
        onBack: () -> Unit,
        onContinue: () -> Unit,
        onLearnMore: () -> Unit,
        onFirstChoice: () -> Unit,
        onSecondChoice: () -> Unit,
        onClose: () -> Unit,
        modifier: Modifier,
        flags: Int,
    ) : this(9, warrantyChoices, onLearnMore, onFirstChoice, onSecondChoice, onBack, onContinue, onClose, modifier)

    /**
     * Fixes branch 11, the real-estate contact form. The message callback is placed in third,
     * between the message state and the form state, and the field callback goes to seventh; flags
     * is not stored.
     */
    constructor(
        talviViaState: ContactFormRealEstateTalviViaState.TalviViaState.Loaded,
        messageState: MessageState,
        realEstateState: ContactFormRealEstateState,
        onFieldChange: (Any?, Any?) -> Unit,
        onChipSelected: (Any?, Any?, Any?) -> Unit,
        onMessageChange: (Any?) -> Unit,
        onSubmit: () -> Unit,
        modifier: Modifier,
        flags: Int,
    ) : this(11, talviViaState, messageState, onMessageChange, realEstateState, onSubmit, onChipSelected, onFieldChange, modifier)

    /**
     * Fixes branch 14. onRefresh is stored in second, directly after the view model, and the
     * follow and unfollow callbacks go to fourth and seventh around onBack and onRetry.
     */
    constructor(
        viewModel: MivaVanViewModel,
        onSellerClick: (Any?) -> Unit,
        onBack: () -> Unit,
        onRetry: () -> Unit,
        onFollowClick: (Any?) -> Unit,
        onUnfollowClick: (Any?) -> Unit,
        onRefresh: () -> Unit,
        modifier: Modifier,
        flags: Int,
    ) : this(14, viewModel, onRefresh, onSellerClick, onFollowClick, onBack, onRetry, onUnfollowClick, modifier)

    /**
     * Fixes branch 10, a single message item. The text String goes to second; the click,
     * long-click, retry, action and link callbacks fill third to seventh in that order.
     */
    constructor(
        message: MessageUiModel,
        text: String,
        modifier: Modifier,
        onMessageAction: (Any?, Any?) -> Unit,
        onMessageClick: (Any?) -> Unit,
        onMessageLongClick: (Any?) -> Unit,
        onLinkClick: (Any?) -> Unit,
        onRetry: () -> Unit,
        flags: Int,
    ) : this(10, message, text, onMessageClick, onMessageLongClick, onRetry, onMessageAction, onLinkClick, modifier)

    /**
     * Fixes branch 12, the qualification page. onSkip is stored in second and onOptionSelected in
     * fourth, ahead of onBack, onContinue and onClose.
     */
    constructor(
        pageState: PageState,
        onValueChange: (Any?) -> Unit,
        onBack: () -> Unit,
        onContinue: () -> Unit,
        onSkip: () -> Unit,
        onClose: () -> Unit,
        onOptionSelected: (Any?) -> Unit,
        modifier: Modifier,
        flags: Int,
    ) : this(12, pageState, onSkip, onValueChange, onOptionSelected, onBack, onContinue, onClose, modifier)

    /**
     * Stores 15, which reaches the final arm of invoke; that arm also handles any branch value
     * that has no arm of its own. The field status is stored in seventh, after the two-argument
     * onEvent.
     */
    constructor(
        email: String,
        state: ForgotPasswordEmailState,
        onBack: () -> Unit,
        onEmailChange: (Any?) -> Unit,
        onSubmit: (Any?) -> Unit,
        fieldStatus: FieldStatus,
        onEvent: (Any?, Any?) -> Unit,
        modifier: Modifier,
        flags: Int,
    ) : this(15, email, state, onEmailChange, onSubmit, onBack, onEvent, fieldStatus, modifier)

    /**
     * Fixes branch 7. onItemSelected is moved to fourth, before onBack, onRetry and onClose.
     */
    constructor(
        contentState: ContentState,
        onEvent: (Any?, Any?) -> Unit,
        onItemClick: (Any?) -> Unit,
        onBack: () -> Unit,
        onRetry: () -> Unit,
        onItemSelected: (Any?) -> Unit,
        modifier: Modifier,
        onClose: () -> Unit,
        flags: Int,
    ) : this(7, contentState, onEvent, onItemClick, onItemSelected, onBack, onRetry, onClose, modifier)

    /**
     * Fixes branch 8, the list screen. The two scroll positions are split into fourth and seventh,
     * with onRefresh and the refresh state between them.
     */
    constructor(
        screenState: ListScreenState,
        events: ScreenEvents,
        firstScrollPosition: ScrollPosition,
        secondScrollPosition: ScrollPosition,
        onItemClick: (Any?) -> Unit,
        onRefresh: () -> Unit,
        refreshState: RefreshState,
        modifier: Modifier,
        flags: Int,
    ) : this(8, screenState, events, onItemClick, firstScrollPosition, onRefresh, refreshState, secondScrollPosition, modifier)

    /**
     * p1 is always cast to Composer. p2 is read only by the arms that decide whether to skip (1,
     * 2, 4, 5 and 6); the other arms ignore it and pass a fixed flag value from updateChangedFlags
     * to the screen they call. The casts are unchecked for generic types, so a wrong callback
     * arity only fails when the callback is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // Any branch outside 0 to 14 falls through to the final arm, so an unexpected number does
        // not throw here; instead it fails on the first cast that does not fit.
        when (branch) {
            // Arm 0 forwards the Kbis handler arguments, picker state and callbacks to
            // KbisHandlerScreen. Note that onSelectKbisUri comes from fourth while the back
            // callback comes from fifth.
            0 -> {
                val args = first as KbisHandlerArgs
                val pickerState = second as KbisPickerState
                val onEvent = third as (Any?) -> Unit
                val onTopAppBarBackClick = fifth as () -> Unit
                val onSelectKbisFile = sixth as () -> Unit
                val onSelectKbisUri = fourth as (Any?) -> Unit
                val onKbisPicked = seventh as (Any?) -> Unit
                val modifier = eighth as Modifier
                val composer = p1 as Composer
                KbisHandlerScreen(
                    args,
                    pickerState,
                    onEvent,
                    onTopAppBarBackClick,
                    onSelectKbisFile,
                    onSelectKbisUri,
                    onKbisPicked,
                    modifier,
                    composer,
                    updateChangedFlags(1),
                )
            }
            1 -> {
                val name = first as NavHostController
                val callback = eighth as Modifier
                val value = second as MinimalFlowScreenFactory
                val onEvent = third as (Any?) -> Unit
                val onResult = fourth as (Any?) -> Unit
                val onBack = fifth as () -> Unit
                val onClose = sixth as () -> Unit
                val onDone = seventh as () -> Unit
                val value2 = p1 as Composer
                val value3 = p2 as Int
                // The low two bits of p2 carry the caller's change information, and bit 0 is also
                // passed on. With p2 = 2, the expression (2 and 3) != 2 is false and bit 0 is 0,
                // so the composer may skip and the else path calls skipToGroupEnd. With p2 = 0 or
                // 1, the body runs.
                if (value2.shouldExecute((value3 and 3) != 2, value3 and 1)) {
                    // The four transitions are each created once and then reused. rememberedValue
                    // returns Composer.Empty only the first time a slot is read; afterwards it
                    // returns what updateRememberedValue stored. Slots are matched by position, so
                    // these reads must keep their order on every pass.
                    var enterTransition = value2.rememberedValue()
                    if (enterTransition === Composer.Empty) {
                        enterTransition = NavTransitionLambda(22)
                        value2.updateRememberedValue(enterTransition)
                    }
                    var exitTransition = value2.rememberedValue()
                    if (exitTransition === Composer.Empty) {
                        exitTransition = NavTransitionLambda(23)
                        value2.updateRememberedValue(exitTransition)
                    }
                    var popEnterTransition = value2.rememberedValue()
                    if (popEnterTransition === Composer.Empty) {
                        popEnterTransition = NavTransitionLambda(24)
                        value2.updateRememberedValue(popEnterTransition)
                    }
                    var popExitTransition = value2.rememberedValue()
                    if (popExitTransition === Composer.Empty) {
                        popExitTransition = NavTransitionLambda(25)
                        value2.updateRememberedValue(popExitTransition)
                    }
                    // `or` is used instead of `||` so that every changed and changedInstance call
                    // runs on every pass; each of those calls records its value in its own slot,
                    // and short-circuiting would shift later slots.
                    val changed = value2.changedInstance(value) or value2.changedInstance(name) or
                        value2.changed(onEvent) or value2.changed(onResult) or value2.changed(onBack) or
                        value2.changed(onClose) or value2.changed(onDone)
                    var builder = value2.rememberedValue()
                    // The graph builder is rebuilt whenever the factory, the controller or any of
                    // the five callbacks differs from the previous pass. Otherwise NavHost keeps
                    // the same builder instance.
                    if (changed || builder === Composer.Empty) {
                        // The builder receives the factory, the callbacks and the controller; its
                        // final argument is 1 here and 2 in arm 2.
                        builder = AccountCreationGraphBuilder(value, onEvent, onResult, onClose, name, onBack, onDone, 1)
                        value2.updateRememberedValue(builder)
                    }
                    // The start route is "EmailAssertion", so the graph that the builder registers
                    // must contain that route. The modifier comes from eighth, and the four
                    // remembered lambdas are cast to the transition function types that NavHost
                    // expects.
                    NavHost(
                        name,
                        "EmailAssertion",
                        callback,
                        null,
                        null,
                        enterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                        exitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                        popEnterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                        popExitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                        builder as NavGraphBuilder.() -> Unit,
                        value2,
                        115015680,
                        536,
                    )
                } else {
                    // Skipping leaves the previous NavHost output in place, with its remembered
                    // transitions and builder untouched.
                    value2.skipToGroupEnd()
                }
            }
            // Arm 2 follows the same steps as arm 1. Its differences are a DallaTraContent in
            // second, the start route "PhoneNumberSelection", and pop transitions taken from
            // AccountCreationTransition rather than NavTransitionLambda.
            2 -> {
                val name = first as NavHostController
                val callback = eighth as Modifier
                val value = second as DallaTraContent
                val onEvent = third as (Any?) -> Unit
                val onResult = fourth as (Any?) -> Unit
                val onBack = fifth as () -> Unit
                val onClose = sixth as () -> Unit
                val onDone = seventh as () -> Unit
                val name2 = p1 as Composer
                val value2 = p2 as Int
                if (name2.shouldExecute((value2 and 3) != 2, value2 and 1)) {
                    var enterTransition = name2.rememberedValue()
                    if (enterTransition === Composer.Empty) {
                        enterTransition = NavTransitionLambda(28)
                        name2.updateRememberedValue(enterTransition)
                    }
                    var exitTransition = name2.rememberedValue()
                    if (exitTransition === Composer.Empty) {
                        exitTransition = NavTransitionLambda(29)
                        name2.updateRememberedValue(exitTransition)
                    }
                    var popEnterTransition = name2.rememberedValue()
                    if (popEnterTransition === Composer.Empty) {
                        // Pop transitions come from AccountCreationTransition with arguments 0 and
                        // 1; like the others, they are remembered once and never replaced.
                        popEnterTransition = AccountCreationTransition(0)
                        name2.updateRememberedValue(popEnterTransition)
                    }
                    var popExitTransition = name2.rememberedValue()
                    if (popExitTransition === Composer.Empty) {
                        popExitTransition = AccountCreationTransition(1)
                        name2.updateRememberedValue(popExitTransition)
                    }
                    val changed = name2.changedInstance(value) or name2.changedInstance(name) or
                        name2.changed(onEvent) or name2.changed(onResult) or name2.changed(onBack) or
                        name2.changed(onClose) or name2.changed(onDone)
                    var builder = name2.rememberedValue()
                    if (changed || builder === Composer.Empty) {
                        builder = AccountCreationGraphBuilder(value, onEvent, onResult, onClose, name, onBack, onDone, 2)
                        name2.updateRememberedValue(builder)
                    }
                    NavHost(
                        name,
                        "PhoneNumberSelection",
                        callback,
                        null,
                        null,
                        enterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                        exitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                        popEnterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                        popExitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                        builder as NavGraphBuilder.() -> Unit,
                        name2,
                        115015680,
                        536,
                    )
                } else {
                    name2.skipToGroupEnd()
                }
            }
            // Arm 3 passes a warranty state, a price and five callbacks to
            // ListingComposables.render; onLearnMore is read from fourth, ahead of the back and
            // continue callbacks.
            3 -> {
                val name = first as WarrantyState
                val value = second as Price
                val onEvent = third as (Any?) -> Unit
                val onBack = fifth as () -> Unit
                val onContinue = sixth as () -> Unit
                val onLearnMore = fourth as () -> Unit
                val onClose = seventh as () -> Unit
                val modifier = eighth as Modifier
                val composer = p1 as Composer
                ListingComposables.render(
                    name,
                    value,
                    onEvent,
                    onBack,
                    onContinue,
                    onLearnMore,
                    onClose,
                    modifier,
                    composer,
                    updateChangedFlags(1),
                )
            }
            // Arm 4 renders a listing. It keeps two decoration states that an effect fills in,
            // resolves a layout from the listing type, chooses default padding when none was
            // given, and hands the mapped items to the renderer.
            4 -> {
                val replaceNow = first as ListingContentRenderer2
                val listing = second as Listing
                // Declared var because a null padding is replaced further down with a default
                // chosen from the resolved layout.
                var contentPadding = third as PaddingValues?
                val modifier = eighth as Modifier
                val listingActions = fourth as ListingActions
                val listState = seventh as ListState
                val onItemEvent = fifth as (Any?, Any?, Any?) -> Unit
                val onItemAction = sixth as (Any?, Any?, Any?) -> Unit
                val pop = p1 as Composer
                val popImmediately = p2 as Int
                if (pop.shouldExecute((popImmediately and 3) != 2, popImmediately and 1)) {
                    // Both decoration states start as null and are created only on the first pass.
                    // Reading .value later during composition subscribes this arm, so any write to
                    // either state triggers a recomposition.
                    var firstRemembered = pop.rememberedValue()
                    if (firstRemembered === Composer.Empty) {
                        firstRemembered = mutableStateOf<ListingDecoration?>(null)
                        pop.updateRememberedValue(firstRemembered)
                    }
                    val firstDecoration = firstRemembered as MutableState<ListingDecoration?>
                    var secondRemembered = pop.rememberedValue()
                    if (secondRemembered === Composer.Empty) {
                        secondRemembered = mutableStateOf<ListingDecoration?>(null)
                        pop.updateRememberedValue(secondRemembered)
                    }
                    val secondDecoration = secondRemembered as MutableState<ListingDecoration?>
                    // The decoration effect is rebuilt only when a different renderer instance
                    // arrives; new listings or callbacks alone keep the existing effect.
                    val rendererChanged = pop.changedInstance(replaceNow)
                    var effect = pop.rememberedValue()
                    if (rendererChanged || effect === Composer.Empty) {
                        effect = ListingDecorationEffect(replaceNow, firstDecoration, secondDecoration, null, 5)
                        pop.updateRememberedValue(effect)
                    }
                    // Keyed on Unit, so the coroutine starts when this content enters composition
                    // and is cancelled when it leaves.
                    LaunchedEffect(Unit, effect as suspend CoroutineScope.() -> Unit, pop)
                    val source = listing.source
                    val listingType = listing.listingType
                    val columnCount = listing.columnCount
                    // Carousel listings become a row of cards 136 units wide, mosaic listings
                    // become a grid using the listing's own column count, and list listings become
                    // a single column. Any other type throws NoWhenBranchMatchedException.
                    val layout = when (listingType) {
                        ListingType.CAROUSEL -> Layout.Row(
                            cardWidth = CardWidth(136),
                        )
                        ListingType.MOSAIC -> Layout.Grid(
                            columnCount = columnCount,
                        )
                        ListingType.LIST -> Layout.Column
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val value = firstDecoration.value
                    // The second decoration is passed ahead of the first one; VerticalFactory
                    // combines them with the source and layout.
                    val vertical = VerticalFactory.create(source, layout, secondDecoration.value, value)
                    // Defaults apply only when the caller passed no padding, and they are chosen
                    // from vertical.layout, the layout the factory returned. Column and Grid get
                    // gridPadding on all four sides, and Row gets rowPadding. For example, a
                    // carousel with null padding resolves to Row and receives rowPadding on every
                    // edge.
                    if (contentPadding == null) {
                        contentPadding = when (val verticalLayout = vertical.layout) {
                            Layout.Column -> {
                                val padding = Dimensions.gridPadding
                                PaddingValues(padding, padding, padding, padding)
                            }
                            is Layout.Grid -> {
                                val padding = Dimensions.gridPadding
                                PaddingValues(padding, padding, padding, padding)
                            }
                            is Layout.Row -> {
                                val padding = Dimensions.rowPadding
                                PaddingValues(padding, padding, padding, padding)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    // renderContent returns a composable function, which is invoked at once with
                    // this composer and flags 0. The items are mapped by ListingItemMapper and
                    // wrapped by StableLists.of before being passed in.
                    replaceNow.renderContent(
                        modifier,
                        contentPadding,
                        StableLists.of(ListingItemMapper.map(listing.items)),
                        vertical,
                        listingActions,
                        listState,
                        onItemEvent,
                        onItemAction,
                    ).invoke(pop, 0)
                } else {
                    // Skipping keeps the last rendered listing, so the decoration states and the
                    // running effect are left untouched.
                    pop.skipToGroupEnd()
                }
            }
            // Arm 5 always composes an alert dialog. After it come up to two modal bottom sheets,
            // each shown only while its own Boolean state is true.
            5 -> {
                val value = first as MutableState<Boolean>
                val firstSheetState = second as SheetState
                val secondSheetVisible = third as MutableState<Boolean>
                val secondSheetState = fourth as SheetState
                val fragment = seventh as ContactFormHolidaysTransactionDialogFragment
                val firstDialogState = fifth as MutableState<*>
                val secondDialogState = sixth as MutableState<*>
                val coroutineScope = eighth as CoroutineScope
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    // The top bar, bottom bar and body are wrapped with rememberComposableLambda
                    // under fixed keys, so each wrapper survives recomposition. The bottom bar and
                    // body both receive the second dialog state, and only the bottom bar also gets
                    // the first.
                    DialogComposables.alert(
                        null,
                        rememberComposableLambda(936982617, true, TransactionDialogTopBarLambda(fragment, 1), composer),
                        rememberComposableLambda(
                            182958328,
                            true,
                            DialogBottomBarLambda(fragment, firstDialogState, secondDialogState, 20),
                            composer,
                        ),
                        null,
                        null,
                        0,
                        0L,
                        0L,
                        null,
                        rememberComposableLambda(1362375278, true, DialogContentLambda(5, secondDialogState, fragment), composer),
                        composer,
                        805306800,
                        505,
                    )
                    // Reading value.value here subscribes this arm to that state, so switching the
                    // flag shows or removes the first sheet on the next recomposition.
                    val firstSheetVisible = value.value
                    if (firstSheetVisible) {
                        // Each arm of this if opens exactly one replace group, and the shared
                        // endReplaceGroup after it closes that group. Opening a group on only one
                        // side would unbalance the composer's group structure.
                        composer.startReplaceGroup(-2093843968)
                        val changed = composer.changed(value)
                        var onDismiss = composer.rememberedValue()
                        // The dismiss callback is rebuilt only when a different MutableState
                        // instance is passed in; otherwise the remembered one is reused.
                        if (changed || onDismiss === Composer.Empty) {
                            onDismiss = StateResetLambda(value, 13)
                            composer.updateRememberedValue(onDismiss)
                        }
                        BottomSheetComposables.modalBottomSheet(
                            onDismiss as () -> Unit,
                            null,
                            firstSheetState,
                            null,
                            false,
                            rememberComposableLambda(
                                -635876786,
                                true,
                                TransactionSheetContentLambda(fragment, coroutineScope, firstSheetState, value, secondDialogState, 1),
                                composer,
                            ),
                            composer,
                            196608,
                            26,
                        )
                    } else {
                        composer.startReplaceGroup(-2102647131)
                    }
                    composer.endReplaceGroup()
                    // The second sheet repeats the pattern with its own visibility flag and
                    // SheetState, a separate dismiss lambda and a final content argument of 0
                    // instead of 1.
                    if (secondSheetVisible.value) {
                        composer.startReplaceGroup(-2092189870)
                        val changed = composer.changed(secondSheetVisible)
                        var onDismiss = composer.rememberedValue()
                        if (changed || onDismiss === Composer.Empty) {
                            onDismiss = StateResetLambda(secondSheetVisible, 12)
                            composer.updateRememberedValue(onDismiss)
                        }
                        val onDismissRequest = onDismiss as () -> Unit
                        val sheetContent = rememberComposableLambda(
                            1133701303,
                            true,
                            TransactionSheetContentLambda(
                                fragment,
                                coroutineScope,
                                secondSheetState,
                                secondSheetVisible,
                                secondDialogState,
                                0,
                            ),
                            composer,
                        )
                        BottomSheetComposables.modalBottomSheet(
                            onDismissRequest,
                            null,
                            secondSheetState,
                            null,
                            false,
                            sheetContent,
                            composer,
                            196608,
                            26,
                        )
                    } else {
                        composer.startReplaceGroup(-2102647131)
                    }
                    composer.endReplaceGroup()
                } else {
                    // Skipping leaves the dialog and any open sheets exactly as they were last
                    // composed.
                    composer.skipToGroupEnd()
                }
            }
            // Arm 6 hosts the phone-number flow inside a background Box. It also launches an
            // effect tied to the activity and lifecycle, and places a snackbar host whose offset
            // depends on measured bounds.
            6 -> {
                val state = first as PhoneNumberSheetArgs
                val viewModel = second as PhoneNumberViewModel
                val onDismissRequest = fifth as () -> Unit
                val inputSource = third as PhoneNumberInputSource
                val onSubmit = sixth as () -> Unit
                val onBack = fourth as () -> Unit
                val onSkip = seventh as () -> Unit
                val onClose = eighth as () -> Unit
                val value = p1 as Composer
                val startReplaceGroup = p2 as Int
                if (value.shouldExecute((startReplaceGroup and 3) != 2, startReplaceGroup and 1)) {
                    // The lifecycle owner and activity come from composition locals. A host
                    // activity that is not a ComponentActivity gives null rather than throwing,
                    // and rememberNavController creates a controller that belongs to this arm.
                    val localLifecycleOwner = value.consume(LocalLifecycleOwner)
                    val navController = rememberNavController(emptyArray(), value)
                    val activity = value.consume(LocalActivity) as? ComponentActivity
                    // The effect is rebuilt when the activity, args, view model, lifecycle owner,
                    // controller or dismiss callback changes. Because LaunchedEffect is keyed on
                    // Unit, the coroutine itself is started only once.
                    val effectChanged = value.changedInstance(activity) or value.changedInstance(state) or
                        value.changedInstance(viewModel) or value.changedInstance(localLifecycleOwner) or
                        value.changedInstance(navController) or value.changed(onDismissRequest)
                    var effect = value.rememberedValue()
                    if (effectChanged || effect === Composer.Empty) {
                        effect = PhoneNumberSheetEffect(
                            activity,
                            state,
                            viewModel,
                            localLifecycleOwner,
                            navController,
                            onDismissRequest,
                            null,
                        )
                        value.updateRememberedValue(effect)
                    }
                    LaunchedEffect(Unit, effect as suspend CoroutineScope.() -> Unit, value)
                    var rememberedScope = value.rememberedValue()
                    if (rememberedScope === Composer.Empty) {
                        // The scope is tied to this composition: it is created once and cancelled
                        // when the content leaves. The snackbar event lambda launches work in it.
                        rememberedScope = createCompositionCoroutineScope(EmptyCoroutineContext, value)
                        value.updateRememberedValue(rememberedScope)
                    }
                    val coroutineScope = rememberedScope as CoroutineScope
                    // Both bounds states start at Rect.Zero. Further down, a CTA bound still equal
                    // to Zero is treated as not yet measured.
                    val zero = Rect.Zero
                    var ctaRemembered = value.rememberedValue()
                    if (ctaRemembered === Composer.Empty) {
                        ctaRemembered = mutableStateOf(zero)
                        value.updateRememberedValue(ctaRemembered)
                    }
                    val ctaBoundsState = ctaRemembered as MutableState<Rect>
                    var containerRemembered = value.rememberedValue()
                    if (containerRemembered === Composer.Empty) {
                        containerRemembered = mutableStateOf(zero)
                        value.updateRememberedValue(containerRemembered)
                    }
                    val containerBoundsState = containerRemembered as MutableState<Rect>
                    val rememberedSnackbar = value.rememberedValue()
                    // The snackbar state is taken from its slot when present; otherwise it comes
                    // from SnackbarStateFactory.createRemembered with this composer.
                    val snackbarState = (
                        if (rememberedSnackbar === Composer.Empty) {
                            SnackbarStateFactory.createRemembered(value)
                        } else {
                            rememberedSnackbar
                        }
                        ) as SnackbarState
                    val backgroundColor = value.consume(ThemeColorsLocal.localColors).background
                    val backgroundModifier = Modifier.background(backgroundColor, RectangleShape)
                    // Records the Box's own bounds each time it is placed, into the container
                    // state that the snackbar offset calculation reads.
                    var onContainerPositioned = value.rememberedValue()
                    if (onContainerPositioned === Composer.Empty) {
                        onContainerPositioned = BoundsCaptureLambda(containerBoundsState, 10)
                        value.updateRememberedValue(onContainerPositioned)
                    }
                    Box(
                        modifier = backgroundModifier.onGloballyPositioned(
                            onContainerPositioned as (LayoutCoordinates) -> Unit,
                        ),
                    ) {
                        // The start route is cast from the sheet args and must be a
                        // PhoneNumberRoute, or a ClassCastException is thrown here.
                        val route = state.route as PhoneNumberRoute
                        // The CTA bounds callback is created once and passed into the navigation
                        // content, which decides where it is attached.
                        var onCtaPositioned = value.rememberedValue()
                        if (onCtaPositioned === Composer.Empty) {
                            onCtaPositioned = BoundsCaptureLambda(ctaBoundsState, 11)
                            value.updateRememberedValue(onCtaPositioned)
                        }
                        val scopeChanged = value.changedInstance(coroutineScope)
                        var onSnackBarEvent = value.rememberedValue()
                        // The snackbar event lambda is rebuilt only when the coroutine scope
                        // instance changes, and it binds that scope to the remembered snackbar
                        // state.
                        if (scopeChanged || onSnackBarEvent === Composer.Empty) {
                            onSnackBarEvent = SnackbarEventLambda(coroutineScope, snackbarState, 1)
                            value.updateRememberedValue(onSnackBarEvent)
                        }
                        val navContent = PhoneNumberNavContent(
                            navController,
                            route,
                            inputSource,
                            onSubmit,
                            onBack,
                            onCtaPositioned as (LayoutCoordinates) -> Unit,
                            onClose,
                            onSkip,
                            onSnackBarEvent as (Any?, Any?) -> Unit,
                            23,
                        )
                        // The navigation content is wrapped as a composable lambda under a fixed
                        // key and invoked straight away with flags 0.
                        composableLambdaInstance(781332033, true, navContent).invoke(value, 0)
                        val ctaBounds = ctaBoundsState.value
                        val containerBounds = containerBoundsState.value
                        // Lifts the snackbar above the call-to-action once its bounds are known.
                        val snackbarOffset: Dp
                        // Until the CTA has been measured, the offset stays 0dp; an empty replace
                        // group still keeps the group structure consistent with the other arm.
                        // Otherwise the offset is the negated difference between container height
                        // and CTA top, both converted from pixels to dp. For example, a container
                        // spanning 0 to 800 px with the CTA top at 700 px, at density 2, gives
                        // -(400dp - 350dp) = -50dp, which lifts the snackbar 50dp up from the
                        // bottom.
                        if (ctaBounds == zero) {
                            value.startReplaceGroup(-2105897052)
                            value.endReplaceGroup()
                            snackbarOffset = 0.dp
                        } else {
                            value.startReplaceGroup(-2105895721)
                            val density = value.consume(LocalDensity)
                            snackbarOffset = -(
                                with(density) { (containerBounds.bottom - containerBounds.top).toDp() } -
                                    with(density) { ctaBounds.top.toDp() }
                                )
                            value.endReplaceGroup()
                        }
                        val alignedModifier = Modifier.align(Alignment.BottomCenter)
                        // The offset lambda is keyed on the raw Float of the Dp, so it is replaced
                        // only when the computed offset actually changes.
                        val offsetChanged = value.changed(snackbarOffset.value)
                        var offsetLambda = value.rememberedValue()
                        if (offsetChanged || offsetLambda === Composer.Empty) {
                            offsetLambda = SnackbarOffsetLambda(snackbarOffset, 0)
                            value.updateRememberedValue(offsetLambda)
                        }
                        // The host is aligned to the bottom centre of the Box and then shifted by
                        // the offset lambda; the flag value 6 is passed through unchanged.
                        PhoneNumberSnackbarHost(
                            snackbarState,
                            alignedModifier.offset(offsetLambda as Density.() -> IntOffset),
                            value,
                            6,
                        )
                    }
                } else {
                    value.skipToGroupEnd()
                }
            }
            // Arm 7 forwards to ContentScreen. onItemSelected is read from fourth and onClose from
            // seventh, and the modifier is passed before onClose.
            7 -> {
                val contentState = first as ContentState
                val onEvent = second as (Any?, Any?) -> Unit
                val onItemClick = third as (Any?) -> Unit
                val onBack = fifth as () -> Unit
                val onRetry = sixth as () -> Unit
                val onItemSelected = fourth as (Any?) -> Unit
                val modifier = eighth as Modifier
                val onClose = seventh as () -> Unit
                val composer = p1 as Composer
                ContentScreen(
                    contentState,
                    onEvent,
                    onItemClick,
                    onBack,
                    onRetry,
                    onItemSelected,
                    modifier,
                    onClose,
                    composer,
                    updateChangedFlags(1),
                )
            }
            // Arm 8 forwards to ListScreen. The scroll positions are read from fourth and seventh
            // but passed side by side, ahead of the item and refresh callbacks.
            8 -> {
                val screenState = first as ListScreenState
                val events = second as ScreenEvents
                val firstScrollPosition = fourth as ScrollPosition
                val secondScrollPosition = seventh as ScrollPosition
                val onItemClick = third as (Any?) -> Unit
                val onRefresh = fifth as () -> Unit
                val refreshState = sixth as RefreshState
                val modifier = eighth as Modifier
                val composer = p1 as Composer
                ListScreen(
                    screenState,
                    events,
                    firstScrollPosition,
                    secondScrollPosition,
                    onItemClick,
                    onRefresh,
                    refreshState,
                    modifier,
                    composer,
                    updateChangedFlags(1),
                )
            }
            // Arm 9 forwards to WarrantyChoicesList with a different fixed value from
            // updateChangedFlags than most arms; the callbacks are passed in the order back,
            // continue, learn more, then the two choices.
            9 -> {
                val warrantyChoices = first as WarrantyChoicesDisplay
                val onBack = fifth as () -> Unit
                val onContinue = sixth as () -> Unit
                val onLearnMore = second as () -> Unit
                val onFirstChoice = third as () -> Unit
                val onSecondChoice = fourth as () -> Unit
                val onClose = seventh as () -> Unit
                val modifier = eighth as Modifier
                val composer = p1 as Composer
                WarrantyLandingComposables.WarrantyChoicesList(
                    warrantyChoices,
                    onBack,
                    onContinue,
                    onLearnMore,
                    onFirstChoice,
                    onSecondChoice,
                    onClose,
                    modifier,
                    composer,
                    updateChangedFlags(385),
                )
            }
            // Arm 10 renders one message item, passing the String from second and the modifier
            // from eighth.
            10 -> {
                val popUpTo = first as MessageUiModel
                val modifier = second as String
                val itemModifier = eighth as Modifier
                val onMessageAction = sixth as (Any?, Any?) -> Unit
                val onMessageClick = third as (Any?) -> Unit
                val onMessageLongClick = fourth as (Any?) -> Unit
                val onLinkClick = seventh as (Any?) -> Unit
                val onRetry = fifth as () -> Unit
                val composer = p1 as Composer
                MessageItem(
                    popUpTo,
                    modifier,
                    itemModifier,
                    onMessageAction,
                    onMessageClick,
                    onMessageLongClick,
                    onLinkClick,
                    onRetry,
                    composer,
                    updateChangedFlags(1),
                )
            }
            // Arm 11 renders the loaded real-estate form. The form state comes from fourth and the
            // message callback from third, and the fixed change flags differ from the default 1
            // used elsewhere.
            11 -> {
                val talviViaState = first as ContactFormRealEstateTalviViaState.TalviViaState.Loaded
                val onSelectIntentionChatIntentionChip = second as MessageState
                val p = fourth as ContactFormRealEstateState
                val onFieldChange = seventh as (Any?, Any?) -> Unit
                val onChipSelected = sixth as (Any?, Any?, Any?) -> Unit
                val onMessageChange = third as (Any?) -> Unit
                val onSubmit = fifth as () -> Unit
                val modifier = eighth as Modifier
                val onSelectIntentionChatIntentionChip2 = p1 as Composer
                ContactFormRealEstateScreens.renderTalviVia(
                    talviViaState,
                    onSelectIntentionChatIntentionChip,
                    p,
                    onFieldChange,
                    onChipSelected,
                    onMessageChange,
                    onSubmit,
                    modifier,
                    onSelectIntentionChatIntentionChip2,
                    updateChangedFlags(12582913),
                )
            }
            // Arm 12 shows the qualification page, passing onSkip after onContinue even though it
            // is stored in second; it uses the same fixed flags as arm 11.
            12 -> {
                val pageState = first as PageState
                val onValueChange = third as (Any?) -> Unit
                val onBack = fifth as () -> Unit
                val onContinue = sixth as () -> Unit
                val onSkip = second as () -> Unit
                val onClose = seventh as () -> Unit
                val onOptionSelected = fourth as (Any?) -> Unit
                val modifier = eighth as Modifier
                val pop = p1 as Composer
                QualificationScreen(
                    pageState,
                    onValueChange,
                    onBack,
                    onContinue,
                    onSkip,
                    onClose,
                    onOptionSelected,
                    modifier,
                    pop,
                    updateChangedFlags(12582913),
                )
            }
            // Arm 13 shows the ad-options screen, reading onOptionSelected from seventh and
            // onSubmit from sixth.
            13 -> {
                val inputState = first as TextInputState
                val adOptionsState = second as AdOptionsState
                val onEvent = third as (Any?) -> Unit
                val onValueChange = fourth as (Any?) -> Unit
                val onBack = fifth as () -> Unit
                val onOptionSelected = seventh as (Any?) -> Unit
                val onSubmit = sixth as () -> Unit
                val modifier = eighth as Modifier
                val themeColors2 = p1 as Composer
                AdOptionsScreen(
                    inputState,
                    adOptionsState,
                    onEvent,
                    onValueChange,
                    onBack,
                    onOptionSelected,
                    onSubmit,
                    modifier,
                    themeColors2,
                    updateChangedFlags(1),
                )
            }
            // Arm 14 passes the view model from first and onRefresh from second to MivaVanContent,
            // with onRefresh placed last among the callbacks.
            14 -> {
                val addTopPadding = first as MivaVanViewModel
                val onSellerClick = third as (Any?) -> Unit
                val onBack = fifth as () -> Unit
                val onRetry = sixth as () -> Unit
                val onFollowClick = fourth as (Any?) -> Unit
                val onUnfollowClick = seventh as (Any?) -> Unit
                val onRefresh = second as () -> Unit
                val modifier = eighth as Modifier
                val composer = p1 as Composer
                MivaVanContent(
                    addTopPadding,
                    onSellerClick,
                    onBack,
                    onRetry,
                    onFollowClick,
                    onUnfollowClick,
                    onRefresh,
                    modifier,
                    composer,
                    updateChangedFlags(1),
                )
            }
            else -> {
                // The final arm handles branch 15 and any number without an arm, and shows the
                // forgot-password email content. first must be a String and seventh a FieldStatus,
                // so any other value stored there fails the cast.
                val filter = first as String
                val filterEnd = second as ForgotPasswordEmailState
                val onBack = fifth as () -> Unit
                val onEmailChange = third as (Any?) -> Unit
                val onSubmit = fourth as (Any?) -> Unit
                val fieldStatus = seventh as FieldStatus
                val onEvent = sixth as (Any?, Any?) -> Unit
                val modifier = eighth as Modifier
                val composer = p1 as Composer
                ForgotPasswordEmailScreen.Content(
                    filter,
                    filterEnd,
                    onBack,
                    onEmailChange,
                    onSubmit,
                    fieldStatus,
                    onEvent,
                    modifier,
                    composer,
                    updateChangedFlags(1),
                )
            }
        }
    }
}
