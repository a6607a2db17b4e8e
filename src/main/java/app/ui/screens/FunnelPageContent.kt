/*
 * Runs one of two composable bodies picked by caseIndex, invoked with a scope, a value, a composer
 * and change flags. Index 0 renders the search funnel route from the captured route, funnel type,
 * navigator, state, references and modifier. Any other index renders one pager page as a row node
 * containing one calendar month, or two when displayMode is DOUBLE. The row is emitted by hand:
 * start the node, set its measure policy, locals, key hash and modifier, add the month children,
 * then close the replace group and the node in that order.
 */
package app.ui.screens

import androidx.compose.foundation.layout.LayoutWeightElement
import animation.AnimatedContentScope
import booking.calendar.MelreVelColors
import booking.calendar.MelreVelKt
import booking.calendar.DaySelectionAction
import calendar.MonthDisplayMode
import checks.PreconditionChecker
import compose.ComposeHelpers
import obvenex.history.ModifierUtils
import features.CalendarMonths
import features.SearchFunnelRouteKt
import fr.ixvator.features.searchfunnels.ValroRixType
import functions.Callback1
import functions.Callback2
import functions.Callback4
import funnel.SearchFunnelState
import kotlinx.collections.immutable.ImmutableList
import immutable.ImmutableLists
import java.time.LocalDate
import java.time.YearMonth
import lang.FunctionType
import lang.UnitValue
import layout.Arrangements
import layout.RowMeasurePolicies
import layout.RowMeasurePolicy
import nav.FunnelNavigator
import navigation.NavBackStackEntry
import node.ComposeNodeSetters
import node.KeyHashSetter
import node.NodeFactory
import pager.PagerScope
import refs.FunctionRef
import androidx.compose.runtime.Composer
import runtime.ComposerCompanion
import app.compose.runtime.ComposerEmptyMarker
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import sdk.Alignments
import androidx.compose.ui.Modifier

/**
 * Composable body shared by the search funnel route and a calendar pager page;
 * [caseIndex] selects which one runs.
 */
class FunnelPageContent(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: FunctionType?,
    @JvmField val seventh: Any?,
    @JvmField val caseIndex: Int,
) : Callback4 {

    /**
     * scope and value are cast to the type each branch expects, an AnimatedContentScope with a
     * NavBackStackEntry or a PagerScope with an Int page index. A mismatch throws.
     */
    override fun invoke(scope: Any?, value: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val route = first as String?
                val funnelType = second as ValroRixType?
                val navigator = third as FunnelNavigator?
                val funnelState = fourth as SearchFunnelState?
                val firstRef = fifth as FunctionRef?
                val secondRef = sixth as FunctionRef?
                val modifier = seventh as Modifier?
                scope as AnimatedContentScope
                value as NavBackStackEntry
                val composer = composerArg as Composer?
                changedArg as Int
                // The route is called with change flags 0 whatever changedArg says. sixth is cast
                // from FunctionType to FunctionRef.
                SearchFunnelRouteKt.ValroRixRoute(route, funnelType, navigator, funnelState, firstRef, secondRef, modifier, composer, 0)
                return UnitValue.INSTANCE
            }
            else -> {
                val days = first as ImmutableList<*>?
                val months = second as ImmutableList<*>?
                val startDate = third as LocalDate?
                val endDate = fourth as LocalDate?
                val colors = fifth as MelreVelColors?
                val onDaySelected = sixth as Callback2?
                val displayMode = seventh as MonthDisplayMode?
                scope as PagerScope
                // The page index selects the month in months. It must fall within months' bounds,
                // or the lookup below throws.
                val pageIndex = value as Int
                val composer = composerArg as Composer?
                changedArg as Int
                val rowModifier: Modifier = androidx.compose.foundation.layout.e_2.d(Modifier.Companion, 1.0f)
                // The row lays out its children spaced by 16 with the captured row alignment. In
                // DOUBLE mode that gap separates the two month columns.
                val measurePolicy: RowMeasurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.spacedBy(16), Alignments.rowAlignment, composer, 6)
                val composerImpl = composer as ComposerImpl
                val compoundKeyHash = composerImpl.compoundKeyHash
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
                val materializedModifier: Modifier = ModifierUtils.materialize(composer, rowModifier)
                val nodeFactory: NodeFactory = ComposeNodeSetters.nodeConstructor
                // Row node holding the page's month(s)
                composerImpl.startReusableNode()
                // On first insertion a new node is created from the factory. On later passes the
                // existing node is reused and its setters below update it.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(composer, ComposeNodeSetters.setMeasurePolicy, measurePolicy)
                Updater.set(composer, ComposeNodeSetters.setCompositionLocalMap, localMap)
                val keyHashSetter: KeyHashSetter = ComposeNodeSetters.setCompositeKeyHash
                // The composite key hash is written only when inserting or when the stored value
                // differs. An unchanged row does not rewrite it.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                    ComposeHelpers.applyCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, keyHashSetter)
                }
                Updater.set(composer, ComposeNodeSetters.setModifier, materializedModifier)
                // months must not be null. The month for this page filters days through
                // CalendarMonths.forMonth, and the result is copied into an immutable list for the
                // first column.
                val firstMonthDays = ImmutableLists.toImmutableList(CalendarMonths.forMonth(days, months!![pageIndex] as YearMonth))
                if (!(1.0f > 0.0)) {
                    PreconditionChecker.throwIllegalArgumentException("invalid weight; must be greater than zero")
                }
                // A weight of 1 with fill true for each column. In DOUBLE mode the two months
                // split the row's width equally after the spacing.
                val weightElement = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                // The first column's selection action is rebuilt when the days instance, either
                // date or onDaySelected changes. Otherwise the remembered one is reused.
                val invalidFirst = composerImpl.changedInstance(days) or composerImpl.changed(startDate) or composerImpl.changed(endDate) or composerImpl.changed(onDaySelected)
                var firstCallback = composerImpl.rememberedValue()
                val empty: ComposerEmptyMarker = ComposerCompanion.empty
                if (invalidFirst || firstCallback === empty) {
                    // The last argument 0 marks this action as belonging to the first column. The
                    // second column's action is built with 1.
                    val action = DaySelectionAction(days, startDate, endDate, onDaySelected, 0)
                    composerImpl.updateRememberedValue(action)
                    firstCallback = action
                }
                MelreVelKt.CalendarMonth(firstMonthDays, startDate, endDate, weightElement, colors, firstCallback as Callback1, composer, 0)
                // The two branches open replace groups with different keys, and both are closed by
                // the shared end(false) below. Switching displayMode therefore drops the second
                // column's remembered action rather than misreading slots.
                if (displayMode == MonthDisplayMode.DOUBLE) {
                    composerImpl.startReplaceGroup(-2042387430)
                    // The second column shows the month after this page's month. plusMonths moves
                    // into the next year after December.
                    val nextMonth = (months[pageIndex] as YearMonth).plusMonths(1L)
                    val secondMonthDays = ImmutableLists.toImmutableList(CalendarMonths.forMonth(days, nextMonth))
                    val weight = 1.0f
                    if (!(1.0f > 0.0)) {
                        PreconditionChecker.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val secondWeightElement = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    val invalidSecond = composerImpl.changedInstance(days) or composerImpl.changed(startDate) or composerImpl.changed(endDate) or composerImpl.changed(onDaySelected)
                    var secondCallback = composerImpl.rememberedValue()
                    // This slot lives inside the DOUBLE group, so it is read only in DOUBLE mode.
                    // It is rebuilt on the same keys as the first column's action.
                    if (invalidSecond || secondCallback === empty) {
                        val action = DaySelectionAction(days, startDate, endDate, onDaySelected, 1)
                        composerImpl.updateRememberedValue(action)
                        secondCallback = action
                    }
                    MelreVelKt.CalendarMonth(secondMonthDays, startDate, endDate, secondWeightElement, colors, secondCallback as Callback1, composer, 0)
                } else {
                    composerImpl.startReplaceGroup(-2047070848)
                }
                // end(false) closes whichever replace group was opened. end(true) then closes the
                // row node, so the two calls must stay in this order.
                composerImpl.end(false)
                composerImpl.end(true)
                return UnitValue.INSTANCE
            }
        }
    }
}
