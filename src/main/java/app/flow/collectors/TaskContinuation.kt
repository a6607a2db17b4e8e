/*
 * Packs many unrelated suspend jobs into one function object. The constructor fixes a kind code
 * and two captured values, and each call routes on that code to a branch that casts argument,
 * subject and the call's parameter to the types that branch expects. Kind 28 is routed in invoke,
 * kinds 0 through 27 in runTask, and any other code falls through to the settings parser. The
 * branches cover flow collection, preference storage, presence pings, startup, home screen
 * loading, snackbar timing, intent routing and session setup. A kind paired with values of the
 * wrong types fails at run time with a ClassCastException from those casts.
 */
package app.flow.collectors

import actions.ContextAction
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.ui.platform.L0_2
import androidx.compose.ui.platform.f_2
import androidx.compose.ui.platform.g_2
import androidx.compose.ui.platform.z1_2
import androidx.core.content.IntentCompat
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import callbacks.TrackingAction
import channelflow.ChannelSource
import com.fenlelia.library.presencepinger.PresenceStatusHandlerImpl
import com.google.firebase.sessions.SessionData
import com.google.firebase.sessions.settings.SessionConfigs
import app.datastore.CombinedFlow
import common.HomeController
import components.HomeComponentsLoader
import components.LinkBlock
import components.ListingSection
import components.PrimaryBanner
import components.RankedSection
import components.SecondaryBanner
import components.Separator
import components.SingleListingSection
import components.TextBlock
import componentstate.LinkBlockState
import componentstate.LoadingState
import componentstate.PrimaryBannerState
import componentstate.SecondaryBannerState
import componentstate.SeparatorState
import componentstate.TextBlockState
import datastore.DataHolder
import datastore.MigrationScope
import datastore.StoreMessage
import datastore.StoreProcessor
import destinations.HomeDestination
import discovery.ComponentFlowMapper
import flags.FlagEvaluator
import flags.FlagStore
import flags.HomeFlag
import flags.RemoteFlag
import flows.SingleValueFlow
import fr.ixvator.discovery.ui.DiscoveryViewModel
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.shortcuts.ShortcutsManager
import fr.ixvator.navigationtarget.NavigationTarget
import handlers.ContextEventHandler
import homerequests.HomeRequest
import homestate.HomeComponentState
import homestate.LoadedHomeState
import homestate.LoadingHomeState
import hub.EventHub
import input.InputEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext
import lifecycle.MessagingLifecycleObserver
import listeners.LifecycleCallback
import loaders.TokenLoader
import app.logging.LogLevel
import logging.Logger
import loggers.LoggerProvider
import mapping.EventMapper
import migrations.Migrations
import navigation.HomeNavigator
import options.ListingOptions
import org.json.JSONException
import org.json.JSONObject
import pending.PendingQueue
import platform.PlatformCollector
import relay.EventRelay
import relay.RelayedEvent
import requests.ListingRequest
import runtime.ContextCollectTask
import runtime.ProducedState
import runtime.RecomposeLoop
import runtime.StateCheck
import runtime.StateTarget
import runtime.StateUpdater
import sectionflows.MappedSectionFlow
import sections.SingleSectionFlow
import selection.SelectionSource
import serial.SerialRunner
import sessions.ChangeReason
import sessions.PublishTask
import sessions.SessionDataUpdate
import sessions.SessionPublisher
import sessions.SessionRepository
import sessions.SessionsStarter
import settings.RemoteConfigSource
import startup.StartupInitializer
import statemachine.ChannelHandler
import statemachine.StateMachineRunner
import storage.EditTransform
import storage.JavaDataStorage
import subscribers.SubscriberRegistry
import tasks.OneShotTask
import tokens.TokenAction
import trackerlog.TrackerLog
import tracking.StateController
import tracking.StateListener
import worklog.WorkLogger
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.EmptyCoroutineContext

// Suspend task whose behaviour is selected by [kind]; [argument] and [subject] are its captured values
class TaskContinuation(
    private val kind: Int,
    private val argument: Any?,
    private val subject: Any?
) : suspend (Any?) -> Any? {

    /**
     * Only kind 28 bypasses runTask, and it ignores p1; every other code, listed or not, goes
     * through runTask.
     */
    override suspend fun invoke(p1: Any?): Any? {
        return when (kind) {
            28 -> onAppForegrounded()
            else -> runTask(p1)
        }
    }

    /**
     * Most branches yield Unit. Kind 3 returns the edited Preferences, kind 4 a stored Long or -1,
     * and kind 13 whatever the captured function returns.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun runTask(p1: Any?): Any? {
        // Any code not listed below, other than 28, treats p1 as a fetched settings JSONObject.
        return when (kind) {
            0 -> {
                val host = subject as FlowHost
                // p1 must be the scope this task runs in, because it is handed to the kind 0
                // collector; the call returns only when the updates flow completes.
                host.source.updates().collect(TaskCollector(0, host, p1 as CoroutineScope))
                Unit
            }

            // p1 is the scope whose isActive flag ends the ping loop.
            1 -> pingPresence(p1 as CoroutineScope)

            2 -> {
                val observer = argument as MessagingLifecycleObserver
                // Initializes the messaging provider, then unregisters the observer from the
                // activity's application, so later activity events no longer reach it.
                observer.messagingProvider.get().initialize()
                (subject as Activity).application.unregisterActivityLifecycleCallbacks(observer)
                Unit
            }

            // subject is the preferences mutation; editStorage adds the reentrancy guard.
            3 -> editStorage(argument as JavaDataStorage, subject as (MutablePreferences) -> Unit)

            // Reads only the first snapshot of the store. A missing key and an empty flow both
            // yield -1L.
            4 -> (argument as JavaDataStorage).dataStore.data.firstOrNull()
                ?.get(subject as Preferences.Key<Long>) ?: -1L

            // p1 is the channel producer; trackState suspends until that channel closes.
            5 -> trackState(p1 as ProducerScope<Any?>)
            6 -> runStartup()

            7 -> {
                val event = p1 as InputEvent
                (subject as EventRelay).events.send(RelayedEvent(event.key(), EventMapper.map(event.payload())))
                Unit
            }

            8 -> {
                // compareAndSet from false to true lets only the first call that reaches here run
                // the task, even across threads sharing the same AtomicBoolean; later calls return
                // Unit without running it.
                if ((argument as AtomicBoolean).compareAndSet(false, true)) {
                    (subject as OneShotTask).invoke()
                }
                Unit
            }

            9 -> {
                (subject as ChannelSource).collectInto(p1 as ProducerScope<Any?>)
                Unit
            }

            10 -> {
                (argument as Flow<Any?>).collect(subject as FlowCollector<Any?>)
                Unit
            }

            11 -> drainQueue()

            12 -> {
                // p1 supplies the migration scope in which the captured list of migrations is run.
                Migrations.runAll(subject as List<*>, p1 as MigrationScope)
                Unit
            }

            // Applies the captured suspend function to the holder's value as read at this moment
            // and returns its result.
            13 -> (argument as suspend (Any?) -> Any?).invoke((subject as DataHolder).value)

            14 -> {
                // p1 is one message handed to the processor.
                StoreProcessor.process(subject as StoreProcessor, p1 as StoreMessage)
                Unit
            }

            15 -> runSerially()
            16 -> collectHomeComponents(p1 as HomeComponentState)
            17 -> showSnackbar()
            18 -> awaitRecomposerShutdown()

            // Collecting a shared flow never completes
            19 -> (argument as SharedFlow<Any?>).collect(PlatformCollector(2, subject as L0_2))

            // Listens on the process-wide event hub and dispatches each event, together with the
            // captured context, to the handler through a kind 11 collector.
            20 -> EventHub.instance.value.events
                .collect(TaskCollector(11, argument as ContextEventHandler, subject as Context))

            21 -> {
                // A fresh list is created on every call and passed with the target to the kind 12
                // collector.
                val changes = ArrayList<Any?>()
                (argument as SelectionSource).changes().collect(TaskCollector(12, changes, subject as StateTarget))
                Unit
            }

            22 -> collectIntoState()
            23 -> runStateMachine()
            24 -> handleIntent(argument as HomeNavigator, subject as Intent)

            25 -> {
                (argument as HomeController).load(subject as HomeRequest)
                Unit
            }

            26 -> {
                // Runs the loader as the body of a new coroutineScope, so this call waits for
                // every child it launches; p1 is the collector it emits into.
                coroutineScope(HomeComponentsLoader(subject as HomeController, p1 as FlowCollector<Any?>, null))
                Unit
            }

            // Decides whether session handling hooks into app lifecycle events.
            27 -> startSessions(argument as SessionsStarter)
            else -> parseSettings(p1 as JSONObject)
        }
    }

    // Updates the presence status every minute while the scope is active
    private suspend fun pingPresence(scope: CoroutineScope): Any? {
        val handler = subject as PresenceStatusHandlerImpl
        while (scope.isActive) {
            // runCatching also catches cancellation, so a CancellationException is rethrown at
            // once, letting the loop stop when the coroutine is cancelled. Other failures are only
            // logged as a warning, and the loop carries on.
            val result = runCatching { handler.pinger.sendPresence() }
            val error = result.exceptionOrNull()
            if (error is CancellationException) {
                throw error
            }
            if (result.exceptionOrNull() != null) {
                val logger = Logger.current
                if (logger.isLoggable(LogLevel.WARN)) {
                    logger.log(LogLevel.WARN, "PresencePinger", "Updating presence status failed")
                }
            }
            // Waits 60000 ms, one minute, between attempts. delay is also a cancellation point, so
            // a cancelled coroutine leaves the loop here.
            delay(60000L)
        }
        return Unit
    }

    /**
     * Guards a preferences edit with a reentrancy flag: starting an edit while isEditing is true
     * fails fast with IllegalStateException instead of nesting, and a null flag counts as not
     * editing. The flag is cleared in finally, so a throwing transform or a failed write still
     * allows later edits. Returns the preferences produced by the edit.
     */
    private suspend fun editStorage(
        storage: JavaDataStorage,
        transform: (MutablePreferences) -> Unit
    ): Preferences {
        if (storage.isEditing.get() == true) {
            throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
        }
        storage.isEditing.set(true)
        try {
            return storage.dataStore.edit(EditTransform(transform, null))
        } finally {
            storage.isEditing.set(false)
        }
    }

    /**
     * Registers a listener on the controller's shared tracker and keeps it until the producer
     * closes. Under the tracker lock, the first listener added, when the set size becomes 1, reads
     * the state, logs it and starts tracking; later listeners reuse the cached currentState. Each
     * newly added listener receives the current state at once, so a collector gets a value without
     * waiting for a change. If add returns false because the listener is already present, nothing
     * is emitted. On close, the controller and listener are handed to a kind 3 TrackingAction.
     */
    private suspend fun trackState(producer: ProducerScope<Any?>): Any? {
        val controller = subject as StateController
        val listener = StateListener(controller, producer)
        val tracker = controller.tracker
        synchronized(tracker.lock) {
            if (tracker.listeners.add(listener)) {
                if (tracker.listeners.size == 1) {
                    tracker.currentState = tracker.readState()
                    WorkLogger.get().debug(
                        TrackerLog.TAG,
                        tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                    )
                    tracker.startTracking()
                }
                listener.onStateChanged(tracker.currentState)
            }
        }
        producer.awaitClose(TrackingAction(3, controller, listener))
        return Unit
    }

    /**
     * Posts a context action every time, then stops unless the default remote flag is enabled.
     * When it is enabled, a token is loaded on the initializer's IO dispatcher and posted as a
     * TokenAction; a null token posts nothing.
     */
    private suspend fun runStartup(): Any? {
        val initializer = argument as StartupInitializer
        val context = subject as Context
        LoggerProvider.get().post(ContextAction(4, context, initializer))
        val flag = RemoteFlag.DEFAULT
        if (!FlagEvaluator.instance.isEnabled(flag)) {
            return Unit
        }
        val value = withContext(initializer.dispatchers.io, TokenLoader(1)) as String?
        if (value != null) {
            LoggerProvider.get().post(TokenAction(value, 0))
        }
        return Unit
    }

    /**
     * Collects the queue's pending work and calls the completion callback in finally, so the
     * callback runs whether collection finishes, throws or is cancelled.
     */
    private suspend fun drainQueue(): Any? {
        val onComplete = subject as () -> Unit
        try {
            PendingQueue.collectPending(argument as PendingQueue)
        } finally {
            onComplete()
        }
        return Unit
    }

    // Handles queued elements one by one until the pending count drops to zero
    private suspend fun runSerially(): Any? {
        val runner = subject as SerialRunner
        // check throws IllegalStateException unless at least one element is pending. Each pass
        // handles one element, then decrements the counter, and the loop stops when it reaches 0.
        // For example, with pending at 3 the loop handles three elements and ends as 1 drops to 0;
        // an increment made meanwhile adds another pass.
        check((runner.pending.value as AtomicInteger).get() > 0)
        do {
            // Throws if the runner's scope was cancelled, so no further element is taken after
            // cancellation.
            runner.scope.coroutineContext.ensureActive()
            val action = runner.action
            // Suspends until the next element is available.
            val element = runner.channel.receive()
            action(element)
        } while ((runner.pending.value as AtomicInteger).decrementAndGet() != 0)
        return Unit
    }

    /**
     * Turns the home state into a flow of UI component states and pushes each emission into the
     * view model's homeState. A loading state gives a single LoadingState. A loaded state builds
     * one flow per component in list order and merges them into a CombinedFlow. collectLatest
     * cancels an unfinished emit when a newer value arrives.
     */
    private suspend fun collectHomeComponents(homeComponentState: HomeComponentState): Any? {
        val viewModel = subject as DiscoveryViewModel
        val mapper = viewModel.componentMapping.mapper as ComponentFlowMapper
        val componentsFlow: Flow<Any?> = when (homeComponentState) {
            is LoadingHomeState -> SingleValueFlow(1, LoadingState)
            is LoadedHomeState -> {
                val flows: List<Flow<Any?>> = homeComponentState.components.map { component ->
                    when (component) {
                        is PrimaryBanner -> SingleValueFlow(1, PrimaryBannerState)
                        is SecondaryBanner -> SingleValueFlow(1, SecondaryBannerState)
                        is TextBlock -> SingleValueFlow(1, TextBlockState(component.content))
                        is LinkBlock -> SingleValueFlow(1, LinkBlockState(component.content))
                        is Separator -> SingleValueFlow(1, SeparatorState)
                        is ListingSection -> {
                            // Listing sections pass the PRIMARY flag straight into the options;
                            // the stored value is cast to Boolean, so a missing or non-Boolean
                            // value throws.
                            val mapped = mapper.map(
                                ListingRequest(component.listingIds),
                                ListingOptions(FlagStore.values.get(HomeFlag.PRIMARY) as Boolean)
                            )
                            MappedSectionFlow(16, mapped, component)
                        }
                        is RankedSection -> {
                            // Ranked sections get the flag only at position 0. For example, with
                            // the flag true and position 2, the options are ListingOptions(false).
                            val mapped = mapper.map(
                                ListingRequest(component.listingIds),
                                ListingOptions(FlagStore.values.get(HomeFlag.PRIMARY) as Boolean && component.position == 0)
                            )
                            MappedSectionFlow(17, mapped, component)
                        }
                        is SingleListingSection -> {
                            // A single listing's id is wrapped in a one-element list, and its
                            // options are always false.
                            val mapped = mapper.map(ListingRequest(listOf(component.listingId)), ListingOptions(false))
                            SingleSectionFlow(mapped, component, 3)
                        }
                    }
                }
                // The per-component flows are passed as an array, keeping component order.
                CombinedFlow(flows.toList().toTypedArray(), 1)
            }
        }
        componentsFlow.collectLatest(viewModel.homeState::emit)
        return Unit
    }

    /**
     * Waits out the snackbar's duration, then dismisses it; null data does nothing. Short maps to
     * 4000 ms, Long to 10000 ms, and Indefinite to Long.MAX_VALUE, which never elapses in
     * practice. When subject is non-null, the wait is its a(millis, hasAction) result instead of
     * millis. If the coroutine is cancelled during delay, dismiss is skipped.
     */
    private suspend fun showSnackbar(): Any? {
        val snackbarData = argument as SnackbarData?
        if (snackbarData != null) {
            val duration = snackbarData.visuals.duration
            val hasAction = snackbarData.visuals.actionLabel != null
            val accessibilityManager = subject as f_2?
            val millis = when (duration) {
                SnackbarDuration.Indefinite -> Long.MAX_VALUE
                SnackbarDuration.Long -> 10000L
                SnackbarDuration.Short -> 4000L
            }
            val timeout = if (accessibilityManager != null) {
                (accessibilityManager as g_2).a(millis, hasAction)
            } else {
                millis
            }
            delay(timeout)
            snackbarData.dismiss()
        }
        return Unit
    }

    // Clears the view's composition context once the recomposer has finished
    private suspend fun awaitRecomposerShutdown(): Any? {
        val recomposer = argument as RecomposeLoop
        val view = subject as View
        try {
            // Suspends until the recomposer's state flow emits a value accepted by the kind 2
            // StateCheck.
            recomposer.stateFlow.first(StateCheck(2, 0, null))
        } finally {
            // Runs in finally, so it also runs on cancellation. The tag is cleared only while the
            // view still refers to this recomposer, so a newer one on the same view is left in
            // place.
            if (z1_2.b(view) === recomposer) {
                view.setTag(2131427453, null)
            }
        }
        return Unit
    }

    /**
     * Collects the captured flow directly in the caller's coroutine, writing each value into the
     * produced state through a kind 1 StateUpdater.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun collectIntoState(): Any? {
        val flow = argument as Flow<Any?>
        val producer = subject as ProducedState
        val context = EmptyCoroutineContext
        if (context == EmptyCoroutineContext) {
            flow.collect(StateUpdater(producer, 1))
        } else {
            withContext(context, ContextCollectTask(flow, producer, null, 1))
        }
        return Unit
    }

    /**
     * Loads the initial state and starts the launcher with it. It then loops forever, selecting
     * whichever of the inputs and outputs channels has an element first and handing that element
     * to a ChannelHandler tagged 0 for inputs or 1 for outputs. The function never returns
     * normally; it ends only by cancellation or an exception, such as receiving from a closed
     * channel.
     */
    private suspend fun runStateMachine(): Any? {
        val runner = subject as StateMachineRunner
        val outputs = runner.outputs
        val state = runner.initialLoader.invoke()
        runner.launcher.start(state, outputs, runner.scope.value, runner.dispatcher.value)
        while (true) {
            select<Unit> {
                runner.inputs.onReceive(ChannelHandler(runner, state, null, 0))
                outputs.onReceive(ChannelHandler(runner, state, null, 1))
            }
        }
    }

    /**
     * Routes an intent in priority order: a shortcut action string, then a navigation target
     * parcelable, then a deep link. An intent with none of these is ignored. Shortcut names go
     * through valueOf, so an unknown string throws IllegalArgumentException. Shortcut navigation
     * uses the navigator held in shortcutTarget and does nothing when that is null.
     */
    private suspend fun handleIntent(navigator: HomeNavigator, intent: Intent): Any? {
        val shortcutTarget = navigator.shortcutTarget
        if (intent.getStringExtra(SHORTCUT_ACTION_KEY) != null) {
            val stringExtra = requireNotNull(intent.getStringExtra(SHORTCUT_ACTION_KEY))
            when (ShortcutsManager.ShortcutAction.valueOf(stringExtra)) {
                ShortcutsManager.ShortcutAction.SHORTCUT_SEARCH_ACTION ->
                    (shortcutTarget.value as HomeNavigator?)?.navigate(HomeDestination.SEARCH)
                ShortcutsManager.ShortcutAction.SHORTCUT_DASHBOARD_ACTION ->
                    (shortcutTarget.value as HomeNavigator?)?.navigate(HomeDestination.DASHBOARD)
                ShortcutsManager.ShortcutAction.SHORTCUT_DEPOSIT_ACTION ->
                    (shortcutTarget.value as HomeNavigator?)?.navigate(HomeDestination.DEPOSIT)
                ShortcutsManager.ShortcutAction.SHORTCUT_MESSAGING_ACTION ->
                    (shortcutTarget.value as HomeNavigator?)?.navigate(HomeDestination.MESSAGING)
            }
        } else if (IntentCompat.getParcelableExtra(intent, NAVIGATION_TARGET_KEY, NavigationTarget::class.java) != null) {
            navigator.navigationHandler.handle(intent)
        } else {
            if (intent.getParcelableExtra<DeepLink>(DEEPLINK_KEY) == null) {
                return Unit
            }
            val deepLink = intent.getParcelableExtra<DeepLink>(DEEPLINK_KEY)
                ?: throw IllegalArgumentException("Can't handle Deeplink if no data")
            navigator.deepLinkHandler.handle(deepLink)
        }
        return Unit
    }

    /**
     * Does nothing unless at least one registered subscriber has data collection enabled.
     * Otherwise it refreshes settings and resolves the enabled flag in order: local override, then
     * remote value, then true. For example, with no local override and a remote value of false,
     * sessions are disabled. A lifecycle callback is added to the app only when sessions are
     * enabled, after ensureNotDeleted.
     */
    private suspend fun startSessions(starter: SessionsStarter): Any? {
        val settings = starter.settings
        val subscribers = SubscriberRegistry.registeredSubscribers()
        if (subscribers.values.none { it.subscriber.isDataCollectionEnabled() }) {
            Log.d(FIREBASE_SESSIONS, "No Sessions subscribers. Not listening to lifecycle events.")
            return Unit
        }
        settings.update()
        val enabled = settings.localOverrides.sessionEnabled()
            ?: settings.remote.sessionEnabled()
            ?: true
        if (!enabled) {
            Log.d(FIREBASE_SESSIONS, "Sessions SDK disabled. Not listening to lifecycle events.")
        } else {
            val app = starter.app
            app.ensureNotDeleted()
            app.lifecycleListeners.add(LifecycleCallback(17))
        }
        return Unit
    }

    /**
     * Reads the app_quality object from the fetched JSON and stores the result in the cache,
     * stamped with the current time in seconds. If a key is absent, its field stays null, and
     * cache_duration falls back to DEFAULT_CACHE_DURATION. Without app_quality, configs are still
     * written with nulls and the default duration. A JSONException is logged, and values read
     * before it are kept. Values are cast with as, so a value of another type throws
     * ClassCastException rather than JSONException.
     */
    private suspend fun parseSettings(json: JSONObject): Any? {
        val source = subject as RemoteConfigSource
        Log.d(FIREBASE_SESSIONS, "Fetched settings: $json")
        var sessionsEnabled: Boolean? = null
        var samplingRate: Double? = null
        var sessionTimeout: Int? = null
        var cacheDuration: Int? = null
        if (json.has("app_quality")) {
            val appQuality = json.get("app_quality") as JSONObject
            try {
                sessionsEnabled = if (appQuality.has("sessions_enabled")) {
                    appQuality.get("sessions_enabled") as Boolean
                } else null
                samplingRate = if (appQuality.has("sampling_rate")) {
                    appQuality.get("sampling_rate") as Double
                } else null
                sessionTimeout = if (appQuality.has("session_timeout_seconds")) {
                    appQuality.get("session_timeout_seconds") as Int
                } else null
                if (appQuality.has("cache_duration")) {
                    cacheDuration = appQuality.get("cache_duration") as Int
                }
            } catch (e: JSONException) {
                Log.e(FIREBASE_SESSIONS, "Error parsing the configs remotely fetched: ", e)
            }
        }
        val cacheSeconds = cacheDuration ?: RemoteConfigSource.DEFAULT_CACHE_DURATION
        val configs = SessionConfigs(
            sessionsEnabled,
            samplingRate,
            sessionTimeout,
            cacheSeconds,
            source.timeProvider.now().seconds
        )
        source.cache.updateConfigs(configs)
        return Unit
    }

    /**
     * Tries to update the stored session data. If that throws, the failure is logged. If the given
     * session has also expired, a new session is generated from its details and stored as the
     * local session data. The new session is then published from a new coroutine on the
     * publisher's background context, and subscribers are notified with reason FALLBACK. An
     * unexpired session after a failure is only logged.
     */
    private suspend fun onAppForegrounded(): Any? {
        val repository = argument as SessionRepository
        val sessionData = subject as SessionData
        try {
            repository.sessionDataStore.updateData(SessionDataUpdate(repository, null, 1))
        } catch (e: Exception) {
            Log.d(
                FIREBASE_SESSIONS,
                "App foregrounded, failed to update data. Message: ${e.message}"
            )
            if (repository.isExpired(sessionData)) {
                val details = repository.sessionGenerator.generateNewSession(sessionData.sessionDetails)
                repository.localSessionData = sessionData.copy(details, null)
                val publisher = repository.publisher as SessionPublisher
                CoroutineScope(publisher.backgroundContext).launch(block = PublishTask(publisher, details, null))
                repository.notifySubscribers(details.sessionId, ChangeReason.FALLBACK)
            }
        }
        return Unit
    }

    /**
     * The log tag and the intent extra keys used by the session and intent branches.
     */
    private companion object {
        const val FIREBASE_SESSIONS = "FirebaseSessions"
        const val SHORTCUT_ACTION_KEY = "shortcut_action_key"
        const val NAVIGATION_TARGET_KEY = "navigation_target_key"
        const val DEEPLINK_KEY = "DEEPLINK"
    }
}
