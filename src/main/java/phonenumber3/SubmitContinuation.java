/*
 * Holds the resume result and label for a suspended call to
 * AccountPhoneNumberDataSource.torvaDorUpdate. Resuming re-enters that method through this object.
 */
package phonenumber3;

public final class SubmitContinuation extends Yd0.c_2 {
    public Object result;
    public int label;
    public final AccountPhoneNumberDataSource repository;

    public SubmitContinuation(AccountPhoneNumberDataSource accountPhoneNumberDataSource, Yd0.c_2 continuation) {
        super(continuation);
        this.repository = accountPhoneNumberDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes four null arguments and this object last as the continuation.
        return this.repository.torvaDorUpdate(null, null, null, null, this);
    }
}
