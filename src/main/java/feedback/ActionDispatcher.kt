/*
 * Turns a fixed selector and two untyped values into one deferred action. invoke casts receiver
 * and argument to the types its branch expects, then either performs a side effect and returns
 * Unit or builds and returns a value. The selector never changes after construction, so repeated
 * calls always take the same branch. FeedbackStateHolder passes selector 0 as its lazy initializer
 * and reads the result as a QuestionnaireFetcher. A receiver or argument of the wrong type makes
 * the cast in its branch throw ClassCastException. Selectors 0 through 28 have their own branches,
 * and every other value falls to the last one.
 */
package feedback

import app.accountcreation.DallaTraViewModel
import app.accountcreation.PhoneNumberSelectionNavigation
import app.coroutine5.SuspendActionLambda
import adcallbacks.AdViewCallback
import cyrotro.AdOptionsFragmentFactory
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.galnemex.screens.BiometricEnrollmentRoute
import velvelix.BundleActionCoroutine
import velvelix.VelveLixViewModel
import com.fenlelia.libraries.kbishandler.ui.KbisPickerState
import com.google.android.gms.ads.admanager.AdManagerAdView
import app.contact.usage.ContactOrigin
import app.ads3.GenericDelegate
import app.deposit.state.HelperModalState
import di.NavigatorSupplier
import app.accountpassword.ui.EffectHandlerLambda
import fr.ixvator.discovery.listing.DiscoveryListingSource
import fr.ixvator.features.ralbelia.entities.BralaNoActionState
import fr.ixvator.features.ralbelia.entities.BralaNoState
import fr.ixvator.features.adoptions.AdLifeArgs
import fr.ixvator.features.adview.verticals.holidays.hostcta.AdViewHostCtaFragment
import fr.ixvator.features.obvenex.ui.ObveNexActivity
import fr.ixvator.features.gardalio.GardaLioOriginalSection
import fr.ixvator.features.landingpage.ui.LandingViewModel
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel
import fr.ixvator.features.proorders.ui.orders.OrderUIModel
import fr.ixvator.features.dralatra.ui.error.TenantProfileErrorState
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerFragment
import fr.ixvator.features.userreport.model.UserReportReasonUiModel
import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageArgs
import fr.ixvator.libraries.followme.FollowState
import fr.ixvator.libraries.searchtoppanel.ui.ListingTypeDialogFragment
import fr.ixvator.libraries.searchtoppanel.ui.ShippableTypeDialogFragment
import fr.ixvator.libraries.webview.ProgressWebViewActivity
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.search.ShippableType
import app.ads12.ActionHandler
import imaging.ImageDensity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.NavigationHost
import app.authent.notifications.NotificationEventTracker
import notifications.NotificationPromptEvent
import app.viewmodel2.ScreenViewModel
import selection.ItemSelection
import selection.RecommendationSelection
import biometric.EmptySerializable
import app.chat.BottomSheetCloser
import app.dallano.SmsCodeReceiver
import app.snackbar.ItemsState
import app.snackbar.SnackbarLambda
import app.coroutines11.SuspendTask
import titles.DefaultTitleLambda
import toggles.ToggleQuestionState
import web.WebNavigator

// Runs one of several small actions chosen by [selector] on [receiver] and [argument].
class ActionDispatcher(
    val selector: Int,
    val receiver: Any?,
    val argument: Any?,
) : Function0<Any?> {

    // The first argument is not stored.
    constructor(
        ignored: Any?,
        fragment: SearchResultsContainerFragment,
        value: Enum<*>,
        selector: Int,
    ) : this(selector, fragment, value)

    /**
     * Branches 0, 4, 5, 6, 12 and 14 return a built object, a Boolean or a nullable value, and
     * every other branch returns Unit, so a caller that uses the result must know which selector
     * it created.
     */
    override fun invoke(): Any? {
        when (selector) {
            0 -> {
                val holder = receiver as FeedbackStateHolder
                val delegate = argument as GenericDelegate
                // Passes the holder's questionnaireNavigator into the step; it is the same object
                // the holder's observeState and sendFeedback use.
                val continuation = FindLabelContinuation(holder.questionnaireNavigator)
                return ProfilePictureStep(delegate, continuation)
            }

            // The error state must hold a PartErrorState, and any other error state makes the
            // nested cast throw before the callback runs.
            1 -> {
                (receiver as Function1<Any?, Unit>)
                    .invoke(((argument as TenantProfileErrorState).errorState as TenantProfileErrorState.ErrorState.PartErrorState).errorPart)
                return Unit
            }

            2 -> {
                val fragment = receiver as AdViewHostCtaFragment
                val adId = argument as String
                // Opens the GardaLio screen for the ad id with AD_VIEW as the section.
                // requireContext throws if the fragment is not attached, so this must run while it
                // is.
                val navigator = fragment.gardaLioNavigator
                val context = fragment.requireContext()
                fragment.startActivity(
                    navigator.createIntent(
                        context,
                        adId,
                        GardaLioOriginalSection.AD_VIEW,
                    ),
                )
                return Unit
            }

            3 -> {
                (receiver as LandingViewModel).loadContent(argument as ImageDensity)
                return Unit
            }

            4 -> {
                val fragment = receiver as SearchResultsContainerFragment
                val listingType = argument as ListingType
                // Builds the dialog and returns it unshown, with the selected type in its
                // arguments and the container fragment set as target with request code 9007.
                return ListingTypeDialogFragment().apply {
                    arguments = bundleOf("listingModeSelected" to listingType)
                    setTargetFragment(fragment, 9007)
                }
            }

            5 -> {
                val fragment = receiver as SearchResultsContainerFragment
                val shippableType = argument as ShippableType
                // Same pattern as branch 4, with a different argument key and request code 9008.
                return ShippableTypeDialogFragment().apply {
                    arguments = bundleOf("SHIPPABLE_TYPE_SELECTED" to shippableType)
                    setTargetFragment(fragment, 9008)
                }
            }

            6 -> {
                val actionState = receiver as BralaNoActionState
                val ctaState = argument as BralaNoState
                // If the action is not EnableAdBookableInProgress, progress is null, so the
                // comparison is true only when the NotBookable listId is also null. A CTA state
                // that is not NotBookable makes the cast throw.
                val progress = actionState as? BralaNoActionState.EnableAdBookableInProgress
                return progress?.listId == (ctaState as BralaNoState.Loaded.WithCta.NotBookable).listId
            }

            7 -> {
                val receiverRef = receiver as Ref.ObjectRef<*>
                val context = argument as Context
                // The receiver is read from a Ref.ObjectRef, so the value it holds at call time is
                // used rather than the one present when this action was built. A null element
                // skips unregistering.
                val smsCodeReceiver = receiverRef.element as SmsCodeReceiver?
                if (smsCodeReceiver != null) {
                    // Context.unregisterReceiver throws IllegalArgumentException for a receiver
                    // that is not registered, so a repeated call ends quietly instead of crashing.
                    try {
                        context.unregisterReceiver(smsCodeReceiver)
                    } catch (e: IllegalArgumentException) {
                        // The receiver was not registered.
                    }
                }
                return Unit
            }

            8 -> {
                val webNavigator = receiver as WebNavigator
                val activity = argument as ProgressWebViewActivity
                // Steps back in the web history while there is one, and closes the activity only
                // when no earlier page remains.
                if (webNavigator.canGoBack()) {
                    webNavigator.goBack()
                } else {
                    activity.finish()
                }
                return Unit
            }

            9 -> {
                val webNavigator = receiver as WebNavigator
                val onExit = argument as Function0<Any?>
                // Same as branch 8, but the exit is left to the supplied callback instead of
                // finishing an activity.
                if (webNavigator.canGoBack()) {
                    webNavigator.goBack()
                } else {
                    onExit.invoke()
                }
                return Unit
            }

            10 -> {
                (receiver as AdViewCallback).invoke(argument as AdManagerAdView)
                return Unit
            }

            11 -> {
                val handler = receiver as ActionHandler
                val defaultTitle = argument as String
                // The handler's target must be a MapSearchViewModel. The title work runs in a
                // coroutine on that view model's viewModelScope, so it is cancelled when the view
                // model is cleared.
                val viewModel = handler.target as MapSearchViewModel
                val titleAction = DefaultTitleLambda(defaultTitle, viewModel, null, 19)
                viewModel.viewModelScope.launch(
                    block = EffectHandlerLambda(viewModel, titleAction, null, 18),
                )
                return Unit
            }

            12 -> {
                val key = receiver as String
                // A null map and a missing key both give null.
                val followStates = (argument as MutableState<*>).value as Map<*, *>?
                return if (followStates != null) followStates[key] as FollowState? else null
            }

            13 -> {
                val viewModel = receiver as DallaTraViewModel
                val navigationHost = argument as NavigationHost
                // Nothing is launched unless the current back stack entry has a route and
                // findStepByRoute maps it to a step. Only then is a SuspendTask for that step
                // launched in viewModelScope.
                val route = navigationHost.backStack.currentEntry()?.destination?.route as String?
                if (route != null) {
                    val step = DallaTraViewModel.findStepByRoute(route)
                    if (step != null) {
                        viewModel.viewModelScope.launch(
                            block = SuspendTask(viewModel, step, null, 20),
                        )
                    }
                }
                return Unit
            }

            14 -> {
                val activity = receiver as ObveNexActivity
                val args = argument as AdLifeArgs
                // Gets the ad options navigator from the activity, unwraps the factory it supplies
                // and returns a new fragment for the args. Nothing is shown or attached here.
                return ((activity.getObveNexNavigators().adOptionsNavigator as NavigatorSupplier)
                    .get() as AdOptionsFragmentFactory)
                    .createFragment(args)
            }

            15 -> {
                (receiver as Function1<UserReportReasonUiModel, Unit>)
                    .invoke(argument as UserReportReasonUiModel)
                return Unit
            }

            16 -> {
                val closer = receiver as BottomSheetCloser
                val itemsState = argument as ItemsState
                // Only when the closer differs from the current value are the items matched by
                // SnackbarLambda for this closer removed and the shape invalidated. A null shape
                // skips the invalidate.
                if (closer != itemsState.value) {
                    itemsState.items.removeAll(SnackbarLambda(closer, 1))
                    itemsState.shape?.invalidate()
                }
                return Unit
            }

            17 -> {
                (receiver as Function1<Any?, Unit>)
                    .invoke((argument as ItemSelection).item)
                return Unit
            }

            18 -> {
                val function = receiver as Function2<String, String?, Unit>
                // The second parameter is always passed as null.
                function.invoke(argument as String, null)
                return Unit
            }

            19 -> {
                (receiver as Function1<OrderUIModel, Unit>)
                    .invoke(argument as OrderUIModel)
                return Unit
            }

            20 -> {
                val function = receiver as Function1<DiscoveryListingSource, Unit>
                val recommendation = (argument as RecommendationSelection).recommendation
                // Wraps the selected recommendation's category and referrer ids into a
                // RecommendationCategory source before handing it to the callback.
                function.invoke(
                    DiscoveryListingSource.RecommendationCategory(
                        recommendation.categoryId,
                        recommendation.referrerId,
                        1,
                    ),
                )
                return Unit
            }

            21 -> {
                (receiver as MutableState<HelperModalState?>).value = argument as HelperModalState?
                return Unit
            }

            22 -> {
                val activity = receiver as Activity?
                val function = argument as Function1<Activity, Unit>
                // A null activity skips the callback instead of calling it.
                if (activity != null) {
                    function.invoke(activity)
                }
                return Unit
            }

            23 -> {
                (receiver as Function1<Intent, Unit>)
                    .invoke(argument as Intent)
                return Unit
            }

            24 -> {
                (receiver as Function1<String?, Unit>)
                    .invoke((argument as KbisPickerState.Mode.Consult).cacheFilePath)
                return Unit
            }

            25 -> {
                val kbisPickerState = receiver as KbisPickerState
                val function = argument as Function1<String?, Unit>
                val mode = kbisPickerState.mode
                // Pick mode does nothing, and Consult mode hands its cache file path to the
                // callback. Any other mode throws NoWhenBranchMatchedException.
                if (mode !is KbisPickerState.Mode.Pick) {
                    if (mode !is KbisPickerState.Mode.Consult) {
                        throw NoWhenBranchMatchedException()
                    }
                    function.invoke(mode.cacheFilePath)
                }
                return Unit
            }

            26 -> {
                val route = receiver as BiometricEnrollmentRoute
                val function = argument as Function1<EmptySerializable, Unit>
                // Launches the coroutine first and then gives the callback a fresh
                // EmptySerializable. The callback is not made to wait for the launched work to
                // complete.
                route.unconfinedScope.launch(
                    block = SuspendActionLambda(
                        20,
                        null,
                        route,
                    ),
                )
                function.invoke(EmptySerializable())
                return Unit
            }

            27 -> {
                val context = receiver as Context
                val navigation = argument as PhoneNumberSelectionNavigation
                // Starts the screen from the intent that verifiedPhoneNumberUsage builds with
                // false and ContactOrigin.Other as its args.
                context.startActivity(
                    navigation.verifiedPhoneNumberUsage.buildIntent(
                        VerifiedPhoneNumberUsageArgs(
                            false,
                            ContactOrigin.Other,
                        ),
                    ),
                )
                return Unit
            }

            28 -> {
                val toggleState = receiver as ToggleQuestionState
                val viewModel = argument as ScreenViewModel
                (toggleState.tracker as NotificationEventTracker).trackEvent(NotificationPromptEvent)
                viewModel.refresh()
                return Unit
            }

            else -> {
                // Reached for every selector outside 0 to 28, negative ones included.
                val scope = receiver as CoroutineScope
                val viewModel = argument as VelveLixViewModel
                scope.launch(
                    block = BundleActionCoroutine(
                        viewModel,
                        null,
                        9,
                    ),
                )
                return Unit
            }
        }
    }
}
