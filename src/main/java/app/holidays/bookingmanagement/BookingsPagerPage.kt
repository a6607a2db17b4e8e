/*
 * Renders one page of a bookings pager from the page index and composer. It emits a single box
 * node with centred alignment and draws the BookingsPage at that index inside it through
 * BookingsPageContent, forwarding every stored state object and callback. A page action built from
 * the coroutine scope, pager state and page list is remembered in the composer's slot table. That
 * action is rebuilt only when one of those three inputs changes. The box is opened with
 * startReusableNode and must be closed by the trailing end(true) after the content call, or the
 * composer's node stack goes out of step.
 */
package app.holidays.bookingmanagement

import androidx.compose.foundation.layout.FillElement
import bookinglist.BookingsPage
import collections.ItemList
import compose.ComposeNodeHelpers
import composition.ComposedModifiers
import core.UnitValue
import kotlinx.coroutines.CoroutineScope
import fr.ixvator.features.melvania.entities.BookingsStates
import functions.FourArgFunction
import functions.NoArgFunction
import functions.OneArgFunction
import layout.BoxLayout
import node.ComposeNodeSetters
import pager.PagerState
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerEmpty
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment

/**
 * Page content of the bookings horizontal pager: a full-size box showing the page at the given index.
 */
class BookingsPagerPage(
    @JvmField val bookingPages: ItemList,
    @JvmField val bookingsStates: BookingsStates,
    @JvmField val onRetry: NoArgFunction,
    @JvmField val onRefresh: NoArgFunction,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val pagerState: PagerState,
    @JvmField val onLoadMore: NoArgFunction,
    @JvmField val onBookingClick: OneArgFunction,
    @JvmField val onEmptyAction: NoArgFunction,
    @JvmField val onAcceptClick: OneArgFunction,
    @JvmField val onDeclineClick: OneArgFunction,
    @JvmField val onMessageClick: OneArgFunction,
    @JvmField val onCallClick: OneArgFunction,
    @JvmField val onDetailsClick: OneArgFunction,
    @JvmField val onDismiss: NoArgFunction
) : FourArgFunction {

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        // The page index comes from o1 and the composer from o2. Either cast throws
        // ClassCastException if the caller passes other types.
        val page = o1 as Int
        val baseComposer = o2 as Composer
        val fill: FillElement = androidx.compose.foundation.layout.e_2.c
        val boxPolicy = BoxLayout.measurePolicy(Alignment.center, false)
        val composer = baseComposer as ComposerImpl
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap()
        val materialized = ComposedModifiers.materialize(baseComposer, fill)
        val nodeFactory = ComposeNodeSetters.nodeFactory
        composer.startReusableNode()
        // A new node is created only while inserting, on first composition. On recomposition the
        // node already in place is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater.set(baseComposer, ComposeNodeSetters.setMeasurePolicy, boxPolicy)
        Updater.set(baseComposer, ComposeNodeSetters.setCompositionLocalMap, locals)
        val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
        // The composite key hash is written when the node is new or the stored hash differs from
        // the current one. Otherwise the node keeps its existing hash.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeNodeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        Updater.set(baseComposer, ComposeNodeSetters.setModifier, materialized)
        val pages = bookingPages
        // The item at the page index must be a BookingsPage, or the cast throws
        // ClassCastException.
        val bookingsPage = pages.get(page) as BookingsPage
        val scope = coroutineScope
        val scopeChanged = composer.changedInstance(scope)
        val state = pagerState
        // The non-short-circuit or makes all three changed() calls run every time. Each call reads
        // and records a slot, so skipping one would shift every later slot read.
        val changed = scopeChanged or composer.changed(state) or composer.changed(pages)
        var pageAction = composer.rememberedValue()
        // Composer.Empty means nothing is remembered yet at this position, so the action is also
        // built on first composition.
        if (changed || pageAction === Composer.Empty) {
            pageAction = PageSelectAction(scope, state, pages)
            composer.updateRememberedValue(pageAction)
        }
        val onPageAction = pageAction as NoArgFunction
        BookingsPageContent.content(bookingsPage, this.bookingsStates, this.onRetry, onRefresh, onPageAction, this.onLoadMore,
                onBookingClick, onEmptyAction, onAcceptClick, onDeclineClick, onMessageClick, onCallClick, onDetailsClick,
                this.onDismiss, null, baseComposer, 0)
        // Closes the box node opened by startReusableNode above; the content call must stay
        // between the two.
        composer.end(true)
        return UnitValue.INSTANCE
    }
}
