/*
 * Packs many unrelated callbacks into one function object, where the integer kind picks a branch
 * of invoke and the three stored values first, second and third carry what that branch captured.
 * Each branch casts those values back to its own types on every call. The branches build
 * navigation graphs, fill lists and grids, react to clicks, focus changes and navigation events,
 * draw timeline dots, set semantics text, and map database rows to saved search models. All four
 * fields are vals set at construction, so an instance always runs the same branch with the same
 * captured values. The caller must pair each kind with values of the matching types, because every
 * cast is an unchecked `as` and throws ClassCastException on a mismatch.
 */
package app.feature.search

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import accountpassword.PasswordNavigator
import accountpassword.PasswordOrigin
import accountpassword.PasswordSecurityLevel
import accountphonenumber.PhoneNumberNavigator
import accountphonenumber.PhoneNumberOrigin
import accountphonenumber.PhoneNumberSecurityLevel
import accountprosecurity.MeltaRexPrimaryAction
import accountprosecurity.MeltaRexSecondaryAction
import accountprosecurity.MeltaRexSecurityAction
import accountweb.AccountWebResource
import accountweb.CodeValidationJob
import actionsbar.ActionsBarContent
import adlist.AdItemContent
import adlist.AdItemKeyLambda
import adslist.AdListIdRoute
import adslist.AdsListRoute
import adslist.AdsListScreenContent
import android.content.Context
import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import binders.StatementBinder
import callbacks.CallbackLambda
import app.zipline.bridge.CallRequest
import callservices.CallRequestHandler
import callservices.IdKeyLambda
import classifiedtypes.ClassifiedTypeConverter
import com.google.android.gms.ads.nativead.NativeAdView
import ralvalix.ComposableContent
import ralvalix.NavControllerLambda
import connecteddevices.ConnectedDevicesNavigator
import connecteddevices.ConnectedDevicesOrigin
import connecteddevices.ConnectedDevicesSecurityLevel
import dashboard.DashboardHeaderContent
import dashboarditems.ActionItemContent
import estimationscreens.EstimationScreenContent
import fr.ixvator.ixbevel.iban.IxbeVelViewModel
import fr.ixvator.features.galnemex.code.GalneMexCodeState
import fr.ixvator.features.galnemex.code.GalneMexCodeViewModel
import fr.ixvator.features.galnemex.company.GalneMexCompanyState
import fr.ixvator.features.galnemex.company.GalneMexCompanyViewModel
import fr.ixvator.features.galnemex.company.CompanyArgs
import fr.ixvator.features.braladex.BralaDexActivity
import fr.ixvator.features.braladex.BralaDexDashboardState
import fr.ixvator.features.braladex.BralaDexDashboardState.SecurityNorlalioStatus
import fr.ixvator.features.braladex.destinationresolver.Destination
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.features.negotiation.ui.navigation.NegotiationArgs
import fr.ixvator.features.negotiation.ui.navigation.entities.MakeAnOfferNextStepsModel
import fr.ixvator.features.negotiation.ui.offeracceptance.NegotiationAcceptOfferViewModel
import fr.ixvator.features.dalbevia.models.DalbeViaAdSummary
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType
import fr.ixvator.features.dalbevia.models.DalbeViaState
import fr.ixvator.features.zalrevik.ui.ProfileInfoViewModel
import fr.ixvator.features.zalrevik.ui.ZalreVikFragment
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineStepAnimationState
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel
import fr.ixvator.p2pcore.models.PricesData
import fr.ixvator.p2pcore.models.PurchaseFormInfoUI
import fr.ixvator.p2pcore.models.ShippingCost
import gridkeys.GridKeyLambda
import app.holidays.host.AdsListViewModel
import app.holidays.host.HostBookingsViewModel
import keywordsources.KeywordsSourceConverter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kyc.KycCaller
import kycnavigation.KycNavigator
import lazylists.ItemKeyLambda
import lazylists.ItemLambda
import features.lbc.IbanUpdateContent
import features.lbc.DallaNoPurpose
import app.dallano.DallaNoNavGraph
import legalscreens.LegalsScreenContent
import app.listing.ListingCategory
import nativeads.NativeAdHolder
import app.compose.bridge.ComposeHostBridge
import nativeadviews.NativeAdContent
import navigationlambdas.NavigationLambda
import negotiationnavigation.BuyerNextStepsNavigator
import offernavigation.SellerNextStepsNavigator
import dalbevia.DalbeViaViewModel
import dalbevia.ShippingTypeUpdateJob
import paymentmethods.IbanLoadJob
import paymentmethods.IbanLoading
import garnotec.GarnoTecViewModel
import realestatenavigation.GarnoTecRoute
import paymentconfirmation.ui.compose.RealEstateNavType
import realestatenavigation.navigateToError
import realestatenavigation.navigateToLegals
import realestatenavigation.navigateToResult
import realestatenavigation.navigateToSuccess
import rows.ItemRowContent
import savedsearches.ItemsListQuadrupleData
import screens.CallbackScreenContent
import screens.NavigationScreenContent
import searchcallers.SearchCallerConverter
import searchqueries.SearchRequestQuery
import app.search3.AggregatedSearchRequestModel
import app.search3.SearchRequestDatabaseModel
import app.search3.SearchRequestRepository
import app.search3.SortOrder2
import app.search3.UserArea
import searchsources.SearchSourceConverter
import selectors.ItemIdSelector
import app.ads.ui.SponsoredAdViewModel
import textfields.TextFieldState
import timeline.TimelineStep
import trackingevents.ConnectedDevicesClickEvent
import trackingevents.PasswordClickEvent
import trackingevents.PhoneNumberClickEvent
import trackingevents.TwoFactorClickEvent
import twofactor.TwoFactorNavigator
import twofactor.TwoFactorOrigin
import twofactor.TwoFactorSecurityLevel
import viewtasks.ViewRunnable

/**
 * Implements the one-argument function type, so an instance can be passed wherever a (Any?) ->
 * Any? is expected. Most kinds return Unit, but kind 27 returns a NativeAdView, kind 9 returns a
 * list of AggregatedSearchRequestModel, and kind 2 returns whatever H4.n_2 yields.
 */
class CallbackDispatcher : (Any?) -> Any? {
    /**
     * Chooses the branch of invoke. Every value from 0 to 28 has its own branch, and any other
     * value, negative or larger, falls into the else branch that handles a shipping type choice.
     */
    val kind: Int
    /**
     * The meaning of first, second and third depends on kind. For kind 12, first is the
     * NavHostController, second the HostBookingsViewModel and third the AdsListViewModel. Kind 22
     * never reads first.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(
        navController: NavHostController,
        hostBookingsViewModel: HostBookingsViewModel,
        adsListViewModel: AdsListViewModel
    ) {
        // The typed constructor always produces the kind 12 dispatcher, which adds the ads list
        // and bookings destinations.
        kind = 12
        first = navController
        second = hostBookingsViewModel
        third = adsListViewModel
    }

    /**
     * The parameter order is second, third, first, then kind, which differs from the order of the
     * field declarations. Call sites must follow this order, or the casts in invoke will fail.
     */
    constructor(second: Any?, third: Any?, first: Any?, kind: Int) {
        this.kind = kind
        this.second = second
        this.third = third
        this.first = first
    }

    /**
     * Casts p1 to whatever the chosen branch expects, such as a NavGraphBuilder, a Context, a draw
     * scope or a query object. Kinds 1, 2, 5 and 10, and the else branch, never read p1, so any
     * value, including null, is accepted for them.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            28 -> {
                // The description is the label alone when selectedTag is null. Otherwise it is the
                // label, one space, then the contentDescription_selectedTag resource formatted
                // with the tag. For label "Size" and tag "M", the result is "Size " followed by
                // the resource text filled with "M".
                val label = second as String
                val selectedTag = third as String?
                val context = first as Context
                val semantics = p1 as E1.l
                val updatedDescription = StringBuilder().apply {
                    append(label)
                    if (selectedTag != null) {
                        append(" ")
                        append(context.getString(R.string.contentDescription_selectedTag, selectedTag))
                    }
                }.toString()
                E1.w_2.l(semantics, updatedDescription)
                return Unit
            }
            27 -> {
                val nativeAdHolder = second as NativeAdHolder
                val composeContent = third as androidx.compose.runtime.internal.ComposableLambda
                val composeHostBridge = first as ComposeHostBridge
                val ctx = p1 as Context

                // Creates a new NativeAdView for the given Context on every call, with exactly one
                // ComposeView child that hosts the ad's composable content.
                val adView = NativeAdView(ctx).apply {
                    removeAllViews()
                    val composeView = ComposeView(ctx)
                    // NativeAdContent captures the composable content, the host bridge and the ad
                    // holder. It is wrapped in a ComposableLambda before it becomes the
                    // ComposeView's content.
                    val adContent = NativeAdContent(composeContent, composeHostBridge, nativeAdHolder)
                    composeView.setContent(androidx.compose.runtime.internal.ComposableLambda(adContent, true, 5334210))

                    addView(composeView)
                    // The same ComposeView is set as the call-to-action view, so the whole
                    // composed area serves as that asset. This assignment happens before
                    // setNativeAd hands the view the ad taken from nativeAdHolder.
                    callToActionView = composeView
                    setNativeAd(nativeAdHolder.nativeAd)
                    // Posting the ViewRunnable defers its work to the view's message queue instead
                    // of running it while the view is still being built.
                    post(ViewRunnable(this, 1))
                }
                // For kind 27, invoke's result is this view rather than Unit, so callers must use
                // the return value.
                return adView
            }
            26 -> {
                // Adds a single destination whose route string is "KycSecurePayment/arg:caller",
                // with one argument named "arg:caller" built from the captured caller.
                val caller = second as KycCaller
                val navigator = third as KycNavigator
                val modifier = first as androidx.compose.ui.Modifier
                val navGraphBuilder = p1 as NavGraphBuilder
                // Follows the same argument builder pattern as kinds 0, 12 and 25. The builder is
                // created with (1, false), t is called with a value, here s is also called with
                // the caller, and the built result is read through builder.a cast to F4.h_2.
                val callerArgumentBuilder = com.optimizely.ab.android.shared.a_2(1, false)
                callerArgumentBuilder.t(F4.J_2(KycCaller::class.java))
                callerArgumentBuilder.s(caller)
                val callerArgument = (callerArgumentBuilder.a as F4.h_2).a()
                val arguments = listOf(F4.f_2("arg:caller", callerArgument))
                // The screen content captures the same caller that went into the argument,
                // together with the navigator and the modifier.
                val content = ComposableContent(caller, navigator, modifier, 14)
                lg.b.e(navGraphBuilder, "KycSecurePayment/arg:caller", arguments, androidx.compose.runtime.internal.ComposableLambda(content, true, 1059236276), 252)
                return Unit
            }
            25 -> {
                // Adds five destinations in this order: Details, Result, Success, Error and
                // Legals, all with routes from GarnoTecRoute. The first four screens receive the
                // captured onClose. Legals only receives navigateUp.
                val viewModel = second as GarnoTecViewModel
                val onClose = third as Function0<Any?>
                val navController = first as NavHostController
                val navGraphBuilder = p1 as NavGraphBuilder

                // These method references bind navController now, so the Details screen navigates
                // to Legals, Result and Error through this controller. Details is the only screen
                // of the five that also gets the view model.
                val detailsOnNavigateToLegals = navController::navigateToLegals
                val detailsOnNavigateToResult = navController::navigateToResult
                val detailsOnNavigateToError = navController::navigateToError
                val detailsRoute = GarnoTecRoute.Details.getRoute()
                val detailsContent = CallbackScreenContent(
                    viewModel,
                    onClose,
                    detailsOnNavigateToLegals,
                    detailsOnNavigateToResult,
                    detailsOnNavigateToError,
                    11
                )
                lg.b.e(navGraphBuilder, detailsRoute, null, androidx.compose.runtime.internal.ComposableLambda(detailsContent, true, -1631397159), 254)

                // The Result screen gets its own bound references, including navigateUp and
                // navigateToSuccess, instead of the view model. Details has no navigateUp, so only
                // Result and Legals can step back.
                val resultOnNavigateUp = navController::navigateUp
                val resultOnNavigateToLegals = navController::navigateToLegals
                val resultOnNavigateToSuccess = navController::navigateToSuccess
                val resultOnNavigateToError = navController::navigateToError
                val resultRoute = GarnoTecRoute.Result.getRoute()
                // Result declares three arguments, estimation_result, origin and property_details.
                // Each one is built from its own RealEstateNavType with a fresh builder.
                val estimationResultBuilder = com.optimizely.ab.android.shared.a_2(1, false)
                estimationResultBuilder.t(RealEstateNavType.estimationResult)
                val estimationResultArgument = (estimationResultBuilder.a as F4.h_2).a()
                val originBuilder = com.optimizely.ab.android.shared.a_2(1, false)
                // originNavType is kept in a local because Success builds its own origin argument
                // from the same type further down. The two destinations do not share one built
                // argument object.
                val originNavType = RealEstateNavType.origin
                originBuilder.t(originNavType)
                val originArgument = (originBuilder.a as F4.h_2).a()
                val propertyDetailsBuilder = com.optimizely.ab.android.shared.a_2(1, false)
                propertyDetailsBuilder.t(RealEstateNavType.propertyDetails)
                val propertyDetailsArgument = (propertyDetailsBuilder.a as F4.h_2).a()
                val resultArguments = listOf(
                    F4.f_2("estimation_result", estimationResultArgument),
                    F4.f_2("origin", originArgument),
                    F4.f_2("property_details", propertyDetailsArgument)
                )
                val resultContent = CallbackScreenContent(
                    onClose,
                    resultOnNavigateUp,
                    resultOnNavigateToLegals,
                    resultOnNavigateToSuccess,
                    resultOnNavigateToError,
                    12
                )
                lg.b.e(navGraphBuilder, resultRoute, resultArguments, androidx.compose.runtime.internal.ComposableLambda(resultContent, true, -920292921), 252)

                val successRoute = GarnoTecRoute.Success.getRoute()
                val successOriginBuilder = com.optimizely.ab.android.shared.a_2(1, false)
                successOriginBuilder.t(originNavType)
                val successOriginArgument = (successOriginBuilder.a as F4.h_2).a()
                val successArguments = listOf(F4.f_2("origin", successOriginArgument))
                // Success and Error both use EstimationScreenContent and differ only in the first
                // constructor argument, 2 for Success and 1 for Error. Both close through onClose.
                val successContent = EstimationScreenContent(2, onClose)
                lg.b.e(navGraphBuilder, successRoute, successArguments, androidx.compose.runtime.internal.ComposableLambda(successContent, true, -336748396), 252)

                val errorRoute = GarnoTecRoute.Error.getRoute()
                val errorContent = EstimationScreenContent(1, onClose)
                lg.b.e(navGraphBuilder, errorRoute, null, androidx.compose.runtime.internal.ComposableLambda(errorContent, true, 512782233), 254)

                val legalsOnNavigateUp = navController::navigateUp
                val legalsRoute = GarnoTecRoute.Legals.getRoute()
                // Legals is given only navigateUp, so leaving it returns to whichever screen
                // opened it on the back stack, whether Details or Result.
                val legalsContent = LegalsScreenContent(2, legalsOnNavigateUp)
                lg.b.e(navGraphBuilder, legalsRoute, null, androidx.compose.runtime.internal.ComposableLambda(legalsContent, true, 2004600659), 254)
                return Unit
            }
            24 -> {
                // Routes a MeltaRexSecurityAction to one of three callbacks. A primary action
                // passes its tooltipLabel. A secondary action calls the no-argument callback.
                // Every other action, of any subtype, calls onCardDismissClicked.
                val onPrimaryButtonClicked = second as Function1<Any?, Any?>
                val onSecondaryButtonClicked = third as Function0<Any?>
                val onCardDismissClicked = first as Function0<Any?>
                val securityAction = p1 as MeltaRexSecurityAction
                when (securityAction) {
                    is MeltaRexPrimaryAction -> onPrimaryButtonClicked(securityAction.tooltipLabel)
                    is MeltaRexSecondaryAction -> onSecondaryButtonClicked()
                    else -> onCardDismissClicked()
                }
                return Unit
            }
            23 -> {
                // Adds one item per ad. With three ads, count is 3, and the key, contentType and
                // item content lambdas all capture the same ads list, so they index the same
                // entries.
                val itemsListQuadrupleData = second as ItemsListQuadrupleData
                val onFilterAndSortClicked = third as Function1<Any?, Any?>
                val onScrollToNewSearchesClicked = first as Function1<Any?, Any?>
                val lazyListScope = p1 as n0.g_2
                val ads = itemsListQuadrupleData.ads
                // IdKeyLambda(12) is wrapped together with ads inside AdItemKeyLambda, so the key
                // lambda can reach both the id selector and the list it reads from.
                val adKey = IdKeyLambda(12)
                val count = ads.size
                val key = AdItemKeyLambda(0, adKey, ads)
                val contentType = ItemLambda(24, ads)
                val itemContent = AdItemContent(
                    ads,
                    itemsListQuadrupleData,
                    onFilterAndSortClicked,
                    onScrollToNewSearchesClicked,
                    0
                )
                lazyListScope.h(count, key, contentType, androidx.compose.runtime.internal.ComposableLambda(itemContent, true, -632812321))

                // The actions bar is added only when adHistory.hasAdHistory is true. It is added
                // after the ad items, so in list order it comes after them.
                if (itemsListQuadrupleData.adHistory.hasAdHistory) {
                    val actionsBar = ActionsBarContent(10, itemsListQuadrupleData, onFilterAndSortClicked)
                    n0.g_2.g(lazyListScope, androidx.compose.runtime.internal.ComposableLambda(actionsBar, true, 1058215494), 3)
                }
                return Unit
            }
            22 -> {
                // Only the serviceNames of the p1 request are used. They are passed to Rd0.F_2.B0,
                // and the branch then returns Unit.
                val callRequestHandler = second as CallRequestHandler
                val call = third as CallRequest
                val callbackCall = p1 as CallRequest
                val registry = callRequestHandler.registry
                val serviceNames = callbackCall.serviceNames
                Rd0.F_2.B0(serviceNames)
                return Unit
            }
            21 -> {
                // Adds one grid item per section. The count, the GridKeyLambda and the item
                // content all capture the same sections list, and contentSlot plus onProgramClick
                // are forwarded into each item's content.
                val sections = second as kotlinx.collections.immutable.ImmutableList<*>
                val onProgramClick = third as Function1<Any?, Any?>
                val contentSlot = first as androidx.compose.runtime.internal.ComposableLambda
                val lazyGridScope = p1 as o0.i_2
                val count = sections.size
                val key = GridKeyLambda(1, sections)
                val itemContent = ComposableContent(sections, onProgramClick, contentSlot, 11)
                o0.i_2.h(lazyGridScope, count, key, androidx.compose.runtime.internal.ComposableLambda(itemContent, true, -1259410075), 12)
                return Unit
            }
            20 -> {
                // Builds the dashboard list from the current state: one header item first, then
                // one item per entry in state.actions.
                val state = second as BralaDexDashboardState
                val onActionClicked = third as Function1<Any?, Any?>
                val windowState = first as Ac.r_2
                val lazyListScope = p1 as n0.g_2
                // isLoading and actionsLoading both read state.isLoading, so the header and the
                // action rows get the same flag for this build.
                val isLoading = state.isLoading
                // windowState.value is read once here, and the header receives that value rather
                // than the state object, so a later change only shows after the list is built
                // again.
                val windowValue = windowState.value as wc.i_2
                val norlalioStatus = state.norlalioStatus
                // The security score is derived from the norlalio status at the moment the list
                // is built.
                val securityScore = norlalioStatus.toSecurityScore()
                val headerContent = DashboardHeaderContent(isLoading, norlalioStatus, windowValue, securityScore, 7)
                n0.g_2.g(lazyListScope, androidx.compose.runtime.internal.ComposableLambda(headerContent, true, -283229327), 3)
                val actionsLoading = state.isLoading
                val actions = state.actions
                val count = actions.size
                val key = ItemLambda(actions)
                val contentType = ItemLambda(23, actions)
                val itemContent = ActionItemContent(actions, actionsLoading, onActionClicked)
                lazyListScope.h(count, key, contentType, androidx.compose.runtime.internal.ComposableLambda(itemContent, true, -632812321))
                return Unit
            }
            19 -> {
                // Handles a click on one of four account security destinations. It builds an
                // intent with the matching navigator, launches it, and then sends a tracking
                // event. Any other Destination throws NoWhenBranchMatchedException in the first
                // when, before anything is launched.
                val activity = second as BralaDexActivity
                val launcher = third as f.m_2
                val dashboardState = first as State<*>
                val destination = p1 as Destination
                // The norlalio status is read once per click. The same value feeds both the
                // intent and the tracking event below.
                val norlalioStatus = (dashboardState.value as BralaDexDashboardState).norlalioStatus
                val destinationResolver = activity.destinationResolver
                val intent: Intent = when (destination) {
                    Destination.AccountPassword -> {
                        // Each navigator is obtained by calling get() on the resolver's field at
                        // click time. The status maps one to one onto that navigator's own
                        // four-level enum, so Critical becomes PasswordSecurityLevel.Critical
                        // here. Any other status throws.
                        val navigator = (destinationResolver.passwordNavigator as Ej.b).get() as PasswordNavigator
                        val securityLevel = when (norlalioStatus) {
                            SecurityNorlalioStatus.Low -> PasswordSecurityLevel.Low
                            SecurityNorlalioStatus.Unknown -> PasswordSecurityLevel.Unknown
                            SecurityNorlalioStatus.Critical -> PasswordSecurityLevel.Critical
                            SecurityNorlalioStatus.Satisfying -> PasswordSecurityLevel.Satisfying
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // All four intents carry their LoginSecurity origin. The password,
                        // connected devices and two-factor navigators also receive the key
                        // "hasAccountBeenUpdated".
                        navigator.newIntent(false, "hasAccountBeenUpdated", securityLevel, PasswordOrigin.LoginSecurity)
                    }
                    Destination.AccountPhoneNumber -> {
                        val navigator = (destinationResolver.phoneNumberNavigator as Ej.b).get() as PhoneNumberNavigator
                        val securityLevel = when (norlalioStatus) {
                            SecurityNorlalioStatus.Low -> PhoneNumberSecurityLevel.Low
                            SecurityNorlalioStatus.Unknown -> PhoneNumberSecurityLevel.Unknown
                            SecurityNorlalioStatus.Critical -> PhoneNumberSecurityLevel.Critical
                            SecurityNorlalioStatus.Satisfying -> PhoneNumberSecurityLevel.Satisfying
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // The phone number intent goes through the static
                        // PhoneNumberNavigator.newIntent. It receives the navigator itself and a
                        // trailing 1, and it gets no "hasAccountBeenUpdated" key.
                        PhoneNumberNavigator.newIntent(navigator, securityLevel, PhoneNumberOrigin.LoginSecurity, 1)
                    }
                    Destination.AccountConnectedDevices -> {
                        val navigator = (destinationResolver.connectedDevicesNavigator as Ej.b).get() as ConnectedDevicesNavigator
                        val securityLevel = when (norlalioStatus) {
                            SecurityNorlalioStatus.Low -> ConnectedDevicesSecurityLevel.Low
                            SecurityNorlalioStatus.Unknown -> ConnectedDevicesSecurityLevel.Unknown
                            SecurityNorlalioStatus.Critical -> ConnectedDevicesSecurityLevel.Critical
                            SecurityNorlalioStatus.Satisfying -> ConnectedDevicesSecurityLevel.Satisfying
                            else -> throw NoWhenBranchMatchedException()
                        }
                        navigator.newIntent("hasAccountBeenUpdated", securityLevel, ConnectedDevicesOrigin.LoginSecurity)
                    }
                    Destination.AccountTwoFactorAuthentication -> {
                        val navigator = (destinationResolver.twoFactorNavigator as Ej.b).get() as TwoFactorNavigator
                        val securityLevel = when (norlalioStatus) {
                            SecurityNorlalioStatus.Low -> TwoFactorSecurityLevel.Low
                            SecurityNorlalioStatus.Unknown -> TwoFactorSecurityLevel.Unknown
                            SecurityNorlalioStatus.Critical -> TwoFactorSecurityLevel.Critical
                            SecurityNorlalioStatus.Satisfying -> TwoFactorSecurityLevel.Satisfying
                            else -> throw NoWhenBranchMatchedException()
                        }
                        navigator.newIntent("hasAccountBeenUpdated", securityLevel, TwoFactorOrigin.LoginSecurity)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // launcher.a receives the intent and null. Tracking only runs after this call
                // returns, so if it throws, no click event is sent.
                launcher.a(intent, null)
                // This when mirrors the one above. If a destination is added, both blocks need a
                // new branch, or the new value will throw in the first one. Each branch sends its
                // own event class, built from BralaDexActivity.trackingStatus of the status.
                when (destination) {
                    Destination.AccountPassword -> {
                        val tracker = activity.tracker
                        val status = BralaDexActivity.trackingStatus(norlalioStatus)
                        tracker.track(PasswordClickEvent(status))
                    }
                    Destination.AccountPhoneNumber -> {
                        val tracker = activity.tracker
                        val status = BralaDexActivity.trackingStatus(norlalioStatus)
                        tracker.track(PhoneNumberClickEvent(status))
                    }
                    Destination.AccountConnectedDevices -> {
                        val tracker = activity.tracker
                        val status = BralaDexActivity.trackingStatus(norlalioStatus)
                        tracker.track(ConnectedDevicesClickEvent(status))
                    }
                    Destination.AccountTwoFactorAuthentication -> {
                        val tracker = activity.tracker
                        val status = BralaDexActivity.trackingStatus(norlalioStatus)
                        tracker.track(TwoFactorClickEvent(status))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            18 -> {
                // Reports focus changes only on transitions. onFocusChanged runs when focus.a()
                // differs from the stored hasFocus flag. Starting from false, a true value calls
                // onFocusChanged(textFieldState, true) once, and a repeated true calls nothing.
                val onFocusChanged = second as Function2<Any?, Any?, Any?>
                val textFieldState = third as TextFieldState
                val hasFocus = first as androidx.compose.runtime.MutableState<Any?>
                val focusState = p1 as d1.y_2
                val focus = focusState as d1.A_2
                // hasFocus must already hold a Boolean, because a null value fails the cast. The
                // flag is overwritten after the comparison whether or not the callback ran.
                if (focus.a() != (hasFocus.value as Boolean)) {
                    onFocusChanged(textFieldState, focus.a())
                }
                hasFocus.value = focus.a()
                return Unit
            }
            17 -> {
                // A buyer event forwards its nextSteps unchanged. A seller event builds a
                // MakeAnOfferNextStepsModel from the event's adId and negotiationId. Any other
                // event type throws NoWhenBranchMatchedException.
                val onBuyerAcceptsOffer = second as BuyerNextStepsNavigator
                val onSellerAcceptsOffer = third as SellerNextStepsNavigator
                val args = first as NegotiationArgs
                val navigationEvent = p1 as NegotiationAcceptOfferViewModel.NavigationEvent
                // origin comes from the captured NegotiationArgs, not from the event, so every
                // seller redirect from this callback carries the origin this callback was built
                // with.
                val origin = args.origin
                if (navigationEvent is NegotiationAcceptOfferViewModel.NavigationEvent.RedirectToBuyerAcceptsOfferNextSteps) {
                    onBuyerAcceptsOffer.invoke(navigationEvent.nextSteps)
                } else {
                    if (navigationEvent !is NegotiationAcceptOfferViewModel.NavigationEvent.RedirectToSellerAcceptsOfferNextSteps) {
                        throw NoWhenBranchMatchedException()
                    }
                    val adId = navigationEvent.adId
                    val negotiationId = navigationEvent.negotiationId
                    onSellerAcceptsOffer.invoke(MakeAnOfferNextStepsModel(false, adId, negotiationId, origin, 12))
                }
                return Unit
            }
            16 -> {
                // Draws one dot per step. The step's index selects its entry in both animation
                // lists, so each list needs at least as many entries as animationState.steps, or
                // indexing throws.
                val animationState = second as TimelineStepAnimationState
                val colorAnimations = third as kotlinx.collections.immutable.ImmutableList<*>
                val radiusAnimations = first as kotlinx.collections.immutable.ImmutableList<*>
                val drawScope = p1 as h1.d_2
                animationState.steps.forEachIndexed { index, item ->
                    val step = item as TimelineStep
                    // The high 32 bits of drawScope.d() are read as a Float and scaled by the
                    // step's progress. A high half of 300f and a progress of 0.5 give x = 150f.
                    val x = Float.fromBits((drawScope.d() shr 32).toInt()) * step.progress
                    // Color and radius are read from the animation entries that share the step's
                    // index on every draw pass, so each dot uses the values current at that
                    // moment.
                    val color = ((colorAnimations[index] as b0.e_2).d() as f1.u_2).a
                    val radius = ((radiusAnimations[index] as b0.e_2).d() as Number).toFloat()
                    // y is the low 32 bits of drawScope.v0() read as a Float. It does not depend
                    // on the step, so all dots in one pass share the same y.
                    val y = Float.fromBits((drawScope.v0() and 0xffffffffL).toInt())
                    // Packs the x and y floats into a single offset value.
                    val center = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    // Masking y's bits with 0xffffffff stops a negative y from sign-extending into
                    // x's half. For x 150f and y 20f, the high 32 bits hold 150f's bits and the
                    // low 32 bits hold 20f's.
                    h1.d_2.c0(drawScope, color, radius, center, null, 120)
                }
                return Unit
            }
            15 -> {
                // Draws a single dot for the captured step, placed the same way as kind 16, but
                // with its color taken from colorState.
                val colorState = second as State<*>
                val animationState = third as TimelineStepAnimationState
                val step = first as TimelineStep
                val drawScope = p1 as h1.d_2
                val color = (colorState.value as f1.u_2).a
                // The radius is the fixed dotRadius of the animation state rather than an animated
                // per-step value.
                val radius = animationState.dotRadius
                val x = Float.fromBits((drawScope.d() shr 32).toInt()) * step.progress
                val y = Float.fromBits((drawScope.v0() and 0xffffffffL).toInt())
                // Packs the x and y floats into a single offset value.
                val center = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                h1.d_2.c0(drawScope, color, radius, center, null, 120)
                return Unit
            }
            14 -> {
                // Adds the "Dashboard" destination, then the DallaNo graph, both using the same
                // navController. This lets the dashboard's navigation lambda reach the DallaNo
                // routes.
                val ibanUpdateContent = second as IbanUpdateContent
                val onRevokeRequested = third as Function2<Any?, Any?, Any?>
                val navController = first as NavHostController
                val navGraphBuilder = p1 as NavGraphBuilder
                // NavigationLambda captures ibanUpdateContent and navController, and it is the
                // dashboard's way into the DallaNo graph added below.
                val onNavigateToDallaNo = NavigationLambda(9, ibanUpdateContent, navController)
                val dashboardContent = ComposableContent(ibanUpdateContent, onRevokeRequested, onNavigateToDallaNo, 8)
                lg.b.e(navGraphBuilder, "Dashboard", null, androidx.compose.runtime.internal.ComposableLambda(dashboardContent, true, -1475058446), 254)
                val onNavigateBack = NavControllerLambda(navController, 10)
                // onRevokeRequested is used twice: directly by the dashboard content, and wrapped
                // in CallbackLambda 13 for the DallaNo graph. Both paths end in the same callback.
                DallaNoNavGraph.addDallaNoGraph(
                    ibanUpdateContent.dallaNoNavigator,
                    navGraphBuilder,
                    navController,
                    null,
                    CallbackLambda(13, onRevokeRequested),
                    onNavigateBack,
                    null,
                    72
                )
                return Unit
            }
            13 -> {
                // Handles a successful DallaNo result. The purpose is looked up with the key
                // "savedStateHandle:purpose" through backStackEntry.a().a, and a null purpose ends
                // the branch with no effect.
                val backStackEntry = second as F4.k_2
                val ixbeVelViewModel = third as IxbeVelViewModel
                val onCodeValidated = first as Function3<Any?, Any?, Any?, Any?>
                val data = p1 as DallaNoResult.Success
                val purpose = backStackEntry.a().a("savedStateHandle:purpose") as DallaNoPurpose?
                if (purpose != null) {
                    val requestId = data.requestId
                    val challenge = data.challenge
                    // With an empty challenge, the view model loads only what is still missing:
                    // payment methods when their value is null, and the IBAN when ibanState is
                    // null. A non-empty challenge is passed with purpose and requestId to
                    // onCodeValidated.
                    if (challenge.isEmpty()) {
                        val ibanState = ixbeVelViewModel.ibanState
                        if (ixbeVelViewModel.paymentMethods.value == null) {
                            ixbeVelViewModel.loadPaymentMethods()
                        }
                        if (ibanState.value == null) {
                            ibanState.l(IbanLoading)
                            // The IBAN load job runs in viewModelScope, so it is cancelled
                            // together with the view model. ibanState.l receives IbanLoading
                            // before the job is launched.
                            ixbeVelViewModel.viewModelScope.launch(
                                block = IbanLoadJob(ixbeVelViewModel, null, 2) as suspend CoroutineScope.() -> Unit
                            )
                        }
                    } else {
                        onCodeValidated.invoke(purpose, requestId, challenge)
                    }
                }
                return Unit
            }
            12 -> {
                // Adds two destinations: the ads list, and bookings with one path argument. If the
                // bookings route were "bookings" and the argument name "adListId", the destination
                // would be "bookings/{adListId}".
                val navController = first as NavHostController
                val hostBookingsViewModel = second as HostBookingsViewModel
                val adsListViewModel = third as AdsListViewModel
                val navGraphBuilder = p1 as NavGraphBuilder

                val listDestination = AdsListRoute.AdsList.getRoute()
                // Both screens use AdsListScreenContent with the same three objects, but in
                // different argument orders: navController comes first for the list and
                // adsListViewModel comes first for bookings. Keep these orders when editing.
                val listContent = AdsListScreenContent(navController, hostBookingsViewModel, adsListViewModel)
                lg.b.e(navGraphBuilder, listDestination, null, androidx.compose.runtime.internal.ComposableLambda(listContent, true, -116815822), 254)

                val bookingsRoute = AdsListRoute.Bookings.getRoute()
                val adListIdArgument = AdListIdRoute.AdListId
                val bookingDestination = "$bookingsRoute/{${adListIdArgument.getArgumentName()}}"
                // The argument is declared under the same name that appears inside the braces of
                // bookingDestination, so the two must stay in step.
                val argumentName = adListIdArgument.getArgumentName()
                val argumentBuilder = com.optimizely.ab.android.shared.a_2(1, false)
                argumentBuilder.t(AdListIdRoute.AdListId.getNavType())
                val navArgument = (argumentBuilder.a as F4.h_2).a()
                val bookingArguments = listOf(F4.f_2(argumentName, navArgument))
                val bookingContent = AdsListScreenContent(adsListViewModel, navController, hostBookingsViewModel)
                lg.b.e(navGraphBuilder, bookingDestination, bookingArguments, androidx.compose.runtime.internal.ComposableLambda(bookingContent, true, -923530263), 252)
                return Unit
            }
            11 -> {
                // First replaces the company state with a copy of the current view state: both
                // flags false, event None, and two fields null.
                val galneMexCompanyViewModel = second as GalneMexCompanyViewModel
                val onCompanyNameUpdated = third as Function2<Any?, Any?, Any?>
                val companyArgs = first as CompanyArgs
                val isUpdated = p1 as Boolean
                galneMexCompanyViewModel.updateState(
                    GalneMexCompanyState.copy(
                        galneMexCompanyViewModel.viewState.a.value as GalneMexCompanyState,
                        false,
                        false,
                        GalneMexCompanyState.GalneMexEvent.None,
                        null,
                        null,
                        59
                    )
                )
                // The state is reset before onCompanyNameUpdated runs, so the callback sees the
                // reset state if it reads the view model. The company name comes from the args,
                // and the flag comes from p1.
                onCompanyNameUpdated.invoke(companyArgs.companyName, isUpdated)
                return Unit
            }
            10 -> {
                // The article is read from the shared ObjectRef at call time rather than at
                // creation, so it is whatever was last stored there. A null element reports no
                // click.
                val selectedArticle = second as Ref.ObjectRef<*>
                val onArticleClick = third as Function2<Any?, Any?, Any?>
                val viewModel = first as SponsoredAdViewModel
                val article = selectedArticle.element as ValraRenModel?
                if (article != null) {
                    onArticleClick.invoke(viewModel.sponsoredSection, article)
                }
                return Unit
            }
            9 -> {
                // Runs the given SQL through byQuery and turns each result row into an
                // AggregatedSearchRequestModel that pairs the mapped search request with its
                // nested results.
                val sql = second as String
                val query = third as SearchRequestQuery
                val saveRecentSearchRequest = first as SearchRequestRepository
                val byQuery = p1 as g5.a_2
                // nestedRequest comes from byQuery.H0(sql). Everything from binding to the last
                // row read sits inside try, so the finally block always closes it.
                val nestedRequest = byQuery.H0(sql)
                val mainRequests = ArrayList<AggregatedSearchRequestModel>()
                try {
                    // Binds the query arguments to nestedRequest before executing it.
                    (query.binder as StatementBinder).invoke(nestedRequest)
                    // Column positions are looked up once by name. The id uses Os.f_2.k, while all
                    // other columns use Os.f_2.g. A position of -1 is treated below as a column
                    // missing from the result.
                    val position_searchId = Os.f_2.k(nestedRequest, "id")
                    val position_categoryId = Os.f_2.g(nestedRequest, "categoryId")
                    val i = Os.f_2.g(nestedRequest, "userId")
                    val position_storeId = Os.f_2.g(nestedRequest, "storeId")
                    val position_classifiedType = Os.f_2.g(nestedRequest, "classifiedType")
                    val position_source = Os.f_2.g(nestedRequest, "source")
                    val position_keywords =
                        Os.f_2.g(nestedRequest, "keywords")
                    val position_keywordsSource =
                        Os.f_2.g(nestedRequest, "keywordsSource")
                    val position_searchWithinTitle =
                        Os.f_2.g(nestedRequest, "searchWithinTitle")
                    val position_includesShippableAds =
                        Os.f_2.g(nestedRequest, "includesShippableAds")
                    val position_isUrgent =
                        Os.f_2.g(nestedRequest, "isUrgent")
                    val position_isPrivateAd =
                        Os.f_2.g(nestedRequest, "isPrivateAd")
                    val position_isCompanyAd =
                        Os.f_2.g(nestedRequest, "isCompanyAd")
                    val position_dynamicFilters =
                        Os.f_2.g(nestedRequest, "dynamicFilters")
                    val position_searchName =
                        Os.f_2.g(nestedRequest, "name")
                    val position_pushNotificationEnabled =
                        Os.f_2.g(nestedRequest, "pushEnabled")
                    val position_emailNotificationEnabled =
                        Os.f_2.g(nestedRequest, "emailEnabled")
                    val position_sortType =
                        Os.f_2.g(nestedRequest, "sortType")
                    val position_referrerId =
                        Os.f_2.g(nestedRequest, "referrerId")
                    val position_recentSearch =
                        Os.f_2.g(nestedRequest, "isRecentSearch")
                    val position_radiusKm =
                        Os.f_2.g(nestedRequest, "radiusKm")
                    val position_includeInactiveAds =
                        Os.f_2.g(nestedRequest, "includeInactiveAds")
                    val position_shippable =
                        Os.f_2.g(nestedRequest, "shippable")
                    val position_areaLabel =
                        Os.f_2.g(nestedRequest, "areaLabel")
                    val position_searchConfigVersion =
                        Os.f_2.g(nestedRequest, "searchConfigVersion")
                    val position_parrotId =
                        Os.f_2.g(nestedRequest, "parrotId")
                    val position_caller =
                        Os.f_2.g(nestedRequest, "caller")
                    val position_visualNorroTraId =
                        Os.f_2.g(nestedRequest, "visualNorroTraId")
                    val position_suggestedCategoryId =
                        Os.f_2.g(nestedRequest, "suggestedCategoryId")
                    val position_latitude =
                        Os.f_2.g(nestedRequest, "userArea_latitude")
                    val position_longitude =
                        Os.f_2.g(nestedRequest, "userArea_longitude")
                    val position_radius =
                        Os.f_2.g(nestedRequest, "userArea_radius")
                    val nestedResultsMap = Y.t_2(null)
                    // First pass: one empty list per search id, filled by the repository.
                    while (nestedRequest.D0()) {
                        val id = if (nestedRequest.isNull(position_searchId)) null else nestedRequest.getLong(position_searchId)
                        // Duplicate ids get only one list, and rows with a null id get none, so
                        // the map holds one entry per distinct non-null id.
                        if (id != null && !nestedResultsMap.b(id)) {
                            nestedResultsMap.g(id, ArrayList<Any?>())
                        }
                    }
                    // The cursor is reset before the repository fills the lists, so the second
                    // pass starts again from the first row.
                    nestedRequest.reset()
                    saveRecentSearchRequest.loadNestedResults(
                        byQuery,
                        nestedResultsMap
                    )
                    // Second pass: every row yields exactly one AggregatedSearchRequestModel,
                    // including rows that map to no entity, so the output keeps one entry per row
                    // in row order.
                    while (nestedRequest.D0()) {
                        val localSearchRequest: SearchRequestDatabaseModel?
                        // A row whose columns are all null maps to no entity.
                        if ((position_searchId == -1 || nestedRequest.isNull(position_searchId))
                            && (position_categoryId == -1 || nestedRequest.isNull(position_categoryId))
                            && (i == -1 || nestedRequest.isNull(i))
                            && (position_storeId == -1 || nestedRequest.isNull(position_storeId))
                            && (position_classifiedType == -1 || nestedRequest.isNull(position_classifiedType))
                            && (position_source == -1 || nestedRequest.isNull(position_source))
                            && (position_keywords == -1 || nestedRequest.isNull(position_keywords))
                            && (position_keywordsSource == -1 || nestedRequest.isNull(position_keywordsSource))
                            && (position_searchWithinTitle == -1 || nestedRequest.isNull(position_searchWithinTitle))
                            && (position_includesShippableAds == -1 || nestedRequest.isNull(position_includesShippableAds))
                            && (position_isUrgent == -1 || nestedRequest.isNull(position_isUrgent))
                            && (position_isPrivateAd == -1 || nestedRequest.isNull(position_isPrivateAd))
                            && (position_isCompanyAd == -1 || nestedRequest.isNull(position_isCompanyAd))
                            && (position_dynamicFilters == -1 || nestedRequest.isNull(position_dynamicFilters))
                            && (position_searchName == -1 || nestedRequest.isNull(position_searchName))
                            && (position_pushNotificationEnabled == -1 || nestedRequest.isNull(position_pushNotificationEnabled))
                            && (position_emailNotificationEnabled == -1 || nestedRequest.isNull(position_emailNotificationEnabled))
                            && (position_sortType == -1 || nestedRequest.isNull(position_sortType))
                            && (position_referrerId == -1 || nestedRequest.isNull(position_referrerId))
                            && (position_recentSearch == -1 || nestedRequest.isNull(position_recentSearch))
                            && (position_radiusKm == -1 || nestedRequest.isNull(position_radiusKm))
                            && (position_includeInactiveAds == -1 || nestedRequest.isNull(position_includeInactiveAds))
                            && (position_shippable == -1 || nestedRequest.isNull(position_shippable))
                            && (position_areaLabel == -1 || nestedRequest.isNull(position_areaLabel))
                            && (position_searchConfigVersion == -1 || nestedRequest.isNull(position_searchConfigVersion))
                            && (position_parrotId == -1 || nestedRequest.isNull(position_parrotId))
                            && (position_caller == -1 || nestedRequest.isNull(position_caller))
                            && (position_visualNorroTraId == -1 || nestedRequest.isNull(position_visualNorroTraId))
                            && (position_suggestedCategoryId == -1 || nestedRequest.isNull(position_suggestedCategoryId))
                            && (position_latitude == -1 || nestedRequest.isNull(position_latitude))
                            && (position_longitude == -1 || nestedRequest.isNull(position_longitude))
                            && (position_radius == -1 || nestedRequest.isNull(position_radius))
                        ) {
                            // A null entity is still added below, paired with the nested list
                            // found for its id.
                            localSearchRequest = null
                        } else {
                            // Reading userArea
                            var localUserArea: UserArea? = null
                            // A UserArea is built when at least one of latitude, longitude and
                            // radius is present, and the missing parts stay null. Latitude 48.8
                            // with no longitude and no radius gives UserArea(48.8, null, null).
                            if ((position_latitude != -1 && !nestedRequest.isNull(position_latitude)) || (position_longitude != -1 && !nestedRequest.isNull(position_longitude)) || (position_radius != -1 && !nestedRequest.isNull(position_radius))) {
                                localUserArea = UserArea(
                                    if (position_latitude == -1 || nestedRequest.isNull(position_latitude)) null else nestedRequest.getDouble(position_latitude),
                                    if (position_longitude == -1 || nestedRequest.isNull(position_longitude)) null else nestedRequest.getDouble(position_longitude),
                                    if (position_radius == -1 || nestedRequest.isNull(position_radius)) null else nestedRequest.getLong(position_radius).toInt()
                                )
                            }
                            localSearchRequest = SearchRequestDatabaseModel().apply {
                                // Each field is assigned only when its column exists, so missing
                                // columns keep the defaults that SearchRequestDatabaseModel()
                                // starts with.
                                if (position_searchId != -1) {
                                    searchId = nestedRequest.getLong(position_searchId)
                                }
                                if (position_categoryId != -1) {
                                    categoryId = if (nestedRequest.isNull(position_categoryId)) null else nestedRequest.getLong(position_categoryId).toInt()
                                }
                                if (i != -1) {
                                    userId = if (nestedRequest.isNull(i)) null else nestedRequest.s0(i)
                                }
                                if (position_storeId != -1) {
                                    storeId = if (nestedRequest.isNull(position_storeId)) null else nestedRequest.s0(position_storeId)
                                }
                                if (position_classifiedType != -1) {
                                    // classifiedType, source and caller pass the column string
                                    // straight to their converters. keywordsSource below passes
                                    // null to its converter when its column is null.
                                    classifiedType = ClassifiedTypeConverter.fromDatabase(nestedRequest.s0(position_classifiedType))
                                }
                                if (position_source != -1) {
                                    source =
                                        SearchSourceConverter.fromDatabase(
                                            nestedRequest.s0(position_source)
                                        )
                                }
                                if (position_keywords != -1) {
                                    keywords = if (nestedRequest.isNull(position_keywords)) null else nestedRequest.s0(position_keywords)
                                }
                                if (position_keywordsSource != -1) {
                                    keywordsSource = KeywordsSourceConverter.fromDatabase(if (nestedRequest.isNull(position_keywordsSource)) null else nestedRequest.s0(position_keywordsSource))
                                }
                                if (position_searchWithinTitle != -1) {
                                    // These five flags are stored as integers with no null case.
                                    // Any non-zero value is true, so 1 and 2 both give true and 0
                                    // gives false.
                                    searchWithinTitle = nestedRequest.getLong(position_searchWithinTitle).toInt() != 0
                                }
                                if (position_includesShippableAds != -1) {
                                    includesShippableAds = nestedRequest.getLong(position_includesShippableAds).toInt() != 0
                                }
                                if (position_isUrgent != -1) {
                                    isUrgent = nestedRequest.getLong(position_isUrgent).toInt() != 0
                                }
                                if (position_isPrivateAd != -1) {
                                    isPrivateAd = nestedRequest.getLong(position_isPrivateAd).toInt() != 0
                                }
                                if (position_isCompanyAd != -1) {
                                    isCompanyAd = nestedRequest.getLong(position_isCompanyAd).toInt() != 0
                                }
                                if (position_dynamicFilters != -1) {
                                    val tmp = if (nestedRequest.isNull(position_dynamicFilters)) null else nestedRequest.s0(position_dynamicFilters)
                                    // dynamicFilters is stored as JSON text and parsed by the
                                    // repository's dynamicFiltersConverter. A null column skips
                                    // parsing and leaves the field null.
                                    dynamicFilters = if (tmp != null) saveRecentSearchRequest.dynamicFiltersConverter.fromJson(tmp) else null
                                }
                                if (position_searchName != -1) {
                                    searchName = if (nestedRequest.isNull(position_searchName)) null else nestedRequest.s0(position_searchName)
                                }
                                if (position_pushNotificationEnabled != -1) {
                                    pushNotificationEnabled = if (nestedRequest.isNull(position_pushNotificationEnabled)) null else nestedRequest.getLong(position_pushNotificationEnabled).toInt() != 0
                                }
                                if (position_emailNotificationEnabled != -1) {
                                    emailNotificationEnabled = if (nestedRequest.isNull(position_emailNotificationEnabled)) null else nestedRequest.getLong(position_emailNotificationEnabled).toInt() != 0
                                }
                                if (position_sortType != -1) {
                                    // sortType holds an enum constant's name. SortOrder2.valueOf
                                    // throws IllegalArgumentException for a name that is not one
                                    // of its constants.
                                    sortType = if (nestedRequest.isNull(position_sortType)) null else SortOrder2.valueOf(nestedRequest.s0(position_sortType))
                                }
                                if (position_referrerId != -1) {
                                    referrerId = if (nestedRequest.isNull(position_referrerId)) null else nestedRequest.s0(position_referrerId)
                                }
                                if (position_recentSearch != -1) {
                                    recentSearch = if (nestedRequest.isNull(position_recentSearch)) null else nestedRequest.getLong(position_recentSearch).toInt() != 0
                                }
                                if (position_radiusKm != -1) {
                                    // radiusKm, categoryId and the user area radius are read as
                                    // Long and narrowed with toInt, which keeps only the low 32
                                    // bits of larger values.
                                    radiusKm = if (nestedRequest.isNull(position_radiusKm)) null else nestedRequest.getLong(position_radiusKm).toInt()
                                }
                                if (position_includeInactiveAds != -1) {
                                    includeInactiveAds = if (nestedRequest.isNull(position_includeInactiveAds)) null else nestedRequest.getLong(position_includeInactiveAds).toInt() != 0
                                }
                                if (position_shippable != -1) {
                                    shippable = if (nestedRequest.isNull(position_shippable)) null else nestedRequest.getLong(position_shippable).toInt() != 0
                                }
                                if (position_areaLabel != -1) {
                                    areaLabel = if (nestedRequest.isNull(position_areaLabel)) null else nestedRequest.s0(position_areaLabel)
                                }
                                if (position_searchConfigVersion != -1) {
                                    searchConfigVersion = if (nestedRequest.isNull(position_searchConfigVersion)) null else nestedRequest.s0(position_searchConfigVersion)
                                }
                                if (position_parrotId != -1) {
                                    parrotId = if (nestedRequest.isNull(position_parrotId)) null else nestedRequest.s0(position_parrotId)
                                }
                                if (position_caller != -1) {
                                    caller = SearchCallerConverter.fromDatabase(nestedRequest.s0(position_caller))
                                }
                                if (position_visualNorroTraId != -1) {
                                    visualNorroTraId = if (nestedRequest.isNull(position_visualNorroTraId)) null else nestedRequest.s0(position_visualNorroTraId)
                                }
                                if (position_suggestedCategoryId != -1) {
                                    suggestedCategoryId = if (nestedRequest.isNull(position_suggestedCategoryId)) null else nestedRequest.s0(position_suggestedCategoryId)
                                }
                                userArea = localUserArea
                            }
                        }
                        // A null id gets a fresh empty list. A non-null id must have received its
                        // list in the first pass, otherwise error throws IllegalStateException.
                        val id = if (nestedRequest.isNull(position_searchId)) null else nestedRequest.getLong(position_searchId)
                        val nestedResults = if (id != null) {
                            (nestedResultsMap.c(id) ?: error("Required value was null.")) as List<*>
                        } else {
                            ArrayList<Any?>()
                        }
                        mainRequests.add(AggregatedSearchRequestModel(localSearchRequest, nestedResults))
                    }
                } finally {
                    // Closing in finally releases the cursor even when binding, a converter,
                    // valueOf or the nested load throws.
                    nestedRequest.close()
                }
                // The list is in row order and is empty when the query returns no rows.
                return mainRequests
            }
            8 -> {
                // Acts only while the label is collapsed. If isLabelExpanded is false and
                // textLayoutResult.d() is true, hasVisualOverflow becomes true and
                // collapsedLineEnd takes textLayoutResult.b_4.c(1, false).
                val isLabelExpanded = second as androidx.compose.runtime.MutableState<*>
                val hasVisualOverflow = third as androidx.compose.runtime.MutableState<Any?>
                val collapsedLineEnd = first as MutableIntState
                val textLayoutResult = p1 as H1.O_2
                // This branch never sets hasVisualOverflow back to false, and once the label is
                // expanded it leaves both states untouched. The values from the last collapsed
                // layout remain.
                if (!(isLabelExpanded.value as Boolean) && textLayoutResult.d()) {
                    hasVisualOverflow.value = true
                    collapsedLineEnd.d0(textLayoutResult.b_4.c(1, false))
                }
                return Unit
            }
            7 -> {
                // Sets the semantics text to the plain text wrapped in H1.h_2 when prices is null
                // or not discounted. Otherwise it uses the prebuilt annotatedText.
                val prices: PricesData? = second as ShippingCost?
                val annotatedText = third as H1.h_2
                val text = first as String
                val semantics = p1 as E1.l
                E1.w_2.t(semantics, if (prices == null || !prices.isDiscounted()) H1.h_2(text) else annotatedText)
                return Unit
            }
            6 -> {
                val navigator = second as J4.i_2
                val fragment = third as Fragment
                val entry = first as F4.k_2
                val owner = p1 as LifecycleOwner?
                // A fragment with a pending operation under its tag has already been popped.
                val isPopped = navigator.g.any { it.first == fragment.tag }
                // An observer is added only when the p1 owner is not null, the fragment's tag has
                // no pending entry in navigator.g, and its view lifecycle is at least CREATED.
                if (owner != null && !isPopped) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        // The observer comes from navigator.i invoked with this back stack entry,
                        // so each entry gets its own observer on the fragment's view lifecycle.
                        lifecycle.addObserver(navigator.i.invoke(entry) as LifecycleObserver)
                    }
                }
                return Unit
            }
            5 -> {
                // Ignores p1. It stores the captured category as the selection first and then sets
                // isLoading to false.
                val category = second as ListingCategory
                val selectedCategory = third as androidx.compose.runtime.MutableState<Any?>
                val isLoading = first as androidx.compose.runtime.MutableState<Any?>
                selectedCategory.value = category
                isLoading.value = false
                return Unit
            }
            4 -> {
                // Adds one row per item. Count, key and content type all capture the same items,
                // and every row receives the same selectedValue and onItemClick.
                val items = second as kotlinx.collections.immutable.ImmutableList<*>
                val selectedValue = third as String
                val onItemClick = first as Function1<Any?, Any?>
                val lazyListScope = p1 as n0.g_2
                val itemId = ItemIdSelector(26)
                val count = items.size
                val key = ItemKeyLambda(14, itemId, items)
                val contentType = ItemLambda(7, items)
                val itemContent = ItemRowContent(items, selectedValue, onItemClick, 1)
                lazyListScope.h(count, key, contentType, androidx.compose.runtime.internal.ComposableLambda(itemContent, true, -632812321))
                return Unit
            }
            3 -> {
                // VerifyEmail and VerifyPhoneNumber both reset the code state through the same
                // copy and then launch CodeValidationJob with requestId, challenge and
                // credentialId. They differ only in the last job argument, 0 or 1. Any other
                // resource throws.
                val resource = second as AccountWebResource
                val viewModel = third as GalneMexCodeViewModel
                val state = viewModel.viewState
                val credentialId = first as String
                val result = p1 as DallaNoResult.Success
                val challenge = result.challenge
                val requestId = result.requestId
                when (resource) {
                    AccountWebResource.VerifyEmail -> {
                        viewModel.updateState(
                            GalneMexCodeState.copy(state.a.value as GalneMexCodeState, null, 2)
                        )
                        // The job runs in viewModelScope, so it is cancelled if the view model is
                        // cleared. It is launched only after the state update above.
                        viewModel.viewModelScope.launch(
                            block = CodeValidationJob(viewModel, requestId, challenge, credentialId, null, 0) as suspend CoroutineScope.() -> Unit
                        )
                    }
                    AccountWebResource.VerifyPhoneNumber -> {
                        viewModel.updateState(
                            GalneMexCodeState.copy(state.a.value as GalneMexCodeState, null, 2)
                        )
                        viewModel.viewModelScope.launch(
                            block = CodeValidationJob(viewModel, requestId, challenge, credentialId, null, 1) as suspend CoroutineScope.() -> Unit
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            2 -> {
                // backStackEntry is added to visibleEntries before H4.n_2 is called, so the list
                // passed on already contains it. H4.n_2's result becomes invoke's return value.
                val visibleEntries = second as W0.t_2
                val backStackEntry = third as F4.k_2
                val navigator = first as H4.t_2
                visibleEntries.add(backStackEntry)
                return H4.n_2(navigator, backStackEntry, visibleEntries, 0)
            }
            1 -> {
                // Calls focusManager.b(false) on every call, then calls onSubmit only when
                // Df0.z_2.H(text) returns false. text is the value captured when this callback was
                // built.
                val focusManager = second as d1.k_2
                val text = third as String
                val onSubmit = first as Function0<Any?>
                focusManager.b(false)
                if (!Df0.z_2.H(text)) {
                    onSubmit()
                }
                return Unit
            }
            0 -> {
                // Adds three profile destinations: home, with the argument "saved_state:user_id",
                // then report and edit. Home and edit share ProfileScreenContent and differ only
                // in the last argument, 0 or 1.
                val fragment = second as ZalreVikFragment
                val profileInfoViewModel = third as ProfileInfoViewModel
                val navController = first as NavHostController
                val navGraphBuilder = p1 as NavGraphBuilder
                val homeRoute = ProfileHomeRoute.route
                val userIdArgumentBuilder = com.optimizely.ab.android.shared.a_2(1, false)
                userIdArgumentBuilder.t(F4.O_2.o)
                // fragment.userId is read when the graph is built, so the home argument carries
                // the id that was current at that time.
                userIdArgumentBuilder.s(fragment.userId)
                val userIdArgument = (userIdArgumentBuilder.a as F4.h_2).a()
                val homeArguments = listOf(F4.f_2("saved_state:user_id", userIdArgument))
                val homeContent = ProfileScreenContent(fragment, profileInfoViewModel, navController, 0)
                lg.b.e(navGraphBuilder, homeRoute, homeArguments, androidx.compose.runtime.internal.ComposableLambda(homeContent, true, -437583170), 252)
                val reportRoute = ProfileRoute.ReportProfile.getRoute()
                val reportContent = NavigationScreenContent(2, fragment, navController)
                lg.b.e(navGraphBuilder, reportRoute, null, androidx.compose.runtime.internal.ComposableLambda(reportContent, true, 2032421607), 254)
                val editRoute = ProfileRoute.EditProfile.getRoute()
                val editContent = ProfileScreenContent(fragment, profileInfoViewModel, navController, 1)
                lg.b.e(navGraphBuilder, editRoute, null, androidx.compose.runtime.internal.ComposableLambda(editContent, true, 914241094), 254)
                return Unit
            }
            else -> {
                // Default branch for every kind not matched above. isLoading is cleared and
                // selectedShippingType is stored on every call, before the selection check.
                val viewModel = second as DalbeViaViewModel
                val shippingType = third as DalbeViaShippingType
                val isLoading = first as androidx.compose.runtime.MutableState<Any?>
                isLoading.value = false
                val stateFlow = viewModel.stateFlow
                viewModel.selectedShippingType = shippingType
                // Everything below runs only when the chosen id differs from the currently
                // selected delivery mode, so picking the mode that is already selected changes
                // nothing else.
                if (shippingType.id != viewModel.purchaseFormInfo.deliveryModes.display.selected) {
                    // shippingTypeConfirmed is reset to false for the new choice before the state
                    // is updated.
                    viewModel.shippingTypeConfirmed = false
                    val mutableState = viewModel.mutableState
                    // The new DalbeViaState is a copy of the current one in which the ad summary's
                    // shipping type is replaced by shippingType.
                    val state = DalbeViaState.copy(
                        stateFlow.a.value as DalbeViaState,
                        null,
                        DalbeViaAdSummary.copy((stateFlow.a.value as DalbeViaState).adSummary, shippingType, null, 8189),
                        false,
                        false,
                        false,
                        null,
                        false,
                        253
                    )
                    mutableState.l(null, state)
                    val purchaseFormInfo = viewModel.purchaseFormInfo
                    val deliveryModes = purchaseFormInfo.deliveryModes
                    val display = deliveryModes.display
                    val selectedId = shippingType.id
                    val ordering = display.ordering
                    // purchaseFormInfo is rebuilt with a Display that keeps the old ordering and
                    // takes selectedId. A second call with the same type then matches the check
                    // above and stops there.
                    viewModel.purchaseFormInfo = PurchaseFormInfoUI.copy(
                        purchaseFormInfo,
                        PurchaseFormInfoUI.DeliveryModes.copy(
                            deliveryModes,
                            PurchaseFormInfoUI.DeliveryModes.Display(ordering, selectedId),
                            null, null, null, null, null, null, null, null, null, null,
                            2046
                        ),
                        null,
                        495
                    )
                    // onShippingTypeSelected runs once purchaseFormInfo already holds the new
                    // selection. ShippingTypeUpdateJob then starts in viewModelScope and is
                    // cancelled if the view model is cleared.
                    viewModel.onShippingTypeSelected(shippingType.id)
                    viewModel.viewModelScope.launch(
                        block = ShippingTypeUpdateJob(viewModel, null, 3) as suspend CoroutineScope.() -> Unit
                    )
                }
                return Unit
            }
        }
    }
}
