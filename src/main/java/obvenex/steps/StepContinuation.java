/*
 * Continuation that resumes AdsRepository.syncAdvertProperties after a suspension, with fields for
 * a step, a step list, the resumed result and a label tracking progress.
 */
package obvenex.steps;

import app.ads3.AdsRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.domains.obvenex.models.navigation.Step;

import java.util.List;

public final class StepContinuation extends ContinuationImpl {
    public Step step;
    public List steps;
    public Object result;
    public int label;
    public final AdsRepository repository;

    public StepContinuation(AdsRepository adsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = adsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, e.g. label 2 becomes -2147483646; syncAdvertProperties
        // is re-entered with null as its first argument and this continuation as its second.
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncAdvertProperties(null, this);
    }
}
