/*
 * Runs one of many unrelated callbacks from a single function object: invoke switches on kind,
 * casts its argument p0 and the receiver given to the constructor to the types that branch
 * expects, and acts on them. A kind paired with the wrong receiver or argument type fails with a
 * ClassCastException. The branches cover cursor-row copying, splash-to-home navigation, listener
 * fan-out, discovery events, focus search, selection teardown, bottom-bar placeholders and badges,
 * notification intents, and hardware key input. Most branches return Unit, but kind 0 returns
 * ContentValues, kinds 8 and the default branch return a Boolean, and kind 17 returns a
 * DashboardRequestHandler.
 */
package app.analytics

import android.app.Activity
import android.content.ContentValues
import android.database.Cursor
import android.os.Bundle
import android.view.FocusFinder
import android.view.KeyCharacterMap
import androidx.compose.ui.platform.AndroidComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.actions.ActionCallback
import app.activity.GoHomeState
import app.adview.lambdas.AdViewListenerRegistry
import app.background.BackgroundReceiver
import app.bottombar.state.BadgesData
import app.bottombar.state.BottomBarUiState
import app.bottombar.state.HomeItem
import app.bottombar.state.ResetBadges
import app.dashboard.DashboardHandler
import app.dashboard.DashboardRequestHandler
import app.dashboard.request.DashboardRequest
import app.discovery.compose.DiscoveryEmitCoroutine
import app.discovery.compose.toListingSource
import app.editing.CommitTextEdit
import app.focus.FocusInterop
import app.graphics.RectConversions
import app.home.bottombar.BottomBarViewModel
import home.navigation.HomeBottomBarNavigator
import app.interaction.SelectableItem
import app.keyinput.KeyEventWrapper
import app.keyinput.KeyEvents
import app.pellalix.ReceiverHolder
import app.pellalix.coroutines.PellalixAnalyticsCoroutine
import app.network.result.PellalixNotification
import app.logging.Logger2
import app.nearby.LocationData
import app.observation.ObservedBlock
import app.ranges.Ranges
import app.selection.SelectableItemJob
import app.selection.SelectionReceiver
import app.text.TextResources
import app.textinput.KeyHandler
import app.textselection.TransitionContext
import app.ui.support.BookmarkTargets
import app.ui.support.EventTypeChecks
import app.ui4.CodePointUtils
import app.ui4.KeyEventUtils
import fr.ixvator.discovery.ui.DiscoveryPlaceholderFragment
import fr.ixvator.discovery.ui.DiscoveryViewModel
import fr.ixvator.features.accountplaceholder.ui.AccountPlaceholderFragment
import fr.ixvator.features.bookmarks.ui.BookmarksPlaceholderFragment
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItemBadgeUiState
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItemUiState
import fr.ixvator.features.messagingplaceholder.ui.MessagingPlaceholderFragment
import fr.ixvator.features.searchfunnels.ValroRixType
import fr.ixvator.features.splashscreen.ui.activities.SplashScreenActivity
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.launch

/**
 * Function reference whose [invoke] dispatches to one of several
 * callbacks, selected by [kind].
 */
class HomeCallbacks(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : k_2(arity, flags, owner, receiver, name, signature), kotlin.jvm.functions.Function1 {
    /**
     * Any kind outside 0 through 18, negative values included, reaches the key-event branch at the
     * end.
     */
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            val row = p0 as Cursor
            val cv = ContentValues()
            // Copies the cursor's current row into ContentValues, choosing the getter from each
            // column's runtime type so integers stay Long, floats stay Double and blobs stay byte
            // arrays; the cursor is not moved.
            row.columnCount.let { cols ->
                repeat(cols) { i ->
                    val k = row.columnNames[i]
                    when (row.getType(i)) {
                        Cursor.FIELD_TYPE_INTEGER -> cv.put(k, row.getLong(i))
                        Cursor.FIELD_TYPE_FLOAT -> cv.put(k, row.getDouble(i))
                        Cursor.FIELD_TYPE_BLOB -> cv.put(k, row.getBlob(i))
                        else -> cv.put(k, row.getString(i)) // covers NULL as well
                    }
                }
            }
            cv
        }

        1 -> {
            val event = p0 as TrackingEvent
            (receiver as GalneMexSiretViewModel).track(event)
        }

        2 -> {
            val state = p0 as GoHomeState
            val receiver = receiver as SplashScreenActivity
            // The home intent is built and started before the splash activity is finished, and the
            // trace is stopped only after both calls.
            val intent = receiver.homeNavigator.createIntent(
                state.deepLink,
                state.navigationTarget,
                state.shortcutAction
            )
            receiver.startActivity(intent)
            receiver.finish()

            val traceManager = receiver.traceReporter
            traceManager.stopTrace("splashscreen")
            Unit
        }

        3 -> {
            val result = p0 as Set<*>
            val registry = receiver as AdViewListenerRegistry
            // Copies the listeners with toList while holding the lock, then notifies them after
            // unlocking. Listener code therefore runs without the lock held, and later changes to
            // the registry don't affect the loop in progress.
            registry.lock.let { lock ->
                lock.lock()
                try {
                    registry.listeners.values.toList()
                } finally {
                    lock.unlock()
                }
            }.forEach { listener -> listener.onChanged(result) }
            Unit
        }

        4 -> {
            val location = p0 as LocationData
            val receiver = receiver as DiscoveryViewModel
            // Builds a ShowAdListing event from the location, passes it to events.l, and then
            // launches DiscoveryEmitCoroutine on the view model's scope.
            receiver.events.l(DiscoveryViewModel.Event.ShowAdListing(location.toListingSource()))

            receiver.viewModelScope.launch(block = DiscoveryEmitCoroutine(receiver, null, 2))
            Unit
        }

        5 -> {
            val funnelType = p0 as ValroRixType
            val receiver = receiver as DiscoveryViewModel
            val events = receiver.events
            val event = DiscoveryViewModel.Event.ValroRix(funnelType)
            events.l(event)
            Unit
        }

        6 -> {
            val categoryId = p0 as Long?
            val receiver = receiver as DiscoveryViewModel
            // A null id and -1 both result in no event; for example, 42L produces
            // ShowSearchListing(42) while -1L produces nothing.
            categoryId?.takeUnless {
                it == -1L
            }?.let { receiver.events.l(DiscoveryViewModel.Event.ShowSearchListing(it)) }
            Unit
        }

        7 -> {
            val sendPointerEvent = p0 as kotlin.jvm.functions.Function0
            (receiver as AndroidComposeView).R1.let {
                // indexOf compares by equality, so calling this again with the same function
                // leaves a single entry.
                if (it.indexOf(sendPointerEvent) < 0) {
                    it.add(sendPointerEvent)
                }
            }
            Unit
        }

        8 -> {
            // Returns false for directions 7 and 8; any other value that FocusInterop cannot map
            // throws IllegalStateException with the given message.
            val focusDirection = (p0 as d1.d_2).a
            val keyInputModifier = receiver as AndroidComposeView
            // Directions 7 and 8 are not handled here.
            if (focusDirection == 7 || focusDirection == 8) {
                false
            } else {
                val direction = checkNotNull(FocusInterop.toViewDirection(focusDirection)) {
                    "Invalid focus direction"
                }
                // Get the currently focused Rect
                val focusedRect = keyInputModifier.y()?.let { RectConversions.toAndroidRect(it) }
                val finder = FocusFinder.getInstance()
                // Without a focused rect, the search starts from the view that currently holds
                // focus; otherwise it starts from the rect. The result is true only when a next
                // view exists and requestFocus on it succeeds.
                val next = if (focusedRect == null) {
                    finder.findNextFocus(keyInputModifier, keyInputModifier.findFocus(), direction)
                } else {
                    finder.findNextFocusFromRect(keyInputModifier, focusedRect, direction)
                }
                next != null && FocusInterop.requestFocus(next, direction, focusedRect)
            }
        }

        9 -> {
            val eventTarget = p0 as kotlin.jvm.functions.Function0
            (receiver as BackgroundReceiver).let {
                // The flag starts false and is handed to the ObservedBlock; invalidate runs only
                // if key.element is true once observe returns.
                val key = Ref.BooleanRef()
                it.observer.observe(eventTarget, it.onChanged, ObservedBlock(key, eventTarget))

                if (key.element) it.invalidate()
            }
            Unit
        }

        10 -> {
            val reset = p0 as Boolean
            (receiver as SelectionReceiver).let { self ->
                val selectionManager = self.selectableItems
                // With reset true, only onActivated runs and the selectable items are kept.
                // Otherwise a job is launched for each stored item, only when source is non-null,
                // and then the items are cleared and onDeactivated runs even when source is null.
                if (reset) self.onActivated() else {
                    if (self.source != null) {
                        val items = selectionManager.values
                        val metadata = selectionManager.metadata
                        // Each metadata long holds eight one-byte slot markers. lastIndex is the
                        // final group scanned, and a metadata array of size 1 skips the loop.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var slot = metadata[i]
                                // Skip groups without any occupied slot
                                if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                    // Every group before the last scans 8 slots; for the last
                                    // group, (0).inv() ushr 31 is 1, so 7 slots are scanned. For
                                    // example, with lastIndex 3 and i 1, (1-3).inv() is 1, ushr 31
                                    // gives 0, and all 8 slots are scanned.
                                    val slotCount = 8 - (i - lastIndex).inv().ushr(31)
                                    for (j in 0 until slotCount) {
                                        // A low byte below 128 (high bit clear) marks an occupied
                                        // slot. Its item sits at group*8 + slot, so group 2, slot
                                        // 3 reads items[19].
                                        if (slot and 0xFFL < 128L) {
                                            val item = items[(i shl 3) + j] as SelectableItem
                                            self.coroutineScope().launch(block = SelectableItemJob(self, item, null, 0))
                                        }
                                        // next slot - offset by one byte in long.
                                        slot = slot shr 8
                                    }
                                    // Only the last group has a count other than 8, so this break
                                    // ends the scan after that group.
                                    if (slotCount != 8) break
                                }
                                if (i == lastIndex) break
                                i++
                            }
                        }
                    }

                    selectionManager.clear()
                    self.onDeactivated()
                }
            }
            Unit
        }

        11 -> {
            val bottomBarItems = p0 as List<BottomBarItem>
            with(receiver as HomeBottomBarNavigator) {
                val placeholders = ArrayList<BottomBarItem>()
                for (item in bottomBarItems) {
                    // Check if this is an item for which we can show a placeholder
                    if (item == BottomBarItem.HOME || item is BottomBarItem.BOOKMARKS || item == BottomBarItem.MESSAGING || item == BottomBarItem.ACCOUNT) {
                        placeholders.add(item)
                    }
                }
                // Keep track of the tags of the items that get a placeholder
                for (item in placeholders) {
                    // Tags are recorded for every placeholder item, even when the container
                    // already holds a fragment and no placeholders are created.
                    placeholderTags.add(item.id.toString())
                }

                // Only create the placeholders if the container is empty
                if (fragmentManager.E(containerId) == null) {
                    val addFragmentsTransaction = androidx.fragment.app.a_2(fragmentManager)
                    // The transaction for hiding the fragments that are not selected
                    val hideFragmentsTransaction = androidx.fragment.app.a_2(fragmentManager)
                    for (item in placeholders) {
                        val placeholder: Fragment = when {
                            item == BottomBarItem.HOME -> DiscoveryPlaceholderFragment()
                            item is BottomBarItem.BOOKMARKS -> {
                                // The target is null when the item has none. back_key is always
                                // false for this placeholder.
                                val target = item.target?.let { BookmarkTargets.toTarget(it) }
                                BookmarksPlaceholderFragment().apply {
                                    arguments = Bundle().apply {
                                        putSerializable("target_key", target)
                                        putBoolean("back_key", false)
                                    }
                                }
                            }
                            item == BottomBarItem.MESSAGING -> MessagingPlaceholderFragment()
                            else -> {
                                if (item != BottomBarItem.ACCOUNT) {
                                    // Every item in placeholders already matched one of the four
                                    // branches above, so only ACCOUNT reaches this branch.
                                    throw IllegalStateException("There is no placeholder fragment for $item")
                                }
                                AccountPlaceholderFragment()
                            }
                        }
                        // Each placeholder is added with its item id as the tag, matching the
                        // strings stored in placeholderTags above.
                        addFragmentsTransaction.i(containerId, placeholder, item.id.toString(), 1)
                        // Only the placeholder for the currently selected tab goes through o and f
                        // on the add transaction; every other placeholder is passed to h on the
                        // hide transaction.
                        if (item == tab) {
                            addFragmentsTransaction.o(placeholder)
                            addFragmentsTransaction.f(placeholder)
                        } else {
                            hideFragmentsTransaction.h(placeholder)
                        }
                    }
                    // The hiding transaction is committed and executed before the adding one
                    hideFragmentsTransaction.g()
                    fragmentManager.C()
                    addFragmentsTransaction.g()
                }
            }
            Unit
        }

        12 -> {
            val currentActivity = p0 as Activity
            val receiver = receiver as ReceiverHolder
            // The extra is removed after it is read, so a later call with the same activity intent
            // does not launch the analytics coroutine again for that id.
            val notificationId = currentActivity.intent?.getStringExtra("pellalix_notification_id")
            if (notificationId != null) {
                currentActivity.intent.removeExtra("pellalix_notification_id")
                receiver.scope.launch(block = PellalixAnalyticsCoroutine(receiver, notificationId, null, 8))
            }
            Unit
        }

        13 -> {
            val pellalixNotification = p0 as PellalixNotification
            val receiver = receiver as ReceiverHolder
            receiver.handleNotification(pellalixNotification)
            Unit
        }

        14 -> {
            val throwable = p0 as Throwable
            (receiver as Logger2).log(throwable)
            Unit
        }

        15 -> {
            val homeItem = p0 as HomeItem
            val receiver = receiver as BottomBarViewModel
            val uiState = receiver.uiState
            // Falls back to BottomBarUiState.DEFAULT when uiState holds no value yet.
            val state = uiState.value ?: BottomBarUiState.DEFAULT
            val badgesData = when (homeItem) {
                is BadgesData -> homeItem.counts
                is ResetBadges -> receiver.bottomBarItems.associateWith { 0 }
            }
            badgesData.map { badge ->
                val bottomBarItem = badge.key
                val count = badge.value
                // Counts are capped for display. For example, 0 or -3 gives None, 12 gives
                // Number("12", 12), and 1500 gives Number built from a text resource with the
                // argument 999 and the count 999.
                val badgeUiState = when {
                    count <= 0 -> BottomBarItemBadgeUiState.None
                    count > 999 -> BottomBarItemBadgeUiState.Number(
                        TextResources.fromResource(2132086886, 999),
                        999,
                    )
                    else -> BottomBarItemBadgeUiState.Number(
                        TextResources.fromString(count.toString()),
                        count,
                    )
                }
                // Badges are keyed by item class rather than instance, so any state item of the
                // same class picks up the badge; items with no entry keep their current badges.
                Pair(bottomBarItem.javaClass, badgeUiState)
            }.toMap().let { resolvedBadges ->
                state.items.map { item -> resolvedBadges[item.item.javaClass]?.let { item.copy(badges = it) } ?: item }
            }.let { newItems ->
                state.copy(items = newItems)
            }.also(uiState::l)
            Unit
        }

        16 -> {
            val bottomBarItems = p0 as List<BottomBarItem>
            val receiver = receiver as BottomBarViewModel
            val uiState = receiver.uiState
            val state = uiState.value ?: BottomBarUiState.DEFAULT
            // Rebuilds every item from the given list with no badges. An item is marked selected
            // when its class matches currentBottomBarItem's class, so at most one class is
            // selected.
            bottomBarItems.map { bottomBarItem ->
                BottomBarItemUiState(
                    item = bottomBarItem,
                    isSelected = receiver.currentBottomBarItem.javaClass == bottomBarItem.javaClass,
                    badges = BottomBarItemBadgeUiState.None,
                )
            }.let { newItems ->
                state.copy(items = newItems)
            }.let(uiState::l)
            Unit
        }

        17 -> {
            val dashboardRequest = p0 as DashboardRequest
            // Returns the newly constructed handler for the request instead of Unit.
            DashboardRequestHandler(receiver as DashboardHandler, dashboardRequest)
        }

        18 -> {
            val newTab = p0 as BottomBarItem
            (receiver as BottomBarViewModel).selectItem(newTab)
            Unit
        }

        else -> {
            val keyEvent = p0 as KeyEventWrapper
            val event = keyEvent.nativeEvent()
            val receiver = receiver as KeyHandler
            val selectionState = receiver.selectionState
            val editable = receiver.editable

            // Combine a pending dead key with the typed character.
            val composedCharacter = if (KeyEventUtils.isTyped(event)) {
                val deadKeys = receiver.deadKeys
                val codePoint = KeyEvents.codePoint(event)
                // A code point with the sign bit set is a dead key. Its low 31 bits are stored as
                // pending and nothing is committed; for example, 0x80000041 stores 0x41.
                val character = if (codePoint and Int.MIN_VALUE != 0) {
                    deadKeys.pending = codePoint and 0x7fffffff
                    null
                } else {
                    val pending = deadKeys.pending
                    if (pending != null) {
                        deadKeys.pending = null
                        // When getDeadChar returns 0 (no combination exists), the typed code point
                        // is used alone, and in both cases the pending dead key is consumed.
                        KeyCharacterMap.getDeadChar(pending, codePoint).takeIf { it != 0 } ?: codePoint
                    } else {
                        codePoint
                    }
                }
                character?.let { CommitTextEdit(CodePointUtils.appendCodePoint(StringBuilder(), it).toString(), 1) }
            } else {
                null
            }

            if (composedCharacter != null) {
                // A composed character is reported as unhandled when the field is not editable;
                // otherwise it is committed and the cached offset is cleared.
                if (!editable) false
                else {
                    receiver.applyCommands(listOf(composedCharacter))
                    selectionState.cachedOffset = null
                    true
                }
            } else if (EventTypeChecks.isType(KeyEvents.type(event), 2)) {
                val action = receiver.keyMapping.map(event)
                // Actions that don't modify text are still allowed when the field is not editable.
                if (action != null && (!action.modifiesText() || editable)) {
                    val held = Ref.BooleanRef()
                    // held starts true and is passed to ActionCallback; its value after the action
                    // runs becomes this branch's result.
                    held.element = true
                    val visitor = ActionCallback(action, receiver, held, 20)
                    val value = receiver.value
                    val transitionContext = TransitionContext(value, receiver.offsetMapping, receiver.layoutState.layoutResult(), selectionState)
                    visitor.invoke(transitionContext)
                    // Notify the listener only if the selection or the text changed.
                    if (!Ranges.same(transitionContext.selection(), value.selection) || transitionContext.text() != value.text) {
                        receiver.onValueChange.invoke(transitionContext.value())
                    }
                    // The undo tracker is marked dirty after any handled action, whether or not
                    // the value changed.
                    receiver.undoTracker?.dirty = true
                    held.element
                } else {
                    false
                }
            } else {
                false
            }
        }
    }
}
