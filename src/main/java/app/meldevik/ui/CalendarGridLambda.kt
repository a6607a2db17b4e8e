/*
 * Fills a sectioned grid from inside a content block. invoke casts the receiver to o0.i_2, passes
 * one header entry with a SpanLambda built from span, and then passes the element count with key,
 * content-type and item-content lambdas that all read the same list. Variant 0 takes the weeks of
 * a MeldeVikState.Success calendar and a MeldeVikItemContent header. Every other variant takes two
 * immutable lists, a two-argument callback and a shared header. Since the fields are typed Any? or
 * as bare functions, each cast depends on the constructor arguments matching the variant, and a
 * mismatch throws ClassCastException at invoke time.
 */
package app.meldevik.ui

import adbookable.AdBookableActionState
import fr.ixvator.features.gardalio.states.MeldeVikState
import gridsections.GridSectionItemLambda
import gridsections.GridSectionKeyLambda
import gridsections.GridSectionSingletons
import gridspans.SpanLambda
import contenttypes.IndexedContentTypeFunction
import keyfunctions.IndexedKeyFunction
import lazykeys.IndexedKeyLambda
import lazytypes.IndexedContentTypeLambda
import weekitems.WeekItemLambda
import weekkeys.WeekKeyLambda

class CalendarGridLambda(
    @JvmField val source: Any?,
    @JvmField val span: Int,
    @JvmField val actionState: Any?,
    @JvmField val callback: Function<*>,
    @JvmField val onItemClick: Function1<*, *>,
    @JvmField val variant: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?): Any? {
        // Only 0 selects the calendar case; any other value, not just 1, falls through to the list
        // case.
        when (variant) {
            0 -> {
                val state = source as MeldeVikState.Success
                val adBookableActionState = actionState as AdBookableActionState
                val onActivateOnlineBookingCtaClick = callback as () -> Unit
                val scope = receiver as o0.i_2
                val headerSpan = SpanLambda(span, 4)
                val header = MeldeVikItemContent(state, adBookableActionState, onActivateOnlineBookingCtaClick, 0)
                o0.i_2.f(scope, headerSpan, null, androidx.compose.runtime.internal.ComposableLambda(header, true, -466217572), 5)
                // The same weeks list goes to the key, content-type and item lambdas, so an index
                // resolves to the same week in all three.
                val weeks = state.calendar.weeks
                val weekKey = WeekKeyLambda(28)
                val size = weeks.size
                val key = IndexedKeyLambda(16, weekKey, weeks)
                val contentType = IndexedContentTypeLambda(8, weeks, false)
                // MeldeVikGridContent passes its onCalendarDayClick in as onItemClick, so day taps
                // reach each week item from here.
                val itemContent = WeekItemLambda(weeks, onItemClick, 11)
                scope.g(size, key, null, contentType, androidx.compose.runtime.internal.ComposableLambda(itemContent, true, 699646206))
            }
            else -> {
                val list = source as kotlinx.collections.immutable.ImmutableList<*>
                // In this branch actionState holds a second list, which every section item
                // receives along with the column count and both callbacks.
                val secondaryList = actionState as kotlinx.collections.immutable.ImmutableList<*>
                val itemCallback = callback as Function2<*, *, *>
                val scope = receiver as o0.i_2
                val columns = span
                o0.i_2.f(scope, SpanLambda(columns, 10), null, GridSectionSingletons.headerContent, 5)
                val keySelector = GridSectionKeyLambda(1)
                val size = list.size
                val key = IndexedKeyFunction(27, keySelector, list)
                val contentType = IndexedContentTypeFunction(16, list)
                val itemContent = GridSectionItemLambda(list, columns, secondaryList, itemCallback, onItemClick)
                scope.g(size, key, null, contentType, androidx.compose.runtime.internal.ComposableLambda(itemContent, true, 1229287273))
            }
        }
        return Unit
    }
}
