/*
 * Bundles a dispatch key with up to three captured objects in one suspending function object, and
 * invoke runs one of thirty handlers picked by that key. Each handler casts receiver, argument and
 * value back to the types it expects, so a key built with the wrong fields fails with a
 * ClassCastException only when invoked. Only some handlers read the invoke input, as a scope,
 * collector or event; the rest ignore it. Some handlers build more instances of this class:
 * startGestureSession wraps its block as key 4, and collectResults hands a key-14 instance to
 * collectLatest.
 */
@file:Suppress("UNCHECKED_CAST")

package ads.variant

import accountcreation.AccountCreationInit
import accountcreation.AccountCreationOrigin
import accountcreation.InitAccountCreationUseCase
import accountcreation.PersonalAccountRequest
import accountcreation.ProAccountRequest
import accountinfo.Civility
import accountinfo.PersonalInfoResult
import accountinfo.PersonalInfoSaved
import accountinfo.PersonalInfoStatus
import ad.variants.AdVariantsState
import advariants.withVariantOption
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import androidx.core.app.NotificationCompat
import androidx.lifecycle.ViewModel
import animation.AnimationSpecification
import app.cash.licensee.ArtifactDetail
import authentication.AuthentNotificationData
import authentnotification.AuthentNotificationHandler
import awaiting.awaitFirstValue
import bookdata.BookInformation
import bookerrors.BookLookupFailed
import bookerrors.BookNotFound
import bookisbn.BookInformationError
import bookisbn.BookInformationLoaded
import bookisbn.BookInformationLoading
import bookisbn.BookIsbnViewModel
import boundsmath.BoundsCalculator
import bringintoview.BringIntoViewNode
import bringintoview.ChildBoundsProvider
import callbacks.ObservationCallback
import cancellation.RequestRemoval
import cleanup.SubscriptionCleanup
import com.fenlelia.usecases.obrarex.variants.models.WelnoZa
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption
import com.google.android.gms.internal.ads.aB_2
import coordinates.ChildCoordinates
import criteriadata.CriteriaRepository
import dates.calendarOf
import deeplink.DeeplinkViewModel
import deeplink.OnlineStoreUnavailable
import deeplink.OpenOnlineStore
import density.ScreenDensity
import eventhandling.ScreenEventAction
import eventscreens.EventStreamViewModel
import eventscreens.EventsViewModel
import followersdata.FollowersRepository
import followersevents.FollowerRemovalFailed
import followersevents.FollowerRemoved
import forwarding.ChannelEventForwarder
import foundation.GestureController
import foundation.GestureTarget
import foundation.ScrollPositionState
import fr.ixvator.core.account.Title
import fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionViewModel
import fr.ixvator.features.accountcreationtypeselection.InitAccountCreationFailure
import fr.ixvator.features.authenttwofactorauthnotification.ui.AuthentTwoFactorAuthNotificationActivity
import fr.ixvator.features.obvenex.BookInformationIsbn
import fr.ixvator.features.mivavan.followers.FollowerPageState
import fr.ixvator.features.mivavan.followers.FollowersViewModel
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberViewModel
import fr.ixvator.features.login.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumberViewModel
import fr.ixvator.features.login.code.PhoneNumberAssertionState
import fr.ixvator.features.login.code.PhoneNumberCodeViewModel
import fr.ixvator.navigationtarget.SavedSearchTarget
import fr.ixvator.usecases.fetchbookinformation.exceptions.BookNotFoundException
import fr.ixvator.usecases.fetchbookinformation.exceptions.NetworkException
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import geometry.Bounds
import gestureloop.GestureSession
import gesturehandling.DragGestureNode
import gesturehandling.DragNodeStartup
import gesturehandling.GestureScope
import gesturehandling.TapCallback
import gesturehandling.TapGestureDetection
import gesturehandling.TapGestureNode
import gesturehandling.TapNodeStartup
import app.search.notifications.SavedSearchNotificationHandler
import intents.DeleteIntentFactory
import io.github.bratara.centrifuge.DuplicateSubscriptionException
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import layout.NodeCoordinates
import licenses.LicensesSource
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import mappers.toObservationRequest
import material.DragGestureLoop
import messaging.KeyedMessage
import messaging.MessageContent
import notificationtracking.NotificationReceivedEvent
import observation.ObserveUseCase
import observationdata.ObservationRepository
import observing.ActionCollector
import observing.ObservationViewModel
import app.outcome.Outcome
import pendingwork.PendingNotificationWork
import personalinfo.PersonalInfoResultsViewModel
import personalinfo.PersonalInformationViewModel
import phoneassertionerrors.PhoneNumberAssertionFailure
import phoneassertionerrors.PhoneNumberNetworkFailure
import phonetypes.PhoneNumberType
import phonevalidation.PhoneNumberRequest
import pointer.PointerScope
import realestatelongerformedition.TalviViaEditionUiState
import realestatelongerformedition.TalviViaEditionViewModel
import realestatelongerformedition.TalviViaSaveFailed
import realestatelongerformedition.TalviViaSaved
import realtime.ChannelSubscription
import realtime.RealtimeClient
import realtime.SubscriptionTask
import recosellers.FollowButtonState
import recosellers.RecoSellersContent
import recosellers.RecoSellersEmpty
import recosellers.RecoSellersError
import recosellers.RecoSellersViewModel
import recosellersui.RecoSellerUiModel
import reporting.reporter
import runtime.MutableValue
import sellersource.RecoSellersSource
import services.SharedService
import settings.SubscriptionSettings
import snackbar.SnackbarController
import snackbar.SnackbarType
import sources.ValueSource
import swipe.SwipeAnimationState
import swipe.SwipeFrameCallback
import vectors.RequestVector
import viewport.BringIntoViewRequest
import viewport.detectGestures
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume

/**
 * Implements the suspend function type itself, so an instance can be passed wherever a suspend
 * (Any?) -> Any? block is accepted, and casting it to a narrower suspend function type, as
 * collectResults does, still reaches invoke.
 */
class SuspendableAction : suspend (Any?) -> Any? {
    /**
     * Picks the handler in invoke: keys 0 to 28 each map to one handler, and any other value,
     * whether 29, a larger number or a negative one, falls through to confirmPhoneNumber.
     */
    @JvmField
    val key: Int

    /**
     * The meaning of receiver, argument and value depends entirely on key; a field a handler does
     * not read may be null or anything else without effect.
     */
    @JvmField
    val receiver: Any?

    @JvmField
    val argument: Any?

    @JvmField
    val value: Any?

    constructor(viewModel: ViewModel, key: Int) {
        // Fills only receiver, which matches handlers that read nothing else, such as keys 1, 16,
        // 17, 21 and 22.
        this.key = key
        receiver = viewModel
        argument = null
        value = null
    }

    constructor(holder: aB_2, target: GestureTarget, block: suspend (Any?) -> Any?) {
        // Key is fixed at 5, so invoke runs startGestureSession, which reads the holder from
        // value, the target from argument and the block from receiver; the argument order here
        // differs from the field order.
        key = 5
        value = holder
        argument = target
        receiver = block
    }

    constructor(holder: aB_2, block: suspend (Any?) -> Any?) {
        // Key is fixed at 4 for runWhileActive, which expects the holder in argument and the block
        // in receiver; startGestureSession builds instances this way.
        key = 4
        value = null
        argument = holder
        receiver = block
    }

    /**
     * Leaves value null, so it suits any key whose handler reads only argument and receiver; the
     * caller is responsible for choosing a matching key.
     */
    constructor(argument: Any?, receiver: Any?, key: Int) {
        this.key = key
        value = null
        this.argument = argument
        this.receiver = receiver
    }

    /**
     * Fills all three captured fields; handlers such as startGestureSession, removeFollower's
     * neighbours and confirmPhoneNumber that read value need this form or the gesture one.
     */
    constructor(value: Any?, argument: Any?, receiver: Any?, key: Int) {
        this.key = key
        this.value = value
        this.argument = argument
        this.receiver = receiver
    }

    /**
     * Computes the next state from the selector, the current state and the option in receiver,
     * then reports the first variant of that next state before publishing it, so during
     * onVariantSelected the state flow still holds the old value.
     */
    private suspend fun selectVariantOption(): Any? {
        val viewModel = argument as AdVariantsViewModel
        val state = viewModel.state
        val updated = withVariantOption(
            viewModel.variantSelector,
            state.value as AdVariantsState,
            receiver as WelnoZaOption,
        )
        // An empty variant list gives null here; the notification is then skipped but the new
        // state is still written.
        val variant = (updated as AdVariantsState).variants.firstOrNull() as WelnoZa?
        if (variant != null) {
            viewModel.onVariantSelected(variant)
        }
        state.value = updated
        return Unit
    }

    private suspend fun loadRecoSellers(): Any? {
        val viewModel = receiver as RecoSellersViewModel
        val savedStateHandle = viewModel.savedStateHandle
        // A missing source is only recorded as a non-fatal exception; loading continues and the
        // "path" tracking entry is left as it was.
        val source = savedStateHandle.get<RecoSellersSource>("source")
        if (source != null) {
            viewModel.tracker.trackingParams["path"] = when (source) {
                RecoSellersSource.ADVIEW -> "reco_seller_widget_ad_detail"
                RecoSellersSource.HOMEPAGE -> "reco_seller_widget_homepage"
                RecoSellersSource.PROFILE -> "reco_seller_widget_profile_part"
            }
        } else {
            reporter().recordException(IllegalArgumentException("Reco sellers source should not be null"))
        }
        val userId = savedStateHandle.get<String>("userId")
        // Without a userId the state goes straight to error and the use case is never called.
        if (userId == null) {
            viewModel.state.update { RecoSellersError }
            return Unit
        }
        viewModel.getRecoSellersUseCase(userId)
            .onSuccess { sellers ->
                viewModel.state.update {
                    // An empty result becomes the empty state and, unlike the content branch,
                    // sends no display tracking event.
                    if (sellers.isEmpty()) {
                        RecoSellersEmpty
                    } else {
                        viewModel.tracker.trackEvent("reco-seller_widget-display", "display")
                        // Ratings are multiplied by 5 and rounded to one decimal through the
                        // float's string form, so 0.87f gives 4.35f, printed as "4.35", which
                        // rounds HALF_UP to 4.4; building the BigDecimal from the float's exact
                        // binary value would give 4.3499999… and round down to 4.3. Each seller
                        // also gets its own new MutableStateFlow of FollowButtonState(false,
                        // false).
                        RecoSellersContent(
                            sellers.map { seller ->
                                RecoSellerUiModel(
                                    seller.userId,
                                    seller.name,
                                    seller.isPro,
                                    seller.pictureUrl,
                                    BigDecimal((seller.rating * 5.0f).toString())
                                        .setScale(1, RoundingMode.HALF_UP)
                                        .toFloat(),
                                    seller.ratingCount,
                                    seller.badges,
                                    seller.adCount,
                                    MutableStateFlow(FollowButtonState(false, false)),
                                )
                            },
                        )
                    }
                }
            }
            .onFailure {
                // Any failure replaces the whole state with the error state, whatever content was
                // shown before.
                viewModel.state.update { RecoSellersError }
            }
        return Unit
    }

    /**
     * Builds the request from the view model's parameters and collects the repository flow through
     * a key-13 ObservationCallback that wraps the block in receiver; collect suspends until the
     * flow completes or the coroutine is cancelled, so Unit is returned only then.
     */
    private suspend fun observeUpdates(): Any? {
        val viewModel = argument as ObservationViewModel
        val useCase = value as ObserveUseCase
        val flow = (useCase.repository as ObservationRepository)
            .observe(toObservationRequest(viewModel.parameters))
        flow.collect(ActionCollector(ObservationCallback(13, viewModel, receiver as suspend () -> Unit), 0))
        return Unit
    }

    /**
     * Runs PendingNotificationWork.block on the handler's dispatcher and waits for it before
     * building the intent, so the activity is started only after that work has finished; the
     * intent is built from the handler's context but started from the activity held in receiver.
     */
    private suspend fun openAuthentNotification(data: AuthentNotificationData): Any? {
        val handler = argument as AuthentNotificationHandler
        withContext(handler.dispatcher, PendingNotificationWork.block)
        val activity = receiver as Activity
        val intent = Intent(handler.contextProvider.context, AuthentTwoFactorAuthNotificationActivity::class.java)
            .putExtra("intent:authent_notification_data", data)
        // setFlags replaces any flags already on the intent instead of adding to them.
        activity.startActivity(intent.setFlags(536870912))
        return Unit
    }

    /**
     * Sets the MutableValue found in the holder's d field to true for exactly as long as the block
     * in receiver runs with the given scope; the finally block resets it to false on normal
     * return, on an exception and on cancellation.
     */
    private suspend fun runWhileActive(scope: GestureScope): Any? {
        val active = (argument as aB_2).d as MutableValue<Boolean>
        active.value = true
        try {
            (receiver as suspend (Any?) -> Any?).invoke(scope)
        } finally {
            active.value = false
        }
        return Unit
    }

    /**
     * Wraps the block in a key-4 instance sharing the same holder, so the block runs inside
     * runWhileActive; coroutineScope does not return until every child the GestureSession launches
     * has completed.
     */
    private suspend fun startGestureSession(): Any? {
        val holder = value as aB_2
        val controller = holder.c as GestureController
        val gestureScope = holder.b_4 as GestureScope
        val target = argument as GestureTarget
        val block = SuspendableAction(holder, receiver as suspend (Any?) -> Any?)
        coroutineScope(GestureSession(target, controller, block, gestureScope, null))
        return Unit
    }

    private suspend fun detectTaps(scope: CoroutineScope): Any? {
        val node = receiver as TapGestureNode
        // UNDISPATCHED makes the startup block run in the current thread up to its first
        // suspension before gesture detection below begins.
        scope.launch(start = CoroutineStart.UNDISPATCHED, block = TapNodeStartup(node, null))
        val pointerScope = argument as PointerScope
        val onTap = TapCallback(node, 0)
        // Only the tap callback is always built; the double-tap, long-press and press callbacks
        // exist only when the node has the matching handler, and index 4 only when handlesTap is
        // true; otherwise null is passed for that slot.
        val onDoubleTap = if (node.onDoubleTap != null) TapCallback(node, 1) else null
        val onLongPress = if (node.onLongPress != null) TapCallback(node, 2) else null
        val onPress = if (node.onPress != null) TapCallback(node, 3) else null
        val onHandledTap = if (node.handlesTap) TapCallback(node, 4) else null
        detectGestures(
            pointerScope,
            TapGestureDetection(onDoubleTap, onLongPress, onPress, onHandledTap, onTap, pointerScope, null),
        )
        return Unit
    }

    private suspend fun detectDrags(scope: CoroutineScope): Any? {
        val node = receiver as DragGestureNode
        // Same start order as detectTaps: the node's startup block runs undispatched before the
        // drag loop is installed on the pointer scope held in argument.
        scope.launch(start = CoroutineStart.UNDISPATCHED, block = DragNodeStartup(node, null))
        detectGestures(argument as PointerScope, DragGestureLoop(node, scope, null, 4))
        return Unit
    }

    /**
     * Maps the origin of the coordinates in receiver to the root and scrolls the state in value to
     * that y position; toInt truncates toward zero, so a y of 120.7 scrolls to 120 and -3.9 to -3.
     */
    private suspend fun scrollToChild(): Any? {
        // the lower 32 bits of the packed position hold the y coordinate
        val offset = Float.fromBits(
            ((receiver as NodeCoordinates).toRootPosition(0L) and 0xffffffffL).toInt(),
        ).toInt()
        (value as ScrollPositionState).scrollTo(offset)
        return Unit
    }

    /**
     * collectLatest cancels the handling of an event that is still suspended when a newer one
     * arrives; the key-3 action gets the snackbar controller and context to react with.
     */
    private suspend fun collectEvents(): Any? {
        (value as EventsViewModel).events.collectLatest(
            ScreenEventAction(3, null, argument as SnackbarController, receiver as Context),
        )
        return Unit
    }

    /**
     * Identical to collectEvents except for the view model type and the key 4 given to
     * ScreenEventAction.
     */
    private suspend fun collectEventStream(): Any? {
        (value as EventStreamViewModel).events.collectLatest(
            ScreenEventAction(4, null, argument as SnackbarController, receiver as Context),
        )
        return Unit
    }

    /**
     * Animates the offset back to 0 with the spec in argument, the frame callback reading the
     * density in receiver; isSettled becomes true only if animateTo returns normally, while
     * setRunning(false) runs in every case, including cancellation.
     */
    private suspend fun settleSwipe(): Any? {
        val state = value as SwipeAnimationState
        try {
            state.offset.animateTo(
                0.0f,
                argument as AnimationSpecification,
                block = SwipeFrameCallback(receiver as ScreenDensity, state, 1),
            )
            state.isSettled.value = true
        } finally {
            state.setRunning(false)
        }
        return Unit
    }

    /**
     * Calls the repository held by the use case, then, on success, removes the follower from the
     * saved page state before the event is sent, so an observer reacting to FollowerRemoved
     * already sees the shorter list.
     */
    private suspend fun removeFollower(): Any? {
        val userId = receiver as String
        val viewModel = argument as FollowersViewModel
        val savedStateHandle = viewModel.savedStateHandle
        val outcome = (viewModel.removeFollowerUseCase.repository as FollowersRepository).removeFollower(userId)
        val event = when (outcome) {
            is Outcome.Success -> {
                // If the saved state is anything other than DisplayFollowerList, including the
                // Loading default, the list is not touched but FollowerRemoved is still sent.
                val page = savedStateHandle
                    .getStateFlow<FollowerPageState>("follower_list:page_state", FollowerPageState.Loading)
                    .value as? FollowerPageState.DisplayFollowerList
                if (page != null) {
                    val follower = viewModel.findFollower(userId)
                    if (follower != null) {
                        // List minus removes only the first element equal to the found follower;
                        // removing the last one switches the page to NoFollowers instead of
                        // keeping an empty list.
                        val followers = page.followers - follower
                        savedStateHandle["follower_list:page_state"] = if (followers.isEmpty()) {
                            FollowerPageState.NoFollowers
                        } else {
                            page.copy(followers = followers.toImmutableList())
                        }
                    }
                }
                FollowerRemoved
            }
            is Outcome.Failure -> FollowerRemovalFailed
        }
        viewModel.sendEvent(event)
        return Unit
    }

    /**
     * Checks in order that a user is logged in, that user_id is present and equals that user, and
     * that search_id is present; the first check that fails logs at INFO or ERROR and returns
     * without showing anything or sending the tracking event.
     */
    private suspend fun notifySavedSearch(scope: CoroutineScope): Any? {
        val handler = argument as SavedSearchNotificationHandler
        val data = receiver as Map<String, String?>
        val id = handler.getUser().id
        if (!id.isNullOrEmpty()) {
            val userId = data["user_id"]
            if (!userId.isNullOrEmpty()) {
                if (id != userId) {
                    handler.logcat(LogPriority.INFO) { "Not the good user, abort" }
                } else {
                    val searchId = data["search_id"]
                    if (!searchId.isNullOrEmpty()) {
                        // The delete intent and the received event come only after every check
                        // passed, so an aborted notification sends no tracking.
                        val deleteIntent = DeleteIntentFactory.create(handler.context, "mysearch")
                        NotificationReceivedEvent(mapOf("search_id" to searchId, "topic" to "mysearch")).send()
                        val contentIntent = handler.savedSearchNavigator.createIntent(null, SavedSearchTarget(searchId), null)
                        // Lets the SavedSearchTarget extra be read back with that class's loader
                        // when the intent is opened.
                        contentIntent.setExtrasClassLoader(SavedSearchTarget::class.java.classLoader)
                        contentIntent.addFlags(268435456)
                        val context = handler.context
                        // A missing title or message becomes an empty string rather than stopping
                        // the notification; setLights takes 3000 ms on and 3000 ms off.
                        val builder = NotificationCompat.Builder(context, "mysearch")
                            .setAutoCancel(true)
                            .setSmallIcon(2131231667)
                            .setContentTitle(data["title"] ?: "")
                            .setColor(context.getColor(2131099921))
                            .setLights(context.getColor(2131099728), 3000, 3000)
                            .setContentText(data["message"] ?: "")
                        handler.notificationDisplayer.show(1002, searchId, deleteIntent, contentIntent, builder)
                        scope.logcat(LogPriority.VERBOSE) { "Notify for saved search notification $searchId" }
                    } else {
                        scope.logcat(LogPriority.ERROR) { "Empty saved search id, abort" }
                    }
                }
            } else {
                handler.logcat(LogPriority.INFO) { "Notification with empty user_id field, abort" }
            }
        } else {
            scope.logcat(LogPriority.INFO) { "User is not logged, abort" }
        }
        return Unit
    }

    /**
     * Every result other than PersonalInfoSaved counts as failure and gets the error message and
     * SnackbarType.Error; this matches the key-14 instance built in collectResults, where argument
     * is the controller and receiver the resources.
     */
    private suspend fun showResultSnackbar(result: PersonalInfoResult): Any? {
        val message = (receiver as Resources).getString(
            if (result == PersonalInfoSaved) 2132083245 else 2132083243,
        )
        val type = if (result == PersonalInfoSaved) SnackbarType.Success else SnackbarType.Error
        (argument as SnackbarController).show(message = message, type = type)
        return Unit
    }

    /**
     * Each result is shown by a key-14 action; because of collectLatest, a snackbar show still
     * suspended when the next result arrives is cancelled.
     */
    private suspend fun collectResults(): Any? {
        (value as PersonalInfoResultsViewModel).results.collectLatest(
            SuspendableAction(argument as SnackbarController, receiver as Resources, 14)
                as suspend (PersonalInfoResult) -> Unit,
        )
        return Unit
    }

    /**
     * Emits exactly one value, taken from the view model's stateSource, into the collector passed
     * to invoke, then returns.
     */
    private suspend fun emitNewPhoneNumberState(collector: FlowCollector<Any?>): Any? {
        collector.emit((receiver as AccountBlockedNewPhoneNumberViewModel).stateSource.y())
        return Unit
    }

    /**
     * Validates the phone number only when its country or number differs from the saved form,
     * always sends the account update, and commits the form as saved only if both steps succeeded.
     */
    private suspend fun savePersonalInformation(): Any? {
        val viewModel = receiver as PersonalInformationViewModel
        viewModel.updateState()
        var isPhoneNumberSaved = true
        val form = viewModel.currentForm()
        val savedForm = viewModel.savedForm
        // Two null forms compare equal here, so with no current and no saved form the phone check
        // is skipped and isPhoneNumberSaved stays true.
        if (form?.phoneCountry != savedForm?.phoneCountry || form?.phoneNumber != savedForm?.phoneNumber) {
            // A null number is sent as an empty string with the DEFAULT type.
            val request = PhoneNumberRequest(viewModel.currentForm()?.phoneNumber ?: "", PhoneNumberType.DEFAULT)
            when (viewModel.phoneNumberService.validatePhoneNumber(request)) {
                is Outcome.Success -> Unit
                is Outcome.Failure -> isPhoneNumberSaved = false
            }
        }
        var isAccountSaved = true
        // A null form or civility, or any other value, maps to Title.UNKNOWN.
        val title = when (viewModel.currentForm()?.civility) {
            Civility.MRS -> Title.MRS
            Civility.MR -> Title.MR
            Civility.UNSPECIFIED -> Title.UNSPECIFIED
            else -> Title.UNKNOWN
        }
        val firstName = viewModel.currentForm()?.firstName
        val lastName = viewModel.currentForm()?.lastName
        val nickname = viewModel.currentForm()?.nickname
        // birthDate stays null when absent; otherwise it is turned into a Date through calendarOf.
        val birthDate = viewModel.currentForm()?.birthDate?.let { calendarOf(it.toLong()).time }
        val zipCode = viewModel.currentForm()?.zipCode
        val addresses = viewModel.currentForm()?.addresses ?: emptyList()
        val outcome = viewModel.accountRepository.updateAccount(
            title = title,
            firstName = firstName,
            nickname = nickname,
            lastName = lastName,
            birthDate = birthDate,
            zipCode = zipCode,
            addresses = addresses,
        )
        when (outcome) {
            is Outcome.Success -> isAccountSaved = true
            is Outcome.Failure -> isAccountSaved = false
        }
        // For example, a failed phone validation with a successful account update still reports
        // Failed and leaves savedForm unchanged, so the next save validates the phone again.
        if (isAccountSaved && isPhoneNumberSaved) {
            viewModel.savedForm = viewModel.currentForm()
            viewModel.updateState(isLoading = false)
            viewModel.publishStatus(viewModel.statusEvents, PersonalInfoStatus.Saved)
        } else {
            viewModel.publishStatus(viewModel.statusEvents, PersonalInfoStatus.Failed)
            viewModel.updateState()
        }
        return Unit
    }

    /**
     * Returns at once when the child has no bounds or is already fully visible; otherwise suspends
     * until the queued request is resumed or cancelled, which the viewport's animation is expected
     * to do.
     */
    private suspend fun bringChildIntoView(): Any? {
        val node = value as BringIntoViewNode
        val viewport = node.viewport
        val boundsProvider = ChildBoundsProvider(node, argument as ChildCoordinates, receiver as BoundsCalculator)
        val bounds = boundsProvider.invoke() as Bounds?
        if (bounds != null && !viewport.isFullyVisible(viewport.viewportSize, bounds)) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val request = BringIntoViewRequest(boundsProvider, continuation)
                val queue = viewport.requestQueue
                val requests = queue.requests as RequestVector
                val currentBounds = boundsProvider.invoke() as Bounds?
                if (currentBounds == null) {
                    continuation.resume(Unit)
                } else {
                    // Registered before insertion so that cancelling the waiting caller runs the
                    // key-24 RequestRemoval for this request on the queue.
                    continuation.invokeOnCancellation(RequestRemoval(24, queue, request))
                    val indices = 0 until requests.size
                    val first = indices.first
                    var index = indices.last
                    // place the request after the newest pending one whose bounds contain it
                    run insert@{
                        if (first <= index) {
                            while (true) {
                                val otherBounds = (requests.content[index] as BringIntoViewRequest)
                                    .currentBounds.invoke() as Bounds?
                                if (otherBounds != null) {
                                    val intersection = currentBounds.intersect(otherBounds)
                                    // When intersect returns the new bounds unchanged, the new
                                    // request is inserted just after that pending one; for
                                    // instance a request inside a pending 0..100 square goes right
                                    // after it and the walk stops.
                                    if (intersection == currentBounds) {
                                        requests.add(index + 1, request)
                                        return@insert
                                    }
                                    // When the intersection also differs from the pending bounds,
                                    // every request from the newest down to this index is
                                    // cancelled with the cause below, and the walk continues
                                    // toward older entries.
                                    if (intersection != otherBounds) {
                                        val cause = CancellationException(
                                            "bringIntoView call interrupted by a newer, non-overlapping call",
                                        )
                                        var cancelIndex = requests.size - 1
                                        if (index <= cancelIndex) {
                                            while (true) {
                                                (requests.content[cancelIndex] as BringIntoViewRequest).continuation.cancel(cause)
                                                if (cancelIndex == index) {
                                                    break
                                                }
                                                cancelIndex--
                                            }
                                        }
                                    }
                                }
                                if (index == first) {
                                    break
                                }
                                index--
                            }
                        }
                        // Reached when no pending request contained the new bounds, including an
                        // empty queue, so the request becomes the oldest entry.
                        requests.add(0, request)
                    }
                    // The animation is launched only when none is running; a running one is
                    // expected to pick up the new request from the queue.
                    if (!viewport.isAnimationRunning) {
                        viewport.launchAnimation()
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Wraps the content passed to invoke in a KeyedMessage keyed by the string in receiver and
     * emits it to the collector held in argument.
     */
    private suspend fun emitWithKey(content: Any?): Any? {
        (argument as FlowCollector<Any?>).emit(KeyedMessage(receiver as String, content as MessageContent, 0))
        return Unit
    }

    /**
     * Loads the store for the id in receiver and posts exactly one event: OpenOnlineStore on
     * success, or OnlineStoreUnavailable after reporting an error on failure.
     */
    private suspend fun resolveOnlineStore(): Any? {
        val viewModel = argument as DeeplinkViewModel
        val events = viewModel.events
        val event = when (val outcome = viewModel.onlineStoreLoader.load(receiver as String)) {
            is Outcome.Success -> OpenOnlineStore(outcome.value as OnlineStore)
            is Outcome.Failure -> {
                reporter().error("DeeplinkViewModel", "OnlineStore is not available")
                OnlineStoreUnavailable
            }
        }
        events.post(event)
        return Unit
    }

    /**
     * Like emitNewPhoneNumberState, but for the view model of the provide-phone-number screen.
     */
    private suspend fun emitAccountData(collector: FlowCollector<Any?>): Any? {
        collector.emit((receiver as AccountBlockedProvidePhoneNumberViewModel).stateSource.y())
        return Unit
    }

    /**
     * Takes one snapshot of the Success state, marks it as saving, flushes the form and saves the
     * ids of the selected criteria in their list order; on success only TalviViaSaved is emitted
     * and isSaving is left true, while on failure the snapshot is written back with isSaving false
     * before TalviViaSaveFailed.
     */
    private suspend fun updateTalviViaState(): Any? {
        val viewModel = receiver as TalviViaEditionViewModel
        val state = viewModel.uiState.value as TalviViaEditionUiState.Success
        viewModel.uiState.update { state.copy(isSaving = true) }
        viewModel.formSaver.flush()
        val selectedIds = state.criteria.filter { it.isSelected }.map { it.id }
        when ((viewModel.saveCriteriaUseCase.repository as CriteriaRepository).saveCriteria(selectedIds)) {
            is Outcome.Success -> viewModel.events.emit(TalviViaSaved)
            is Outcome.Failure -> {
                viewModel.uiState.update { state.copy(isSaving = false) }
                viewModel.events.emit(TalviViaSaveFailed)
            }
        }
        return Unit
    }

    private suspend fun loadArtifactLicenses(collector: FlowCollector<Any?>): Any? {
        // The asset is read whole and use closes the reader even when reading throws; a missing
        // asset or invalid JSON propagates as an exception to the flow's collector.
        val text = (argument as LicensesSource).context.assets.open("app/cash/licensee/artifacts.json")
            .bufferedReader()
            .use { it.readText() }
        val json = (receiver as SharedService).json as Json
        val artifacts = json.decodeFromString(ListSerializer(ArtifactDetail.serializer()), text)
        // Emits a single immutable list sorted by groupId, then artifactId, then version, so
        // entries sharing a group are ordered by artifact.
        collector.emit(
            artifacts.sortedWith(compareBy({ it.groupId }, { it.artifactId }, { it.version })).toImmutableList(),
        )
        return Unit
    }

    /**
     * Starts a personal account creation with the request in argument and the origin in receiver;
     * success and failure are both handed back to the view model in value.
     */
    private suspend fun submitAccountCreationFirst(): Any? {
        val origin = receiver as AccountCreationOrigin
        val useCase = (value as AccountCreationTypeSelectionViewModel).initAccountCreationUseCase.get()
            as InitAccountCreationUseCase
        val request = argument as PersonalAccountRequest
        val outcome = useCase.initPersonalAccount(request.isMarketingAccepted, request, origin)
        val viewModel = value as AccountCreationTypeSelectionViewModel
        val onFailure = viewModel::handleAccountCreationFailure
        when (outcome) {
            is Outcome.Success -> viewModel.handleAccountCreationSuccess(outcome.value as AccountCreationInit, origin)
            is Outcome.Failure -> onFailure(outcome.error as InitAccountCreationFailure)
        }
        return Unit
    }

    /**
     * Same flow as submitAccountCreationFirst, but for a ProAccountRequest through initProAccount.
     */
    private suspend fun submitAccountCreationSecond(): Any? {
        val origin = receiver as AccountCreationOrigin
        val useCase = (value as AccountCreationTypeSelectionViewModel).initAccountCreationUseCase.get()
            as InitAccountCreationUseCase
        val request = argument as ProAccountRequest
        val outcome = useCase.initProAccount(request.isMarketingAccepted, request, origin)
        val viewModel = value as AccountCreationTypeSelectionViewModel
        val onFailure = viewModel::handleAccountCreationFailure
        when (outcome) {
            is Outcome.Success -> viewModel.handleAccountCreationSuccess(outcome.value as AccountCreationInit, origin)
            is Outcome.Failure -> onFailure(outcome.error as InitAccountCreationFailure)
        }
        return Unit
    }

    /**
     * Always posts BookInformationLoading first, then exactly one Loaded or Error event for the
     * ISBN held in receiver.
     */
    private suspend fun fetchBookInformation(scope: CoroutineScope): Any? {
        val viewModel = argument as BookIsbnViewModel
        viewModel.events.post(BookInformationLoading)
        when (val outcome = viewModel.fetchBookInformationUseCase.fetch(receiver as String)) {
            is Outcome.Success -> {
                val information = outcome.value as BookInformation
                viewModel.events.post(
                    BookInformationLoaded(
                        BookInformationIsbn(
                            information.title,
                            information.authors,
                            information.publisher,
                            information.coverUrl,
                        ),
                    ),
                )
            }
            is Outcome.Failure -> {
                val error = outcome.error as Exception
                // Not-found errors carry the counter's value before incrementing, so the first
                // miss gives 0 and the next gives 1; only errors that are neither not-found nor
                // network ones are logged.
                val event = when (error) {
                    is BookNotFoundException -> BookInformationError(BookNotFound(viewModel.notFoundCount++))
                    is NetworkException -> BookInformationError(BookLookupFailed)
                    else -> {
                        scope.logcat(LogPriority.ERROR) { error.asLog() }
                        BookInformationError(BookLookupFailed)
                    }
                }
                viewModel.events.post(event)
            }
        }
        return Unit
    }

    /**
     * Registers the listener for the channel in receiver and keeps the producer open until it is
     * closed or cancelled, then runs the key-13 cleanup for this subscription.
     */
    private suspend fun subscribeToChannel(producer: ProducerScope<Any?>): Any? {
        val listener = ChannelEventForwarder(producer)
        val client = argument as RealtimeClient
        val channel = receiver as String
        val settings = SubscriptionSettings(0)
        // Checking and inserting under one lock means two concurrent subscribes to the same
        // channel cannot both register; the second throws DuplicateSubscriptionException before
        // any task is submitted.
        val subscription = synchronized(client.subscriptions) {
            if (client.subscriptions[channel] != null) {
                throw DuplicateSubscriptionException()
            }
            ChannelSubscription(client, channel, listener, settings).also {
                client.subscriptions[channel] = it
            }
        }
        subscription.client.executor.submit(SubscriptionTask(subscription, 4))
        producer.awaitClose(SubscriptionCleanup(13, client, subscription))
        return Unit
    }

    /**
     * Suspends until the source in receiver yields its first value, then stores it in the
     * MutableValue held in argument.
     */
    private suspend fun refreshStateValue(): Any? {
        val state = argument as MutableValue<Any?>
        state.value = awaitFirstValue(receiver as ValueSource)
        return Unit
    }

    /**
     * Certifies with the token first and the phone number second, then records the outcome in the
     * saved state under "handle:state" with false as its first field.
     */
    private suspend fun confirmPhoneNumber(): Any? {
        val phoneNumber = receiver as String
        val token = argument as String
        val viewModel = value as PhoneNumberCodeViewModel
        when (val outcome = viewModel.phoneNumberAssertionRepository.certify(token, phoneNumber)) {
            is Outcome.Success -> {
                viewModel.savedStateHandle["handle:state"] = PhoneNumberAssertionState(
                    false,
                    PhoneNumberAssertionState.Event.PhoneNumberCertified(phoneNumber, token),
                )
            }
            is Outcome.Failure -> {
                val error = outcome.error as PhoneNumberAssertionFailure
                // Only a network failure maps to NetworkError; every other failure type becomes
                // TechnicalError.
                val event: PhoneNumberAssertionState.Event = when (error) {
                    is PhoneNumberNetworkFailure -> PhoneNumberAssertionState.Event.NetworkError
                    else -> PhoneNumberAssertionState.Event.TechnicalError
                }
                viewModel.savedStateHandle["handle:state"] = PhoneNumberAssertionState(false, event)
            }
        }
        return Unit
    }

    /**
     * Input is cast only for keys 3, 4, 6, 7, 13, 14, 16, 19, 21, 23, 26 and 27; passing an input
     * of the wrong type to one of them throws, while every other key ignores input entirely. Casts
     * to FlowCollector and ProducerScope check only the raw type, not the element type.
     */
    override suspend fun invoke(input: Any?): Any? {
        return when (key) {
            0 -> selectVariantOption()
            1 -> loadRecoSellers()
            2 -> observeUpdates()
            3 -> openAuthentNotification(input as AuthentNotificationData)
            4 -> runWhileActive(input as GestureScope)
            5 -> startGestureSession()
            6 -> detectTaps(input as CoroutineScope)
            7 -> detectDrags(input as CoroutineScope)
            8 -> scrollToChild()
            9 -> collectEvents()
            10 -> collectEventStream()
            11 -> settleSwipe()
            12 -> removeFollower()
            13 -> notifySavedSearch(input as CoroutineScope)
            14 -> showResultSnackbar(input as PersonalInfoResult)
            15 -> collectResults()
            16 -> emitNewPhoneNumberState(input as FlowCollector<Any?>)
            17 -> savePersonalInformation()
            18 -> bringChildIntoView()
            19 -> emitWithKey(input as MessageContent)
            20 -> resolveOnlineStore()
            21 -> emitAccountData(input as FlowCollector<Any?>)
            22 -> updateTalviViaState()
            23 -> loadArtifactLicenses(input as FlowCollector<Any?>)
            24 -> submitAccountCreationFirst()
            25 -> submitAccountCreationSecond()
            26 -> fetchBookInformation(input as CoroutineScope)
            27 -> subscribeToChannel(input as ProducerScope<Any?>)
            28 -> refreshStateValue()
            else -> confirmPhoneNumber()
        }
    }
}
