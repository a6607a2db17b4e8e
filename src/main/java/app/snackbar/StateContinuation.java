/*
 * Holds the suspended state of SnackbarHostState.showSnackbar: a visuals object, a mutex and a
 * counter kept across suspension, plus the last result and the resume label.
 */
package app.snackbar;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import sync.Mutex;

public final class StateContinuation extends ContinuationImpl {
    public SnackbarVisualsImpl state;
    public Mutex lock;
    public int steps;
    public Object result;
    public int label;
    public final SnackbarHostState hostState;

    public StateContinuation(SnackbarHostState hostState, Continuation completion) {
        super(completion);
        this.hostState = hostState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        // result and label are set first so showSnackbar can read them from this object; its
        // return value is passed back unchanged.
        return this.hostState.showSnackbar(null, this);
    }
}
