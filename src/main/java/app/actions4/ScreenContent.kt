/*
 * Stores the inputs for one of three composable bodies in nine generic slots and branches on kind
 * when invoked. Each public secondary constructor fixes the kind and maps its typed parameters
 * into slots. Invoke casts them back from the same positions, so constructor argument order and
 * the casts must change together. The invoke receiver is used only by kind 0, where it is the
 * scaffold's PaddingValues.
 */
package app.actions4

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ads.ui2.SearchFiltersViewModel
import app.coroutines.TaskScope
import app.host.HostState
import app.layout.insetsPadding
import app.modifiers.observeScroll
import app.screen.ScreenModel
import app.scroll.ListStateAction
import app.search.filters2.SearchFiltersState
import app.topbar.TopBarActions
import app.topbar.model.TopBarModel
import app.transitions.TransitionContent
import app.ui.compose15.FiltersLazyColumn
import app.ui.compose15.TopBarStyle

/**
 * Composable content selected by [kind]: 0 is the search filters scaffold content,
 * 1 the shared transition layout content and 2 the top app bar actions.
 */
internal class ScreenContent private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val callback: Function<*>,
    private val sixth: Any?,
) {

    /**
     * Kind 1 stores hostState, firstListState, screenModel, taskScope and secondListState in slots
     * first to fifth, onEvent in callback and onBack in sixth. That is why invoke reads second as
     * the first list state and third as the screen model.
     */
    constructor(
        hostState: HostState,
        taskScope: TaskScope,
        onBack: Function0<*>,
        onEvent: Function1<*, *>,
        screenModel: ScreenModel,
        firstListState: LazyListState,
        secondListState: LazyListState,
        flag: Boolean,
    ) : this(1, flag, hostState, firstListState, screenModel, taskScope, secondListState, onEvent, onBack)

    @Composable
    operator fun invoke(receiver: Any) {
        when (kind) {
            0 -> {
                val state = first as SearchFiltersState
                val listState = second as LazyListState
                val header = third as Function3<*, *, *, *>
                val onEvent = callback as Function1<*, *>
                val viewModel = fourth as SearchFiltersViewModel
                val onShowCalendarClick = fifth as Function2<*, *, *>
                val itemState = sixth
                val paddingValues = receiver as PaddingValues
                // Nothing is drawn until state.isReady. Before that, neither the column nor any of
                // its items is composed.
                if (state.isReady) {
                    // Only the scaffold's bottom padding is applied to the list content. For
                    // example, padding of top 56dp and bottom 80dp gives content padding of bottom
                    // 80dp only.
                    val contentPadding = PaddingValues(bottom = paddingValues.calculateBottomPadding())
                    val modifier = Modifier.observeScroll(ListStateAction(11, listState)).insetsPadding()
                    // itemState is not a remember key. A builder made earlier keeps the itemState
                    // it was built with until one of the listed keys changes.
                    val content = remember(header, state, onEvent, flag, viewModel, onShowCalendarClick) {
                        // Maps into ScreenBuilder's kind 0 slots: header into action, viewModel
                        // into first, itemState into second and the calendar callback into third,
                        // matching that branch's casts.
                        ScreenBuilder(state, flag, header, onEvent, viewModel, itemState, onShowCalendarClick, 0)
                    }
                    FiltersLazyColumn(
                        modifier = modifier,
                        state = listState,
                        contentPadding = contentPadding,
                        content = content
                    )
                }
            }
            1 -> {
                val hostState = first as HostState
                val screenModel = third as ScreenModel
                val taskScope = fourth as TaskScope
                val firstListState = second as LazyListState
                val secondListState = fifth as LazyListState
                val onEvent = callback as Function1<*, *>
                val onBack = sixth as Function0<*>
                val content = TransitionContent(
                    hostState,
                    taskScope,
                    onBack,
                    onEvent,
                    screenModel,
                    firstListState,
                    secondListState,
                    flag
                )
                // The transition targets flag, so switching flag animates between the contents
                // TransitionContent draws for true and for false.
                AnimatedContent(targetState = flag) { target -> content(this, target) }
            }
            else -> {
                // Every kind other than 0 and 1 draws the top bar actions.
                val topBarModel = first as TopBarModel
                val topBarStyle = second as TopBarStyle
                val onFirstAction = third as Function0<*>
                val onSecondAction = callback as Function0<*>
                val onThirdAction = fourth as Function0<*>
                val onFourthAction = fifth as Function0<*>
                val onFifthAction = sixth as Function0<*>
                // Each Function0<*> is wrapped in a new lambda that calls it and drops its result,
                // which gives Unit-returning callbacks in place of the untyped functions.
                TopBarActions(
                    topBarModel,
                    topBarStyle,
                    flag,
                    { onFirstAction() },
                    { onSecondAction() },
                    { onThirdAction() },
                    { onFourthAction() },
                    { onFifthAction() }
                )
            }
        }
    }

    /**
     * Kind 0 stores state, listState and header in slots first to third, viewModel in fourth,
     * onShowCalendarClick in fifth, onEvent in callback and itemState in sixth.
     */
    constructor(
        state: SearchFiltersState,
        listState: LazyListState,
        header: Function3<*, *, *, *>,
        onEvent: Function1<*, *>,
        flag: Boolean,
        viewModel: SearchFiltersViewModel,
        onShowCalendarClick: Function2<*, *, *>,
        itemState: Any?,
    ) : this(0, flag, state, listState, header, viewModel, onShowCalendarClick, onEvent, itemState)

    /**
     * The slots are not in parameter order here: onSecondAction goes into callback, onThirdAction
     * and onFourthAction into fourth and fifth, and onFifthAction into sixth. Invoke reads them
     * back the same way, so all five reach TopBarActions in parameter order.
     */
    constructor(
        topBarModel: TopBarModel,
        topBarStyle: TopBarStyle,
        flag: Boolean,
        onFirstAction: Function0<*>,
        onSecondAction: Function0<*>,
        onThirdAction: Function0<*>,
        onFourthAction: Function0<*>,
        onFifthAction: Function0<*>,
    ) : this(2, flag, topBarModel, topBarStyle, onFirstAction, onThirdAction, onFourthAction, onSecondAction, onFifthAction)
}
