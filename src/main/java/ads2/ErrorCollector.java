/*
 * Flow collector that, on each Unit emission, moves a pager forward to the nearest slot not marked
 * LoadState.ERROR in a shared state map. Pages map to slots by modulo count, so the pager may hold
 * more pages than there are slots.
 */
package ads2;

import app.coroutine4.CoroutineState;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import pager.DefaultPagerState;
import pager.PagerState;
import util.checks.MetricMap;

public final class ErrorCollector implements FlowCollector {
    public final DefaultPagerState source;
    public final int count;
    public final MetricMap states;

    public ErrorCollector(DefaultPagerState source, int count, MetricMap states) {

        this.source = source;
        this.count = count;
        this.states = states;
    }

    // Scrolls to the next page (wrapping around) whose slot did not fail to load.
    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = (Unit) value;

        int step = 0;
        PagerState pagerState = source;
        int currentPage = pagerState.getCurrentPage();

        // count must be above zero or the modulo throws. Example: with count 3, page 7 gives slot
        // 1; step 1 checks slot 2 and step 2 checks slot 0.
        int start = currentPage % count;
        // The last step, step == count, checks the current slot itself; if every slot is ERROR the
        // loop ends without scrolling.
        while (step < count) {
            step++;
            int page = (start + step) % count;

            Integer integer = new Integer(page);

            if (states.get(integer) != LoadState.ERROR) {
                // The target is currentPage + step, not the wrapped slot, so the pager keeps
                // moving forward: page 7 with step 2 scrolls to 9. A suspended scroll returns
                // COROUTINE_SUSPENDED to the caller.
                Object result = PagerState.animateScrollToPage(pagerState, pagerState.getCurrentPage() + step, null, continuation, 6);
                if (result == CoroutineState.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
        }

        return Unit.INSTANCE;
    }
}
