package ad.viewmodel.flow;

import Yd0.c_2;

public final class FetchContinuation extends c_2 {
    public FetchContinuation(final AdGeometryRepository repository, final c_2 continuation) {
        super(continuation); this.repository = repository;
    }

    @Override public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit flags a resume, so fetchSafeGeometry continues from label and does not
        // start over.
        this.label |= Integer.MIN_VALUE;
        return repository.fetchSafeGeometry(null, this);
    }
    public final AdGeometryRepository repository; public Object result; public int label;
}
