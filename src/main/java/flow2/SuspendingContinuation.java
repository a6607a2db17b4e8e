package flow2;

import config.ConfigRepository;

import Qd0.n_2;

public final class SuspendingContinuation extends Yd0.c_2 {
    public int label;
    public Object result;
    public final ConfigRepository this$0;

    public SuspendingContinuation(ConfigRepository repository, Yd0.c_2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so the called method can tell a
        // resume from a first entry.
        this.label |= Integer.MIN_VALUE;
        Object configFromRemote = ConfigRepository.getConfigFromRemote(this.this$0, null, null, null, null, this);
        // A suspend marker passes through unchanged; any other result is wrapped before it is
        // returned.
        return configFromRemote == Xd0.a_2.COROUTINE_SUSPENDED ? configFromRemote : new n_2(configFromRemote);
    }
}
