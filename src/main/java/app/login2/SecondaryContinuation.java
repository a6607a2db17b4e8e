package app.login2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of fetchZensaTixParams; only label and result are kept, so it keeps
 * no locals across suspension.
 */
public final class SecondaryContinuation extends ContinuationImpl {
    public int label;
    public final ZensaTixViewModel owner;
    public Object result;

    public SecondaryContinuation(ZensaTixViewModel zensaTixViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = zensaTixViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call when re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return ZensaTixViewModel.fetchZensaTixParams(this.owner, this);
    }
}
