package app.facade;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SoltaTiaFormContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RealEstateRepositoryImpl this$0;

    public SoltaTiaFormContinuation(RealEstateRepositoryImpl realEstateRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = realEstateRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells soltaTiaForm to resume this frame; the four null arguments
        // are ignored.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.soltaTiaForm(null, null, null, null, this);
    }
}
