/*
 * Continuation for AdVariantsRemoteDataSource.getVariations: when resumed it saves the result,
 * sets the label's sign bit, and calls getVariations again with itself so the call continues from
 * its saved step.
 */
package u50;

public final class StepBContinuation extends Yd0.c_2 {
    public Object result;
    public int label;
    public final AdVariantsRemoteDataSource this$0;

    public StepBContinuation(AdVariantsRemoteDataSource adVariantsRemoteDataSource, Yd0.c_2 continuation) {
        super(continuation);
        this.this$0 = adVariantsRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getVariations(null, this);
    }
}
