/*
 * Bundles thirty small UI effect bodies, cases 0 to 29 selected by caseIndex, behind one
 * two-argument suspend function type; any index not listed in create is rebuilt as case 29. A
 * caller invokes it with a value and a continuation. invoke then calls create to build a fresh
 * instance and runs invokeSuspend on it directly. receiver and argument carry each case's inputs
 * as Any?, and each branch casts them back, so the index given at construction must match the
 * types passed in. Most cases mutate state, launch another coroutine, track or navigate, and
 * report Unit; cases 3 and 11 compute a value that invoke returns.
 */
package app.accountpassword.ui

import E0.b6_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import Rd0.F_2
import Rd0.P_2
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import calendars.CalendarConverter
import callbacks.ActivityCallback
import categories.CategoryLambda
import categories.CategoryViewModel
import app.datastore.CombinedFlow
import composestate.ComposeStateLambda
import contextutils.ContextUtils
import datastore.DataStoreHolder
import designsystem.MessageStyle
import directpayment.DirectPaymentViewModel
import directpaymentui.EmailAddressUiState
import experienceform.ExperienceCommand
import experienceform.ExperienceCommandClose
import experienceform.ExperienceCommandShow
import flowkeys.CombineLambda
import flowkeys.FlowKeyPair
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.jobdirectapply.ui.fragment.ApplicationFormFragment
import fr.ixvator.features.jobdirectapply.ui.fragment.IxdeVanFormFragment
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel
import fr.ixvator.features.dalbevia.models.PaymentModelMapper
import fr.ixvator.features.drasanix.args.DrasaNixArgs
import fr.ixvator.features.p2pshippingincident.contactform.FenveTraUiState
import fr.ixvator.features.proorderdetails.ui.ProOrderDetailsActivity
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.ValraRenActivity
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.ValraRenCollectLambda
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.ValraRenViewModel
import fr.ixvator.features.dorvovel.ui.RefundActivity
import fr.ixvator.features.cyvaza.ui.payout.MainPayoutFragment
import fr.ixvator.features.cyvaza.ui.payout.confirmation.PayoutConfirmationFragment
import fr.ixvator.quadera.form.experience.QuadeRaExperienceComposeFragment
import fr.ixvator.quadera.form.experience.modification.QuadeRaExperienceModificationFragment
import fr.ixvator.search.ShippableType
import java.util.LinkedHashMap
import jobapplyaction.ApplicationFormCloseAction
import jobapplystate.ApplicationFormClosed
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mapsearchdates.MapSearchRefreshLambda
import mapsearchlambdas.MapSearchLambda
import messaging.MessagingConversationNavigatorImpl
import modals.ModalFragments
import orderdetails.CancelAvailabilityPurchase
import orderdetails.ConfirmShipmentCustomShipping
import orderdetails.FinishWithTab
import orderdetails2.ModifyReturnAddress
import orderdetails.OpenConversation
import orderdetails.OpenDeliveryNote
import orderdetails.OpenIncident
import orderdetails.OpenPickUpCode
import orderdetails.OpenWeltaToForm
import orderdetails.OrderDetailsEvent
import orderdetails.ShowMessage
import orderdetails.WeltaToFormArgs
import paymentmethods.PaymentMethodViewModel
import paymentmethodsui.PaymentMethodUiState
import paymentmethodsui.PaymentMethodUiStateLoaded
import payout.PayoutLambda
import payoutconfirmation.PayoutConfirmationLambda
import progress.ProgressScreenState
import progress.ProgressSourceCount
import progress.ProgressSourceMessage
import progress.ProgressSourceStep
import progress.ProgressSourceTotal
import progress.ProgressUi
import progress.ProgressUiCount
import progress.ProgressUiMessage
import progress.ProgressUiStep
import progress.ProgressUiTotal
import progressui.ProgressStateHolder
import refund.RefundEventsLambda
import savedalert.EditAlertNavigation
import savedalert.SavedAlertForm
import savedalert.SavedAlertMessage
import savedalert.SavedAlertViewState
import savedalertui.SavedAlertCallback
import savedalertui.SavedAlertViewModel
import screencontrol.ScreenController
import screenevents.ScreenEvent
import app.ads.ui2.SearchFiltersViewModel
import searchlambdas.SearchLambda
import searchranges.SearchRanges
import searchupdates.SearchRequestUpdate
import sellerprofile.SellerProfileViewModel
import settingsevents.SettingsEvent
import settingsevents.SettingsEventError
import settingsevents.SettingsEventOpen
import trackingfactory.TrackingEvents
import trackingmodel.TrackingContext

/**
 * Several suspend lambdas in one class; [caseIndex] selects the body that runs.
 */
class EffectHandlerLambda(
    val caseIndex: Int,
    completion: Continuation<Any?>?,
    val argument: Any?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * A var because the secondary constructors and create set it after construction. Depending on
     * caseIndex, it holds either the value passed to invoke or a value captured when the lambda
     * was first built.
     */
    var receiver: Any? = null

    /**
     * Builds the case 12 lambda with the view model in argument and the category list in receiver.
     * That is the layout case 12 in invokeSuspend casts back, so swapping them would fail at run
     * time.
     */
    constructor(
        viewModel: CategoryViewModel,
        categoryIds: kotlinx.collections.immutable.ImmutableList<*>,
        completion: Continuation<Any?>?
    ) : this(12, completion, viewModel) {
        receiver = categoryIds
    }

    /**
     * Copies both captured values into a new instance. Its parameter order differs from the
     * primary constructor: receiver comes first and caseIndex last.
     */
    constructor(
        receiver: Any?,
        argument: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : this(caseIndex, completion, argument) {
        this.receiver = receiver
    }

    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val lambda = when (caseIndex) {
            // these lambdas take the invoked value as their receiver
            1, 3, 11, 14, 16, 17, 20, 21, 22, 23, 25, 27 ->
                EffectHandlerLambda(caseIndex, continuation, argument).also { it.receiver = value }
            12 -> EffectHandlerLambda(argument as CategoryViewModel, receiver as kotlinx.collections.immutable.ImmutableList<*>, continuation)
            // These cases ignore the invoked value entirely. The receiver captured at construction
            // is copied into the new instance.
            0, 2, 4, 5, 6, 7, 8, 9, 10, 13, 15, 18, 19, 24, 26, 28 ->
                EffectHandlerLambda(receiver, argument, continuation, caseIndex)
            else -> EffectHandlerLambda(receiver, argument, continuation, 29)
        }
        return lambda as Continuation<Unit>
    }

    /**
     * Runs the body immediately on the calling thread without dispatching. p2 must be a
     * Continuation, or the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as EffectHandlerLambda
        return when (caseIndex) {
            // Only cases 3 and 11 hand their computed value back to the caller. Every other case
            // reports Unit, whatever invokeSuspend returned.
            3, 11 -> lambda.invokeSuspend(Result.success(Unit))
            else -> {
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    /**
     * The result parameter is never read, and no branch suspends, so each case runs to its end in
     * one call. Casting receiver or argument throws ClassCastException when the values given at
     * construction do not fit the selected case.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod", "UNCHECKED_CAST")
    public override fun invokeSuspend(scopeValue: Result<Any?>): Any? {
        // Singletons compared by equality in cases 8, 9, 15 and 19, read once before the switch.
        val backAction = ApplicationFormCloseAction
        val closedState = ApplicationFormClosed
        val closeCommand = ExperienceCommandClose

        when (caseIndex) {

            // 0
            0 -> {
                (argument as MutableState<Boolean>).value = !(receiver as kotlinx.collections.immutable.ImmutableList<*>).isEmpty()
            }

            // 1
            1 -> {
                // Starts two collectors as separate children of the receiver scope, so they run
                // concurrently and end with that scope. They differ only in their trailing index.
                val scope = receiver as CoroutineScope
                val activity = argument as ValraRenActivity
                scope.launch(block = ValraRenCollectLambda(activity, null, 0))
                scope.launch(block = ValraRenCollectLambda(activity, null, 1))
            }

            // 2
            2 -> {
                // The state is read twice, once for the type check and again for the cast. Any
                // navigation event other than OpenUrl is ignored.
                val navigationEvent = argument as State<*>
                if (navigationEvent.value is ValraRenViewModel.NavigationEvent.OpenUrl) {
                    val context = receiver as Context
                    val value = navigationEvent.value as ValraRenViewModel.NavigationEvent.OpenUrl
                    ContextUtils.openUrl(context, value.url)
                }
            }

            // 3
            3 -> {
                val state = receiver as ProgressScreenState
                // Each progress source maps to its matching UI variant. The when has no else
                // branch, so a new source type needs a branch here before this compiles.
                val progress: ProgressUi = when (val action = (argument as ProgressStateHolder).source) {
                    is ProgressSourceCount -> ProgressUiCount(action.count)
                    is ProgressSourceStep -> ProgressUiStep(action.current, action.total)
                    is ProgressSourceTotal -> ProgressUiTotal(action.total)
                    is ProgressSourceMessage -> ProgressUiMessage(action.message)
                }
                // Becomes the new screen state, which invoke returns to the caller. Only the
                // progress slot receives a value; the other slots are passed null.
                return ProgressScreenState.copy(state, null, null, null, null, null, progress, 511)
            }

            // 4
            4 -> {
                (receiver as CoroutineScope).launch(block = ComposeStateLambda(argument as b6_2, null, 1))
            }

            // 5
            5 -> {
                // The captured callback fires only once the message is marked sent. Otherwise the
                // case does nothing.
                if ((receiver as FenveTraUiState).isMessageSent) {
                    (argument as () -> Any?).invoke()
                }
            }

            // 6
            6 -> {
                val viewModel = receiver as DirectPaymentViewModel
                val stateFlow = viewModel.emailAddressState
                val emailAddress = argument as String
                // A read-modify-write loop. If another writer changes the flow between the read
                // and compareAndSet, the comparison fails and the state is rebuilt from the newer
                // value.
                var value: EmailAddressUiState?
                do {
                    value = stateFlow.value
                } while (!stateFlow.compareAndSet(
                        value,
                        if (value != null) {
                            // Copies the existing state with descriptions and image URLs taken
                            // fresh from the payment model plus the new email address. The false
                            // and null are passed as given.
                            EmailAddressUiState.copy(
                                value,
                                Hf0.a_2.s(PaymentModelMapper.descriptionsOf(viewModel.paymentModel)),
                                Hf0.a_2.s(viewModel.paymentModel.imageUrls),
                                emailAddress, false, null, 24
                            )
                        } else {
                            // With no prior state, a new one is built from the same payment model
                            // data and email address.
                            EmailAddressUiState(
                                Hf0.a_2.s(PaymentModelMapper.descriptionsOf(viewModel.paymentModel)),
                                Hf0.a_2.s(viewModel.paymentModel.imageUrls),
                                emailAddress, false, null
                            )
                        }
                    )
                )
            }

            // 7
            7 -> {
                val viewModel = argument as SellerProfileViewModel
                val searchRequest = receiver as SearchRequestModel
                // Tracks only when at least one filter is active. Example: a request with zero
                // filters sends no event.
                if (searchRequest.countFilters() > 0) {
                    val tracker = viewModel.tracker
                    val trackingContext = TrackingContext(null, false, null, null, null, 31)
                    tracker.analytics.track(
                        "bdc_domains-bundle-display_filtered_results_profile", "p2p",
                        TrackingEvents.build(
                            trackingContext, "seller_profile", "display_filtered_results_profile", "display", null
                        )
                    )
                }
            }

            // 8
            8 -> {
                // Sends the back action only when the form state equals the closed singleton. Any
                // other value leaves the form as it is.
                if (closedState == (argument as MutableState<*>).value) {
                    (receiver as ApplicationFormFragment).viewModel().onAction(backAction)
                }
            }

            // 9
            9 -> {
                // Same rule as case 8, applied to the other form fragment.
                if (closedState == (argument as MutableState<*>).value) {
                    (receiver as IxdeVanFormFragment).viewModel().onAction(backAction)
                }
            }

            // 10
            10 -> {
                (receiver as LifecycleOwner).lifecycleScope.launch(
                    block = RefundEventsLambda(argument as RefundActivity, null)
                )
            }

            // 11
            11 -> {
                // Unlike most cases, the key pair arrives as the invoked value, while the data
                // store holder is the captured argument.
                val keys = receiver as FlowKeyPair
                val repository = (argument as DataStoreHolder).dataStore as bf0.z_2
                val first = repository.f(keys.firstKey)
                val second = repository.f(keys.secondKey)
                val transform = CombineLambda(3, 1, null)
                // The combined flow is this case's result, and invoke passes it back to the
                // caller.
                return CombinedFlow(first, second, transform)
            }

            // 12
            12 -> {
                val viewModel = argument as CategoryViewModel
                val categoryIds = receiver as kotlinx.collections.immutable.ImmutableList<*>
                // Launched in the view model's scope, so the work is cancelled when the view model
                // is cleared.
                viewModel.viewModelScope.launch(block = CategoryLambda(viewModel, categoryIds, null))
            }

            // 13
            13 -> {
                // Only a non-null text clears the flag. A null leaves the flag unchanged, and this
                // case never sets it back to true.
                val text = receiver as String?
                if (text != null) {
                    (argument as MutableState<Boolean>).value = java.lang.Boolean.FALSE
                }
            }

            // 14
            14 -> {
                val searchRequest = receiver as SearchRequestModel
                val type = argument as ShippableType
                // Example: ShippingDeliveryOnly turns hand delivery off and shipping required on.
                // ShippingByHandOrDelivery makes shipping not required but shippable. Any other
                // type makes it neither required nor shippable.
                when (type) {
                    ShippableType.ShippingDeliveryOnly -> {
                        searchRequest.isHandDelivery = false
                        searchRequest.setShippingRequired(true)
                    }
                    else -> {
                        searchRequest.setShippingRequired(false)
                        searchRequest.setShippable(type == ShippableType.ShippingByHandOrDelivery)
                    }
                }
            }

            // 15
            15 -> {
                val fragment = receiver as QuadeRaExperienceComposeFragment
                // A null command does nothing. The navigator is nullable, so a missing navigator
                // also skips the call.
                val command = (argument as MutableState<*>).value as ExperienceCommand?
                if (command != null) {
                    when (command) {
                        // Close is matched by equality with the singleton. A command that is
                        // neither close nor show throws NoWhenBranchMatchedException.
                        closeCommand -> fragment.experienceNavigator?.close()
                        is ExperienceCommandShow -> fragment.experienceNavigator?.show(
                            command.label, command.startDate, command.endDate, command.isCurrent, command.description
                        )
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            // 16
            16 -> {
                // The pair carries two flags in a fixed order: first whether the face payment
                // alert is shown, then whether the transaction was refused.
                val pair = receiver as Pair<*, *>
                val isFacePaymentAlertShown = pair.first as Boolean
                val isTransactionRefused = pair.second as Boolean
                val action = argument as PaymentMethodViewModel

                // The new state does not depend on the old one. The compareAndSet loop below
                // therefore just retries until this exact value is written.
                val newState = PaymentMethodUiStateLoaded(
                    action.acceptedPaymentMethod(), isFacePaymentAlertShown, isTransactionRefused
                )

                val stateFlow = action.uiState
                var value: PaymentMethodUiState?

                do {
                    value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, newState))
            }

            // 17
            17 -> {
                val update = receiver as SearchRequestUpdate
                // A missing range gives null for both ends. Each end that is present is converted
                // to a calendar before the launch.
                val range = SearchRanges.dateRange(update.searchRequest)
                val dateRangeHandler = (argument as MapSearchViewModel).dateRangeHandler

                // Runs in the date range handler's own scope, not in the view model's scope.
                dateRangeHandler.scope.launch(
                    block = MapSearchLambda(
                        dateRangeHandler,
                        range?.min?.let(CalendarConverter::toCalendar),
                        range?.max?.let(CalendarConverter::toCalendar),
                        update.searchRequest.category,
                        null,
                        21
                    )
                )
            }

            // 18
            18 -> {
                val viewModel = receiver as MapSearchViewModel
                val searchLambda = argument as SearchLambda
                // Starts the refresh in the map view model's scope with the captured search
                // lambda.
                viewModel.viewModelScope.launch(block = MapSearchRefreshLambda(viewModel, searchLambda, null, 1))
            }

            // 19
            19 -> {
                val fragment = receiver as QuadeRaExperienceModificationFragment
                // Same command handling as case 15, here for the modification screen.
                val command = (argument as MutableState<*>).value as ExperienceCommand?
                if (command != null) {
                    when (command) {
                        closeCommand -> fragment.experienceNavigator?.close()
                        is ExperienceCommandShow -> fragment.experienceNavigator?.show(
                            command.label, command.startDate, command.endDate, command.isCurrent, command.description
                        )
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            // 20
            20 -> {
                val searchRequest = receiver as SearchRequestModel
                // Replaces the request's location list in place with the result of combining the
                // current list and the captured location.
                searchRequest.locations = F_2.e0(searchRequest.locations, argument as LocationModel)
            }

            // 21
            21 -> {
                val searchRequest = receiver as SearchRequestModel
                // Three steps mutate the same request in order: set the donation enum filter,
                // remove the price range filter, then update the filter keys.
                searchRequest.setEnumFilter("donation", argument as List<String>)
                searchRequest.removeRangeFilter("price")
                searchRequest.filterKeys = P_2.i("price", searchRequest.filterKeys)
            }

            // 22
            22 -> {
                (receiver as SearchRequestModel).putFilters(argument as LinkedHashMap<String, Int>)
            }

            // 23
            23 -> {
                val searchRequest = receiver as SearchRequestModel
                val viewModel = argument as SearchFiltersViewModel
                // The filter view model launches the search in its own scope, using the invoked
                // request.
                viewModel.viewModelScope.launch(block = SearchLambda(viewModel, searchRequest, null, 22))
            }

            // 24
            24 -> {
                (receiver as LifecycleOwner).lifecycleScope.launch(
                    block = PayoutLambda(argument as MainPayoutFragment, null)
                )
            }

            // 25
            25 -> {
                // An open event goes straight to the app settings screen, and an error event shows
                // a toast with a string resource. Any other settings event throws.
                val context = argument as Context
                when (receiver as SettingsEvent) {
                    SettingsEventOpen -> ContextUtils.openAppSettings(context)
                    SettingsEventError -> {
                        val error = context.getString(2132089765)
                        ContextUtils.showToast(context, error, true, false, 12)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // 26
            26 -> {
                // Hands the captured screen event to the controller received as the invoked value.
                ScreenController.handleEvent(receiver as ScreenController, argument as ScreenEvent)
            }

            // 27
            27 -> {
                val activity = argument as ProOrderDetailsActivity
                // Each order details event maps to exactly one navigation or UI action. An event
                // type not listed here throws NoWhenBranchMatchedException.
                when (val action = receiver as OrderDetailsEvent) {
                    is OpenConversation -> {
                        // The navigator is cast to its implementation to build the conversation
                        // intent for the event's conversation id.
                        val navigator = activity.messagingConversationNavigator
                        activity.startActivity(
                            (navigator as MessagingConversationNavigatorImpl).newIntent(activity, action.conversationId)
                        )
                    }
                    is ShowMessage -> ContextUtils.showToast(activity, action.message, false, false, 14)
                    is OpenDeliveryNote -> {
                        val launcher = activity.deliveryNoteLauncher
                        // The launchers are fields of the activity. Each one is launched with the
                        // event's arguments and no options.
                        launcher.launch(action.args, null)
                    }
                    is OpenIncident -> {
                        val launcher = activity.openIncidentResultLauncher
                        launcher.launch(action.args, null)
                    }
                    is FinishWithTab -> {
                        // The result is set before finish, so the calling screen receives
                        // RESULT_OK with the chosen tab under BUNDLE_KEY_TAB.
                        activity.setResult(
                            Activity.RESULT_OK, Intent().putExtra("BUNDLE_KEY_TAB", action.tab)
                        )
                        activity.finish()
                    }
                    is ModifyReturnAddress -> {
                        val launcher = activity.modifyReturnAddressLauncher
                        launcher.launch(DrasaNixArgs(action.orderId), null)
                    }
                    is CancelAvailabilityPurchase -> {
                        val supportFragmentManager = activity.supportFragmentManager
                        // The modal is shown under a fixed tag, with a callback that holds both
                        // the activity and the event.
                        ModalFragments.show(
                            supportFragmentManager,
                            "CancelAvailabilityPurchaseModalFragmentTag",
                            ActivityCallback(23, activity, action)
                        )
                    }
                    is OpenPickUpCode -> {
                        val launcher = activity.pickUpCodeResultLauncher
                        launcher.launch(action.args, null)
                    }
                    is ConfirmShipmentCustomShipping -> {
                        val launcher = activity.confirmShipmentCustomShippingLauncher
                        launcher.launch(action.args, null)
                    }
                    is OpenWeltaToForm -> {
                        val launcher = activity.weltaToFormCodeResultLauncher
                        // The tracking code and order id are wrapped into the form's argument
                        // object before launching.
                        launcher.launch(WeltaToFormArgs(action.trackingCode, action.orderId), null)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // 28
            28 -> {
                (receiver as LifecycleOwner).lifecycleScope.launch(
                    block = PayoutConfirmationLambda(argument as PayoutConfirmationFragment, null)
                )
            }

            // 29
            else -> {
                val viewModel = argument as SavedAlertViewModel
                val finalFilter = receiver as SavedAlertForm
                val frequency = finalFilter.frequency

                // Navigation to the edit screen happens only when both frequency and clientId are
                // set. Example: a form with a frequency but no clientId falls through to the error
                // message below.
                if (frequency != null) {
                    val clientId = finalFilter.clientId
                    if (clientId != null) {
                        viewModel.navigationEvent.l(
                            EditAlertNavigation(finalFilter.subscriptionId, clientId, frequency, finalFilter.listId)
                        )
                        // Returns early so the error state below is not also set.
                        return Unit
                    }
                }

                val stateFlow = viewModel.viewState
                // Falls back to DEFAULT when the flow holds no state.
                val currentState = stateFlow.value as SavedAlertViewState? ?: SavedAlertViewState.DEFAULT
                // The retry callback captures the view model, so the error message can call back
                // into it.
                val onRetry = SavedAlertCallback(viewModel, 7)
                // Only the message slot of the copied state changes. It becomes an error-styled
                // message carrying the retry callback.
                stateFlow.l(
                    SavedAlertViewState.copy(
                        currentState, null, null, null,
                        SavedAlertMessage(2132085106, onRetry, MessageStyle.Error),
                        null, null, 55
                    )
                )
            }
        }
        // Cases that did not return earlier report Unit.
        return Unit
    }
}
