package ad.viewmodel.flow;

import Yd0.c_2;

public final class LoadContinuation extends c_2 {
    public LoadContinuation(final AdGeometryRepository repository, final c_2 continuation) {
        super(continuation); this.repository = repository;
    }

    @Override public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit tells lookupCityLocation to resume with this frame and not allocate a new
        // one.
        this.label |= Integer.MIN_VALUE;
        return AdGeometryRepository.lookupCityLocation(repository, null, this);
    }
    public final AdGeometryRepository repository; public Object result; public int label;
}
