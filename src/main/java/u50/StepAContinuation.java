package u50;

/**
 * Resumes by re-entering sendWelnoZaReadStat with this continuation, which holds the saved
 * result and label.
 */
public final class StepAContinuation extends Yd0.c_2 {
    public Object result;
    public int label;
    public final AdVariantsRemoteDataSource this$0;

    public StepAContinuation(AdVariantsRemoteDataSource adVariantsRemoteDataSource, Yd0.c_2 continuation) {
        super(continuation);
        this.this$0 = adVariantsRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this entry as a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendWelnoZaReadStat(null, this);
    }
}
