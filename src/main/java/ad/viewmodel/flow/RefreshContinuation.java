package ad.viewmodel.flow;

import Yd0.c_2;

public final class RefreshContinuation extends c_2 {
    public RefreshContinuation(final AdGeometryRepository repository, final c_2 continuation) {
        super(continuation); this.repository = repository;
    }

    @Override public final Object invokeSuspend(Object o) {
        this.result = o;
        // Flags the frame as resuming, so fetchTransportGeometry goes on from the saved label.
        this.label |= Integer.MIN_VALUE;
        return repository.fetchTransportGeometry(null, null, this);
    }
    public final AdGeometryRepository repository; public Object result; public int label;
}
