/*
 * Holds a coroutine scope, a pager and a target page index. When invoked, it launches one
 * coroutine in that scope that works on the pager with that index. switchId selects which
 * coroutine is built. Branches 0, 1, 2, 4, 5 and 6 and the default each build a
 * PagerScrollContinuation with a different trailing constant, while branch 3 builds a
 * DelayedEmitCoroutine instead.
 */
package app.holidays.bookingmanagement;

import app.feature.search.PagerScrollContinuation;

import fr.ixvator.features.proorders.ui.compose.DelayedEmitCoroutine;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function0;

import app.pager.PagerState;

import kotlin.Unit;

public final class MonthNavigationAction implements Function0 {
    public final int switchId;
    public final CoroutineScope scope;
    public final PagerState pager;
    public final int pageIndex;

    /**
     * switchId is chosen by the caller, and any value outside 0 to 6 reaches the default branch.
     * pageIndex is passed through unchanged, with no check here against the pager's page count.
     */
    public MonthNavigationAction(final CoroutineScope scope, final PagerState pager, final int pageIndex, final int switchId) {
        this.switchId = switchId;
        this.scope = scope;
        this.pager = pager;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object invoke() {
        // Every branch calls launch with an empty context and the default start, so invoke returns
        // Unit at once while the coroutine runs later in the scope. A cancelled scope cancels the
        // launched job as well.
        switch (this.switchId) {
            case 0: {
                final PagerScrollContinuation pagerScrollContinuation = new PagerScrollContinuation(this.pager, this.pageIndex, null, 1);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, pagerScrollContinuation);
                break;
            }
            case 1: {
                final PagerScrollContinuation pagerScrollContinuation = new PagerScrollContinuation(this.pager, this.pageIndex, null, 4);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, pagerScrollContinuation);
                break;
            }
            case 2: {
                final PagerScrollContinuation pagerScrollContinuation = new PagerScrollContinuation(this.pager, this.pageIndex, null, 5);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, pagerScrollContinuation);
                break;
            }
            case 3: {
                // Branch 3 passes the index first and the pager last, the reverse of the
                // PagerScrollContinuation calls.
                final DelayedEmitCoroutine delayedEmitCoroutine = new DelayedEmitCoroutine(this.pageIndex, null, this.pager);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, delayedEmitCoroutine);
                break;
            }
            case 4: {
                final PagerScrollContinuation pagerScrollContinuation = new PagerScrollContinuation(this.pager, this.pageIndex, null, 6);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, pagerScrollContinuation);
                break;
            }
            case 5: {
                final PagerScrollContinuation pagerScrollContinuation = new PagerScrollContinuation(this.pager, this.pageIndex, null, 8);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, pagerScrollContinuation);
                break;
            }
            case 6: {
                final PagerScrollContinuation pagerScrollContinuation = new PagerScrollContinuation(this.pager, this.pageIndex, null, 10);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, pagerScrollContinuation);
                break;
            }
            default: {
                final PagerScrollContinuation pagerScrollContinuation = new PagerScrollContinuation(this.pager, this.pageIndex, null, 11);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, pagerScrollContinuation);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
