/*
 * Dispatches on kind to one of about two dozen small actions, casting receiver to the type that
 * branch needs; a receiver of the wrong type for its kind fails the cast with ClassCastException.
 * The k_2 base keeps the receiver together with the arity, owner class, name, signature and flags
 * passed in. Most branches act on view models, trackers, dispatchers or views and return Unit,
 * while kinds 14, 17 and 23 onward return a computed value. The focus branch reads and then
 * empties two shared node sets on its scheduler, and clears its scheduled flag only after every
 * observer has been notified.
 */
package app.analytics

import app.adview.lambdas.ConnectionHolder
import app.autofill.ContentCaptureAutofillBridge
import app.autofill.ContentCaptureHelper
import app.background.CoroutineTask
import app.collections.MapUtils
import app.compose.ui.ModifierNode
import app.coroutines10.AppUtils
import app.discovery.compose.DiscoveryEmitCoroutine
import app.home.bottombar.BottomBarEvent
import app.home.bottombar.BottomBarViewModel
import app.home.deeplink.HomeEventHandler
import app.bottombar.state.BottomBarUiDefaults
import app.navigation6.BookmarksViewModel
import app.notificationcenter.LogoutViewModel
import app.notificationcenter.NotificationCenterSuspendLambda
import app.prefs.InstanceIdStore
import app.room.tracker.CoroutineLauncher
import app.ui2.FlowLiveDataBridge
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.m0_2
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import config.ConfigProvider
import focus.BooleanState
import focus.FocusRequestHandler
import focus.FocusStateObserver
import focus.FocusTarget
import focus.FocusUpdateScheduler
import fr.ixvator.discovery.ui.DiscoveryViewModel
import fr.ixvator.discovery.ui.SearchLocationCoroutine
import fr.ixvator.features.home.HomeActivity
import home.navigation.HomeBottomBarNavigator
import kotlin.jvm.internal.k_2
import layout.ChainTail
import layout.LayoutNodeUtils
import text.StringUtils
import threading.ThreadNameProvider
import util.Preconditions

/**
 * The constructor arguments go straight to k_2, and kind alone chooses the branch that invoke
 * runs.
 */
class CloseButtonContent(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : k_2(arity, flags, ownerClass, receiver, name, signature), Function0<Any?> {

    /**
     * Side-effect branches end in Unit, and the rest return their branch's expression, which can
     * be null for kinds 14, 17 and 21.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (receiver as ConfirmShippingContinuation).confirm()
                Unit
            }
            1 -> {
                // The holder's coroutine scope is cancelled first, and only then is the holder
                // released and its connection closed.
                val holder = receiver as ConnectionHolder
                CoroutineLauncher.cancel(holder.coroutineScope, null)
                holder.release()
                holder.connectionManager.connection.close()
                Unit
            }
            2 -> {
                val viewModel = receiver as LogoutViewModel
                // The previous collect job is cancelled before it is replaced, so repeated calls
                // keep only the newest collection job.
                viewModel.collectJob?.cancel(null)
                viewModel.collectJob = CoroutineLauncher.launch(m0_2.d(viewModel), null, null, NotificationCenterSuspendLambda(viewModel, null, 2), 3)
                Unit
            }
            3 -> (receiver as DiscoveryViewModel).eventLiveData.l(DiscoveryViewModel.Event.Search)
            4 -> {
                val viewModel = receiver as DiscoveryViewModel
                val tracker = viewModel.homeWidgetTracker
                // These keys are written into the tracker's own baseParams map, so they stay there
                // for later track calls that use the same map.
                tracker.baseParams["action"] = "event_cta"
                tracker.baseParams["action_value"] = "tooltip"
                tracker.tracker.track("reco-reco_home_widget-tooltip", "vertical", MapUtils.merge(tracker.baseParams, emptyMap()))
                // Kind 6 writes false under the same tooltip_state key, so the two kinds toggle
                // one saved flag.
                viewModel.savedState.save(true, "tooltip_state")
                Unit
            }
            5 -> {
                val viewModel = receiver as DiscoveryViewModel
                // The emit coroutine is launched before the load-time trace starts, and the task
                // after it. The trace stays open until kind 10 stops the same trace name.
                CoroutineLauncher.launch(m0_2.d(viewModel), null, null, DiscoveryEmitCoroutine(viewModel, null, 0), 3)
                viewModel.loadTimeTracer.startTrace("discovery_content_load_time")
                CoroutineLauncher.launch(m0_2.d(viewModel), null, null, CoroutineTask(12, null, viewModel), 3)
                Unit
            }
            6 -> {
                (receiver as DiscoveryViewModel).savedState.save(false, "tooltip_state")
                Unit
            }
            7 -> {
                val viewModel = receiver as DiscoveryViewModel
                val tracker = viewModel.newAdsWidgetTracker
                tracker.baseParams["action"] = "event_cta"
                tracker.baseParams["action_value"] = "geo_localisation"
                tracker.tracker.track("reco-new_ads_widget-geo_localisation", "vertical", MapUtils.merge(tracker.baseParams, emptyMap()))
                CoroutineLauncher.launch(m0_2.d(viewModel), null, null, SearchLocationCoroutine(viewModel, null), 3)
                Unit
            }
            8 -> {
                val config = (receiver as DiscoveryViewModel).configProvider
                // The `as` cast throws if params is any map type other than LinkedHashMap.
                val params = config.params as LinkedHashMap<String, Any?>
                params["action"] = "event_cta"
                params["action_value"] = "more_info"
                ConfigProvider.trackClick(config, "reco-new_ads_widget-widget_more_info")
                Unit
            }
            9 -> {
                val viewModel = receiver as DiscoveryViewModel
                val config = viewModel.configProvider
                val params = config.params as LinkedHashMap<String, Any?>
                params["action"] = "event_cta"
                params["action_value"] = "activate"
                ConfigProvider.trackClick(config, "reco-new_ads_widget-widget_activate")
                // This is the same emit coroutine as kind 5, but with 1 as its last argument
                // instead of 0, and it is launched only after the click is tracked.
                CoroutineLauncher.launch(m0_2.d(viewModel), null, null, DiscoveryEmitCoroutine(viewModel, null, 1), 3)
                Unit
            }
            10 -> {
                (receiver as DiscoveryViewModel).loadTimeTracer.stopTrace("discovery_content_load_time")
                Unit
            }
            // Posting null clears whatever event was last set, such as the Search event posted by
            // kind 3.
            11 -> (receiver as DiscoveryViewModel).eventLiveData.l(null)
            // Kinds 12 and 13 run the same call.
            12 -> (receiver as OnBackPressedDispatcher).f()
            13 -> (receiver as OnBackPressedDispatcher).f()
            14 -> {
                val view = receiver as View
                var captureBridge: ContentCaptureAutofillBridge? = null
                // Content capture is disabled only on SDK 30 and above.
                if (Build.VERSION.SDK_INT >= 30) {
                    AppUtils.disableContentCapture(view)
                }
                // On SDK 29 and above a bridge is built only when the view has a session, so the
                // result is null below 29 or when there is no session.
                if (Build.VERSION.SDK_INT >= 29) {
                    val session: ContentCaptureSession? = ContentCaptureHelper.getContentCaptureSession(view)
                    captureBridge = session?.let { ContentCaptureAutofillBridge(it, view) }
                }
                captureBridge
            }
            15 -> {
                val view = receiver as AndroidComposeView
                if (!view.isFocused && !view.hasFocus()) {
                    if (view.hasFocus()) {
                        view.findFocus()?.clearFocus()
                        view.clearFocus()
                    }
                } else {
                    // This branch runs when the view itself is focused or contains the focused
                    // view.
                    view.clearFocus()
                }
                Unit
            }
            16 -> (receiver as AndroidComposeView).y()
            // Returns null when no instance id is stored. For example, id abc gives
            // "__Secure-Install=abc".
            17 -> (receiver as InstanceIdStore).getInstanceId()?.let { "__Secure-Install=$it" }
            18 -> {
                val visitor = receiver as FocusUpdateScheduler
                val targets = visitor.targetNodes
                val states = visitor.eventNodes
                // A null target means nothing holds focus, so every pending observer is marked
                // inactive.
                val focused = visitor.activeTargetRef.get() as FocusTarget?

                if (focused == null) {
                    // Walks the occupied slots of the set and marks every pending node inactive
                    val elements = states.elements
                    val metadata = states.metadata
                    // Metadata packs eight one-byte slot tags into each Long. The loop reads
                    // groups 0 through lastIndex, and an empty metadata array skips the sweep.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // This mask test skips a group when none of its eight slots is
                            // occupied.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                // Gives 8 for every group except the last, where i equals
                                // lastIndex. For example, i=0 and lastIndex=0 gives 8 - (-1 ushr
                                // 31) = 7.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // A tag byte below 128 marks an occupied slot, whose element
                                    // sits at index i*8+j.
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(i shl 3) + j] as FocusStateObserver).onFocusStateChanged(BooleanState.Inactive)
                                    }
                                    // Shifts the next slot's tag byte into the low eight bits.
                                    slot = slot shr 8
                                }
                                // Only the last group has a count other than 8, so this ends the
                                // sweep.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                } else if (focused.isAttached) {
                    // The target is invalidated only if it is queued in the pending target set.
                    if (targets.contains(focused)) {
                        focused.invalidateFocus()
                    }

                    // The state is read once before the walk, so every observer on the path that
                    // is not given ActiveParent receives the same value.
                    val capturedState = focused.currentFocusState()
                    if (!focused.node.isAttached) {
                        // Preconditions stops the ancestor walk when the target's modifier node is
                        // detached.
                        Preconditions.throwIllegalState("visitAncestors called on an unattached node")
                    }
                    // The walk starts at the target's own node and follows parent links up its
                    // layout node's modifier chain. It then moves to each parent layout node,
                    // starting at that node's tail.
                    var nextIter = LayoutNodeUtils.requireLayoutNode(focused)
                    var node: ModifierNode? = focused.node
                    var parentSize = 0
                    while (nextIter != null) {
                        // A layout node whose aggregated kind set has none of the 0x1400 bits is
                        // skipped without visiting its modifiers.
                        val isProcessed = (nextIter.nodes.head as ModifierNode).aggregateChildKindSet and 0x1400
                        if (isProcessed != 0) {
                            while (node != null) {
                                if (node.kindSet and 0x1400 != 0) {
                                    if (node.kindSet and 1024 != 0) {
                                        // Counts the nodes with the 1024 bit passed so far. While
                                        // the count is at most 1, observers get the captured
                                        // state. For example, after a second such node the count
                                        // is 2, and observers higher up get ActiveParent.
                                        parentSize++
                                    }
                                    if (node is FocusStateObserver && states.contains(node)) {
                                        if (parentSize <= 1) {
                                            node.onFocusStateChanged(capturedState)
                                        } else {
                                            node.onFocusStateChanged(BooleanState.ActiveParent)
                                        }
                                        // Removing the notified observer keeps the closing sweep
                                        // from notifying it a second time as Inactive.
                                        states.remove(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        nextIter = nextIter.parentLayoutNode()
                        // The tail cast yields null at the root, and the walk stops there.
                        node = nextIter?.nodes?.tail as ChainTail?
                    }
                    // Nodes that were not reached above become inactive
                    val elements = states.elements
                    val metadata = states.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(i shl 3) + j] as FocusStateObserver).onFocusStateChanged(BooleanState.Inactive)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                // All three paths reach this cleanup, including an attached-check failure that
                // notifies no one. Resetting the flag afterwards lets a new invalidation be
                // scheduled.
                visitor.onInvalidated.invoke()
                targets.clear()
                states.clear()
                visitor.invalidationScheduled = false
                Unit
            }
            19 -> {
                val visitor = receiver as FocusRequestHandler
                // The request runs when none is pending, or when the target is currently Inactive.
                if (visitor.pendingRequest == null || visitor.target.currentFocusState() == BooleanState.Inactive) {
                    visitor.onRequest.invoke()
                }
                Unit
            }
            20 -> {
                val activity = receiver as HomeActivity
                // All three observations use the activity as owner, and each forwards its values
                // to a different handler.
                FlowLiveDataBridge.observe((activity.bottomBarViewModelLazy.value as BottomBarViewModel).tabs, activity, DashboardSearchMapperState(1, activity.getBottomBarNavigator(), HomeBottomBarNavigator::class.java, "init", "init(Ljava/util/List;)V", 0, 11))
                FlowLiveDataBridge.observe((activity.bottomBarViewModelLazy.value as BottomBarViewModel).navigationEvents, activity, HomeEventHandler(activity, 1))
                FlowLiveDataBridge.observe((activity.bookmarksViewModelLazy.value as BookmarksViewModel).events, activity, HomeEventHandler(activity, 0))
                Unit
            }
            21 -> {
                val viewModel = receiver as BottomBarViewModel
                // If the current state is null, the safe call posts null instead of a copy.
                val currentState = viewModel.uiState.d()
                viewModel.uiState.l(currentState?.copy(snackbarState = BottomBarUiDefaults))
            }
            22 -> (receiver as BottomBarViewModel).events.l(BottomBarEvent)
            // Only the current thread's name is tested; the receiver is used just for its cast.
            23 -> StringUtils.startsWith((receiver as ThreadNameProvider).let { Thread.currentThread().name }, "Firebase Background Thread #", false)
            24 -> StringUtils.startsWith((receiver as ThreadNameProvider).let { Thread.currentThread().name }, "Firebase Blocking Thread #", false)
            else -> (receiver as ThreadNameProvider).let { !Looper.getMainLooper().isCurrentThread }
        }
    }
}
