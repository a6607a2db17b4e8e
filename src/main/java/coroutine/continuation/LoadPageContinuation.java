/*
 * Keeps one suspended run of LoadPageMachine.loadPage: the machine is fixed at construction, while
 * result and label change each time the run resumes.
 */
package coroutine.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.home.LoadPageMachine;

public final class LoadPageContinuation extends ContinuationImpl {

    public final LoadPageMachine machine;
    public Object result;
    public int label;

    public LoadPageContinuation(LoadPageMachine machine, ContinuationImpl completion) {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 so that label is negative when loadPage is re-entered.
        label |= 0x80000000;
        return machine.loadPage(this);
    }
}
