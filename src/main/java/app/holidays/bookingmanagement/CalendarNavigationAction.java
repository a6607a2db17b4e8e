/*
 * Bundles a coroutine scope, a pager and its page list into a no-argument action that moves the
 * pager. Each branch launches a coroutine in the scope and returns Unit at once, so the scroll
 * finishes after invoke returns.
 */
package app.holidays.bookingmanagement;

import app.feature.search.PagerScrollContinuation;

import app.coroutines6.MultiSuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.functions.Function0;

import app.pager.MutablePagerState;
import app.pager.PagerState;

import kotlin.Unit;

import java.util.List;

public final class CalendarNavigationAction implements Function0 {
    public final int switchId;
    public final CoroutineScope scope;
    public final PagerState pager;
    public final ImmutableList pages;

    /**
     * This constructor always selects switchId 0.
     */
    public CalendarNavigationAction(final CoroutineScope scope, final PagerState pager, final ImmutableList pages) {
        this.switchId = 0;
        this.scope = scope;
        this.pager = pager;
        this.pages = pages;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0: {
                // Branch 0 hands the pager and the page list to a MultiSuspendLambda and launches
                // it.
                final MultiSuspendLambda multiSuspendLambda = new MultiSuspendLambda(this.pager, this.pages, null, 15);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, multiSuspendLambda);
                break;
            }
            case 1: {
                final PagerState pager = this.pager;
                // This is -1 when the pager is on its first page; the modulo below brings it back
                // into range.
                final int previous = pager.getCurrentPage() - 1;
                final List pages = this.pages;
                // Wrap around to the last page when moving back from the first one.
                final int target = (pages.size() + previous) % pages.size();
                // Example: five pages on page 0 give (5 + -1) % 5 = 4, and page 3 gives 7 % 5 = 2.
                // An empty page list makes the modulo throw ArithmeticException.
                final PagerScrollContinuation pagerScrollContinuation = new PagerScrollContinuation(pager, target, null, 2);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, pagerScrollContinuation);
                break;
            }
            default: {
                final PagerState pager = this.pager;
                // Moves forward and wraps round: five pages on page 4 give 5 % 5 = 0.
                final int target = (pager.getCurrentPage() + 1) % this.pages.size();
                final PagerScrollContinuation pagerScrollContinuation = new PagerScrollContinuation(pager, target, null, 3);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, pagerScrollContinuation);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * This constructor lets the caller pick the branch, and it stores the MutablePagerState as a
     * PagerState.
     */
    public CalendarNavigationAction(final MutablePagerState pager, final ImmutableList pages, final CoroutineScope scope, final int switchId) {
        this.switchId = switchId;
        this.pager = pager;
        this.pages = pages;
        this.scope = scope;
    }
}
