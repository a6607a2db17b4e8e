/*
 * Holds the paused state of SwitchAccountCardLoader.computeCardState: the value it resumed with
 * and a label, read when the computation is re-entered.
 */
package fr.ixvator.features.dorranix.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DorraNixResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchAccountCardLoader loader;

    public DorraNixResumeContinuation(SwitchAccountCardLoader switchAccountCardLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = switchAccountCardLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Resuming re-runs computeCardState with the same loader and passes this object so it can
        // continue from its label.
        return SwitchAccountCardLoader.computeCardState(this.loader, this);
    }
}
