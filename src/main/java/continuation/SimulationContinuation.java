/*
 * Coroutine continuation for the repository's fetchSimulation suspend call. On resume it stores
 * the result, sets the sign bit of label to mark a resumption, and re-enters fetchSimulation with
 * null arguments and itself.
 */
package continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.data.remote.ApiServiceRepository;

public final class SimulationContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final ApiServiceRepository owner;

    public SimulationContinuation(ApiServiceRepository apiServiceRepository, ContinuationImpl continuation) {
        super(continuation);
        owner = apiServiceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchSimulation(null, null, null, this);
    }
}
