/*
 * Saves the state of a suspended DashboardStatsSource.load call: the result it resumes with, a
 * second loader reference and the step label. On resume it calls load again with itself as the
 * continuation.
 */
package ads.bidding;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of DashboardStatsSource.load
public final class AdLoadContinuation extends ContinuationImpl {
    public final DashboardStatsSource loader;

    public Object result;
    public DashboardStatsSource currentLoader;

    public int label;

    public AdLoadContinuation(DashboardStatsSource loader, ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label follows the Kotlin coroutine convention that marks this
        // object as a resumption for the re-entered load call.
        label |= Integer.MIN_VALUE;
        return loader.load(this);
    }
}
