// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.continuations

import app.login.twofactor.AccountBlockedViewModel
import app.deposit6.ActionInvoker
import app.adoptions3.AdActionSuspendLambda
import ads.carousel.AdCarouselViewModel
import ads.config.AdConfigProvider
import app.ui.compose.AdMapperLambda
import app.ads.slot.AdSlot
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.fragment.app.p_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.l0_2
import androidx.lifecycle.m0_2
import appauth.AppAuthEvent
import appauth.ErrorEvent
import app.p2p.state.InitialEvent
import app.p2p.state.LaunchSdkEvent
import app.p2p.state.RetrieveTokensEvent
import appauth.SuccessEvent
import app.ads.nativead.BackfillViewModel
import backfillloading.BackfillLoader
import callbacks.CallbackDispatcher2
import app.callbacks8.DispatchingLambda
import collectors.NavigationCollector
import com.fenlelia.libraries.dac7.form.v2.views.cityzipcode.CityZipCode
import com.google.android.gms.internal.ads.Oc
import com.google.maps.android.compose.j_2
import com.smartadserver.android.library.model.a_2
import dispatch.CallbackDispatcher
import dispatching.HolderObserver
import app.ui.lambdas3.LambdaDispatcher
import app.adview.effects.FeedbackEffectHandler
import estimation.ClearMarker
import app.content.ContentMarker
import app.coroutines6.MultiSuspendLambda
import app.content.RealEstateDetailsViewModel
import app.ui.disclaimer.FeedbackCallback
import app.ui2.FlowLiveDataBridge
import fonts.FontHolder
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.dorranix.ui.DorraNixFragment
import fr.ixvator.features.dorranix.ui.DorraNixViewModel
import fr.ixvator.features.feedbacklist.viewmodel.FeedbackListEvent
import fr.ixvator.features.beltanex.ui.BeltaNexAppAuthComposeActivity
import fr.ixvator.features.login.entities.TrustDeviceEvent
import fr.ixvator.features.login.entities.TrustDeviceState
import fr.ixvator.features.mapsearch.ui.compose.MapSearchActivity
import fr.ixvator.features.negotiation.entities.NegotiationBundleNavigationEvent
import fr.ixvator.features.negotiation.ui.navigation.NegotiationArgs
import fr.ixvator.features.negotiation.ui.navigation.entities.MakeAnOfferNextStepsModel
import fr.ixvator.features.realestatelandlorddashboard.ui.listing.SeltaVikDashboardListingFragment
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.threeds2.ThreeDSTwoActivity
import fr.ixvator.libraries.landingdesign.model.AdCarouselModel
import fr.ixvator.p2pcore.models.ItemType
import handlers.EventsHandler
import holders.LambdaHolder
import holderstate.HolderState
import app.credentials.errors.IdentityInformationData
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import launchers.ActivityResultLauncher2
import accountemail.ui.LifecycleScopedCollector
import app.coroutines10.AppUtils
import logcat.LogPriority
import logcat.logcat
import logs.LogUtils
import accountblocked.nav.LoginNavigationAction
import app.map.LocationPermissionObserver
import app.map.MapCameraObserver
import mapobservers.MapMessagesObserver
import app.map.NavigationEventsObserver
import app.map.SavedSearchEventsObserver
import zalvavik.ui.ErrorMessage
import messages.InfoMessage
import navigation.feedback.NavigateUp
import navigation.feedback.NavigationAction
import navigation.feedback.TabDestination
import prefkeys.PrefKeyName
import prefs.PreferenceRepository
import androidx.compose.runtime.State
import app.events4.GoToThreeDs2Checkout
import app.events4.ShowAskToSaveCardBottomSheet
import app.events4.UiEventMarker
import screens.ScreenEntry
import screens.ScreenGraph
import screens.ScreenNavigator
import app.viewmodel2.ScreenViewModel
import ad.options.ActionSnackbarContinuation
import snackbars.SnackbarController
import strings.StringUtils
import app.entities.ValueSupplier
import app.coroutines.tasks.SuspendTaskRunner
import app.warranty2.WarrantyViewModel
import app.listing5.ActionHandler
import warrantynav.NoneEventCreator

/**
 * Suspend lambda shared by several screens; [kind] selects the body that
 * [invokeSuspend] runs. For some kinds [receiver] is captured, for the
 * others it is the lambda's parameter, set in [create].
 */
class MultiCaseSuspendLambda private constructor(
    val kind: Int,
    completion: Continuation<Any?>?,
    var receiver: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Secondary constructor taking the second argument before the first and leaving receiver null.
     * It stores each value back in its own slot, so create can pass secondArg in the third
     * position and firstArg in the fourth and get the same layout back. Kinds 7 and 21 are built
     * this way, and create then sets receiver to the lambda's parameter. The Boolean flag is not
     * stored.
     */
    constructor(
        kind: Int,
        completion: Continuation<Any?>?,
        secondArg: Any?,
        firstArg: Any?,
        thirdArg: Any?,
        flag: Boolean,
    ) : this(kind, completion, null, firstArg, secondArg, thirdArg)

    /**
     * Keeps the view model as receiver and moves the Context from the fourth position into
     * firstArg. The two middle arguments go to secondArg and thirdArg. This is the layout kinds 9
     * and 10 read back in invokeSuspend, where firstArg is cast to Context and secondArg and
     * thirdArg hold the other two values.
     */
    constructor(
        viewModel: l0_2,
        secondArg: Any?,
        thirdArg: Any?,
        context: Context,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : this(kind, completion, viewModel, context, secondArg, thirdArg)

    /**
     * Fixes kind 12 and starts with no receiver. The ad goes to firstArg, the message to secondArg
     * and the identity data to thirdArg. In create, kind 12 passes thirdArg as identity and
     * secondArg as message, so the slots survive the copy unchanged.
     */
    constructor(
        ad: Oc,
        identity: IdentityInformationData,
        message: String,
        completion: Continuation<Any?>?,
    ) : this(12, completion, null, ad, message, identity)

    /**
     * Fixes kind 8 and captures the activity as receiver. The Context lands in firstArg, the
     * camera state in secondArg and the snackbar controller in thirdArg, matching the casts in the
     * kind 8 branch of invokeSuspend.
     */
    constructor(
        activity: MapSearchActivity,
        cameraState: j_2,
        context: Context,
        snackbarController: SnackbarController,
        completion: Continuation<Any?>?,
    ) : this(8, completion, activity, context, cameraState, snackbarController)

    /**
     * Leaves receiver null for kinds whose receiver is the lambda's parameter. In create, these
     * kinds are followed by also { it.receiver = value } so the body sees the value passed to
     * invoke.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : this(kind, completion, null, firstArg, secondArg, thirdArg)

    /**
     * General form for kinds that capture their receiver when built. Each argument is stored in
     * the slot of the same name, so create can rebuild a copy by passing the fields back in order.
     */
    constructor(
        receiver: Any?,
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : this(kind, completion, receiver, firstArg, secondArg, thirdArg)

    /**
     * Fixes kind 3. The arguments are stored out of their parameter order: secureLogin goes to
     * firstArg, accessToken to secondArg and refreshToken to thirdArg. Kind 3 in invokeSuspend
     * reads them from exactly those slots.
     */
    constructor(
        accessToken: String,
        refreshToken: String,
        secureLogin: String,
        completion: Continuation<Any?>?,
    ) : this(3, completion, null, secureLogin, accessToken, refreshToken)

    /**
     * Builds a fresh instance for every call, with the same kind and the same captured fields,
     * bound to the given completion. Each branch must pass the fields in the order its chosen
     * constructor maps back to the same slots. For example, kind 3 passes secondArg, thirdArg,
     * firstArg to the token constructor, which stores them as secondArg, thirdArg, firstArg again.
     * A wrong order would make the body's casts fail or read the wrong value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Unchecked cast, needed because every constructor takes a Continuation of Any?.
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            0 -> MultiCaseSuspendLambda(receiver as FontHolder, firstArg as Context, secondArg as String, thirdArg as String, continuation, 0)
            1 -> MultiCaseSuspendLambda(receiver as TrustDeviceState, firstArg as ActionInvoker, secondArg as Function1<*, *>, thirdArg as Function0<*>, continuation, 1)
            2 -> MultiCaseSuspendLambda(receiver as AdCarouselModel, firstArg as Function2<*, *, *>, secondArg as LifecycleOwner, thirdArg as AdCarouselViewModel, continuation, 2)
            // Kind 3 uses the token constructor, whose parameters are accessToken, refreshToken,
            // secureLogin. It then stores the invoke parameter as receiver, which the body casts
            // to PreferenceRepository.
            3 -> MultiCaseSuspendLambda(secondArg as String, thirdArg as String, firstArg as String, continuation).also { it.receiver = value }
            4 -> MultiCaseSuspendLambda(firstArg as Context, secondArg as Function0<*>, thirdArg as MutableState<*>, continuation, 4).also { it.receiver = value }
            5 -> MultiCaseSuspendLambda(receiver as Function1<*, *>, firstArg as CityZipCode, secondArg as MutableState<*>, thirdArg as MutableState<*>, continuation, 5)
            6 -> MultiCaseSuspendLambda(firstArg as CallbackDispatcher, secondArg as CallbackDispatcher, thirdArg as NegotiationArgs, continuation, 6).also { it.receiver = value }
            // Kind 7 goes through the swapping constructor. The String key passed third stays in
            // secondArg, and the two Int bounds stay in firstArg and thirdArg.
            7 -> MultiCaseSuspendLambda(7, continuation, secondArg as String, firstArg as Int?, thirdArg as Int?, false).also { it.receiver = value }
            // Kind 8 reorders its arguments to fit the activity constructor: receiver, camera
            // state, context, snackbar controller.
            8 -> MultiCaseSuspendLambda(receiver as MapSearchActivity, secondArg as j_2, firstArg as Context, thirdArg as SnackbarController, continuation)
            9 -> MultiCaseSuspendLambda(receiver as BackfillViewModel, secondArg as AdSlot, thirdArg as AdConfigProvider, firstArg as Context, continuation, 9)
            10 -> MultiCaseSuspendLambda(receiver as WarrantyViewModel, secondArg as LifecycleOwner, thirdArg as NoneEventCreator, firstArg as Context, continuation, 10)
            // Kind 11 keeps three plain values and takes the coroutine scope from the invoke
            // parameter. Unlike kind 12, it does not go through the fixed-kind constructor.
            11 -> MultiCaseSuspendLambda(firstArg as Oc, secondArg as String, thirdArg as String, continuation, 11).also { it.receiver = value }
            // The identity data is passed before the message because the kind 12 constructor takes
            // them in that order and stores them as thirdArg and secondArg.
            12 -> MultiCaseSuspendLambda(firstArg as Oc, thirdArg as IdentityInformationData, secondArg as String, continuation).also { it.receiver = value }
            13 -> MultiCaseSuspendLambda(receiver as CoroutineScope, firstArg as SnackbarController, secondArg as String, thirdArg as Function0<*>, continuation, 13)
            14 -> MultiCaseSuspendLambda(receiver as CoroutineScope, firstArg as SnackbarController, secondArg as String, thirdArg as Function1<*, *>, continuation, 14)
            15 -> MultiCaseSuspendLambda(firstArg as State, secondArg as FocusRequester, thirdArg as ImmutableList<*>, continuation, 15).also { it.receiver = value }
            16 -> MultiCaseSuspendLambda(firstArg as CallbackDispatcher2, secondArg as RealEstateDetailsViewModel, thirdArg as FeedbackCallback, continuation, 16).also { it.receiver = value }
            17 -> MultiCaseSuspendLambda(firstArg as Context, secondArg as Function2<*, *, *>, thirdArg as Function0<*>, continuation, 17).also { it.receiver = value }
            18 -> MultiCaseSuspendLambda(receiver as ScreenViewModel, firstArg as ScreenEntry, secondArg as Resources, thirdArg as FeedbackEffectHandler, continuation, 18)
            19 -> MultiCaseSuspendLambda(receiver as BeltaNexAppAuthComposeActivity, firstArg as ActivityResultLauncher2, secondArg as ActivityResultLauncher2, thirdArg as MutableState<*>, continuation, 19)
            20 -> MultiCaseSuspendLambda(receiver as DorraNixFragment, firstArg as LifecycleOwner, secondArg as MutableState<*>, thirdArg as MutableState<*>, continuation, 20)
            // Like kind 7, kind 21 uses the swapping constructor, so the launcher stays in
            // secondArg and the Context in firstArg.
            21 -> MultiCaseSuspendLambda(21, continuation, secondArg as ActivityResultLauncher2, firstArg as Context, thirdArg as MutableState<*>, false).also { it.receiver = value }
            22 -> MultiCaseSuspendLambda(receiver as SeltaVikDashboardListingFragment, firstArg as LifecycleOwner, secondArg as CoroutineScope, thirdArg as SnackbarController, continuation, 22)
            23 -> MultiCaseSuspendLambda(firstArg as LambdaHolder, secondArg as LambdaDispatcher, thirdArg as HolderState, continuation, 23).also { it.receiver = value }
            24 -> MultiCaseSuspendLambda(receiver as AccountBlockedViewModel, firstArg as LifecycleOwner, secondArg as ScreenNavigator, thirdArg as LoginNavigationAction, continuation, 24)
            25 -> MultiCaseSuspendLambda(receiver as AccountBlockedViewModel, firstArg as LifecycleOwner, secondArg as ScreenNavigator, thirdArg as ScreenGraph, continuation, 25)
            // Kind 26 captures a Float callback as receiver. The else branch below always builds
            // kind 27, whatever value kind holds.
            26 -> MultiCaseSuspendLambda(receiver as Function1<*, *>, firstArg as AccountBlockedViewModel, secondArg as LifecycleOwner, thirdArg as Function1<*, *>, continuation, 26)
            else -> MultiCaseSuspendLambda(receiver as LifecycleOwner, firstArg as ScreenEntry, secondArg as String, thirdArg as Function1<*, *>, continuation, 27)
        }
    }

    /**
     * Runs the body on a new copy from create, so this instance's receiver is never overwritten by
     * the parameter. None of the bodies suspends: each returns Unit, or a Deferred for kinds 11
     * and 12, and that value is what invoke returns.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as MultiCaseSuspendLambda).invokeSuspend(Result.success(Unit))

    /**
     * Dispatches on kind. Each branch casts the four slots to the types create stored for that
     * kind. A mismatch between a kind and the values it was built with throws a ClassCastException
     * here.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> { // load each font's typeface from the assets and apply its style
                val fonts = (receiver as FontHolder).fonts
                // Walks every registered font. A font whose file fails to load is skipped, and the
                // loop goes on to the next entry.
                for (entry in fonts.values) {
                    val context = firstArg as Context
                    val path = secondArg as String
                    val style = thirdArg as String
                    // The asset path comes from StringUtils.format, applied to the pattern in
                    // secondArg, the entry's name and the style string in thirdArg.
                    val filePath = StringUtils.format(path, entry.name, style)
                    try {
                        var typeface: Typeface = Typeface.createFromAsset(context.assets, filePath)
                        val fontStyleName = entry.style
                        val isItalic = fontStyleName.contains("Italic", false)
                        val isBold = fontStyleName.contains("Bold", false)
                        // The checks are case-sensitive. A style name "BoldItalic" gives
                        // BOLD_ITALIC, "Italic" gives ITALIC, and "bold" in lower case gives
                        // NORMAL.
                        val target = if ((isItalic) && (isBold)) Typeface.BOLD_ITALIC
                            else if (isItalic) Typeface.ITALIC
                            else if (isBold) Typeface.BOLD
                            else Typeface.NORMAL
                        // Derives a styled typeface only when the loaded file does not already
                        // report the wanted style, which avoids a needless re-creation.
                        if (typeface.style != target) {
                            typeface = Typeface.create(typeface, target)
                        }
                        // The typeface is written into the holder's entry, so later readers of
                        // FontHolder.fonts see the loaded typeface.
                        entry.typeface = typeface
                    } catch (e: Exception) {
                        // Any exception from loading or styling is logged and swallowed. That
                        // entry keeps whatever typeface it had before.
                        LogUtils.log()
                    }
                }
                return Unit
            }
            1 -> { // react to the trust device event
                val failure = secondArg as Function1<*, *>
                val state = (receiver as TrustDeviceState).event
                // Only DeviceTrusted runs the success action. The two error events each pass their
                // own resource id and the failure callback from secondArg to p_2.o. None does
                // nothing.
                when (state) {
                    is TrustDeviceEvent.None -> Unit
                    is TrustDeviceEvent.DeviceTrusted -> (firstArg as ActionInvoker).invoke()
                    is TrustDeviceEvent.NetworkError -> p_2.o(2132087451, failure)
                    is TrustDeviceEvent.TechnicalError -> p_2.o(2132087462, failure)
                }
                // The completion callback in thirdArg runs after every event other than None, once
                // the branch above has finished.
                if (state !is TrustDeviceEvent.None) {
                    (thirdArg as Function0<Unit>).invoke()
                }
                return Unit
            }
            2 -> { // observe the ad clicks of the carousel view model
                val adKind = receiver as AdCarouselModel
                val adKindSinkLambda = firstArg as Function2<*, *, *>
                val lifecycleOwner = secondArg as LifecycleOwner
                val event = thirdArg as AdCarouselViewModel
                // Clicks are delivered through an AdMapperLambda built from the sink in firstArg
                // and the carousel model in receiver. They are observed for as long as the
                // lifecycle owner allows.
                FlowLiveDataBridge.observe(event.adClicks, lifecycleOwner, AdMapperLambda(15, adKindSinkLambda, adKind))
                return Unit
            }
            3 -> { // store the access, refresh and secure login tokens
                // Receiver here is the value passed to invoke, set in create, not a captured
                // field.
                val companion = receiver as PreferenceRepository
                val accessToken = PrefKeyName.create("access_token")
                val accessKey = secondArg as String
                // The access token sits in secondArg because the token constructor stores it
                // there. The refresh token is in thirdArg and the secure login value in firstArg.
                companion.put(accessToken, accessKey)
                companion.put(PrefKeyName.create("refresh_token"), thirdArg as String)
                companion.put(PrefKeyName.create("secure_login"), firstArg as String)
                return Unit
            }
            4 -> { // publish the message for the action, then navigate up if asked
                val callType = receiver as NavigationAction
                val resolver = thirdArg as MutableState<Any?>
                val context = firstArg as Context
                // Exhaustive over NavigateUp and the three tab destinations. NavigateUp yields an
                // info message, THIRD its own error string, and FIRST and SECOND share one error
                // string.
                val errorMessage = when (callType) {
                    NavigateUp -> InfoMessage(context.getString(2132089206))
                    TabDestination.THIRD -> ErrorMessage(context.getString(2132089162))
                    TabDestination.FIRST,
                    TabDestination.SECOND -> ErrorMessage(context.getString(2132089161))
                }
                // The message is written to the state before any navigation, so it is published
                // even when the screen then navigates up.
                resolver.value = errorMessage
                // Only NavigateUp triggers the navigation callback. Tab destinations just show
                // their error message.
                if (callType is NavigateUp) {
                    (secondArg as Function0<Unit>).invoke()
                }
                return Unit
            }
            5 -> { // report the selected city zip code unless the flag is set, then reset the other flag
                // When this flag is true, the body returns at once. Neither the selection callback
                // nor the reset of thirdArg runs.
                if ((secondArg as MutableState<Boolean>).value) {
                    return Unit
                }
                (receiver as Function1<CityZipCode, Unit>).invoke(firstArg as CityZipCode)
                (thirdArg as MutableState<Boolean>).value = false
                return Unit
            }
            6 -> { // route the bundle offer accept/decline navigation
                val it = receiver as NegotiationBundleNavigationEvent
                val bundleCallFolder = firstArg as CallbackDispatcher
                val bundleCallLifecycle = secondArg as CallbackDispatcher
                // The origin of the incoming navigation arguments is carried into both outgoing
                // routes.
                val itemType = (thirdArg as NegotiationArgs).origin
                when (val branch = it) {
                    is NegotiationBundleNavigationEvent.AcceptOffer -> {
                        val str = branch.offerId
                        val makeAnOfferItemType = ItemType.BUNDLE.getRawValue()
                        // Accepting forwards the offer id and the bundle item type to the first
                        // dispatcher, wrapped in a MakeAnOfferNextStepsModel.
                        bundleCallFolder.invoke(MakeAnOfferNextStepsModel(false, str, makeAnOfferItemType, itemType, 12))
                    }
                    is NegotiationBundleNavigationEvent.DeclineOffer -> {
                        val makeAnOfferItemType = ItemType.BUNDLE.getRawValue()
                        // Declining builds new NegotiationArgs with the bundle item type, the
                        // "ShowBundleInfo" marker, the origin, and the item, offer and buyer ids
                        // from the event. These go to the second dispatcher.
                        bundleCallLifecycle.invoke(NegotiationArgs(makeAnOfferItemType, "ShowBundleInfo", itemType, branch.itemId, false, false, false, branch.offerId, branch.buyerId, null))
                    }
                }
                return Unit
            }
            7 -> { // update the range filter of the search request
                val start = receiver as SearchRequestModel
                val key = secondArg as String
                // Both bounds are nullable and go into the RangeItem unchanged. The key stays in
                // secondArg through the swapping constructor.
                val from = firstArg as Int?
                val to = thirdArg as Int?
                start.setRangeFilter(key, RangeItem(from, to))
                return Unit
            }
            8 -> { // MapSearchActivity — start the map search observers
                val mapSearchActivity = receiver as MapSearchActivity
                // Five observers are launched on the scope m0_2.c returns for the activity. None
                // is awaited, so the body returns as soon as all five are started.
                m0_2.c(mapSearchActivity).launch(block = NavigationEventsObserver(mapSearchActivity, null))
                val cameraPositionState = secondArg as j_2
                // Only the camera observer receives the camera position state from secondArg.
                m0_2.c(mapSearchActivity).launch(block = MapCameraObserver(mapSearchActivity, cameraPositionState, null))
                m0_2.c(mapSearchActivity).launch(block = SavedSearchEventsObserver(mapSearchActivity, null))
                val context = firstArg as Context
                val snackbarHostState = thirdArg as SnackbarController
                // The permission and message observers share the Context from firstArg and the
                // snackbar controller from thirdArg.
                m0_2.c(mapSearchActivity).launch(block = LocationPermissionObserver(mapSearchActivity, context, snackbarHostState, null))
                m0_2.c(mapSearchActivity).launch(block = MapMessagesObserver(mapSearchActivity, context, snackbarHostState, null))
                return Unit
            }
            9 -> { // start the backfill once, with the plugin and configuration
                val backfillViewModel = receiver as BackfillViewModel
                val context = secondArg as AdSlot
                val timeRange = thirdArg as AdConfigProvider
                val adHolder = firstArg as Context
                val valueSupplier = ValueSupplier(12)
                // A non-null tracker marks the backfill as already started, so later calls return
                // without relaunching the loader.
                if (backfillViewModel.tracker != null) {
                    return Unit
                }
                // The AdSlot from secondArg is stored as tracker before the launch. Any later call
                // then sees it set and stops at the guard above.
                backfillViewModel.tracker = context
                backfillViewModel.pendingEvent = timeRange
                backfillViewModel.logger = valueSupplier
                // The loader runs on the scope m0_2.d returns for the view model and receives the
                // Context held in firstArg.
                m0_2.d(backfillViewModel).launch(block = BackfillLoader(backfillViewModel, adHolder, null, 17))
                return Unit
            }
            10 -> { // observe the warranty events
                val warrantyViewModel = receiver as WarrantyViewModel
                val lifecycleOwner = secondArg as LifecycleOwner
                val warrantyCallback = thirdArg as NoneEventCreator
                val context = firstArg as Context
                // Warranty events go to an ActionHandler built from the callback in thirdArg and
                // the Context in firstArg.
                FlowLiveDataBridge.observe(warrantyViewModel.events, lifecycleOwner, ActionHandler(warrantyCallback, context))
                return Unit
            }
            11 -> { // run the task asynchronously and return its deferred result
                val tag = receiver as CoroutineScope
                val headers = firstArg as Oc
                val type = secondArg as String
                val url = thirdArg as String
                // Returns the Deferred instead of Unit. The caller gets it from invoke and has to
                // await it to obtain the task's result.
                return tag.async(block = SuspendTaskRunner(headers, type, url, null, 0))
            }
            12 -> { // run the task asynchronously and return its deferred result
                val valueSupplier = receiver as CoroutineScope
                val trackingData = firstArg as Oc
                val pageKey = thirdArg as IdentityInformationData
                val errorMessage = secondArg as String
                // The arguments are passed in firstArg, thirdArg, secondArg order, which is how
                // the kind 12 constructor laid them out.
                return valueSupplier.async(block = SuspendTaskRunner(trackingData, pageKey, errorMessage, null))
            }
            13 -> { // show the snackbar with its follow-up action
                val valueSupplier = receiver as CoroutineScope
                val snackbarHostState = firstArg as SnackbarController
                val message = secondArg as String
                val action = thirdArg as Function0<Unit>
                // The snackbar runs in its own coroutine on the scope passed to invoke. This body
                // does not wait for it or its action.
                valueSupplier.launch(block = ActionSnackbarContinuation(snackbarHostState, message, action, null, 1))
                return Unit
            }
            14 -> { // launch the snackbar task
                val valueSupplier = receiver as CoroutineScope
                val snackbarHostState = firstArg as SnackbarController
                val message = secondArg as String
                val continuation = thirdArg as Function1<Any?, Unit>
                // Same launch pattern as kind 13, but the follow-up is a one-argument callback run
                // through SuspendTaskRunner.
                valueSupplier.launch(block = SuspendTaskRunner(snackbarHostState, message, continuation, null, 3))
                return Unit
            }
            15 -> { // request focus when this question or another one is focused; failures are logged
                val node = receiver as CoroutineScope
                val question = firstArg as State
                val focusRequester = secondArg as FocusRequester
                val questions = thirdArg as ImmutableList<State>
                // Exceptions from requestFocus are caught here and only logged, so the coroutine
                // carries on normally.
                runCatching {
                    // Focus is requested when this question is focused or any question in the list
                    // is. If neither is focused, nothing happens.
                    if (question.isFocused()) {
                        focusRequester.requestFocus()
                    } else if (questions.any { it.isFocused() }) {
                        focusRequester.requestFocus()
                    }
                }.onFailure {
                    // The log call uses the scope from invoke as its tag and names the question
                    // state from firstArg.
                    node.logcat(LogPriority.ERROR) { "QuestionsList focus request failed on ${firstArg as State}" }
                }
                return Unit
            }
            16 -> { // handle the estimation marker and clear the loading state
                val contentMarker = secondArg as RealEstateDetailsViewModel
                val it = receiver as ContentMarker?
                when (it) {
                    is MultiSuspendLambda -> {
                        val selectedFrequency = firstArg as CallbackDispatcher2
                        // The three values are passed in their first, second, third order.
                        selectedFrequency.invoke(it.first, it.second, it.third)
                        contentMarker.savedStateHandle.set(false, "saved_state:loading")
                        contentMarker.estimationResult.setValue(null)
                    }
                    ClearMarker -> {
                        (thirdArg as FeedbackCallback).invoke()
                        contentMarker.savedStateHandle.set(false, "saved_state:loading")
                        contentMarker.estimationResult.setValue(null)
                    }
                    null -> Unit
                }
                return Unit
            }
            17 -> { // handle the feedback list navigation
                val feedback = receiver as FeedbackListEvent
                // CloseScreen does nothing here, and each other event uses a different captured
                // slot.
                when (feedback) {
                    is FeedbackListEvent.NavigateTo.CloseScreen -> Unit
                    is FeedbackListEvent.NavigateTo.LegalMentions -> {
                        val context = firstArg as Context
                        val url = feedback.url
                        AppUtils.openUrl(context, url)
                    }
                    is FeedbackListEvent.NavigateTo.ReportFeedback -> {
                        val callback = secondArg as Function2<String, String, Unit>
                        val id = feedback.feedbackId
                        // The owner id is passed first and the feedback id second.
                        callback.invoke(feedback.ownerId, id)
                    }
                    is FeedbackListEvent.NavigateTo.LegalAutomatic -> (thirdArg as Function0<Unit>).invoke()
                }
                return Unit
            }
            18 -> { // observe the UI state
                val viewModel = receiver as ScreenViewModel
                val lifecycleOwner = firstArg as ScreenEntry
                val resources = secondArg as Resources
                val renderCallback = thirdArg as FeedbackEffectHandler
                // The ScreenEntry in firstArg acts as the lifecycle owner. Each state is handed to
                // a DispatchingLambda holding the resources and the effect handler.
                FlowLiveDataBridge.observe(
                    viewModel.getUiState(),
                    lifecycleOwner,
                    DispatchingLambda(22, resources, renderCallback)
                )
                return Unit
            }
            19 -> { // BeltaNexAppAuthComposeActivity — handle the pending auth event, then reset it
                val activity = receiver as BeltaNexAppAuthComposeActivity
                val launcher = thirdArg as MutableState<AppAuthEvent>
                // InitialEvent returns at once and skips the reset below. Every other event is
                // acted on first, then replaced with InitialEvent.
                when (val branch = launcher.value) {
                    is InitialEvent -> return Unit
                    is ErrorEvent -> activity.finish()
                    is SuccessEvent -> (firstArg as ActivityResultLauncher2).launch(branch.intent, null)
                    is LaunchSdkEvent -> (secondArg as ActivityResultLauncher2).launch(activity.authorizationService.getRequest(branch.request), null)
                    is RetrieveTokensEvent -> activity.authorizationService.performTokenRequest(branch.request, a_2(1, activity.viewModel))
                }
                // The reset goes through the view model's state flow, while the event itself was
                // read from the MutableState in thirdArg.
                activity.viewModel.stateFlow.update { it.copy(InitialEvent) }
                return Unit
            }
            20 -> { // DorraNixFragment — observe the view model events
                val accountPortalFragment = receiver as DorraNixFragment
                // The events come from the view model reached through the fragment's delegate,
                // cast to DorraNixViewModel.
                val stateFlow = (accountPortalFragment.viewModelDelegate.value as DorraNixViewModel).eventsFlow
                val lifecycleOwner = firstArg as LifecycleOwner
                val actionHandler = secondArg as MutableState<Any?>
                val launcher = thirdArg as MutableState<Any?>
                // Events are handled by an EventsHandler holding the fragment and both mutable
                // states.
                FlowLiveDataBridge.observe(stateFlow, lifecycleOwner, EventsHandler(accountPortalFragment, actionHandler, launcher, 13))
                return Unit
            }
            21 -> { // show the save card sheet or open the 3DS2 checkout
                val event = receiver as UiEventMarker
                when (val branch = event) {
                    is ShowAskToSaveCardBottomSheet -> (thirdArg as MutableState<Boolean>).value = true
                    is GoToThreeDs2Checkout -> {
                        val launcher = secondArg as ActivityResultLauncher2
                        val navEntry = firstArg as Context
                        val threeDsTwoCheckout = branch.threeDsTwoCheckout
                        val vertical = branch.vertical
                        // The checkout data and the vertical travel as the "CHECKOUT_DATA_ARG" and
                        // "VERTICAL_ARG" extras of an intent for ThreeDSTwoActivity.
                        launcher.launch(Intent(navEntry, ThreeDSTwoActivity::class.java).putExtra("CHECKOUT_DATA_ARG", threeDsTwoCheckout).putExtra("VERTICAL_ARG", vertical), null)
                    }
                }
                return Unit
            }
            22 -> { // SeltaVikDashboardListingFragment — observe the shared events
                val seltaVikDashboardListingFragment = receiver as SeltaVikDashboardListingFragment
                val flow = seltaVikDashboardListingFragment.viewModel.sharedEvents
                val lifecycleOwner = firstArg as LifecycleOwner
                val coroutineScope = secondArg as CoroutineScope
                val snackbarHostState = thirdArg as SnackbarController
                // Shared events reach an EventsHandler holding the scope, the fragment and the
                // snackbar controller.
                FlowLiveDataBridge.observe(flow, lifecycleOwner, EventsHandler(coroutineScope, seltaVikDashboardListingFragment, snackbarHostState, 26))
                return Unit
            }
            23 -> { // start both collectors undispatched
                val coroutineScope = receiver as CoroutineScope
                // With UNDISPATCHED, each coroutine runs in the calling thread until its first
                // suspension, before launch returns. Both collectors are therefore running by the
                // time this body returns.
                val start = CoroutineStart.UNDISPATCHED
                val launch1 = firstArg as LambdaHolder
                val onStart = secondArg as LambdaDispatcher
                // Both launches share the LambdaHolder. The first pairs it with the dispatcher and
                // the second with the holder state.
                coroutineScope.launch(start = start, block = HolderObserver(launch1, onStart, null, 0))
                coroutineScope.launch(start = start, block = AdActionSuspendLambda(launch1, thirdArg as HolderState, null, 11))
                return Unit
            }
            24 -> { // observe the challenge events and dispatch the navigation
                val accountBlockedViewModel = receiver as AccountBlockedViewModel
                val singleEventLiveData = firstArg as LifecycleOwner
                val navController = secondArg as ScreenNavigator
                val navGraph = thirdArg as LoginNavigationAction
                // The navigation collector is built with the navigator and the login navigation
                // action.
                FlowLiveDataBridge.observe(accountBlockedViewModel.challengeEvent, singleEventLiveData, NavigationCollector(2, navController, navGraph))
                return Unit
            }
            25 -> { // observe the challenge event source and dispatch the navigation
                val accountBlockedViewModel = receiver as AccountBlockedViewModel
                val singleEventLiveData2 = firstArg as LifecycleOwner
                val navController2 = secondArg as ScreenNavigator
                val navGraph2 = thirdArg as ScreenGraph
                // Same as kind 24, but this observes challengeEventSource and routes with a
                // ScreenGraph instead of a login action.
                FlowLiveDataBridge.observe(accountBlockedViewModel.challengeEventSource, singleEventLiveData2, NavigationCollector(6, navController2, navGraph2))
                return Unit
            }
            26 -> { // reset the value to 0, then forward the pending events to the callback
                val colorFadeWrapper = receiver as Function1<Float, Unit>
                // The callback receives 0 before the observation starts, so the value is reset
                // ahead of any pending event.
                colorFadeWrapper.invoke(0.0f)
                FlowLiveDataBridge.observe((firstArg as AccountBlockedViewModel).pendingEvent, secondArg as LifecycleOwner, thirdArg as Function1<Any?, Unit>)
                return Unit
            }
            else -> {
                // Also reached for any kind above 26. The collector is launched on the scope
                // m0_2.c returns for the lifecycle owner, and the same owner is passed to the
                // collector.
                val launcher = m0_2.c(receiver as LifecycleOwner)
                val feedbackCallbackHolder = receiver as LifecycleOwner
                val callback = firstArg as ScreenEntry
                val feedbackId = secondArg as String
                val action = thirdArg as Function1<Any?, Unit>
                // The collector receives the owner, the screen entry, the id string and the
                // callback. It is not awaited.
                launcher.launch(block = LifecycleScopedCollector(feedbackCallbackHolder, callback, feedbackId, action, null))
                return Unit
            }
        }
    }
}
