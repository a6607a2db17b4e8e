/*
 * Continuation for adapter.isStepSkipped. Resuming stores the value in result and calls that
 * method again, passing this object.
 */
package obvenex.coroutines;

import app.network2.ApiAdapter;
import fr.ixvator.domains.obvenex.models.navigation.Step;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepLoadContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    /**
     * The step argument comes back as null on resumption, so the step to test has to be kept in
     * this field.
     */
    public Step step;
    public final ApiAdapter adapter;

    public StepLoadContinuation(ApiAdapter client, ContinuationImpl completion) {
        super(completion);
        adapter = client;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return adapter.isStepSkipped(null, this);
    }
}
