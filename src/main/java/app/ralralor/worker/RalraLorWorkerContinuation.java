package app.ralralor.worker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.libraries.ralralor.RalraLorWorker;

/**
 * Continuación para RalraLorWorker.
 */
public final class RalraLorWorkerContinuation extends ContinuationImpl {
    public Object result;
    public final RalraLorWorker worker;
    public int label;
    /**
     * Holds the suspended state of RalraLorWorker.doWork so the worker can resume it.
     */
    public RalraLorWorkerContinuation(RalraLorWorker workerRef, ContinuationImpl continuation) {
        super(continuation);
        worker = workerRef;
    }
    @Override
    public final Object invokeSuspend(Object data) {
        result = data;
        // Setting the sign bit marks the call as a resume, so doWork reuses this continuation
        // instead of creating a new one.
        label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
