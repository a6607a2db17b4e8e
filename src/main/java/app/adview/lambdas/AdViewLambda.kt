/*
 * Routes one shared Function1 to many small, unrelated behaviours. invoke switches on caseIndex,
 * then casts captured and its argument p to the types that case expects. Several cases build view
 * models from a fragment's adViewDynamicStore plus dependencies taken from a factory's
 * viewModelCImpl. Others return updated copies of a leads SuccessState, wire navigation, analytics
 * and back-press callbacks, configure kotlinx.serialization or bind SQL arguments. The instance
 * holds only its two constructor values, so each caseIndex must be paired with the matching
 * captured type and argument type, or a ClassCastException follows.
 */
package app.adview.lambdas

import ad.feedback.AdFeedbackViewModel
import ad.feedback.AdReputationAndFeedbacksUIModel
import ad.feedback.FeedbackItemContent
import ad.pricing.AdPriceResolver
import adview.titleprice.MelreVelViewModel
import android.content.Context
import android.os.Parcelable
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.lazy.LazyListScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import account3.AccountAction
import account.portal.SwitchAccount
import app.analytics.AnalyticsTracker
import app.browser.BrowserLauncher
import app.di.repository.ServiceModule
import app.common.CallbackResult
import app.common.CancelCallbackSerializer
import app.common.LongSerializer
import app.common.ResultSerializer
import app.common.SerializerProvider
import app.common.SharedLambda
import app.common.ThrowableSerializer
import app.compose.lambda2.IndexedLambda
import app.compose.lambda2.SelleRoViewModel
import app.compose.runtime.ComposableLambdaPair
import app.compose.scroll.ScrollHolder
import app.core.CoreEvent
import app.core.CoreMessage
import app.core.LambdaFlow
import app.coroutines.tasks.ViewModelLaunchLambda
import app.di.AdViewAwarenessViewModelFactory
import app.di.AdViewCtaViewModelFactory
import app.di.AdViewFeedbacksViewModelFactory
import app.di.AdViewHostCtaViewModelFactory
import app.di.EltaVanViewModelFactory
import app.di.AdViewTravellerProtectionViewModelFactory
import app.di.AdViewVehicleFinancingViewModelFactory
import app.di.LaunchOrderViewModelFactory
import app.di.SavedStateHandleHolder
import app.di.SingletonCImpl
import app.estimation.EstimationLambda
import app.feedback.ui.FeedbackListContent
import app.feedbacklist.actions.CloseClicked
import app.feedbacklist.actions.FeedbackListAction
import app.feedbacklist.actions.LegalAutomaticClicked
import app.feedbacklist.actions.LegalMentionsClicked
import app.feedbacklist.actions.ReportFeedbackClicked
import app.financing.ui.AdViewDurationViewModel
import app.flags.BooleanLambda
import app.flow.events.EventHolder
import app.flows.FlowBlockLambda
import app.holidays.HolidaysLambda
import app.holidays.remote.FenneZoManagementRemoteDataSource
import app.leads.list.SelectContact
import app.leads.list.LeadItemAction
import app.leads.list.SelectAllContacts
import app.leads.list.SuccessState
import app.network.ApiServiceModule
import app.protection.ui.BookingDatesViewModel
import app.requests.StreamRequest
import app.serialization.DefaultDeserializerLambda
import app.service2.ServiceDelegate
import app.sqlite.SqlStatement
import app.streams.StreamSource
import app.sync.LockOwner
import app.sync.SyncLock
import app.text.emoji.WrappedDelegate
import app.tracking.TrackingLambda
import adview.booking.AdViewCtaContent
import app.ui.content.IndexedListLambda
import app.views.SearchAlertCreationSavedSearchViewHolder
import com.google.maps.android.compose.C
import fr.ixvator.features.account.portal.part.viewmodel.AccountPortalViewModel
import fr.ixvator.features.adview.verticals.bdc.awareness.AdViewAwarenessFragment
import fr.ixvator.features.adview.verticals.holidays.cta.AdViewCtaFragment
import fr.ixvator.features.adview.verticals.holidays.feedbacks.AdViewFeedbacksFragment
import fr.ixvator.features.adview.verticals.holidays.hostcta.AdViewHostCtaFragment
import fr.ixvator.features.adview.verticals.holidays.hostcta.AdViewHostCtaViewModel
import fr.ixvator.features.adview.verticals.holidays.titleprice.EltaVanFragment
import fr.ixvator.features.adview.verticals.holidays.travellerprotection.AdViewTravellerProtectionFragment
import fr.ixvator.features.adview.verticals.vehicle.financing.AdViewVehicleFinancingFragment
import fr.ixvator.features.feedbacklist.viewmodel.FeedbackListEvent
import fr.ixvator.features.feedbacklist.viewmodel.FeedbackListViewModel
import fr.ixvator.features.landingpage.ui.LandingActivity
import fr.ixvator.features.lanmetra.pickupcode.LanmeTraPickupCodeActivity
import fr.ixvator.features.dralatra.model.InitOrderData
import fr.ixvator.features.dralatra.ui.premium.launchorder.LaunchOrderViewModel
import fr.ixvator.features.userreport.ui.UserReportDialogFragment
import fr.ixvator.features.userreport.viewmodel.UserReportNavigateTo
import fr.ixvator.features.cyvaza.ui.transfer.done.TransferDoneFragment
import fr.ixvator.libraries.searchtoppanel.ui.ShippableTypeDialogFragment
import fr.ixvator.repositories.synozo.internal.SynoZoApiService
import fr.ixvator.search.ShippableType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import retrofit2.Retrofit

// Shared function object: caseIndex selects which lambda body runs on the captured value.
class AdViewLambda(
    val caseIndex: Int,
    val captured: Any?,
) : Function1<Any?, Any?> {

    // The owner argument is not kept; only the lock is captured.
    constructor(captured: SyncLock, owner: LockOwner) : this(16, captured)

    /**
     * Returns whatever the chosen case produces: a view model, a new SuccessState, an Intent, a
     * View, a Flow, or Unit for side-effect-only cases. Every index from 0 to 28 has its own
     * branch. Any other value, negative ones included, falls to the else branch, which expects a
     * UserReportDialogFragment.
     */
    override fun invoke(p: Any?): Any? = when (caseIndex) {
        25 -> {
            val fragment = captured as AdViewAwarenessFragment
            val factory = p as AdViewAwarenessViewModelFactory
            val store = fragment.adViewDynamicStore
            // The factory builds the view model over the fragment's adViewDynamicStore, so it
            // reads the store the fragment holds.
            factory.create(store)
        }

        // Wraps the incoming AccountAction in SwitchAccount and forwards it to the account portal
        // view model; the case itself returns Unit.
        24 -> {
            (captured as AccountPortalViewModel).onEvent(SwitchAccount(p as AccountAction))
            Unit
        }

        23 -> {
            val fragment = captured as ShippableTypeDialogFragment
            val type = p as ShippableType
            val tracker = fragment.tracker
            // The selection is tracked before any state changes. The action_value comes from the
            // ShippableType: for example, ShippingDeliveryOnly sends shippable and
            // ShippingByHandOrDelivery sends shippable_available. The when lists four values and
            // has no else branch, so it compiles only while these are all the values.
            AnalyticsTracker.trackEvent(
                tracker.analyticsTracker,
                "search-filter_interaction-select_filter",
                "search",
                mapOf(
                    Pair("project_name", "shippable_ads"),
                    Pair("step_name", "select_filter"),
                    Pair("action", "event_confirmation"),
                    Pair(
                        "action_value",
                        when (type) {
                            ShippableType.ShippingOff -> "hand_delivery"
                            ShippableType.ShippingByHand -> "hand_delivery"
                            ShippableType.ShippingByHandOrDelivery -> "shippable_available"
                            ShippableType.ShippingDeliveryOnly -> "shippable"
                        },
                    ),
                ),
            )
            // The field is written before the Intent is built because the extra is read back from
            // fragment.shippableType rather than from type.
            fragment.shippableType = type
            // The result is delivered only when a target fragment is set. With none, the choice is
            // still tracked and stored, and the dialog still closes.
            fragment.targetFragment?.let { target ->
                android.content.Intent().apply {
                    putExtra(
                        "SHIPPABLE_TYPE_SELECTED",
                        fragment.shippableType as Parcelable,
                    )
                    // Delivers the result directly to the target with request code 9008 and
                    // resultCode -1, which equals Activity.RESULT_OK.
                    target.onActivityResult(9008, -1, this)
                }
            }
            fragment.dismiss()
            Unit
        }

        22 -> {
            // Builds LaunchOrderViewModel by calling its constructor rather than factory.create.
            // The saved state handle and contact form launcher come from the factory's component,
            // and the captured InitOrderData becomes the order argument.
            val args = captured as InitOrderData
            val factory = p as LaunchOrderViewModelFactory
            val component = factory.viewModelCImpl
            val savedStateHandle = (component.savedStateHandleHolder as SavedStateHandleHolder).savedStateHandle
            val m = component.singletonCImpl.contactFormLauncher()
            // The launcher is wrapped in WrappedDelegate before it is passed as the gateway
            // dependency.
            val gatewayDelegate = WrappedDelegate(m)
            LaunchOrderViewModel(
                savedStateHandle,
                args,
                gatewayDelegate,
            )
        }

        21 -> {
            // A back press simply finishes the pickup code activity.
            val activity = captured as LanmeTraPickupCodeActivity
            val callback = p as OnBackPressedCallback
            activity.finish()
            Unit
        }

        // Slider values arrive as Float, and toInt truncates them toward zero, so 11.9 becomes 11
        // months and 0.5 becomes 0.
        20 -> {
            (captured as AdViewDurationViewModel).setDurationInMonths((p as Float).toInt())
            Unit
        }

        // Assembles AdViewDurationViewModel by hand from the fragment's store and singleton-scoped
        // dependencies. The constructor arguments are positional, so their order must match the
        // view model's parameter order.
        19 -> {
            val fragment = captured as AdViewVehicleFinancingFragment
            val factory = p as AdViewVehicleFinancingViewModelFactory
            val store = fragment.adViewDynamicStore
            val component = factory.viewModelCImpl
            val m = component.singletonCImpl
            // The coroutine context is fetched from its provider each time this case runs, so each
            // view model gets what the provider returns at creation time.
            val dispatcherContext = m.coroutineContextProvider.get() as CoroutineContext
            // The Retrofit instance is turned into a SynoZoApiService. That service then backs the
            // estimation repository through EstimationLambda and ServiceDelegate.
            val service =
                ServiceModule.provide(
                    m.retrofitProvider.get() as Retrofit,
                    "retrofit",
                    SynoZoApiService::class.java,
                    "create(...)"
                ) as SynoZoApiService
            val estimationLambda = EstimationLambda(20, service)
            val estimationRepository = ServiceDelegate(estimationLambda)
            val apiTracker = BooleanLambda(false, 21)
            val tracker = m.adViewTracker()
            val savedStateHandle = (component.savedStateHandleHolder as SavedStateHandleHolder).savedStateHandle
            AdViewDurationViewModel(
                store,
                dispatcherContext,
                estimationRepository,
                apiTracker,
                tracker,
                savedStateHandle,
            )
        }

        // Builds MelreVelViewModel from the EltaVanFragment's store. A new AdPriceResolver(0) is
        // created for each view model, and tokenProvider comes from a static SingletonCImpl call
        // rather than from the component instance m.
        18 -> {
            val fragment = captured as EltaVanFragment
            val factory = p as EltaVanViewModelFactory
            val store = fragment.adViewDynamicStore
            val adPriceFactory = AdPriceResolver(0)
            val component = factory.viewModelCImpl
            val m = component.singletonCImpl
            val planProvider = m.planProvider()
            val tokenProvider = SingletonCImpl.tokenProvider()
            val tracker = m.adViewTracker()
            // The event holder is read from the activity-retained component, not from the
            // singleton component used for the other dependencies.
            val eventHolder = component.activityRetainedCImpl.eventHolderProvider.get() as EventHolder
            MelreVelViewModel(
                store,
                adPriceFactory,
                planProvider,
                tokenProvider,
                tracker,
                eventHolder,
            )
        }

        // Chains Retrofit into a management API service, then a remote data source, then
        // HolidaysLambda to form the repository. The singleton AnalyticsTracker is wrapped in
        // TrackingLambda to serve as the event tracker.
        17 -> {
            val fragment = captured as AdViewHostCtaFragment
            val factory = p as AdViewHostCtaViewModelFactory
            val store = fragment.adViewDynamicStore
            val component = factory.viewModelCImpl
            val savedStateHandle = (component.savedStateHandleHolder as SavedStateHandleHolder).savedStateHandle
            val m = component.singletonCImpl
            val dispatcherContext = m.coroutineContextProvider.get() as CoroutineContext
            val service =
                ApiServiceModule.provideFenneZoManagementApiService(m.retrofitProvider.get() as Retrofit)
            val httpService = FenneZoManagementRemoteDataSource(service)
            val repository = HolidaysLambda(14, httpService)
            val eventHolder = m.analyticsTrackerProvider.get() as AnalyticsTracker
            val eventTracker = TrackingLambda(eventHolder, 4)
            AdViewHostCtaViewModel(
                store,
                savedStateHandle,
                dispatcherContext,
                repository,
                eventTracker,
            )
        }

        // Built by the secondary constructor, this case calls unlock(null) on the captured lock
        // whatever Throwable arrives, then returns Unit.
        16 -> {
            val lock = captured as SyncLock
            val exception = p as Throwable
            lock.unlock(null)
            Unit
        }

        // Detaches the holder's root view from its current parent, if that parent is a ViewGroup,
        // and returns it so another container can add it. Adding a view that still has a parent
        // makes Android throw IllegalStateException.
        15 -> {
            val holder = captured as SearchAlertCreationSavedSearchViewHolder
            val context = p as Context
            val root = holder.view
            val parent = root.parent
            (parent as? ViewGroup)?.removeView(root)
            root
        }

        // On back press, this case starts a coroutine in the view model's viewModelScope, so that
        // work is cancelled when the view model is cleared.
        14 -> {
            val fragment = captured as TransferDoneFragment
            val callback = p as OnBackPressedCallback
            val generateViewModel = fragment.viewModel
            generateViewModel.viewModelScope
                .launch(block = ViewModelLaunchLambda(20, null, generateViewModel))
            Unit
        }

        // Returns the Intent that the activity's navigator builds for the given context; the
        // activity is used only to reach its navigator.
        13 -> {
            val activity = captured as LandingActivity
            val context = p as Context
            val navigator = activity.welreRaNavigator
            navigator.createIntent(context)
        }

        // Adds the incoming amount to the current scroll value. For example, a value of 100 and p
        // of 30 scroll to 130, and a negative p scrolls back.
        12 -> {
            val wrapper = captured as ScrollHolder
            val velocity = p as Float
            wrapper.state.scrollTo(
                wrapper.state.value + velocity
            )
            Unit
        }

        // Creates AdFeedbackViewModel from the fragment's store, together with a value constructed
        // from the singleton feedbacks repository.
        11 -> {
            val fragment = captured as AdViewFeedbacksFragment
            val factory = p as AdViewFeedbacksViewModelFactory
            val store = fragment.adViewDynamicStore
            val m = factory.viewModelCImpl.singletonCImpl
            val feedbacksRepository = m.feedbacksRepository()
            val raiseEvent = C(21, feedbacksRepository)
            AdFeedbackViewModel(store, raiseEvent)
        }

        // Fills a LazyList. It first adds two fixed items built from the same model with
        // FeedbackItemContent variants 1 and 2, then one row per feedback, so the feedback rows
        // always render after the two fixed items.
        10 -> {
            val model = captured as AdReputationAndFeedbacksUIModel
            val listScope = p as LazyListScope
            val firstContent =
                FeedbackItemContent(model, 1)
            listScope.item(
                content = ComposableLambdaPair(firstContent, true, -1885846751)
            )
            val secondContent =
                FeedbackItemContent(model, 2)
            listScope.item(
                content = ComposableLambdaPair(secondContent, true, -1823759862)
            )
            val items = model.feedbacks
            val key = SharedLambda(22)
            // The count comes from model.feedbacks.size, and the key and content-type lambdas
            // index that same list, so all three describe the same rows. An empty list adds no
            // rows but keeps the two fixed items.
            val count = items.size
            val itemKey = IndexedLambda(1, key, items)
            val itemContentType = IndexedListLambda(26, items)
            val wrapper = FeedbackListContent(1, items, model)
            listScope.items(
                count = count,
                key = itemKey,
                contentType = itemContentType,
                itemContent = ComposableLambdaPair(wrapper, true, -632812321)
            )
            Unit
        }

        // Reducer that sets isRead on the lead whose leadId matches the event; every other lead is
        // kept unchanged.
        9 -> {
            val selectEvent = captured as SelectContact
            val successState = p as SuccessState
            val updatedLeadList =
                successState.leadList.map { item ->
                    val updated = if (item.leadId == selectEvent.leadId) {
                        item.copy(isRead = selectEvent.isRead)
                    } else {
                        item
                    }
                    updated
                }
            val header = successState.header
            // Marking a lead read decrements messageCount, floored at 0, and marking it unread
            // increments it. For example, 3 becomes 2 when read, 0 stays 0 when read, and 0
            // becomes 1 when unread.
            val updatedHeader =
                if (selectEvent.isRead) {
                    header.copy(
                        messageCount = Math.max(0, header.messageCount - 1)
                    )
                } else {
                    header.copy(
                        messageCount = header.messageCount + 1
                    )
                }
            // Returns a new SuccessState built with copy, leaving the input state and its list
            // untouched.
            successState.copy(
                header = updatedHeader,
                leadList = updatedLeadList
            )
        }

        // Applies the select-all value to every lead and to selectionToggle in one copy, so the
        // toggle and the rows agree.
        8 -> {
            val selectEvent = captured as SelectAllContacts
            val successState = p as SuccessState
            val updatedLeadList = successState.leadList.map { item ->
                item.copy(
                    isSelected = selectEvent.isSelected
                )
            }
            successState.copy(
                selectionToggle = successState.selectionToggle.copy(
                    isSelected = selectEvent.isSelected
                ),
                leadList = updatedLeadList
            )
        }

        // Clears every lead's selection and sets the toggle to unselected. selectionMode is
        // refreshed from the view model at the moment the reducer runs.
        7 -> {
            val viewModel = captured as SelleRoViewModel
            val successState = p as SuccessState
            successState.let { state ->
                val updatedLeadList = state.leadList.map { item ->
                    item.copy(
                        isSelected = false
                    )
                }
                state.copy(
                    selectionToggle = state.selectionToggle.copy(
                        selectionMode = viewModel.currentSelectionMode(),
                        isSelected = false
                    ),
                    leadList = updatedLeadList
                )
            }
        }

        // Changes isSelected only on the lead whose leadId matches. The other leads and
        // selectionToggle stay as they were, so the toggle is not recomputed here.
        6 -> {
            val action = captured as LeadItemAction
            val successState = p as SuccessState
            successState.copy(
                leadList = successState.leadList.map { item ->
                    if (item.leadId == action.leadId) {
                        item.copy(isSelected = action.isSelected)
                    } else {
                        item
                    }
                }
            )
        }

        // Creates the CTA view model in the same way as case 4, except that the store is read from
        // an AdViewCtaFragment rather than from an AdViewCtaContent.
        5 -> {
            val fragment = captured as AdViewCtaFragment
            val factory = p as AdViewCtaViewModelFactory
            factory.create(
                fragment.adViewDynamicStore
            )
        }

        // Creates the CTA view model from the store carried by the captured content.
        4 -> {
            val content = captured as AdViewCtaContent
            val factory = p as AdViewCtaViewModelFactory
            factory.create(
                content.store
            )
        }

        // Navigation options that pop the back stack up to the captured entry's destination id,
        // further configured by SharedLambda(4).
        3 -> {
            val entry = captured as NavBackStackEntry
            val builder = p as NavOptionsBuilder
            builder.popUpTo(entry.destination.id, SharedLambda(4))
            Unit
        }

        // Describes a serialized CallbackResult as three named elements: cancelCallback, failure
        // and success. Element indices 0, 1 and 2 follow this order. The success descriptor comes
        // from the payload serializer held in clean.target.
        2 -> {
            val clean = captured as ResultSerializer
            val builder = p as ClassSerialDescriptorBuilder
            builder.element(
                "cancelCallback",
                CancelCallbackSerializer.descriptor
            )
            builder.element(
                "failure",
                ThrowableSerializer.descriptor
            )
            builder.element(
                "success",
                (clean.target as KSerializer<*>).descriptor
            )
            Unit
        }

        // Configures the Json instance in four ways. Default values are written and lenient input
        // is accepted. Unknown keys are ignored. Invalid input values, such as null for a non-null
        // property that has a default, are coerced to that default.
        1 -> {
            val serializerProvider = captured as SerializerProvider
            val json = p as JsonBuilder
            json.encodeDefaults = true
            json.isLenient = true
            json.ignoreUnknownKeys = true
            json.coerceInputValues = true
            // Registers contextual serializers for CallbackResult, Throwable and Long. Unknown
            // CoreMessage or CoreEvent subtypes go to default deserializers instead of failing.
            // The provider's own module is included last, and kotlinx.serialization throws if it
            // registers a class that is already registered here.
            json.serializersModule = SerializersModule {
                contextual(
                    CallbackResult::class,
                    ResultSerializer(serializerProvider, 1)
                )
                contextual(
                    Throwable::class,
                    ThrowableSerializer
                )
                contextual(
                    Long::class,
                    LongSerializer
                )
                polymorphicDefaultDeserializer(
                    CoreMessage::class,
                    DefaultDeserializerLambda(26)
                )
                polymorphicDefaultDeserializer(
                    CoreEvent::class,
                    DefaultDeserializerLambda(27)
                )
                include(serializerProvider.module)
            }
            Unit
        }

        // Binds the stored arguments to the statement with one-based positions from 1 to
        // stmt.count. Every per-kind array is read at the same index i as the position being
        // bound.
        0 -> {
            val stmt = captured as BindArguments
            val p = p as SqlStatement
            // Kind codes: 1 null, 2 long, 3 double, 4 text, 5 blob.
            for (i in 1..stmt.count) {
                // The kind code picks the bind call. A code outside 1 to 5 binds nothing at that
                // position, and a null text or blob makes requireNotNull throw
                // IllegalArgumentException.
                when (stmt.kinds[i]) {
                    1 -> p.bindNull(i)
                    2 -> p.bindLong(i, stmt.longs[i])
                    3 -> p.bindDouble(i, stmt.doubles[i])
                    4 -> p.bindText(i, requireNotNull(stmt.texts[i]))
                    5 -> p.bindBlob(i, requireNotNull(stmt.blobs[i]))
                }
            }
            Unit
        }

        // Creates BookingDatesViewModel for the traveller protection fragment from its store, a
        // BooleanLambda(false, 9) and the activity-retained event holder.
        26 -> {
            val fragment = captured as AdViewTravellerProtectionFragment
            val factory = p as AdViewTravellerProtectionViewModelFactory
            val store = fragment.adViewDynamicStore
            val flag = BooleanLambda(false, 9)
            val eventHolder =
                factory.viewModelCImpl.activityRetainedCImpl.eventHolderProvider.get() as EventHolder
            BookingDatesViewModel(store, flag, eventHolder)
        }

        // Maps each FeedbackListAction to a navigation event dispatched on fb.events. Report and
        // legal-mentions events carry ownerId and feedbackId, or url, from the action.
        27 -> {
            val fb = captured as FeedbackListViewModel
            val p = p as FeedbackListAction
            when (p) {
                LegalAutomaticClicked -> fb.dispatchEvent(
                    fb.events,
                    FeedbackListEvent.NavigateTo.LegalAutomatic
                )
                is CloseClicked -> fb.dispatchEvent(
                    fb.events,
                    FeedbackListEvent.NavigateTo.CloseScreen
                )
                is ReportFeedbackClicked -> fb.dispatchEvent(
                    fb.events,
                    FeedbackListEvent.NavigateTo.ReportFeedback(
                        p.ownerId,
                        p.feedbackId
                    )
                )
                is LegalMentionsClicked -> fb.dispatchEvent(
                    fb.events,
                    FeedbackListEvent.NavigateTo.LegalMentions(p.url)
                )
            }
            Unit
        }

        // Returns a new LambdaFlow whose block is built from the captured stream source.
        28 -> {
            val source = captured as StreamSource
            val request = p as StreamRequest
            val block = FlowBlockLambda(26, null, source)
            LambdaFlow(block)
        }

        else -> {
            // Handles user-report navigation. CloseScreen dismisses the dialog, and OpenUrl opens
            // event.url with the fragment's context. NextStep, PreviousStep and LegalScreen do
            // nothing in this case.
            val fragment = captured as UserReportDialogFragment
            when (val event = p as UserReportNavigateTo) {
                UserReportNavigateTo.CloseScreen -> {
                    fragment.dismiss()
                }

                UserReportNavigateTo.NextStep,
                UserReportNavigateTo.PreviousStep,
                    -> {
                    Unit
                }

                is UserReportNavigateTo.OpenUrl -> {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the event arrives.
                    BrowserLauncher.openUrl(
                        fragment.requireContext(),
                        event.url
                    )
                }

                UserReportNavigateTo.LegalScreen -> {
                    Unit
                }
            }
            Unit
        }
    }
}
