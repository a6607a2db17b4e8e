/*
 * Resume state for RealEstateRepositoryImpl.fetchProgram. On resume it stores the value in result,
 * sets the sign bit of label and re-enters fetchProgram with a null argument and this object.
 */
package app.facade;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgramContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RealEstateRepositoryImpl this$0;

    public ProgramContinuation(RealEstateRepositoryImpl realEstateRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = realEstateRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchProgram(null, this);
    }
}
