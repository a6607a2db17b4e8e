/*
 * Runs one of twenty-one numbered coroutine bodies, or a fallback body, behind a single
 * two-argument suspend lambda, and caseIndex picks which one. A caller invokes it with a receiver
 * value and a continuation. invoke asks create for a fresh instance holding copies of the captured
 * values, then calls invokeSuspend on it, which starts runCase with that instance as its
 * completion. Each constructor decides which values go into capturedA, capturedB and input, and
 * runCase casts those slots back to the types its case expects. Because of that, a constructor
 * call and its case must agree on slot order. The bodies cover worker execution, consent setup,
 * data store reads and writes, file and layout watching, image loading, snapshot advancing,
 * request queues and cached user loading.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.background

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.talnerex.TalneRexRepository
import app.ads.AdFactory
import app.actions.StopWatchingAction
import app.collectoradapter.CollectorAdapter
import app.collectors.ConstraintsCollector
import app.collectors.QueueConsumerBlock
import app.compose.ActionInput
import app.compose.ContextCollectBlock
import app.compose.FlowPredicate
import app.compose.ScopedSuspendAction
import app.compose.ValueCollector
import app.consent.ConsentInitializer
import app.pipeline2.ConsentManager
import app.constraints.ConstraintsTracker
import app.coroutines.Releasable
import app.datastore.ClosedState
import app.datastore.CompletionBlock
import app.datastore.DataState
import app.datastore.DataStoreCore
import app.datastore.FileWatchRegistration
import app.datastore.FileWatcher
import app.datastore.ReadFailedState
import app.datastore.StoreBlock
import app.datastore.StoreState
import app.datastore.UninitializedState
import app.datastore.UpdateMessage
import app.deeplink.DeepLinkResolver
import app.diagnostics.Diagnostics
import app.directexecutor.ImmediateExecutor
import app.filewatch.FileChangeCallback
import app.flowops.EventCollector
import app.flowops.PredicateFlow
import app.flows.CombinedFlow
import app.flows.CompletionFlow
import app.flows.FlowOperators
import app.foreground.ForegroundWork
import app.imagepainter.ErrorState
import app.imagepainter.ImageInput
import app.imagepainter.ImagePainter
import app.imagepainter.PainterConversions
import app.imagepainter.PainterState
import app.imagepainter.SuccessState
import app.imageresult.LoadError
import app.imageresult.LoadSuccess
import app.interaction.InteractionEmitter
import app.interaction.InteractionEvent
import app.launch.LaunchState
import app.launch.LaunchViewModel
import app.layout.NodeObservers
import app.layout.NodeValueSource
import app.layout.ObserverCallbacks
import app.layout.ObservingNode
import app.layoutcallbacks.LayoutChangeSource
import app.layoutinfo.LayoutInfoForwarder
import app.locationupdates.LocationUpdateBlock
import app.mapping.MappedFlow
import app.permissions.Permissions
import app.queue.CounterHolder
import app.queue.RequestQueue
import app.requests.QueuedRequest
import app.results.FailureResult
import app.results.SuccessResult
import app.screen.ScreenViewModel
import app.search.AdSearchResult
import app.snapshot.SnapshotRegistry
import app.statefilter.StateFilterBlock
import app.statereader.StateReader
import app.unregister.UnregisterAction
import app.user.UserStore
import app.window.WindowInfoSource
import app.workforeground.WorkForegroundBlock
import app.workrunner.WorkRunner
import app.workrunner.WorkerExecution
import app.workspec.WorkDescriptor
import fr.ixvator.core.User
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.repositories.talnerex.models.TalneRexApiResponse
import fr.ixvator.repositories.commonmodels.search.response.ApiAd
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logcat.LogPriority
import logcat.logcat
import java.io.File
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.resume

/**
 * Suspend lambda shared by several call sites; [caseIndex] selects the block that runs.
 */
class SuspendBlockLambda(
    val caseIndex: Int,
    completion: Continuation<Any?>?,
    val capturedA: Any?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * State-machine step: 0 means the body has not started, 1 means it has started and any resume
     * carries its outcome. Any other value makes invokeSuspend throw.
     */
    var label = 0
    /**
     * Value the running case reads as its receiver, for example a CoroutineScope, ProducerScope or
     * FlowCollector. create fills it from its value argument for most cases, but cases 1, 3, 13
     * and 17 carry over the input given at construction.
     */
    var input: Any? = null
    /**
     * Second captured value, usually the block, worker, repository or source that the case acts
     * on.
     */
    var capturedB: Any? = null

    /**
     * Builds a case-11 lambda that completes the deferred with the outcome of block.
     */
    constructor(
        deferred: CompletableDeferred<Any?>,
        block: Function2<*, *, *>,
        completion: Continuation<Any?>?,
    ) : this(11, completion, deferred) {
        capturedB = block
    }

    /**
     * Builds a case-9 lambda that sends an update built from block to the data store's write
     * actor.
     */
    constructor(
        dataStore: DataStoreCore,
        block: Function2<*, *, *>,
        completion: Continuation<Any?>?,
    ) : this(9, completion, dataStore) {
        capturedB = block
    }

    /**
     * Builds a case-0 lambda that reports the outcome of block through the future completer.
     */
    constructor(
        block: Function2<*, *, *>,
        completer: CallbackToFutureAdapter.Completer<Any?>,
        completion: Continuation<Any?>?,
    ) : this(0, completion, completer) {
        capturedB = block
    }

    /**
     * Generic form: first goes to capturedB and second to capturedA, which is the reverse of the
     * parameter order.
     */
    constructor(
        first: Any?,
        second: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : this(caseIndex, completion, second) {
        capturedB = first
    }

    /**
     * Generic form that also fixes input at construction; create reuses this for cases whose
     * receiver is captured rather than passed in.
     */
    constructor(
        input: Any?,
        first: Any?,
        second: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : this(caseIndex, completion, second) {
        this.input = input
        capturedB = first
    }

    /**
     * Copies this instance's captured slots into a new lambda bound to completion, so each
     * invocation runs on its own state with label 0. Whether value becomes the new input depends
     * on the case. Cases 4, 12, 15, 16, 18 and 20 drop it, and cases 1, 3, 13 and 17 keep the old
     * input instead.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val lambda = when (caseIndex) {
            0 -> SuspendBlockLambda(
                capturedB as Function2<*, *, *>,
                capturedA as CallbackToFutureAdapter.Completer<Any?>,
                continuation,
            ).also { it.input = value }
            // Passes input, capturedB and capturedA back in the same order the five-argument
            // constructor stores them, so the slots keep their places in the copy.
            1 -> SuspendBlockLambda(input, capturedB, capturedA, continuation, 1)
            2 -> SuspendBlockLambda(capturedB, capturedA, continuation, 2).also { it.input = value }
            3 -> SuspendBlockLambda(input, capturedB, capturedA, continuation, 3)
            4 -> SuspendBlockLambda(capturedB, capturedA, continuation, 4)
            5 -> SuspendBlockLambda(capturedB, capturedA, continuation, 5).also { it.input = value }
            6 -> SuspendBlockLambda(capturedB, capturedA, continuation, 6).also { it.input = value }
            7 -> SuspendBlockLambda(capturedB, capturedA, continuation, 7).also { it.input = value }
            // Uses the primary constructor, so capturedB is not copied; case 8 reads only
            // capturedA and input.
            8 -> SuspendBlockLambda(8, continuation, capturedA).also { it.input = value }
            9 -> SuspendBlockLambda(
                capturedA as DataStoreCore,
                capturedB as Function2<*, *, *>,
                continuation,
            ).also { it.input = value }
            10 -> SuspendBlockLambda(10, continuation, capturedA).also { it.input = value }
            11 -> SuspendBlockLambda(
                capturedA as CompletableDeferred<Any?>,
                capturedB as Function2<*, *, *>,
                continuation,
            ).also { it.input = value }
            12 -> SuspendBlockLambda(capturedB, capturedA, continuation, 12)
            13 -> SuspendBlockLambda(input, capturedB, capturedA, continuation, 13)
            14 -> SuspendBlockLambda(capturedB, capturedA, continuation, 14).also { it.input = value }
            // Cases 15, 16 and 20 need only capturedA.
            15 -> SuspendBlockLambda(15, continuation, capturedA)
            16 -> SuspendBlockLambda(16, continuation, capturedA)
            17 -> SuspendBlockLambda(input, capturedB, capturedA, continuation, 17)
            18 -> SuspendBlockLambda(capturedB, capturedA, continuation, 18)
            19 -> SuspendBlockLambda(capturedB, capturedA, continuation, 19).also { it.input = value }
            20 -> SuspendBlockLambda(20, continuation, capturedA)
            else -> SuspendBlockLambda(capturedB, capturedA, continuation, 21).also { it.input = value }
        }
        // Any caseIndex outside 0 to 20 falls to the else branch and is rebuilt as case 21. For
        // example, an index of 25 yields a lambda whose caseIndex is 21.
        return lambda as Continuation<Unit>
    }

    /**
     * Called by the coroutine machinery with the receiver as p1 and the caller's continuation as
     * p2. Result.success(Unit) starts the fresh copy, never this instance.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SuspendBlockLambda).invokeSuspend(Result.success(Unit))

    // The selected block runs once with this lambda as its completion; a block that
    // suspended resumes here with its outcome.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // Rethrows a failure handed in at start, so the case body does not run.
                result.getOrThrow()
                // Set before starting the body, so a later resume with the body's outcome takes
                // branch 1.
                label = 1
                val body: suspend () -> Any? = { runCase() }
                // Returns the body's result directly when it finishes without suspending.
                // Otherwise it returns the suspended marker and this instance is resumed later.
                return body.startCoroutineUninterceptedOrReturn(this)
            }
            // Unwraps the outcome of a body that suspended, rethrowing its exception to the
            // caller's continuation.
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Dispatches on caseIndex and casts the captured slots back to each case's types. A mismatched
     * constructor call surfaces here as a ClassCastException.
     */
    private suspend fun runCase(): Any? {
        return when (caseIndex) {
            // Reports the outcome of block to the future instead of throwing it. Cancellation maps
            // to setCancelled and any other Throwable to setException, so the case always returns
            // Unit.
            0 -> {
                val completer = capturedA as CallbackToFutureAdapter.Completer<Any?>
                val scope = input as CoroutineScope
                try {
                    val block = capturedB as suspend (CoroutineScope) -> Any?
                    completer.set(block(scope))
                } catch (e: CancellationException) {
                    completer.setCancelled()
                } catch (e: Throwable) {
                    completer.setException(e)
                }
                Unit
            }
            // Runs a BackgroundWorker from a WorkRunner. On API levels below 31, expedited work
            // first runs WorkForegroundBlock on the main-thread executor, and only after that is
            // startWork called and its future awaited.
            1 -> {
                val worker = capturedB as BackgroundWorker
                val runner = input as WorkRunner
                val workSpec = runner.workSpec
                val appContext = runner.appContext
                val taskExecutor = runner.taskExecutor
                val foregroundTag = ForegroundWork.TAG
                // The check needs both conditions: non-expedited work, or any device on API 31 or
                // later, goes straight to logging and startWork.
                if (workSpec.isExpedited && Build.VERSION.SDK_INT < 31) {
                    val mainThreadExecutor = taskExecutor.mainThreadExecutor
                    withContext(
                        mainThreadExecutor.asCoroutineDispatcher(),
                        WorkForegroundBlock(29, null, worker, workSpec, capturedA, appContext, false)
                            as suspend CoroutineScope.() -> Any?,
                    )
                }
                WorkLogger.get().debug(WorkerExecution.TAG, "Starting work for " + workSpec.workerClassName)
                val future = worker.startWork()
                // The case's result is whatever awaitWorkResult yields for the worker's future.
                WorkerExecution.awaitWorkResult(future, worker)
            }
            // Initializes consent management and logs any failure. On success it configures the
            // application first, then starts or disables location updates.
            2 -> {
                val scope = input as CoroutineScope
                val initializer = capturedB as ConsentInitializer
                val result = initializer.consentManager.initialize()
                val application = capturedA as Application?
                if (result.isSuccess) {
                    scope.logcat(LogPriority.INFO) { "Initialized consent management settings successfully" }
                    // The non-null assertion means a successful initialization with a null
                    // Application throws here.
                    initializer.configure(application!!)
                    val locationHandler = initializer.locationHandler
                    // Location updates start only when consent is granted and at least one of the
                    // fine or coarse location permissions is held. Every other combination calls
                    // setLocationEnabled(false).
                    if ((locationHandler.consentManager as ConsentManager).isConsentGranted()) {
                        val context = locationHandler.context as Context
                        if (Permissions.isGranted(context, "android.permission.ACCESS_FINE_LOCATION") ||
                            Permissions.isGranted(context, "android.permission.ACCESS_COARSE_LOCATION")
                        ) {
                            (locationHandler.scope as CoroutineScope).launch(
                                block = LocationUpdateBlock(7, null, locationHandler)
                                    as suspend CoroutineScope.() -> Unit,
                            )
                        } else {
                            locationHandler.setLocationEnabled(false)
                        }
                    } else {
                        locationHandler.setLocationEnabled(false)
                    }
                }
                // Runs on both paths; on success exceptionOrNull is null and nothing is logged.
                result.exceptionOrNull()?.let { Diagnostics.logger().logException(it) }
                Unit
            }
            // Tracks constraint state for the work descriptor and suspends until that flow
            // completes, handing each state to ConstraintsCollector.
            3 -> {
                val stateFlow = (input as ConstraintsTracker).track(capturedB as WorkDescriptor)
                stateFlow.collect(ConstraintsCollector(1, capturedA, capturedB))
                Unit
            }
            // Publishes a launch state enriched with the resolved deep link and the view model's
            // extras and origin. A null state is published unchanged.
            4 -> {
                val viewModel = capturedA as LaunchViewModel
                val uri: Uri? = viewModel.launchUri
                val state = capturedB as LaunchState?
                if (state == null) {
                    viewModel.currentLaunchState = state
                    viewModel.launchState.update(state)
                    return Unit
                }
                var link: DeepLink? = null
                // A missing launch URI, or one the resolver returns null for, leaves the deep link
                // null.
                if (uri != null) {
                    val resolved = viewModel.deepLinkResolver.resolve(uri)
                    if (resolved != null) {
                        Diagnostics.logger().log("Deeplink", "Catching deeplink $uri")
                        link = resolved
                    }
                }
                // All three fields are set before the state is stored and pushed through
                // launchState, so observers receive the completed state.
                state.deepLink = link
                state.extras = viewModel.extras
                state.origin = viewModel.origin
                viewModel.currentLaunchState = state
                viewModel.launchState.update(state)
                Unit
            }
            5 -> {
                (capturedB as ScopedSuspendAction).invoke(input as CoroutineScope, capturedA as ActionInput)
                Unit
            }
            // Collects flow into ValueCollector with input. It switches context only when the
            // captured context is non-empty, because an empty context means collecting in the
            // caller's own context.
            6 -> {
                val flow = capturedA as Flow<Any?>
                val context = capturedB as CoroutineContext
                if (context == EmptyCoroutineContext) {
                    flow.collect(ValueCollector(input, 0))
                } else {
                    withContext(
                        context,
                        ContextCollectBlock(flow, input, null, 0) as suspend CoroutineScope.() -> Any?,
                    )
                }
                Unit
            }
            // produceImpl opens the channel in the given scope, and emitAll forwards every element
            // to collector until the channel closes.
            7 -> {
                val scope = input as CoroutineScope
                val collector = capturedB as FlowCollector<Any?>
                val channel = (capturedA as ChannelFlow<Any?>).produceImpl(scope)
                collector.emitAll(channel)
                Unit
            }
            // Emits the store's current value, then its later updates. The start state is read
            // inside the store's own scope context.
            8 -> {
                val dataStore = capturedA as DataStoreCore
                val collector = input as FlowCollector<Any?>
                val startState = withContext(
                    dataStore.scope.coroutineContext,
                    StoreBlock(dataStore, null, 2) as suspend CoroutineScope.() -> Any?,
                ) as StoreState
                // Only a DataState emits a value up front. An uninitialized state throws
                // IllegalStateException, a read failure rethrows its exception, and a closed store
                // ends the flow without emitting.
                if (startState is DataState) {
                    collector.emit(startState.value)
                } else {
                    if (startState is UninitializedState) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    if (startState is ReadFailedState) {
                        throw startState.exception
                    }
                    if (startState is ClosedState) {
                        return Unit
                    }
                }
                // Builds the update stream from the in-memory cache. The filter receives
                // startState as its reference, and CompletionFlow wraps the chain with a
                // CompletionBlock tied to this store.
                val cacheFlow = dataStore.inMemoryCache.stateFlow
                val started = CombinedFlow(StoreBlock(dataStore, null, 0), cacheFlow)
                val predicate = FlowPredicate(2, 2, null)
                val whileActive = PredicateFlow(started, predicate, 1)
                val filter = StateFilterBlock(5, null, startState)
                val filtered = CombinedFlow(whileActive, filter)
                val mapped = MappedFlow(2, filtered)
                val completing = CompletionFlow(mapped, CompletionBlock(dataStore, null))
                collector.emitAll(completing)
                Unit
            }
            // Queues an update for the store's write actor and suspends until the actor completes
            // ack. The case's result is the value ack completes with.
            9 -> {
                val dataStore = capturedA as DataStoreCore
                val scope = input as CoroutineScope
                val ack = CompletableDeferred<Any?>()
                val currentState = dataStore.inMemoryCache.currentState()
                val message = UpdateMessage(capturedB, ack, currentState, scope.coroutineContext)
                val actor = dataStore.writeActor
                val sendResult = (actor.messageQueue as Channel<Any?>).trySend(message)
                // A closed queue rethrows the channel's close cause, or a
                // ClosedSendChannelException when the channel closed without one.
                if (sendResult.isClosed) {
                    throw sendResult.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
                }
                check(!sendResult.isFailure)
                // The consumer is launched only by a send that finds the counter at 0. For
                // example, the first send reads 0, bumps the counter to 1 and launches
                // QueueConsumerBlock, while a send that reads 1 launches none.
                if (((actor.remainingMessages as CounterHolder).count as AtomicInteger).getAndIncrement() == 0) {
                    (actor.scope as CoroutineScope).launch(
                        block = QueueConsumerBlock(15, null, actor) as suspend CoroutineScope.() -> Unit,
                    )
                }
                ack.await()
            }
            // Turns changes to a file into a flow of Unit, sharing one FileWatcher per canonical
            // parent directory path among all listeners.
            10 -> {
                val producer = input as ProducerScope<Unit>
                val file = capturedA as File
                val callback = FileChangeCallback(8, file, producer)
                val lock = FileWatcher.lock
                // A file without a parent directory throws a NullPointerException here.
                val parentFile = file.parentFile!!
                val path = parentFile.canonicalFile.path
                // Lookup, listener add and start happen under one lock, so only the first listener
                // on a path, the one that brings the size to 1, starts the watcher.
                synchronized(lock) {
                    val watchers = FileWatcher.watchers
                    val watcher = watchers.getOrPut(path) { FileWatcher(path) }
                    watcher.listeners.add(callback)
                    if (watcher.listeners.size == 1) {
                        watcher.startWatching()
                    }
                }
                val registration = FileWatchRegistration(path, callback)
                // Emits once at registration, so collectors get an initial signal before any
                // change is seen.
                producer.send(Unit)
                // Suspends until the flow is closed, then runs StopWatchingAction with this
                // registration.
                producer.awaitClose(StopWatchingAction(16, registration) as () -> Unit)
                Unit
            }
            // runCatching captures every Throwable from block, CancellationException included, and
            // completeWith passes it to the deferred instead of throwing from this coroutine.
            11 -> {
                val scope = input as CoroutineScope
                val deferred = capturedA as CompletableDeferred<Any?>
                val result = runCatching {
                    val block = capturedB as suspend (CoroutineScope) -> Any?
                    block(scope)
                }
                deferred.completeWith(result)
                Unit
            }
            // Loads an image into the painter. A preview handler takes priority: its state is
            // applied and the loader is never executed.
            12 -> {
                val painter = capturedB as ImagePainter
                val imageInput = capturedA as ImageInput
                val previewHandler = painter.previewHandler
                if (previewHandler != null) {
                    val request = ImagePainter.buildRequest(painter, imageInput.request, true)
                    val state = previewHandler.handle(imageInput.imageLoader, request)
                    ImagePainter.applyState(painter, state)
                    return Unit
                }
                val request = ImagePainter.buildRequest(painter, imageInput.request, false)
                val loadResult = imageInput.imageLoader.execute(request)
                // A success always gets a painter, while an error gets one only when the error
                // result carries an image. Any other result type throws.
                val state: PainterState = when (loadResult) {
                    is LoadSuccess -> SuccessState(
                        PainterConversions.toPainter(loadResult.image, loadResult.request.context, painter.filterQuality),
                        loadResult,
                    )
                    is LoadError -> {
                        val image = loadResult.image
                        ErrorState(
                            if (image != null) {
                                PainterConversions.toPainter(image, loadResult.request.context, painter.filterQuality)
                            } else {
                                null
                            },
                            loadResult,
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                ImagePainter.applyState(painter, state)
                Unit
            }
            // Collects the view model's adapted event flow, passing each event through
            // EventCollector wrapped in CollectorAdapter.
            13 -> {
                val viewModel = input as ScreenViewModel
                val events = FlowOperators.adapt(viewModel.events)
                val collector = EventCollector(capturedB, viewModel, capturedA, 3)
                events.collect(CollectorAdapter(collector, 2))
                Unit
            }
            14 -> {
                // Collects the flow built around a StateReader on capturedB, handing each value to
                // an EventCollector with input and capturedA.
                val stateFlow = androidx.compose.runtime.f_2.l(StateReader(capturedB, 0))
                stateFlow.collect(EventCollector(input, capturedB, capturedA, 4))
                Unit
            }
            // Handles each Unit sent on the channel until it closes. The registry lock is held
            // only to check for modified state, and the global snapshot advances outside it only
            // when something changed.
            15 -> {
                (capturedA as Channel<Unit>).consumeEach {
                    androidx.compose.ui.platform.z0_2.b.set(false)
                    val hasChanges = synchronized(SnapshotRegistry.lock) {
                        SnapshotRegistry.globalSnapshot.modified?.isNotEmpty() == true
                    }
                    if (hasChanges) {
                        SnapshotRegistry.advanceGlobalSnapshot()
                    }
                }
                Unit
            }
            // Starts observing the node's reads, then stores the source's current value and
            // resumes any waiting continuation under the node mutex.
            16 -> {
                val source = capturedA as NodeValueSource
                val node = source as ObservingNode
                NodeObservers.snapshotObserver.value.observeReads(node, ObserverCallbacks.onChanged, node.readBlock)
                node.mutex.withLock {
                    val current = source.readValue()
                    node.value = current
                    // The source is read once, so the resumed value matches the stored one.
                    node.pendingContinuation?.resume(current)
                    // Clearing the continuation inside the lock means a waiter is resumed at most
                    // once.
                    node.pendingContinuation = null
                }
                Unit
            }
            // Emits the interaction and then releases the optional Releasable. The release runs
            // only after emit returns normally.
            17 -> {
                (input as InteractionEmitter).emit(capturedB as InteractionEvent)
                (capturedA as Releasable?)?.release()
                Unit
            }
            // Runs a search through the repository's API and maps a success into an
            // AdSearchResult.
            18 -> {
                val repository = capturedB as TalneRexRepository
                val outcome = repository.api.search(capturedA as SearchRequest)
                // A FailureResult is returned unchanged, and any outcome that is neither success
                // nor failure throws NoWhenBranchMatchedException.
                if (outcome !is SuccessResult) {
                    if (outcome !is FailureResult) {
                        throw NoWhenBranchMatchedException()
                    }
                    return outcome
                }
                val response = outcome.value as TalneRexApiResponse
                // Waits for the ad factory before mapping, so no ad is built until the factory is
                // ready.
                val adFactory = repository.adFactoryDeferred.await() as AdFactory
                val total = response.total
                // A missing total is logged and then rejected with IllegalArgumentException.
                if (total == null) {
                    Diagnostics.logger().logException(Throwable("Incorrect AdSuggestion data for field: total"))
                    throw IllegalArgumentException("total is missing")
                }
                val intValue = total.toInt()
                // Null ad entries are dropped and a missing list becomes empty. For example, three
                // entries with one null yield two ads.
                val ads = response.ads?.filterNotNull()?.map { ad: ApiAd -> adFactory.create(ad) } ?: emptyList()
                val pivot = response.pivot ?: ""
                SuccessResult(AdSearchResult(ads, pivot, intValue, "", null, null, null))
            }
            // Sends the request key and its pending list to the result channel. Only when that
            // list is null or empty does it take the next queued request, mark it active and
            // process it.
            19 -> {
                val queue = capturedB as RequestQueue
                val pending = input as List<*>?
                (queue.resultChannel as Channel<Any?>).send(Pair(capturedA, pending))
                if (pending != null && !pending.isEmpty()) {
                    return Unit
                }
                val next = (queue.pendingRequests as ConcurrentLinkedDeque<*>).poll() as QueuedRequest?
                if (next != null) {
                    (queue.activeRequests as ArrayList<Any?>).add(next)
                    queue.process(next)
                }
                Unit
            }
            // Returns the cached user, loading it once under the store mutex by deserializing the
            // stored "user" preference. requireNotNull throws if deserialization yields null.
            20 -> {
                val store = capturedA as UserStore
                UserStore.mutex.withLock {
                    val cachedUser: User? = UserStore.cachedUser
                    if (cachedUser == null) {
                        if (UserStore.cachedUser == null) {
                            UserStore.cachedUser =
                                store.userDeserializer.deserialize(store.preferences.getString("user", ""))
                        }
                        requireNotNull(UserStore.cachedUser)
                    } else {
                        cachedUser
                    }
                }
            }
            else -> {
                // Forwards layout changes for the captured Context into the producer, delivering
                // them on an immediate executor, and unregisters the forwarder once the flow is
                // closed.
                val producer = input as ProducerScope<Any?>
                val source = capturedB as WindowInfoSource
                val forwarder = LayoutInfoForwarder(producer)
                (source.layoutSource as LayoutChangeSource).registerListener(
                    capturedA as Context,
                    ImmediateExecutor(0),
                    forwarder,
                )
                producer.awaitClose(UnregisterAction(20, source, forwarder) as () -> Unit)
                Unit
            }
        }
    }
}
