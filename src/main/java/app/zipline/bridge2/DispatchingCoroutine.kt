/*
 * Runs one of many short suspend bodies in a single class: caseId picks the body, label records
 * where a suspended body resumes, and subject and argument carry its inputs. invoke builds a fresh
 * instance through create and starts it with a successful Unit result, so each invocation keeps
 * its own label and the instance it was called on is not advanced. Most bodies share one shape: at
 * label 0 they rethrow any failure in the incoming result, set the next label, call a suspending
 * function and return COROUTINE_SUSPENDED if that call suspends. On resumption the matching label
 * branch takes the awaited value from result and continues from there. The bodies drive view
 * models for search, booking, financing, saved searches, notifications, reputation, feedback and
 * deep links, mostly by emitting UI state or navigation events.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.zipline.bridge2

import actions.InvokeAction
import analytics.AnalyticsClient
import android.net.Uri
import androidx.lifecycle.viewModelScope
import booking.AvailabilityRequest
import booking.BookingRequest
import booking.BookingViewModel
import adview.booking.BrowserNavigation
import adview.booking.SearchBrowserNavigation
import app.marker3.Selection2
import app.search.events.CategorySelected
import categorynav.CategoryDestination
import categorynav.ExternalDestination
import categorynav.SearchDestination
import com.google.android.gms.internal.ads.TimeoutTracker
import contentupdates.PageAppender
import counters.TotalCountCollector
import dashboard.DashboardProAdsViewModel
import dashboardactions.StatusSelected
import dashboardevents.StatusChanged
import database.AppDatabase
import featureflags.FeatureFlags
import feedback.FeedbackStartupJob
import feedback.RatingFlow
import feedback.TransactionFeedbackViewModel
import financing.FinancingLoaded
import financing.FinancingLoading
import financing.FinancingPreview
import financing.FinancingState
import financing.FinancingUnavailable
import financingview.FinancingViewModel
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.simulator.FinancingSimulatorPrices
import fr.ixvator.features.booking.BookingDatesResult
import fr.ixvator.features.landingpage.ui.LandingViewModel
import fr.ixvator.features.landingpage.ui.OpenListingCoroutine
import fr.ixvator.features.notificationcenter.NotificationCenterViewModel
import fr.ixvator.features.notificationcenter.model.NotificationItem
import fr.ixvator.features.dalbevia.models.DalbeViaUser
import fr.ixvator.features.dalbevia.usecase.models.FieldInputState
import fr.ixvator.features.dalbevia.usecase.models.PersonalInformationForm
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStore
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks
import fr.ixvator.search.model.SearchResults
import fr.ixvator.usecases.savedsearch.SavedSearchUseCase
import fr.ixvator.usecases.savedsearch.models.SavedSearch
import historysource.SearchHistoryDataSource
import invalidation.TablesRefreshBlock
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import landingnavigation.OpenDeepLink
import linkevents.OpenLink
import links.LinkViewModel
import notificationdatasource.RemoteNotificationDataSource
import notificationrepository.NotificationRepositoryImpl
import observers.DerivedObservableSource
import observers.ObservableSource
import observers.ProducerForwarder
import app.outcome.Outcome
import outcome.OutcomeFailure
import outcome.OutcomeSuccess
import ad.feedback.AdReputationAndFeedbacksUIModel
import reputation.AdReputationViewModel
import reputation.ReputationLoaded
import reputation.ReputationMapper
import reputation.ReputationUnavailable
import reputationapi.ReputationResponse
import reputationapi.UnknownReputationError
import savedsearches.SavedSearchComparator
import app.savedsearch.coroutines.SavedSearchRefreshCoroutine
import savedsearchlist.SavedSearchListViewModel
import app.leads.list.LoadMoreItemState
import app.leads.list.SuccessState
import searchbar.SearchBarViewModel
import searchbar.SearchResultHandler
import searchengine.SearchFlowProvider
import searchhistory.SearchHistoryRepository
import searchlambdas.SearchRequestBlock
import searchnav.OpenBookmarkSearch
import searchnav.OpenSearch
import searchresults.SearchResultsViewModel
import simulator.AmountFormatter
import adview.b2cfinancing.simulator.FinancingSimulatorViewModel
import simulator.SimulatorLoading
import adview.b2cfinancing.simulator.SimulatorSuccess
import simulator.SimulatorUnavailable
import app.snackbar.SnackbarHostState
import snackbar.SnackbarVisualsData
import app.savedsearch2.SyncStatusSnackBarVisuals
import tracking.AdDetailAction

/**
 * Several suspend lambda bodies share this class; [caseId] selects the body that runs.
 */
public class DispatchingCoroutine : SuspendLambda, Function2<Any?, Continuation<Unit>, Any?> {

    /**
     * Resume point of the running body: 0 on first entry, set to the next value just before each
     * suspending call, and read on resumption to pick the branch that takes that call's result; a
     * value a body does not expect throws IllegalStateException.
     */
    @JvmField
    public var label: Int = 0

    /**
     * Fixed at construction and passed on by create, so a body keeps the same case across invoke;
     * any value outside 0 to 28 runs the final link-opening body.
     */
    @JvmField
    public val caseId: Int

    /**
     * Second input of the body, fixed per instance and handed unchanged to every copy made by
     * create; each case casts it to its own type, so a mismatch fails with ClassCastException at
     * the first read.
     */
    @JvmField
    public val argument: Any?

    @JvmField
    public var subject: Any? = null

    /**
     * Used where subject is not bound up front: create uses it for cases that take subject from
     * the invocation value, and for cases 19, 23 and 25, which store their view model in subject
     * themselves so it survives a suspension.
     */
    public constructor(caseId: Int, completion: Continuation<Any?>?, argument: Any?) : super(2, completion) {
        this.caseId = caseId
        this.argument = argument
    }

    /**
     * Keeps the given subject, so create can copy a body whose receiver was bound when the lambda
     * was built.
     */
    public constructor(subject: Any?, argument: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.subject = subject
        this.argument = argument
    }

    /**
     * Returns a new instance and leaves this one unchanged, so the same lambda can be invoked
     * repeatedly; the chosen constructor decides whether subject comes from value, starts null, or
     * is copied from this instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (caseId) {
            // These bodies receive the invocation value as their subject.
            5, 6, 9, 11, 24 -> DispatchingCoroutine(caseId, continuation, argument).also { it.subject = value }
            // These bodies fill subject during their own run, so the copy starts with it null and
            // ignores value.
            19, 23, 25 -> DispatchingCoroutine(caseId, continuation, argument)
            else -> DispatchingCoroutine(subject, argument, continuation, caseId)
        } as Continuation<Unit>
    }

    /**
     * Runs the fresh copy from label 0; the return is either the body's own value or
     * COROUTINE_SUSPENDED, in which case the copy is later resumed through invokeSuspend with the
     * awaited value.
     */
    public override operator fun invoke(p1: Any?, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as DispatchingCoroutine).invokeSuspend(Result.success(Unit))

    /**
     * Entry for both the first run and each resumption; result carries the last suspending call's
     * outcome, and result.getOrThrow rethrows a failure into the body at the point where it
     * resumes.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            // Fires one scheduled timeout: waits request.delayMillis, then reports the request id
            // to the host's handler and drops the id from the tracker's pending map.
            0 -> {
                val tracker = argument as TimeoutTracker
                val request = subject as TimeoutRequest
                val id = request.id
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        val delayMillis = request.delayMillis
                        // delay normally returns COROUTINE_SUSPENDED, so the body exits here and
                        // comes back with label 1 once the wait ends.
                        if (delay(delayMillis, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (tracker.scope as CoroutineScope).coroutineContext.ensureActive()
                // The ensureActive call just above throws CancellationException when the tracker's
                // scope was cancelled during the wait, so a cancelled timeout does not reach the
                // handler and its id stays in the pending map.
                val host = tracker.host as TimeoutHost
                // The handler runs before the id is removed, so if it throws, the entry is left in
                // pendingTimeouts.
                host.handler.onTimeout(host, 0, id) as Unit
                (tracker.pendingTimeouts as LinkedHashMap<Int, Any?>).remove(id)
                return Unit
            }
            // Reads the total from the first emission of a fresh search, then collects the view
            // model's results flow with a collector that holds that total.
            1 -> {
                val viewModel = argument as SearchResultsViewModel
                // Both values live outside the label switch because resumption at label 1 must
                // still reach the first() call, while resumption at label 2 skips straight to the
                // total.
                var searchFlow: Any? = null
                var firstResults: Any? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val provider = subject as SearchFlowProvider
                        val model = viewModel.currentSearchRequest()
                        label = 1
                        searchFlow = provider.search(model, this)
                        if (searchFlow == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> searchFlow = result.getOrThrow()
                    2 -> firstResults = result.getOrThrow()
                    3 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Label is 1 both after a synchronous search and after resuming from it, and 2
                // only after resuming from first(), so this step runs first() at most once.
                if (label == 1) {
                    label = 2
                    // first() suspends until the flow emits and throws NoSuchElementException if
                    // the flow completes empty.
                    firstResults = (searchFlow as Flow<*>).first(this)
                    if (firstResults == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val total = (firstResults as SearchResults).total
                label = 3
                // The body stays in this collect until resultsFlow completes or the coroutine is
                // cancelled; label 3 only rethrows a failure and returns.
                if (viewModel.resultsFlow.collect(TotalCountCollector(viewModel, total, 2), this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Decides whether the ad can be financed and either publishes the unavailable state or
            // loads its financing data.
            2 -> {
                val ad = argument as Ad
                val viewModel = subject as FinancingViewModel
                val adId: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // The ad id is kept only when the kill switch is off, the ad is
                        // financeable, its owner is pro and it has a price; any failed test yields
                        // null, so for example a pro ad without a price leads to
                        // FinancingUnavailable.
                        adId = if (FeatureFlags.killSwitch.isOn() || !ad.isFinanceable || !ad.owner.isPro() || ad.price == null) {
                            null
                        } else {
                            ad.id
                        }
                    }
                    // This branch takes a resumed id; the label 0 path computes the id without
                    // suspending.
                    1 -> adId = result.getOrThrow()
                    2, 3 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val id = adId as String?
                if (id == null) {
                    label = 2
                    viewModel.financingState.emit(FinancingUnavailable, this)
                    return Unit
                }
                // An ad that fails the eligibility check gets no new state at all, leaving
                // financingState as it was.
                if (!viewModel.eligibility.isEligible(ad)) {
                    return Unit
                }
                label = 3
                // loadFinancing is the view model's own helper and receives this body as its
                // continuation; labels 2 and 3 both end the body on resumption.
                if (FinancingViewModel.loadFinancing(viewModel, ad, id, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Shows a sync-status snackbar; a null visuals value finishes at once without touching
            // the host state.
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val visuals = subject as SyncStatusSnackBarVisuals?
                        if (visuals != null) {
                            val hostState = argument as SnackbarHostState
                            // Only message, style and duration come from the visuals; every other
                            // field of the snackbar data is a constant.
                            val data = SnackbarVisualsData(visuals.message, null, visuals.style, null, false, false, visuals.duration, 122)
                            label = 1
                            if (hostState.showSnackbar(data, this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Runs a table refresh for the given table names on a connection taken from the
            // database's connection pool.
            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val database = subject as AppDatabase
                        val connectionManager = database.connectionManager
                        val tables = argument as Array<String>
                        val block = TablesRefreshBlock(database, tables, null, 8)
                        label = 1
                        // The body ends once useConnection returns; a failure inside the refresh
                        // surfaces either from this call directly or from result.getOrThrow at
                        // label 1.
                        if (connectionManager.pool.useConnection(false, block, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Forwards every item of an observable source into the producer scope that arrives as
            // the invocation value.
            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val producer = subject as ProducerScope<*>
                        label = 1
                        // caseId - 5 gives 0 here and 1 in case 6, so the forwarder receives a
                        // different first argument for plain and derived sources.
                        if ((argument as ObservableSource).collect(ProducerForwarder(caseId - 5, producer), this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Same forwarding as case 5, but for a derived source; the body finishes only when
            // collect returns.
            6 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val producer = subject as ProducerScope<*>
                        label = 1
                        if ((argument as DerivedObservableSource).collect(ProducerForwarder(caseId - 5, producer), this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Marks one notification as read by calling the remote data source directly.
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val viewModel = subject as NotificationCenterViewModel
                        val notificationId = (argument as NotificationItem).id
                        label = 1
                        // The casts expect the use case to hold a NotificationRepositoryImpl
                        // backed by a RemoteNotificationDataSource; any other implementation fails
                        // with ClassCastException before the request is made.
                        val repository = viewModel.markAsReadUseCase.repository as NotificationRepositoryImpl
                        val dataSource = repository.dataSource as RemoteNotificationDataSource
                        if (dataSource.markAsRead(notificationId, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Collects a shared flow with collectLatest, passing each value to the given function
            // through InvokeAction.
            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = subject as SharedFlow<Any?>
                        val action = InvokeAction(argument as Function1<*, *>, null, 7)
                        label = 1
                        // collectLatest cancels the running action when a newer value arrives; a
                        // shared flow does not complete, so this call returns only through
                        // cancellation or failure.
                        if (flow.collectLatest(action, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Emits the stored saved searches, sorted, to the flow collector that arrives as the
            // invocation value.
            9 -> {
                val searches: Result<List<SavedSearch>> = when (label) {
                    0 -> {
                        result.getOrThrow()
                        val dataSource = (argument as SearchHistoryRepository).dataSource as SearchHistoryDataSource
                        label = 1
                        val fetched = dataSource.fetchAll(this)
                        if (fetched == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        fetched as Result<List<SavedSearch>>
                    }
                    1 -> result.getOrThrow() as Result<List<SavedSearch>>
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val collector = subject as FlowCollector<List<SavedSearch>>
                // Sorting runs only on a successful fetch; on failure the failure passes through
                // map and getOrDefault turns it into an empty list, so the collector receives a
                // list in every case.
                val sorted = searches.map { it.sortedWith(SavedSearchComparator()) }
                val savedSearches = sorted.getOrDefault(emptyList())
                // Cleared before the emit because the label 2 resumption only returns and never
                // reads it.
                subject = null
                label = 2
                if (collector.emit(savedSearches, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Finds one saved search by id and returns it wrapped in a Result instead of Unit.
            10 -> {
                val searches: Result<List<SavedSearch>> = when (label) {
                    0 -> {
                        result.getOrThrow()
                        val useCase = subject as SavedSearchUseCase
                        label = 1
                        val loaded = useCase.getSavedSearches(this)
                        if (loaded == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        loaded as Result<List<SavedSearch>>
                    }
                    1 -> result.getOrThrow() as Result<List<SavedSearch>>
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val searchId = argument as String
                // first throws NoSuchElementException when no id matches, and mapCatching turns
                // that into a failed Result; a failed load passes through unchanged. Example:
                // searches with ids a and b and a searchId of c give a failure.
                return searches.mapCatching { list -> list.first { it.id == searchId } }
            }
            // Starts two refresh jobs over the same syncer concurrently in the given scope and
            // returns their results in start order.
            11 -> {
                val awaited = when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = subject as CoroutineScope
                        val syncer = (argument as SavedSearchUseCase).syncer
                        // Both async calls start before anything is awaited, so the two refreshes
                        // overlap; awaitAll fails as soon as either job fails.
                        val jobs = listOf(
                            scope.async(block = SavedSearchRefreshCoroutine(syncer, null, 0) as suspend CoroutineScope.() -> Any?),
                            scope.async(block = SavedSearchRefreshCoroutine(syncer, null, 1) as suspend CoroutineScope.() -> Any?),
                        )
                        // The scope is not read after this point, so the field is cleared before
                        // suspending.
                        subject = null
                        label = 1
                        val all = jobs.awaitAll(this)
                        if (all == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        all
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The returned list holds two results: index 0 from refresh 0 and index 1 from
                // refresh 1.
                return awaited as List<*>
            }
            // Builds a browser navigation from the current ad, today's date and the booking
            // request's source, and emits it on the view model's navigation events.
            12 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val viewModel = subject as BookingViewModel
                        val navigationEvents = viewModel.navigationEvents
                        val mapper = viewModel.fenneZoMapper
                        val ad = (viewModel.adStore as AdViewDynamicStore).currentAd()
                        // LocalDate.now uses the system default time zone, so the mapped value
                        // depends on the device's current local date.
                        val fenneZo = mapper.map(ad, LocalDate.now())
                        val source = (argument as BookingRequest).source
                        val navigation = BrowserNavigation(fenneZo, source)
                        label = 1
                        if (navigationEvents.emit(navigation, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Converts the picked booking dates into a Selection2 of start, end and price and
            // posts it to the selection events.
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val selectionEvents = (subject as BookingViewModel).selectionEvents
                        val dates = argument as BookingDatesResult
                        val selection = Selection2(dates.startDate, dates.endDate, dates.price)
                        label = 1
                        selectionEvents.post(selection, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Tracks a check-availability action for the current ad and then emits a search
            // browser navigation.
            14 -> {
                val viewModel = subject as BookingViewModel
                val adStore = viewModel.adStore
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val tracker = viewModel.adDetailTracker
                        val ad = (adStore as AdViewDynamicStore).currentAd()
                        label = 1
                        // Tracking happens first, so a failure in track stops the body before any
                        // navigation is emitted.
                        if (tracker.track(ad, AdDetailAction.CHECK_AVAILABILITY, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val navigationEvents = viewModel.navigationEvents
                val mapper = viewModel.fenneZoMapper
                val fenneZo = mapper.map((adStore as AdViewDynamicStore).currentAd(), LocalDate.now())
                val ad = (adStore as AdViewDynamicStore).currentAd()
                // The argument is only type-checked here; a value of another type fails with
                // ClassCastException and nothing is emitted.
                argument as AvailabilityRequest
                val navigation = SearchBrowserNavigation(fenneZo, ad)
                label = 2
                if (navigationEvents.emit(navigation, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Maps a financing state to the simulator's UI state: loaded data gives full prices,
            // preview data gives durations without prices, and loading or unavailable map one to
            // one.
            15 -> {
                val state = subject as FinancingState
                val viewModel = argument as FinancingSimulatorViewModel
                val calculator = viewModel.calculator
                val adStore = viewModel.adStore
                val uiState = viewModel.uiState
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Both the loaded and preview branches need the ad price; a missing price
                        // throws IllegalArgumentException before anything is emitted.
                        if (state is FinancingLoaded) {
                            val price = (adStore as AdViewDynamicStore).currentAd().price
                                ?: throw IllegalArgumentException("Required value was null.")
                            val amount = calculator.amountOf(price)
                            val info = state.info
                            label = 1
                            // The longest duration becomes the selected one; for example,
                            // durations of 12, 24 and 48 months pick 48. An empty list gives null
                            // and the unavailable state.
                            val duration = info.durations.maxByOrNull { it.months }
                            if (duration == null) {
                                uiState.emit(SimulatorUnavailable, this)
                            } else {
                                val months = duration.months.toInt()
                                // A null monthly payment also leads to the unavailable state
                                // rather than to partial prices.
                                val monthlyPayment = viewModel.monthlyPaymentCalculator.monthlyPayment(
                                    (adStore as AdViewDynamicStore).currentAd(), amount, months, duration.id
                                )
                                if (monthlyPayment == null) {
                                    uiState.emit(SimulatorUnavailable, this)
                                } else {
                                    val contribution = calculator.contributionOf(amount, price)
                                    val totalCost = calculator.totalCostOf(price, monthlyPayment, months, amount)
                                    val durations = info.durations.toImmutableList()
                                    // The amount is rounded up to a whole number, so 1499.2
                                    // becomes 1500.
                                    val roundedAmount = ceil(amount).toInt()
                                    // All three amounts pass through AmountFormatter, so the
                                    // success state carries formatted values rather than the raw
                                    // calculator results.
                                    val prices = FinancingSimulatorPrices(
                                        AmountFormatter.format(monthlyPayment),
                                        AmountFormatter.format(contribution),
                                        AmountFormatter.format(totalCost),
                                    )
                                    uiState.emit(SimulatorSuccess(durations, duration, roundedAmount, prices, null, true), this)
                                }
                            }
                        } else if (state is FinancingPreview) {
                            val price = (adStore as AdViewDynamicStore).currentAd().price
                                ?: throw IllegalArgumentException("Required value was null.")
                            val amount = calculator.amountOf(price)
                            val info = state.info
                            val durations = info.durations.toImmutableList()
                            // As in the loaded branch, a preview with no durations shows
                            // unavailable.
                            val duration = info.durations.maxByOrNull { it.months }
                            val roundedAmount = ceil(amount).toInt()
                            label = 2
                            if (duration == null) {
                                uiState.emit(SimulatorUnavailable, this)
                            } else {
                                // A preview success leaves prices null; only the loaded branch
                                // fills them.
                                val success = SimulatorSuccess(durations, duration, roundedAmount, null, null, true)
                                uiState.emit(success, this)
                            }
                        } else if (state == FinancingLoading) {
                            label = 3
                            uiState.emit(SimulatorLoading, this)
                        } else if (state == FinancingUnavailable) {
                            label = 4
                            uiState.emit(SimulatorUnavailable, this)
                        } else {
                            // Any other FinancingState subtype throws here instead of leaving the
                            // UI state unchanged.
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    // Labels 1 to 4 only mark which branch emitted; each resumption just rethrows
                    // a failure and ends.
                    1, 2, 3, 4 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Loads the next page of results: sets the load-more item to its loading form, runs
            // the search with the current filters, then appends the page or marks the load-more
            // item as failed.
            16 -> {
                val viewModel = subject as SavedSearchListViewModel
                val outcome: Result<Any?> = when (label) {
                    0 -> {
                        result.getOrThrow()
                        viewModel.uiState.update {
                            // Only a SuccessState gets the load-more change; any other state is
                            // kept as it is.
                            if (it is SuccessState) it.copy(loadMoreState = LoadMoreItemState(null, 13, true, false)) else it
                        }
                        val repository = viewModel.searchRepository
                        val query = argument as String
                        val filters = viewModel.currentFilters()
                        label = 1
                        val searched = repository.search(query, filters, null, this)
                        if (searched == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        searched as Result<Any?>
                    }
                    1 -> result.getOrThrow() as Result<Any?>
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On success the page is appended through PageAppender; a failure leaves the
                // content untouched and switches the load-more item to its error form below.
                outcome.onSuccess { page ->
                    viewModel.updateContent(PageAppender(14, page, viewModel))
                }
                // A Result is either success or failure, so exactly one of the two updates runs
                // after each search.
                if (outcome.exceptionOrNull() != null) {
                    viewModel.uiState.update {
                        if (it is SuccessState) it.copy(loadMoreState = LoadMoreItemState(null, 1, false, true)) else it
                    }
                }
                return Unit
            }
            // Turns a status selection into a StatusChanged event on the dashboard's event
            // channel.
            17 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val events = (subject as DashboardProAdsViewModel).events
                        val event = StatusChanged((argument as StatusSelected).status)
                        label = 1
                        if (events.send(this, event) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Fetches a user's reputation, maps it to the UI model and stores either the loaded
            // model or the unavailable state.
            18 -> {
                val viewModel = subject as AdReputationViewModel
                val uiState = viewModel.uiState
                val response = when (label) {
                    0 -> {
                        result.getOrThrow()
                        val userId = argument as String
                        label = 1
                        val fetched = viewModel.repository.getReputation(userId, this)
                        if (fetched == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        fetched
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                var outcome = response as Outcome
                if (outcome is OutcomeSuccess) {
                    // A mapping exception becomes an OutcomeFailure, which is then replaced by
                    // UnknownReputationError, so both a failed fetch and a failed mapping end as
                    // ReputationUnavailable.
                    outcome = try {
                        OutcomeSuccess(ReputationMapper.toUiModel(outcome.value as ReputationResponse))
                    } catch (e: Throwable) {
                        OutcomeFailure(e)
                    }
                    if (outcome !is OutcomeSuccess) {
                        if (outcome !is OutcomeFailure) {
                            throw NoWhenBranchMatchedException()
                        }
                        outcome = OutcomeFailure(UnknownReputationError)
                    }
                } else if (outcome !is OutcomeFailure) {
                    // Outcome subtypes other than success and failure throw instead of changing
                    // the UI state.
                    throw NoWhenBranchMatchedException()
                }
                val isSuccess = outcome is OutcomeSuccess
                if (!isSuccess) {
                    if (outcome !is OutcomeFailure) {
                        throw NoWhenBranchMatchedException()
                    }
                    uiState.value = ReputationUnavailable
                }
                if (isSuccess) {
                    val model = (outcome as OutcomeSuccess).value as AdReputationAndFeedbacksUIModel
                    // Only a successful mapping reaches here; the value is the mapped UI model,
                    // not the raw response.
                    uiState.value = ReputationLoaded(model)
                } else if (outcome !is OutcomeFailure) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // Loads the rating flow for the feedback view model and, once it is stored, starts the
            // two startup jobs.
            19 -> {
                val viewModel = argument as TransactionFeedbackViewModel
                val target: TransactionFeedbackViewModel
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val loader = viewModel.loadRatingFlow
                        val param = viewModel.ratingFlowParam
                        // Stored so that the resumption at label 1 can find the view model to
                        // assign to.
                        subject = viewModel
                        label = 1
                        loaded = loader.load(param, this)
                        if (loaded == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        target = viewModel
                    }
                    1 -> {
                        target = subject as TransactionFeedbackViewModel
                        loaded = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // ratingFlow is set before either job is launched, so both jobs start with it in
                // place.
                target.ratingFlow = loaded as RatingFlow
                // Both jobs run in the view model's scope, so they are cancelled when the view
                // model is cleared, and this body does not wait for them.
                viewModel.viewModelScope.launch(block = FeedbackStartupJob(viewModel, null, 0) as suspend CoroutineScope.() -> Unit)
                viewModel.viewModelScope.launch(block = FeedbackStartupJob(viewModel, null, 1) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            // Calls a stored suspend function with the argument and returns its result as the
            // body's own result.
            20 -> {
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = subject as Function2<Any?, Any?, Any?>
                        label = 1
                        // The block's return is passed straight out, so COROUTINE_SUSPENDED here
                        // suspends this body too, and the later resumed value is returned from
                        // label 1.
                        block.invoke(argument, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Same as case 20, but the function receives the element of a shared reference cell.
            21 -> {
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = subject as Function2<Any?, Any?, Any?>
                        // The element is read once, at the start, so a value written to the cell
                        // later is not seen by this call.
                        val element = (argument as Ref.ObjectRef<*>).element
                        label = 1
                        block.invoke(element, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Resolves an incoming URI to a deep link and routes it: listing links open through a
            // separate coroutine, and every other link becomes a navigation event.
            22 -> {
                val viewModel = subject as LandingViewModel
                val resolved = when (label) {
                    0 -> {
                        result.getOrThrow()
                        val resolver = viewModel.deepLinkResolver
                        val uri = argument as Uri
                        label = 1
                        val link = resolver.resolve(uri, this)
                        if (link == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        link
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val link = resolved as DeepLink
                if (link is SearchDeepLinks.Listing) {
                    // The listing coroutine runs in the view model's scope, and this body returns
                    // without waiting for it; the loader state is not changed on this path.
                    viewModel.viewModelScope.launch(block = OpenListingCoroutine(viewModel, link, null) as suspend CoroutineScope.() -> Unit)
                } else {
                    viewModel.navigationEvent.post(OpenDeepLink(link))
                    // The loader is hidden only on this path, after the navigation event has been
                    // posted; the saved-state key is a fixed string that readers must match.
                    viewModel.savedState.save(LandingViewModel.LoaderState.Hide, "saved_state:loader_state")
                }
                return Unit
            }
            // Loads the payment user, stores it on the view model and, when one is present, fills
            // the personal information form from it.
            23 -> {
                val viewModel = argument as PersonalInformationViewModel
                val target: PersonalInformationViewModel
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val provider = viewModel.paymentUserProvider
                        subject = viewModel
                        label = 1
                        loaded = provider.getUser(this)
                        if (loaded == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        target = viewModel
                    }
                    1 -> {
                        target = subject as PersonalInformationViewModel
                        loaded = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                target.user = loaded as DalbeViaUser?
                // Without a user, the form is left as it is.
                val user = loaded ?: return Unit
                val firstName = FieldInputState(user.firstName, 6)
                val lastName = FieldInputState(user.lastName, 6)
                // A missing phone number becomes an empty field, so the form is still built.
                val phoneNumber = user.phoneNumber ?: ""
                val phone = FieldInputState(phoneNumber, 2)
                // The form is replaced before validateForm runs, so validation sees the user's
                // values.
                viewModel.updateForm(PersonalInformationForm(firstName, lastName, phone))
                viewModel.validateForm()
                return Unit
            }
            // Applies the search request model that arrives as the invocation value through the
            // search bar's applySearch helper.
            24 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val model = subject as SearchRequestModel
                        val viewModel = argument as SearchBarViewModel
                        // The model is already held in a local and the label 1 resumption never
                        // reads subject, so the field is cleared before suspending.
                        subject = null
                        label = 1
                        if (SearchBarViewModel.applySearch(viewModel, model, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Loads the search history and returns whatever handleHistory makes of the Result, so
            // this body's value is not Unit.
            25 -> {
                val viewModel: SearchBarViewModel
                val history: Result<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        viewModel = argument as SearchBarViewModel
                        val repository = viewModel.historyRepository
                        // The view model is kept in subject because the label 1 branch has only
                        // the result to work from.
                        subject = viewModel
                        label = 1
                        val loaded = repository.loadHistory(this)
                        if (loaded == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        history = loaded as Result<Any?>
                    }
                    1 -> {
                        viewModel = subject as SearchBarViewModel
                        history = result.getOrThrow() as Result<Any?>
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return SearchBarViewModel.handleHistory(viewModel, history)
            }
            // Handles a category tap in the search bar: reads the current request, logs an
            // analytics event, works out the category's destination and then posts a search
            // navigation or opens a URL.
            26 -> {
                val viewModel = subject as SearchBarViewModel
                var requestModel: Any? = null
                var destination: Any? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        requestModel = viewModel.currentSearchRequest(this)
                        if (requestModel == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> requestModel = result.getOrThrow()
                    2 -> destination = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // As in case 1, label is 1 after the first step both with and without suspension,
                // and 2 only after resuming from the destination lookup, which then skips straight
                // to dispatch.
                if (label == 1) {
                    // With no current request model the body ends, and nothing is logged or
                    // posted.
                    val model = requestModel as SearchRequestModel? ?: return Unit
                    val tracker = viewModel.tracker
                    val caller = viewModel.searchCaller()
                    val analytics = tracker.analytics
                    // The entry point is one fixed value for the HOME caller and "search" for
                    // every other caller, including BOOKMARK.
                    val entryPoint = when (caller) {
                        SearchCaller.HOME -> "accueil"
                        else -> "search"
                    }
                    // The event is sent before the destination is known, so it is logged even when
                    // the destination turns out null.
                    AnalyticsClient.sendEvent(
                        analytics,
                        "search-search_bar_interactions-search_by_category",
                        "search",
                        mapOf(
                            "project_name" to "search_bar",
                            "step_name" to "search_by_category",
                            "action" to "event_confirmation",
                            "action_value" to null,
                            "entry_point" to entryPoint,
                        ),
                    )
                    val navigator = viewModel.categoryNavigator
                    val category = argument as Category
                    label = 2
                    // Real estate is checked first and goes to one fixed external URL regardless
                    // of its isExternal or isMirror flags.
                    destination = if (category.id == CategoryId.RealEstate.toString()) {
                        ExternalDestination("https://www.classifieds.example/service/immobilier")
                    } else if (category.isExternal) {
                        // An external category without a URL gives a null destination, and the
                        // body then ends without posting anything.
                        category.url?.let { ExternalDestination(it) }
                    } else if (category.isMirror) {
                        // Only the mirror and search branches can suspend; the two external
                        // branches produce a value at once.
                        navigator.mirrorDestination(this, category, model)
                    } else {
                        navigator.searchDestination(model, category, true, this)
                    }
                    if (destination == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val target = destination as CategoryDestination?
                if (target is SearchDestination) {
                    val searchModel = target.model
                    val navigationEvent = viewModel.navigationEvent
                    // Bookmark callers get OpenBookmarkSearch; every other caller gets OpenSearch
                    // marked as a direct search.
                    if (viewModel.searchCaller() == SearchCaller.BOOKMARK) {
                        navigationEvent.post(OpenBookmarkSearch(searchModel, viewModel.searchCaller()))
                    } else {
                        navigationEvent.post(OpenSearch(viewModel.searchCaller(), searchModel, SearchRequest.ListingSource.DIRECT_SEARCH))
                    }
                } else if (target is ExternalDestination) {
                    viewModel.openUrlEvent.post(target.url)
                } else if (target != null) {
                    // Any other destination subtype throws; a null destination is allowed and does
                    // nothing.
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // Runs a search for the given request model through launchSearch, with a
            // SearchRequestBlock wrapping the model and a SearchResultHandler for the view model.
            27 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val viewModel = subject as SearchBarViewModel
                        val model = argument as SearchRequestModel
                        label = 1
                        if (SearchBarViewModel.launchSearch(viewModel, SearchRequestBlock(model, null, 1), SearchResultHandler(viewModel, null), this, 2) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Reports the category of a CategorySelected event to the search bar's tracker.
            28 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val tracker = (subject as SearchBarViewModel).tracker
                        val category = (argument as CategorySelected).category()
                        label = 1
                        if (tracker.trackCategorySelected(category, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                // Every caseId outside 0 to 28 lands here and emits an OpenLink event for the
                // string argument on the link view model's events.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val events = (subject as LinkViewModel).events
                        val event = OpenLink(argument as String)
                        label = 1
                        if (events.emit(event, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
