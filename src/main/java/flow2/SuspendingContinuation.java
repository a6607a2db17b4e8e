/*
 * Suspension state for ConfigRepository.getConfigFromRemote, keeping the resume label and the last
 * result between suspensions.
 */
package flow2;

import config.ConfigRepository;

import Qd0.n_2;

public final class SuspendingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final ConfigRepository this$0;

    public SuspendingContinuation(ConfigRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes the static call with this repository, four null arguments and itself. A
        // COROUTINE_SUSPENDED result is returned as is, and any other result is wrapped in n_2.
        Object configFromRemote = ConfigRepository.getConfigFromRemote(this.this$0, null, null, null, null, this);
        return configFromRemote == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? configFromRemote : new n_2(configFromRemote);
    }
}
