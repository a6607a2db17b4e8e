/*
 * Runs one of several background jobs inside a coroutine, chosen by an integer id and applied to
 * an untyped receiver object. Each branch of the single when block casts the receiver to the type
 * it expects and then does one of these: runs a worker, collects a flow into a collector, syncs or
 * schedules work, reads or clears preferences, publishes a shortcut, or trims a database table.
 * The caller must pair each id with a receiver of the matching type, because a mismatch fails with
 * ClassCastException at the cast. Branches 0, 3, 13, 16 and 20 return the result of the call they
 * make, and all others return Unit.
 */
package app.background

import androidx.compose.runtime.MutableState
import app.dispatch10.HighContrastHolder
import account.UserProvider
import app.dispatch5.ActionDispatcher
import app.obreria.repository.AdObreRiaRepository
import android.content.Context
import android.content.pm.ShortcutInfo
import androidx.datastore.preferences.protobuf.p0_2
import androidx.work.CoroutineWorker
import app.common.BannerViewModel
import com.fenlelia.app.PolarisApplicationRelease
import com.fenlelia.features.zalvavo.ui.ZalvaVoViewModel
import com.fenlelia.features.zalvavo.ui.ExpirePlaceHolderContinuation
import com.fenlelia.libraries.dac7.Dac7BannerEmitter
import com.fenlelia.libraries.dac7.Dac7BannerViewModel
import app.flow.collectors.TaskContinuation
import batch.push2.CrmPushManager
import database.DatabaseRunner
import datastore.PreferencesStore
import expiry.ExpiryObserver
import app.zalvavo.state.StateHolder
import app.foreground.ForegroundStatusCollector
import app.foreground.ForegroundTracker
import fr.ixvator.discovery.ui.DiscoveryViewModel
import fr.ixvator.libraries.messaging.MessagingSynchronizer
import fr.ixvator.libraries.shortcuts.ShortcutsManager
import fr.ixvator.tracking.domain.pianoAnalytics.PianoAnalyticsConfigurator
import app.settings.AdObreRiaDatabaseModel
import app.settings.MessagingQueryDispatcher
import app.home.deeplink.HomeViewModel
import app.ad2.PubHomeUseCase
import keys.FeatureFlagPreference
import keys.SearchSortTypePreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import app.lifecycle2.LifecycleStateFlow
import preferences.PreferencesSnapshot
import prefs.DataStoreHelper
import screens.BannerScreen
import app.activity.ErrorReportingSuspendLambda
import screenstate.ScreenStateCollector
import screenstate.ScreenStateViewModel
import settings.SettingSynchronizer
import app.shortcuts.HeaderRequestBuilder
import app.shortcuts.ShortcutId
import shortcuts.ShortcutsPublisher
import state.ContentState
import sync.SyncScheduler
import sync.SyncTask
import tasks.QueryTask
import app.appsdata.StartupTask
import sdk.ContentStates
import sdk.HighContrastCollector
import fr.ixvator.usecases.user.GetUserUseCase
/**
 * Stores the branch id and its target together, and implements the suspend function type itself,
 * so an instance can be passed anywhere a suspend (CoroutineScope) -> Any? is expected.
 */
class CoroutineTask(
    private val taskId: Int,
    private val receiver: Any
) : suspend (CoroutineScope) -> Any? {

    /**
     * The scope argument is never read; every branch works only on receiver or on the static
     * HighContrastHolder.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Ids outside 0 to 23, negatives included, fall through to the else branch and are treated
        // as the seen-ads trim.
        when (taskId) {
            0 -> {
                val worker = receiver as CoroutineWorker
                // Returns the worker's own result unchanged, so the caller sees the worker's
                // outcome directly.
                return worker.doWork()
            }
            1 -> {
                val viewModel = receiver as Dac7BannerViewModel
                // Only an explicit true selects the Home screen; a missing key or false both pass
                // a null screen to the use case.
                val isHomeScreen = viewModel.savedStateHandle.get<Boolean>("isHomeScreen")
                val screen = if (isHomeScreen == true) BannerScreen.Home else null
                val banners = viewModel.getDac7BannerUseCase.getBanner(screen)
                // Suspends until the banner flow completes, handing each emission to an emitter
                // built over the same view model.
                banners.collect(Dac7BannerEmitter(viewModel))
                return Unit
            }
            2 -> {
                val synchronizer = receiver as MessagingSynchronizer
                synchronizer.synchronize(false)
                return Unit
            }
            3 -> {
                val data = (receiver as PreferencesSnapshot).dataStore.data
                // An empty datastore flow gives null here, which becomes an empty map, so the
                // caller always receives a map.
                val preferences = data.firstOrNull()
                return preferences?.asMap() ?: emptyMap()
            }
            4 -> {
                val observer = receiver as ExpiryObserver
                val events = observer.source.events
                // With collectLatest, a new event cancels the handling of the previous one, so
                // only the newest event's handler runs to the end.
                events.collectLatest(StartupTask(1, null, observer))
                return Unit
            }
            5 -> {
                // Expires after 15 minutes: the pending job is cancelled and the holder marked as expired
                delay(900000L)
                // The cast runs after the delay, so a wrong receiver only fails after the 15
                // minutes; if the calling coroutine is cancelled during the delay, no expiry
                // happens.
                val holder = receiver as StateHolder
                // When no job is set, the cancel is skipped, but the holder is still marked
                // expired.
                holder.job?.cancel(null)
                holder.isExpired = true
                return Unit
            }
            6 -> {
                val viewModel = receiver as ZalvaVoViewModel
                val events = viewModel.store.events
                // Same restart-on-new-event behaviour as the other collectLatest branches.
                events.collectLatest(ExpirePlaceHolderContinuation(viewModel, null))
                return Unit
            }
            7 -> {
                val viewModel = receiver as ScreenStateViewModel
                val state = viewModel.store.state
                // catch sits upstream of collect, so errors from the state flow go to the
                // reporting lambda and end collection without rethrowing; exceptions thrown by the
                // collector itself are not caught here.
                state.catch(ErrorReportingSuspendLambda(3, null))
                    .collect(ScreenStateCollector(0, viewModel))
                return Unit
            }
            8 -> {
                val viewModel = receiver as BannerViewModel
                val events = viewModel.store.events
                events.collectLatest(TaskContinuation(7, null, viewModel))
                return Unit
            }
            9 -> {
                // Collects the flow only for its side effects
                (receiver as Flow<*>).collect()
                return Unit
            }
            10 -> {
                val task = receiver as SyncTask
                task.execute()
                return Unit
            }
            11 -> {
                val scheduler = receiver as SyncScheduler
                scheduler.schedule()
                return Unit
            }
            12 -> {
                val viewModel = receiver as DiscoveryViewModel
                val repository = viewModel.feedRepository
                // The flow's body is a continuation over the feed repository, and each value it
                // emits restarts the view-model handler.
                flow(TaskContinuation(26, null, repository))
                    .collectLatest(TaskContinuation(16, null, viewModel))
                return Unit
            }
            13 -> {
                // Both the receiver and its use case are cast, and the use case's result is
                // returned as is.
                val useCase = (receiver as UserProvider).getUserUseCase as GetUserUseCase
                return useCase.invoke()
            }
            14 -> {
                val state = receiver as ContentState
                ContentStates.reset(state, null)
                return Unit
            }
            15 -> {
                val builder = receiver as HeaderRequestBuilder
                // When the messaging shortcut is disabled, the branch publishes nothing and
                // returns Unit.
                val enabled = builder.isMessagingShortcutEnabled()
                if (enabled) {
                    val id = ShortcutId.SHORTCUT_MESSAGING_ID
                    val name = (builder.context as Context).getString(2132090729)
                    val action = ShortcutsManager.ShortcutAction.SHORTCUT_MESSAGING_ACTION
                    val publisher = builder.publisher as ShortcutsPublisher
                    val info: ShortcutInfo? = publisher.buildShortcut(id, name, 2131232244, action)
                    // buildShortcut may return null, in which case publishing is skipped silently.
                    if (info != null) {
                        publisher.publish(info)
                    }
                }
                return Unit
            }
            16 -> {
                // Unlike branch 13, the use case is invoked without a further cast.
                val useCase = (receiver as PubHomeUseCase).getUserUseCase
                return useCase.invoke()
            }
            17 -> {
                val configurator = receiver as PianoAnalyticsConfigurator
                configurator.configure()
                return Unit
            }
            18 -> {
                val sessionState = (receiver as HomeViewModel).sessionState
                sessionState.refresh()
                return Unit
            }
            19 -> {
                // When the holder has no change flow, the mutable state is left untouched and the
                // branch returns at once.
                val changes = HighContrastHolder.highContrastChanges
                if (changes != null) {
                    @Suppress("UNCHECKED_CAST")
                    changes.collectLatest(HighContrastCollector(3, null, receiver as MutableState<Boolean>))
                }
                return Unit
            }
            20 -> {
                val tracker = receiver as ForegroundTracker
                val states = (tracker.lifecycleState as LifecycleStateFlow).states
                // Collecting the lifecycle states never completes
                return states.collect(ForegroundStatusCollector(0, tracker))
            }
            21 -> {
                val manager = receiver as CrmPushManager
                val consentObserver = manager.consentObserver
                // The dispatcher passed to observe wraps the manager itself, so consent changes
                // are routed back to it.
                consentObserver.observe(ActionDispatcher(27, manager))
                return Unit
            }
            22 -> {
                val useCase = (receiver as PolarisApplicationRelease).getSearchSortTypeUseCase
                // Removes only the search sort key from the preferences store; other stored
                // preferences are kept.
                DataStoreHelper.remove(useCase.repository.dataStore as PreferencesStore, SearchSortTypePreference.key)
                return Unit
            }
            23 -> {
                val synchronizer = receiver as SettingSynchronizer
                val flag = DataStoreHelper.observe(synchronizer.dataStore, FeatureFlagPreference.key, true)
                // first() suspends until the observed flag emits once, then the value is cast to
                // Boolean before it is applied to the target.
                val enabled = flag.first() as Boolean
                synchronizer.target.setEnabled(enabled)
                return Unit
            }
            else -> {
                // Also reached for any id not matched above, as long as the receiver is an
                // AdObreRiaRepository.
                val dao = (receiver as AdObreRiaRepository).dao
                // The query is exposed as a flow over AdObreRiaTable; first() takes a single
                // snapshot instead of observing further changes.
                val entries = p0_2.c(dao.database, false, arrayOf("AdObreRiaTable"), QueryTask(17))
                val list = entries.first() as List<*>
                // Trims the seen-ads history once it holds 100 entries or more
                if (list.size >= 100) {
                    // The cutoff comes from the last element in the query's order, and the !!
                    // throws NullPointerException if that entry has no seenAt. For example, with
                    // exactly 100 entries the 100th entry's timestamp becomes the cutoff, while
                    // with 99 entries this line is never reached.
                    val seenAt = (list.last() as AdObreRiaDatabaseModel).seenAt!!
                    // The cutoff is handed to the write dispatched on the same database that the
                    // snapshot was read from.
                    DatabaseRunner.execute(dao.database, false, MessagingQueryDispatcher(seenAt, 0))
                }
                return Unit
            }
        }
    }
}
