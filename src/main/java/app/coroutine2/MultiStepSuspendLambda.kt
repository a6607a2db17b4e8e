/*
 * Runs seventeen different coroutine bodies through one suspend-lambda class, choosing the body by
 * branchId (0 to 15, with every other id handled as the final attachment-upload body). The
 * secondary constructors each pack one body's captured values into the eight slots in their own
 * order. When a coroutine starts, create reads those slots back through the same constructor to
 * build a fresh instance bound to the caller's continuation, and invoke runs that instance's
 * invokeSuspend. Each body is a resumable state machine keyed by resumeLabel: before a suspending
 * call it saves the locals it still needs into the mutable slots and sets the next label, and on
 * resumption it reads them back. Branches 10 and 14 build branch 9 and 13 instances as per-event
 * handlers for collectLatest.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine2

import actionevents.ActionEvent
import actionevents.ActionEvents
import actions.ActionsViewModel
import agreementsummary.AgreementSummaryViewModel
import android.content.Context
import android.content.res.Resources
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableState
import androidx.lifecycle.SavedStateHandle
import animationsteps.AnimationStep
import animationtargets.AnimationTarget
import collectors.EventCollector
import coordination.FlowCoordinator
import dragcallbacks.DragStopCallback
import draggable.DragCancelled
import draggable.DragDefaults
import draggable.DragGestureBlock
import draggable.DragHandler
import draggable.DragNode
import draggable.awaitDragGestures
import filters.Filter
import fr.ixvator.core.Price
import fr.ixvator.core.User
import fr.ixvator.core.vehicle.P2PVehicleVersion
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.core.vehicle.Warranty
import fr.ixvator.core.vehicle.WarrantyChoicesDisplay
import fr.ixvator.domains.messaging.sendmessage.SendMessageUseCase
import fr.ixvator.domains.proorders.exceptions.AggregateOrdersException
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberReducer
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberState
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberViewModel
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel
import fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryState
import fr.ixvator.libraries.dralatra.model.RentalProfileUIModel
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import launcher.LauncherViewModel
import launcherconfig.LauncherConfig
import mappers.shouldShowRationale
import mappers.toRentalProfileUIModel
import messages.showMessage
import messaging.PendingMessage
import notificationprompt.NotificationConfirmation
import notificationprompt.NotificationFailure
import notificationprompt.NotificationHidden
import notificationprompt.NotificationIdle
import notificationprompt.NotificationPermissionTracker
import notificationprompt.NotificationPromptState
import notificationprompt.RequestNotificationPermission
import notificationprompt.showNotificationMessage
import ordersfetch.FetchOrderSummary
import ordersrepository.OrdersRepository
import ordersstats.FetchOrdersStatistics
import permissions.NotificationPermission
import phoneactions.PhoneNumberSubmitted
import pixels.PixelDensity
import pixels.PixelOffset
import pointer.PointerInputContext
import priceanimations.PriceLabelAnimation
import proorders.AggregatedOrders
import proorders.AggregatedOrdersFailed
import proorders.AggregatedOrdersLoaded
import proorders.OrdersError
import proorders.OrdersPage
import proorders.OrdersQuery
import proorders.OrdersStatistics
import proorders.OrdersUnexpectedError
import rentalprofile.RentalProfileCreationPrompt
import rentalprofile.RentalProfileError
import rentalprofile.RentalProfileFeatureDisabled
import rentalprofile.RentalProfileLoaded
import rentalprofile.RentalProfileMissing
import rentalprofile.RentalProfilePremiumOption
import app.callbacks3.RentalProfileViewModel
import resultof.ResultOf
import resultof.valueOrNull
import savedstate.requireValue
import screenevents.CloseEvent
import screenevents.ScreenEvent
import screenevents.ShowDetailsEvent
import screenevents.ShowEditEvent
import screenevents.ShowMessageEvent
import sheets.DragCallbacks
import sheets.ModalState
import snackbar.SnackbarController
import snackbar.SnackbarMessage
import snackbar.SnackbarType
import subscriberjobs.NotifySubscriber
import subscriptions.SubscriptionManager
import tenantprofile.TenantProfile
import tenantprofile.TenantProfileAccessError
import tenantprofile.TenantProfileError
import tenantprofile.TenantProfileIncompleteError
import tenantprofile.TenantProfileMissingError
import velocity.VelocityTracking

/**
 * Suspend lambda shared by several screens; [branchId] selects which body runs and
 * the eight value slots hold the captured values of that body.
 */
class MultiStepSuspendLambda(
    var firstValue: Any?,
    var secondValue: Any?,
    var thirdValue: Any?,
    var fourthValue: Any?,
    var fifthValue: Any?,
    var sixthValue: Any?,
    var seventhValue: Any?,
    val eighthValue: Any?,
    completion: Continuation<Any?>?,
    val branchId: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point inside the current body: 0 on first entry, set to the next label just before
     * each suspending call so the following invokeSuspend continues after that call. Branches 1,
     * 7, 8 and the final one use label 2, and branch 13 uses labels 1 to 3. Any label a body does
     * not expect throws IllegalStateException.
     */
    var resumeLabel = 0

    /**
     * Slots 1 and 2 start null because body 1 saves the fetched user and resolved profile id there
     * before the profile load suspends. The rest go in order: viewModel to slot 3, userId 4,
     * referenceId 5, origin 6, adId 7, message 8.
     */
    constructor(
        viewModel: RentalProfileViewModel,
        userId: String?,
        referenceId: String?,
        origin: Origin,
        adId: String?,
        message: String?,
        completion: Continuation<Any?>?,
    ) : this(null, null, viewModel, userId, referenceId, origin, adId, message, completion, 1)

    /**
     * Slot order differs from parameter order: fifthState goes to slot 4 and firstState to
     * fourthState to slots 5 to 8. create's branch 10 passes slots 5, 6, 7, 8, 4 in these
     * parameter positions, so a round trip keeps every value in its slot.
     */
    constructor(
        flow: Flow<*>,
        snackbar: SnackbarController,
        resources: Resources,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
        fifthState: MutableState<*>,
        completion: Continuation<Any?>?,
    ) : this(flow, snackbar, resources, fifthState, firstState, secondState, thirdState, fourthState, completion, 10)

    /**
     * state is stored in slot 5 and text in slot 6, the reverse of their parameter order. create's
     * branch 2 passes sixthValue as text and fifthValue as state, which puts them back in the same
     * slots.
     */
    constructor(
        events: SharedFlow<*>,
        scope: CoroutineScope,
        callback: Function3<*, *, *, *>,
        snackbar: SnackbarController,
        text: String?,
        modalState: ModalState,
        state: MutableState<*>,
        secondText: String?,
        completion: Continuation<Any?>?,
    ) : this(events, scope, callback, snackbar, state, text, modalState, secondText, completion, 2)

    /**
     * Builds the per-event handler for branch 10. Slot 1 is left null and create fills it with the
     * emitted ScreenEvent. The state layout matches the branch 10 constructor, with fifthState in
     * slot 4.
     */
    constructor(
        snackbar: SnackbarController,
        resources: Resources,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
        fifthState: MutableState<*>,
        completion: Continuation<Any?>?,
    ) : this(null, snackbar, resources, fifthState, firstState, secondState, thirdState, fourthState, completion, 9)

    /**
     * density is taken before targetPrice but stored after it: startPrice goes to slot 2,
     * targetPrice 3, density 4, then the four states to slots 5 to 8. Slot 1 stays null until
     * create stores the launching CoroutineScope there.
     */
    constructor(
        startPrice: Price,
        density: PixelDensity,
        targetPrice: Price,
        priceState: MutableState<*>,
        firstOffsetState: MutableState<*>,
        secondOffsetState: MutableState<*>,
        animationState: MutableState<*>,
        completion: Continuation<Any?>?,
    ) : this(null, startPrice, targetPrice, density, priceState, firstOffsetState, secondOffsetState, animationState, completion, 0)

    /**
     * The two states go to slots 5 and 6 ahead of snackbar (slot 7) and text (slot 8), so body 6
     * and create's branch 6 read them from those positions.
     */
    constructor(
        model: MeldeVikViewModel,
        scope: CoroutineScope,
        firstSheet: ModalState,
        secondSheet: ModalState,
        snackbar: SnackbarController,
        text: String?,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        completion: Continuation<Any?>?,
    ) : this(model, scope, firstSheet, secondSheet, firstState, secondState, snackbar, text, completion, 6)

    /**
     * Slots 1 to 5 start empty. create puts the CoroutineScope in slot 5, and body 7 reuses slots
     * 1 to 5 to carry the mutex, items, manager and filter across its two suspensions.
     */
    constructor(
        manager: SubscriptionManager,
        items: List<*>,
        filter: Filter,
        completion: Continuation<Any?>?,
    ) : this(null, null, null, null, null, manager, items, filter, completion, 7)

    /**
     * The gesture inputs fill slots 2 to 8 in parameter order. Slot 1 receives the CoroutineScope
     * in create, and body 11 tests it for activity after a cancellation.
     */
    constructor(
        node: DragNode,
        pointerScope: PointerInputContext,
        velocityTracking: VelocityTracking,
        onStop: DragStopCallback,
        startHandler: DragHandler,
        dragHandler: DragHandler,
        callbacks: DragCallbacks,
        completion: Continuation<Any?>?,
    ) : this(null, node, pointerScope, velocityTracking, onStop, startHandler, dragHandler, callbacks, completion, 11)

    /**
     * Per-event handler for branch 14, with slot 1 filled by create with the ActionEvent. Storage
     * differs from parameter order: snackbar goes to slot 4, confirmationState 5, infoState 6,
     * helpState 7 and resources 8.
     */
    constructor(
        onPrimary: () -> Unit,
        onSecondary: () -> Unit,
        confirmationState: MutableState<*>,
        snackbar: SnackbarController,
        resources: Resources,
        infoState: MutableState<*>,
        helpState: MutableState<*>,
        completion: Continuation<Any?>?,
    ) : this(null, onPrimary, onSecondary, snackbar, confirmationState, infoState, helpState, resources, completion, 13)

    /**
     * Only slot 8 is set. Body 12 uses slots 1 to 7 as scratch space to keep the handle, key, ad
     * info and prices across the warranty-choices call.
     */
    constructor(
        viewModel: AgreementSummaryViewModel,
        completion: Continuation<Any?>?,
    ) : this(null, null, null, null, null, null, null, viewModel, completion, 12)

    /**
     * Shared by branches 8, 15 and the final one. Slots 1 to 3 start null and text lands in slot
     * 6; branches 8 and 16 then get their receiver value in slot 1 through create.
     */
    constructor(
        fourth: Any?,
        fifth: Any?,
        text: String?,
        seventh: Any?,
        eighth: Any?,
        completion: Continuation<Any?>?,
        branchId: Int,
    ) : this(null, null, null, fourth, fifth, text, seventh, eighth, completion, branchId)

    /**
     * Same slot layout as the branch 13 constructor, except that slot 1 holds the ActionsViewModel
     * whose actions flow body 14 collects.
     */
    constructor(
        viewModel: ActionsViewModel,
        onPrimary: () -> Unit,
        onSecondary: () -> Unit,
        confirmationState: MutableState<*>,
        snackbar: SnackbarController,
        resources: Resources,
        infoState: MutableState<*>,
        helpState: MutableState<*>,
        completion: Continuation<Any?>?,
    ) : this(viewModel, onPrimary, onSecondary, snackbar, confirmationState, infoState, helpState, resources, completion, 14)

    /**
     * Builds the instance that actually runs, bound to completion, by casting each slot to the
     * type the matching constructor expects and passing it in the position that reproduces the
     * original layout. Branches 0, 7, 8, 9, 11, 13 and the final one keep the incoming value (a
     * scope, event or collector) in a slot. The other branches ignore it. A slot holding the wrong
     * type fails here with ClassCastException before the body starts.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // Branch 0 keeps value in slot 1, where body 0 reads it as the CoroutineScope used to
        // launch both animations.
        when (branchId) {
            0 -> {
                val lambda = MultiStepSuspendLambda(
                    secondValue as Price,
                    fourthValue as PixelDensity,
                    thirdValue as Price,
                    fifthValue as MutableState<*>,
                    sixthValue as MutableState<*>,
                    seventhValue as MutableState<*>,
                    eighthValue as MutableState<*>,
                    continuation
                )
                lambda.firstValue = value
                return lambda
            }
            // value is ignored: body 1 needs no receiver, and its slots 1 and 2 stay free for
            // saved locals.
            1 -> return MultiStepSuspendLambda(
                thirdValue as RentalProfileViewModel,
                fourthValue as String?,
                fifthValue as String?,
                sixthValue as Origin,
                seventhValue as String?,
                eighthValue as String?,
                continuation
            )
            // Arguments follow the constructor's parameter order (text, modalState, state), so
            // slot 6 is read before slot 7 and slot 5 after them. The constructor then stores them
            // back in slots 5, 6 and 7.
            2 -> return MultiStepSuspendLambda(
                firstValue as SharedFlow<*>,
                secondValue as CoroutineScope,
                thirdValue as Function3<*, *, *, *>,
                fourthValue as SnackbarController,
                sixthValue as String?,
                seventhValue as ModalState,
                fifthValue as MutableState<*>,
                eighthValue as String?,
                continuation
            )
            // Branches 3, 4 and 5 have no dedicated constructor and are built through the primary
            // one, so their eight slots are copied unchanged and value is dropped.
            3 -> return MultiStepSuspendLambda(
                firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue, seventhValue, eighthValue,
                continuation, 3
            )
            4 -> return MultiStepSuspendLambda(
                firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue, seventhValue, eighthValue,
                continuation, 4
            )
            5 -> return MultiStepSuspendLambda(
                firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue, seventhValue, eighthValue,
                continuation, 5
            )
            // Slots 7 and 8 fill the snackbar and text parameters, and slots 5 and 6 the two
            // states, matching the branch 6 constructor's parameter order.
            6 -> return MultiStepSuspendLambda(
                firstValue as MeldeVikViewModel,
                secondValue as CoroutineScope,
                thirdValue as ModalState,
                fourthValue as ModalState,
                seventhValue as SnackbarController,
                eighthValue as String?,
                fifthValue as MutableState<*>,
                sixthValue as MutableState<*>,
                continuation
            )
            // value goes into slot 5, which body 7 reads as the CoroutineScope for launching the
            // subscriber jobs.
            7 -> {
                val lambda = MultiStepSuspendLambda(
                    sixthValue as SubscriptionManager,
                    seventhValue as List<*>,
                    eighthValue as Filter,
                    continuation
                )
                lambda.fifthValue = value
                return lambda
            }
            // Branch 8 stores value in slot 1 as the scope for its two async fetches. Slot 6 is
            // cast to String? because the shared constructor types that parameter.
            8 -> {
                val lambda = MultiStepSuspendLambda(
                    fourthValue, fifthValue, sixthValue as String?, seventhValue, eighthValue, continuation, 8
                )
                lambda.firstValue = value
                return lambda
            }
            // value is the ScreenEvent emitted by the flow collected in branch 10. Slot 4 is
            // passed last as fifthState so the constructor returns it to slot 4.
            9 -> {
                val lambda = MultiStepSuspendLambda(
                    secondValue as SnackbarController,
                    thirdValue as Resources,
                    fifthValue as MutableState<*>,
                    sixthValue as MutableState<*>,
                    seventhValue as MutableState<*>,
                    eighthValue as MutableState<*>,
                    fourthValue as MutableState<*>,
                    continuation
                )
                lambda.firstValue = value
                return lambda
            }
            // value is ignored. The flow and the states come only from the slots.
            10 -> return MultiStepSuspendLambda(
                firstValue as Flow<*>,
                secondValue as SnackbarController,
                thirdValue as Resources,
                fifthValue as MutableState<*>,
                sixthValue as MutableState<*>,
                seventhValue as MutableState<*>,
                eighthValue as MutableState<*>,
                fourthValue as MutableState<*>,
                continuation
            )
            // value is the CoroutineScope in which gestures are awaited. Body 11 checks whether it
            // is still active after a cancellation.
            11 -> {
                val lambda = MultiStepSuspendLambda(
                    secondValue as DragNode,
                    thirdValue as PointerInputContext,
                    fourthValue as VelocityTracking,
                    fifthValue as DragStopCallback,
                    sixthValue as DragHandler,
                    seventhValue as DragHandler,
                    eighthValue as DragCallbacks,
                    continuation
                )
                lambda.firstValue = value
                return lambda
            }
            // Only slot 8 matters for body 12, so the other slots and value are dropped.
            12 -> return MultiStepSuspendLambda(eighthValue as AgreementSummaryViewModel, continuation)
            // value is the ActionEvent delivered by branch 14's collectLatest. Slots 4, 5 and 8
            // are routed to the snackbar, confirmationState and resources parameters.
            13 -> {
                val lambda = MultiStepSuspendLambda(
                    secondValue as () -> Unit,
                    thirdValue as () -> Unit,
                    fifthValue as MutableState<*>,
                    fourthValue as SnackbarController,
                    eighthValue as Resources,
                    sixthValue as MutableState<*>,
                    seventhValue as MutableState<*>,
                    continuation
                )
                lambda.firstValue = value
                return lambda
            }
            // Same routing as branch 13, with slot 1 kept as the ActionsViewModel.
            14 -> return MultiStepSuspendLambda(
                firstValue as ActionsViewModel,
                secondValue as () -> Unit,
                thirdValue as () -> Unit,
                fifthValue as MutableState<*>,
                fourthValue as SnackbarController,
                eighthValue as Resources,
                sixthValue as MutableState<*>,
                seventhValue as MutableState<*>,
                continuation
            )
            // value is ignored. Slots 4 to 8 carry the view model and the four strings for the
            // phone-number update.
            15 -> return MultiStepSuspendLambda(
                fourthValue, fifthValue, sixthValue as String?, seventhValue, eighthValue, continuation, 15
            )
            else -> {
                // Every branchId above 15 is rebuilt as 16. value is the FlowCollector that the
                // upload result is emitted to, stored in slot 1.
                val lambda = MultiStepSuspendLambda(
                    fourthValue, fifthValue, sixthValue as String?, seventhValue, eighthValue, continuation, 16
                )
                lambda.firstValue = value
                return lambda
            }
        }
    }

    /**
     * Entry point when the lambda is called as a two-argument suspend function (receiver or value,
     * then continuation). It runs a fresh copy from create, never this instance, so the same
     * template can be started many times. It returns COROUTINE_SUSPENDED or the body's result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Result.success(Unit) is the first input. The label 0 paths call throwOnFailure on it,
        // which does nothing for a success.
        return (create(p1, p2 as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    // Runs one suspending step with this lambda as its continuation; returns COROUTINE_SUSPENDED when it suspends.
    private fun suspending(step: suspend () -> Any?): Any? = step.startCoroutineUninterceptedOrReturn(this)

    /**
     * Chooses the body by branchId and the entry point by resumeLabel. On resumption, result holds
     * the outcome of the call that suspended. throwOnFailure rethrows a failure there so it
     * propagates from the point of suspension.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Slot 8 is a val and no body reassigns it, so it is read once for every branch.
        val eighth = eighthValue
        when (branchId) {
            0 -> {
                // Body 0 shows the start price, waits 750 ms, sets both offsets, then launches two
                // animations in the scope and returns at once without waiting for them.
                val secondOffsetState = seventhValue as MutableState<Any?>
                val firstOffsetState = sixthValue as MutableState<Any?>
                val density = fourthValue as PixelDensity
                val startPrice = secondValue as Price
                val scope = firstValue as CoroutineScope
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        (fifthValue as MutableState<Any?>).value = startPrice
                        // Keeps the scope in slot 1 across the delay. On resume it is read back
                        // from the same slot at the top of this branch.
                        firstValue = scope
                        resumeLabel = 1
                        if (suspending { delay(750L) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Worked example: if dpToPx(24) yields 72, masking gives 0x00000048 in the low
                // word, and OR-ing the zero x gives the packed value 72.
                val firstOffset = density.dpToPx(24)
                // Packed offset: x in the high 32 bits, y in the low 32 bits.
                val xBits = 0L shl 32
                firstOffsetState.value = PixelOffset((firstOffset.toLong() and 0xffffffffL) or xBits)
                // The mask matters for negative y: if dpToPx(-14) yields -42, toLong sign-extends
                // to 0xFFFFFFFFFFFFFFD6. Masking keeps 0xFFFFFFD6 in the low word so the sign bits
                // do not fill the x half.
                val packed = xBits or (density.dpToPx(-14).toLong() and 0xffffffffL)
                secondOffsetState.value = PixelOffset(packed)
                // Difference that the shift animation works with. For example, a start amount of
                // 100 and a target of 130 give 30f, and a lower target gives a negative delta.
                val priceDelta = ((thirdValue as Price).amount - startPrice.amount).toFloat()
                val animationDensity = fourthValue as PixelDensity
                val animationState = eighth as MutableState<*>
                // Launched into the scope rather than awaited, so both animations run concurrently
                // and outlive this body's return.
                scope.launch(
                    block = PriceShiftAnimation(
                        priceDelta, animationDensity, animationState, firstOffsetState, secondOffsetState, null
                    ) as suspend CoroutineScope.() -> Unit
                )
                val labelStartPrice = secondValue as Price
                val labelTargetPrice = thirdValue as Price
                val labelDensity = fourthValue as PixelDensity
                val priceState = fifthValue as MutableState<*>
                // Second concurrent animation for the label. It shares both offset states with the
                // shift animation, so both see the same offset values.
                scope.launch(
                    block = PriceLabelAnimation(
                        labelStartPrice, labelTargetPrice, labelDensity, priceState, firstOffsetState,
                        secondOffsetState, null, 5
                    ) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            // Body 1 checks the feature flag and the premium flag, fetches the user, resolves the
            // profile id, loads the tenant profile and posts one outcome event. It may suspend
            // twice: at label 1 after getUser and at label 2 after the profile load.
            1 -> {
                val origin = sixthValue as Origin
                val viewModel = thirdValue as RentalProfileViewModel
                val user: User
                val profileId: String
                val profileResult: Any?
                if (resumeLabel == 2) {
                    profileId = secondValue as String
                    user = firstValue as User
                    result.throwOnFailure()
                    profileResult = result.getOrNull()
                } else {
                    val fetchedUser: Any?
                    when (resumeLabel) {
                        0 -> {
                            result.throwOnFailure()
                            val rentalProfileEnabled = viewModel.rentalProfileEnabled
                            val events = viewModel.events
                            // If the feature is off, it posts RentalProfileFeatureDisabled and
                            // ends before any user or profile request.
                            if (!(rentalProfileEnabled.get() as Boolean)) {
                                events.post(RentalProfileFeatureDisabled)
                                return Unit
                            }
                            // The comparison with true means a missing key, null or any non-true
                            // value counts as not premium and falls through to the fetch.
                            if (viewModel.savedStateHandle.get<Any?>("intent_key:is_premium_option") == true) {
                                events.post(RentalProfilePremiumOption)
                                return Unit
                            }
                            val getUser = viewModel.getUser
                            // The label is set before the call so that, if getUser suspends, the
                            // resumption enters at label 1 with the user in result.
                            resumeLabel = 1
                            fetchedUser = suspending { getUser() }
                            if (fetchedUser === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> {
                            result.throwOnFailure()
                            fetchedUser = result.getOrNull()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A non-null cast, so a null user from getUser throws here.
                    user = fetchedUser as User
                    // Example: userId "u1" is used as given. With userId null and user.id "u2",
                    // "u2" is used. If both are null, RentalProfileError is posted and no profile
                    // is loaded.
                    var candidateId = fourthValue as String?
                    if (candidateId == null) {
                        candidateId = user.id
                    }
                    if (candidateId == null) {
                        viewModel.events.post(RentalProfileError)
                        return Unit
                    }
                    profileId = candidateId
                    val getTenantProfile = viewModel.getTenantProfile
                    // Locals do not survive suspension, so the user and the chosen id are parked
                    // in slots 1 and 2 for the label 2 path.
                    firstValue = user
                    secondValue = profileId
                    resumeLabel = 2
                    profileResult = suspending { getTenantProfile.load(profileId) }
                    if (profileResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // A Success posts RentalProfileLoaded built from the mapped UI model and marks the
                // profile available. A result that is neither Success nor Failure throws
                // NoWhenBranchMatchedException.
                val profile = profileResult as ResultOf<*, *>
                val referenceId = fifthValue as String?
                val adId = seventhValue as String?
                val isSuccess = profile is ResultOf.Success<*>
                if (isSuccess) {
                    val tenantProfile = (profile as ResultOf.Success<*>).value as TenantProfile
                    val events = viewModel.events
                    val model: RentalProfileUIModel = toRentalProfileUIModel(tenantProfile)
                    val isPart = user.isPart
                    events.post(RentalProfileLoaded(model, origin, referenceId, profileId, adId, isPart))
                    viewModel.profileAvailable.post(true)
                } else if (profile !is ResultOf.Failure<*>) {
                    throw NoWhenBranchMatchedException()
                }
                // Failure handling: a missing or incomplete profile posts a creation prompt, an
                // access error posts RentalProfileMissing and marks the profile unavailable, and
                // any other error posts RentalProfileError.
                val message = eighth as String?
                val failureReferenceId = fifthValue as String?
                if (!isSuccess) {
                    if (profile !is ResultOf.Failure<*>) {
                        throw NoWhenBranchMatchedException()
                    }
                    val error = profile.value as TenantProfileError
                    if (error !is TenantProfileMissingError && error !is TenantProfileIncompleteError) {
                        if (error is TenantProfileAccessError) {
                            viewModel.events.post(RentalProfileMissing(failureReferenceId, origin, message))
                            viewModel.profileAvailable.post(false)
                        } else {
                            viewModel.events.post(RentalProfileError)
                        }
                    } else {
                        // Example: message "Hi" for a user with isPart true gives true. A blank
                        // message such as "  " or a null message gives false whatever the user is.
                        val canCreate = message != null && !message.isBlank() && user.isPart
                        viewModel.events.post(RentalProfileCreationPrompt(canCreate, message))
                    }
                }
                return Unit
            }
            // Body 2 collects the shared flow with an EventCollector. Collecting a SharedFlow does
            // not complete normally, so the throw after the when marks a path that only
            // cancellation or an error ends.
            2 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val events = firstValue as SharedFlow<*>
                        val scope = secondValue as CoroutineScope
                        val callback = thirdValue as Function3<*, *, *, *>
                        val snackbar = fourthValue as SnackbarController
                        val text = sixthValue as String?
                        val modalState = seventhValue as ModalState
                        val state = fifthValue as MutableState<*>
                        val secondText = eighth as String?
                        val collector = EventCollector(scope, callback, snackbar, text, modalState, state, secondText)
                        resumeLabel = 1
                        if (suspending { events.collect(collector) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached only if collect returns. Cancellation arrives as a failed result at
                // label 1 and is rethrown there instead.
                throw KotlinNothingValueException()
            }
            // Body 3 runs one 0-to-1 animation with the given spec. AnimationStep receives each
            // frame's value and velocity and shares the float and object refs with the code that
            // built this lambda.
            3 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val spec = firstValue as AnimationSpec<Float>
                        val startRef = secondValue as Ref.FloatRef
                        val endRef = thirdValue as Ref.FloatRef
                        val targetRef = fourthValue as Ref.ObjectRef<*>
                        val scope = fifthValue as CoroutineScope
                        val valueRef = sixthValue as Ref.ObjectRef<*>
                        val callback = seventhValue as Function3<*, *, *, *>
                        val target = eighth as AnimationTarget
                        val step = AnimationStep(startRef, endRef, targetRef, scope, valueRef, callback, target, 27)
                        resumeLabel = 1
                        if (suspending {
                                animate(0.0f, 1.0f, animationSpec = spec, block = step as (Float, Float) -> Unit)
                            } === COROUTINE_SUSPENDED
                        ) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Body 4 acts on the current notification prompt state: a permission request decides
            // whether to ask, proceed or record a denial, and confirmation or failure shows a
            // message. Idle, hidden and null do nothing.
            4 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val state = firstValue as NotificationPromptState?
                        if (state is RequestNotificationPermission) {
                            val permission = secondValue as NotificationPermission?
                            val launcher = thirdValue as ActivityResultLauncher<String>
                            val coordinator = fourthValue as FlowCoordinator
                            val tracker = fifthValue as NotificationPermissionTracker
                            val onDeniedOnce = tracker::onNotificationPermissionDeniedOnce
                            // Below API 33 the notification permission is not requested at
                            // runtime, so the flow just moves on.
                            if (Build.VERSION.SDK_INT < 33) {
                                coordinator.proceed()
                            } else if (permission != null && shouldShowRationale(permission.status)) {
                                onDeniedOnce()
                                coordinator.proceed()
                            } else if (state.shouldRequest) {
                                // Only this path leaves the coordinator where it is. Whatever
                                // happens next depends on the launcher's result callback.
                                launcher.launch("android.permission.POST_NOTIFICATIONS", null)
                            } else {
                                coordinator.proceed()
                            }
                        } else if (state !is NotificationConfirmation && state !is NotificationFailure) {
                            // Any other state type is unexpected and throws.
                            if (state !is NotificationIdle && state != NotificationHidden && state != null) {
                                throw NoWhenBranchMatchedException()
                            }
                        } else {
                            val snackbar = sixthValue as SnackbarController
                            val text = seventhValue as String?
                            val secondText = eighth as String?
                            resumeLabel = 1
                            // Confirmation and failure both show the message through the same
                            // call, which may suspend at label 1.
                            if (suspending { showNotificationMessage(snackbar, text, secondText) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Body 5 collects the launcher view model's events with a collector holding the
            // context, config, callbacks and both launchers. As in body 2, only cancellation or an
            // error ends the collection.
            5 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val events = (firstValue as LauncherViewModel).events
                        val context = secondValue as Context
                        val config = thirdValue as LauncherConfig
                        val firstCallback = fourthValue as Function1<*, *>
                        val firstLauncher = fifthValue as ActivityResultLauncher<*>
                        val secondLauncher = sixthValue as ActivityResultLauncher<*>
                        val onDismiss = seventhValue as () -> Unit
                        val secondCallback = eighth as Function1<*, *>
                        val collector = EventCollector(
                            context, config, firstCallback, firstLauncher, secondLauncher, onDismiss, secondCallback
                        )
                        resumeLabel = 1
                        if (suspending { events.collect(collector) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw KotlinNothingValueException()
            }
            // Body 6 collects the view model's events with a collector holding the scope, both
            // sheets, the snackbar, text and both states, and never finishes normally.
            6 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val events = (firstValue as MeldeVikViewModel).events
                        val scope = secondValue as CoroutineScope
                        val firstSheet = thirdValue as ModalState
                        val secondSheet = fourthValue as ModalState
                        val snackbar = seventhValue as SnackbarController
                        val text = eighth as String?
                        val firstState = fifthValue as MutableState<*>
                        val secondState = sixthValue as MutableState<*>
                        val collector = EventCollector(scope, firstSheet, secondSheet, snackbar, text, firstState, secondState)
                        resumeLabel = 1
                        if (suspending { events.collect(collector) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw KotlinNothingValueException()
            }
            // Body 7 holds the manager's mutex while it compares a snapshot of items and the
            // filter with the manager's current values. If anything changed, it notifies every
            // subscriber concurrently, waits for all of them, then stores the new values. The
            // mutex is unlocked on every exit, including exceptions.
            7 -> {
                val mutex: Mutex
                val manager: SubscriptionManager
                val filter: Filter
                val snapshot: List<Any?>
                // Resumed after joinAll: the mutex is still held, so a failure here unlocks before
                // rethrowing.
                if (resumeLabel == 2) {
                    snapshot = thirdValue as List<Any?>
                    filter = secondValue as Filter
                    manager = firstValue as SubscriptionManager
                    mutex = fifthValue as Mutex
                    try {
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                } else {
                    val scope: CoroutineScope
                    val items: List<*>
                    when (resumeLabel) {
                        0 -> {
                            result.throwOnFailure()
                            scope = fifthValue as CoroutineScope
                            manager = sixthValue as SubscriptionManager
                            // The mutex is taken from the manager before locking and saved in slot
                            // 1, so the label 1 path unlocks the same object.
                            val lock = manager.mutex
                            mutex = lock
                            items = seventhValue as List<*>
                            filter = eighth as Filter
                            // Every local is parked in slots 1 to 5 before lock can suspend. Label
                            // 1 reads them back from the same positions.
                            fifthValue = scope
                            firstValue = mutex
                            secondValue = items
                            thirdValue = manager
                            fourthValue = filter
                            resumeLabel = 1
                            if (suspending { lock.lock() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> {
                            filter = fourthValue as Filter
                            manager = thirdValue as SubscriptionManager
                            items = secondValue as List<*>
                            mutex = firstValue as Mutex
                            scope = fifthValue as CoroutineScope
                            result.throwOnFailure()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val changed: Boolean
                    try {
                        // toList makes a new list, so changes to items after this point do not
                        // alter what is compared, sent or stored.
                        snapshot = items.toList()
                        // Example: identical items with a new filter gives changed true. Equal
                        // items and an equal filter give false, which unlocks and returns without
                        // notifying anyone.
                        changed = snapshot != manager.currentItems || filter != manager.currentFilter
                        if (changed) {
                            val subscribers = manager.subscribers.values
                            // One job per subscriber, launched in the incoming scope. With no
                            // subscribers the list is empty and joinAll returns without
                            // suspending.
                            val jobs = subscribers.map { subscriber ->
                                scope.launch(
                                    block = NotifySubscriber(subscriber, snapshot, filter, null, 26)
                                        as suspend CoroutineScope.() -> Unit
                                )
                            }
                            // Slots are laid out again for label 2: slot 5 holds the mutex, 1 the
                            // manager, 2 the filter, 3 the snapshot, and slot 4 is cleared.
                            fifthValue = mutex
                            firstValue = manager
                            secondValue = filter
                            thirdValue = snapshot
                            fourthValue = null
                            resumeLabel = 2
                            // Suspending here is a return, not an exception, so the lock stays
                            // held until the jobs finish and label 2 continues.
                            if (suspending { jobs.joinAll() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                    if (!changed) {
                        mutex.unlock(null)
                        return Unit
                    }
                }
                // The current values are replaced only after every notification job has joined, so
                // they describe what subscribers were last sent.
                try {
                    manager.currentItems = snapshot
                    manager.currentFilter = filter
                } catch (e: Throwable) {
                    mutex.unlock(null)
                    throw e
                }
                mutex.unlock(null)
                return Unit
            }
            8 -> {
                // Body 8 starts the order-page and statistics fetches concurrently in the scope,
                // awaits the orders first and then the statistics, and returns an aggregated
                // loaded or failed result.
                val repository = fourthValue as OrdersRepository
                val ordersResult: ResultOf<*, *>
                val statisticsResult: Any?
                if (resumeLabel == 2) {
                    ordersResult = thirdValue as ResultOf<*, *>
                    result.throwOnFailure()
                    statisticsResult = result.getOrNull()
                } else {
                    val statisticsDeferred: Deferred<*>
                    val ordersValue: Any?
                    when (resumeLabel) {
                        0 -> {
                            result.throwOnFailure()
                            val scope = firstValue as CoroutineScope
                            val query = fifthValue as OrdersQuery
                            val text = sixthValue as String?
                            val count = seventhValue as Int?
                            val list = eighth as List<*>
                            // Both async calls start before any await, so the two fetches overlap.
                            // The total wait is roughly the longer of the two, not their sum.
                            val ordersDeferred = scope.async(
                                block = FetchOrderSummary(repository, query, text, count, list, null)
                                    as suspend CoroutineScope.() -> Any?
                            )
                            val statisticsQuery = fifthValue as OrdersQuery
                            statisticsDeferred = scope.async(
                                block = FetchOrdersStatistics(repository, statisticsQuery, null, 2)
                                    as suspend CoroutineScope.() -> Any?
                            )
                            // Slot 1 is cleared so the scope is not kept. Slot 2 keeps the
                            // statistics Deferred for the label 1 resume.
                            firstValue = null
                            secondValue = statisticsDeferred
                            resumeLabel = 1
                            ordersValue = suspending { ordersDeferred.await() }
                            if (ordersValue === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> {
                            statisticsDeferred = secondValue as Deferred<*>
                            result.throwOnFailure()
                            ordersValue = result.getOrNull()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ordersResult = ordersValue as ResultOf<*, *>
                    // Slot 3 keeps the orders result across the statistics await, and slots 1 and
                    // 2 are released.
                    firstValue = null
                    secondValue = null
                    thirdValue = ordersResult
                    resumeLabel = 2
                    statisticsResult = suspending { statisticsDeferred.await() }
                    if (statisticsResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Outcome table: both successes give loaded with statistics, orders success alone
                // gives loaded with null statistics, an orders Failure gives failed with its
                // error, and anything else gives an unexpected error. A statistics failure never
                // fails the whole result.
                val statistics = statisticsResult as ResultOf<*, *>
                val ordersLoaded = ordersResult is ResultOf.Success<*>
                return if (ordersLoaded && statistics is ResultOf.Success<*>) {
                    val page = (ordersResult as ResultOf.Success<*>).value as OrdersPage
                    val orderStatistics = statistics.value as OrdersStatistics
                    AggregatedOrdersLoaded(AggregatedOrders(page, orderStatistics))
                } else if (ordersLoaded) {
                    val page = (ordersResult as ResultOf.Success<*>).value as OrdersPage
                    AggregatedOrdersLoaded(AggregatedOrders(page, null))
                } else if (ordersResult is ResultOf.Failure<*>) {
                    AggregatedOrdersFailed(ordersResult.value as OrdersError)
                } else {
                    AggregatedOrdersFailed(OrdersUnexpectedError(AggregateOrdersException()))
                }
            }
            // Body 9 handles one ScreenEvent. Details and edit store the event in slot 5 or 7 and
            // set the flag in slot 6 or 8. A message shows a snackbar. Close sets slot 4 true. A
            // null event reaches the CloseEvent check and throws.
            9 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val event = firstValue as ScreenEvent?
                        if (event is ShowDetailsEvent) {
                            (fifthValue as MutableState<Any?>).value = event
                            (sixthValue as MutableState<Any?>).value = true
                        } else if (event is ShowEditEvent) {
                            (seventhValue as MutableState<Any?>).value = event
                            (eighth as MutableState<Any?>).value = true
                        } else if (event is ShowMessageEvent) {
                            val snackbar = secondValue as SnackbarController
                            val resources = thirdValue as Resources
                            // The text is resolved from the event's resource id at handling time,
                            // and the event's own type is passed to the snackbar.
                            val message = resources.getString(event.messageRes)
                            val type = event.type
                            val snackbarMessage = SnackbarMessage(message = message, type = type)
                            // Slot 1 is cleared before the snackbar suspends so the event is not
                            // kept while the message shows.
                            firstValue = null
                            resumeLabel = 1
                            if (suspending { snackbar.show(snackbarMessage) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            if (event != CloseEvent) {
                                throw NoWhenBranchMatchedException()
                            }
                            (fourthValue as MutableState<Any?>).value = true
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Body 10 collects the flow with collectLatest and a branch 9 handler. A new emission
            // cancels the handler still running for the previous one, such as a snackbar that is
            // still showing. The handler's null completion is not used, because every call goes
            // through invoke and create.
            10 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = firstValue as Flow<*>
                        val snackbar = secondValue as SnackbarController
                        val resources = thirdValue as Resources
                        val firstState = fifthValue as MutableState<*>
                        val secondState = sixthValue as MutableState<*>
                        val thirdState = seventhValue as MutableState<*>
                        val fourthState = eighth as MutableState<*>
                        val fifthState = fourthValue as MutableState<*>
                        val handler = MultiStepSuspendLambda(
                            snackbar, resources, firstState, secondState, thirdState, fourthState, fifthState, null
                        )
                        resumeLabel = 1
                        if (suspending { flow.collectLatest(handler as suspend (Any?) -> Unit) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Body 11 waits for drag gestures on the pointer scope. If a CancellationException
            // occurs, it sends DragCancelled to the node's channel and then rethrows only if the
            // scope is no longer active. Otherwise it returns normally.
            11 -> {
                val node = secondValue as DragNode
                val scope: CoroutineScope
                val cancellation: CancellationException
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        scope = firstValue as CoroutineScope
                        try {
                            // All reads sit inside the try so that a cancellation raised anywhere
                            // in the setup is handled by the same cancelled-drag path.
                            val orientation = node.orientation
                            val pointerScope = thirdValue as PointerInputContext
                            val velocityTracking = fourthValue as VelocityTracking
                            val onStop = fifthValue as DragStopCallback
                            val startHandler = sixthValue as DragHandler
                            val dragHandler = seventhValue as DragHandler
                            val callbacks = eighth as DragCallbacks
                            firstValue = scope
                            resumeLabel = 1
                            val threshold = DragDefaults.threshold
                            // A fresh IntRef for each run. DragGestureBlock reads and writes it
                            // while the gesture is tracked.
                            val slopRef = Ref.IntRef()
                            val outcome = suspending {
                                awaitDragGestures(
                                    pointerScope,
                                    DragGestureBlock(
                                        dragHandler, slopRef, orientation, velocityTracking, callbacks, startHandler,
                                        onStop, null
                                    )
                                )
                            }
                            // Both the suspended and the completed outcomes leave the try through
                            // a normal return. Only a CancellationException reaches the code after
                            // the when.
                            if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            return Unit
                        } catch (e: CancellationException) {
                            cancellation = e
                        }
                    }
                    1 -> {
                        scope = firstValue as CoroutineScope
                        try {
                            result.throwOnFailure()
                            return Unit
                        } catch (e: CancellationException) {
                            cancellation = e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // trySend does not suspend, and its result is not checked. A node without a
                // channel skips the notification.
                node.channel?.trySend(DragCancelled)
                // Example: if the gesture is cancelled while the scope is still active, the
                // exception is swallowed and Unit returned. If the scope itself was cancelled, the
                // exception is rethrown so cancellation propagates.
                if (!scope.isActive) {
                    throw cancellation
                }
                return Unit
            }
            // Body 12 shows the loader, gathers the ad info and the form's price, total, fees and
            // warranty, suspends for the warranty choices, then writes the summary state and hides
            // the loader.
            12 -> {
                val viewModel = eighth as AgreementSummaryViewModel
                val savedStateHandle = viewModel.savedStateHandle
                val price: Price
                val warranty: Warranty?
                val fees: Price?
                val total: Price
                val adInfo: VehicleAdInfo
                val stateKey: String
                val handle: SavedStateHandle
                val choices: Any?
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        // Set before the suspending call so the loader is visible while the
                        // warranty choices load.
                        savedStateHandle["saved_state:loader_visibility"] = true
                        adInfo = savedStateHandle.requireValue("extra:vehicle_ad_info") as VehicleAdInfo
                        price = viewModel.currentForm().price
                        total = viewModel.currentForm().totalPrice()
                        // The fee computation gets true when either the primary or the secondary
                        // option is selected, and false only when neither is.
                        fees = viewModel.computeFees(
                            viewModel.currentForm().options.primarySelected || viewModel.currentForm().options.secondarySelected,
                            null
                        )
                        warranty = viewModel.currentForm().warranty
                        val coordinator = viewModel.coordinator
                        // Computed the same way as total, and used as the base for the warranty
                        // choices.
                        val basePrice = viewModel.currentForm().totalPrice()
                        // The handle, key, ad info and price values are parked in slots 1 to 7 so
                        // the label 1 path can rebuild them after the suspension.
                        firstValue = savedStateHandle
                        fourthValue = "saved_state:summary_state"
                        fifthValue = adInfo
                        secondValue = price
                        thirdValue = total
                        sixthValue = fees
                        seventhValue = warranty
                        resumeLabel = 1
                        choices = suspending { coordinator.getWarrantyChoices(basePrice) }
                        if (choices === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        handle = savedStateHandle
                        stateKey = "saved_state:summary_state"
                    }
                    1 -> {
                        warranty = seventhValue as Warranty?
                        fees = sixthValue as Price?
                        total = thirdValue as Price
                        price = secondValue as Price
                        adInfo = fifthValue as VehicleAdInfo
                        stateKey = fourthValue as String
                        handle = firstValue as SavedStateHandle
                        result.throwOnFailure()
                        choices = result.getOrNull()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val display = choices as WarrantyChoicesDisplay
                val version: P2PVehicleVersion = viewModel.vehicleVersion
                // Uses the handle and key restored from the slots, which are the same
                // savedStateHandle and "saved_state:summary_state" set at label 0.
                handle[stateKey] = DaltaDorSummaryState(adInfo, price, total, fees, warranty, display, null, version)
                savedStateHandle["saved_state:loader_visibility"] = false
                return Unit
            }
            // Body 13 handles one ActionEvent. The primary and secondary clicks call their
            // callbacks, the confirmation, info and help requests set their flags, and failures,
            // successes and unexpected errors show a snackbar. Any other event, including null,
            // throws.
            13 -> {
                val resources = eighth as Resources
                val snackbar = fourthValue as SnackbarController
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val event = firstValue as ActionEvent?
                        if (event == ActionEvents.primaryClicked) {
                            (secondValue as () -> Unit)()
                        } else if (event == ActionEvents.secondaryClicked) {
                            (thirdValue as () -> Unit)()
                        } else if (event == ActionEvents.confirmationRequested) {
                            (fifthValue as MutableState<Any?>).value = true
                        } else if (event == ActionEvents.updateFailed || event == ActionEvents.deletionFailed) {
                            // The three message cases use labels 1, 2 and 3, and all resume
                            // through the same throwOnFailure and return.
                            firstValue = null
                            resumeLabel = 1
                            if (suspending { showMessage(snackbar, resources, 2132083243, SnackbarType.Error) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else if (event == ActionEvents.updateSucceeded) {
                            firstValue = null
                            resumeLabel = 2
                            if (suspending { showMessage(snackbar, resources, 2132083245, SnackbarType.Success) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else if (event == ActionEvents.unexpectedError) {
                            firstValue = null
                            resumeLabel = 3
                            if (suspending { showMessage(snackbar, resources, 2132084860, SnackbarType.Error) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else if (event == ActionEvents.infoRequested) {
                            (sixthValue as MutableState<Any?>).value = true
                        } else if (event == ActionEvents.helpRequested) {
                            (seventhValue as MutableState<Any?>).value = true
                        } else {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    // Each message label only rethrows a failed result. Nothing else is needed
                    // after the snackbar.
                    1, 2, 3 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Body 14 collects the view model's actions with collectLatest and a branch 13 handler
            // built from slots 2 to 8, so a new action cancels the previous unfinished handling.
            14 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val actions = (firstValue as ActionsViewModel).actions
                        val onPrimary = secondValue as () -> Unit
                        val onSecondary = thirdValue as () -> Unit
                        val confirmationState = fifthValue as MutableState<*>
                        val snackbar = fourthValue as SnackbarController
                        val resources = eighth as Resources
                        val infoState = sixthValue as MutableState<*>
                        val helpState = seventhValue as MutableState<*>
                        val handler = MultiStepSuspendLambda(
                            onPrimary, onSecondary, confirmationState, snackbar, resources, infoState, helpState, null
                        )
                        resumeLabel = 1
                        if (suspending { actions.collectLatest(handler as suspend (Any?) -> Unit) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            15 -> {
                // Body 15 reads the reducer and current state before the update call and keeps
                // them in slots 2 and 3. The reduction therefore starts from the state at
                // submission time, not from any later one.
                var viewModel = fourthValue as AccountPhoneNumberViewModel
                val reducer: AccountPhoneNumberReducer
                val currentState: AccountPhoneNumberState
                val response: Any?
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        reducer = viewModel.reducer
                        currentState = viewModel.stateFlow.value as AccountPhoneNumberState
                        val updatePhoneNumber = viewModel.updatePhoneNumber
                        val first = fifthValue as String?
                        val second = sixthValue as String?
                        val third = seventhValue as String?
                        val fourth = eighth as String?
                        firstValue = viewModel
                        secondValue = reducer
                        thirdValue = currentState
                        resumeLabel = 1
                        response = suspending { updatePhoneNumber.execute(first, second, third, fourth) }
                        if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        currentState = thirdValue as AccountPhoneNumberState
                        reducer = secondValue as AccountPhoneNumberReducer
                        viewModel = firstValue as AccountPhoneNumberViewModel
                        result.throwOnFailure()
                        response = result.getOrNull()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Builds the new state from the saved state and the update's ResultOf, then
                // assigns it to the view model.
                val state = reducer.reduce(PhoneNumberSubmitted(currentState, response as ResultOf<*, *>))
                viewModel.state = state
                return Unit
            }
            else -> {
                val collector: FlowCollector<Any?>
                val message: PendingMessage
                val uploadResult: Any?
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        collector = firstValue as FlowCollector<Any?>
                        message = fourthValue as PendingMessage
                        val repository = (fifthValue as SendMessageUseCase).repository
                        val fileName = sixthValue as String?
                        val mimeType = seventhValue as String?
                        val file = eighth as File
                        val conversationId = message.conversationId
                        // Slot 1 is cleared and the collector and message move to slots 2 and 3
                        // for the label 1 resume.
                        firstValue = null
                        secondValue = collector
                        thirdValue = message
                        resumeLabel = 1
                        uploadResult = suspending { repository.uploadAttachment(file, fileName, mimeType, conversationId) }
                        if (uploadResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        message = thirdValue as PendingMessage
                        collector = secondValue as FlowCollector<Any?>
                        result.throwOnFailure()
                        uploadResult = result.getOrNull()
                    }
                    // Resumed after emit: only a failure needs handling, by rethrowing it.
                    2 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // uploadedFileId takes whatever valueOrNull yields for the upload's ResultOf. The
                // other fields come from the message as it was before the upload.
                val updated = message.copy(uploadedFileId = (uploadResult as ResultOf<*, *>).valueOrNull() as String?)
                // Every slot reference is released before the emit, since the label 2 path needs
                // none of them.
                firstValue = null
                secondValue = null
                thirdValue = null
                resumeLabel = 2
                // Returns Unit when emit completes at once, otherwise COROUTINE_SUSPENDED, and the
                // label 2 resume finishes the body.
                if (suspending { collector.emit(updated) } !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
        }
    }
}
