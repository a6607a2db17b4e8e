/*
 * Holds the resume result and label for a suspended call to
 * AccountPhoneNumberDataSource.certifyPhoneNumberUpdate. Resuming re-enters that method through
 * this object.
 */
package phonenumber3;

public final class ResponseContinuation extends Yd0.c_2 {
    public Object result;
    public int label;
    public final AccountPhoneNumberDataSource repository;

    public ResponseContinuation(AccountPhoneNumberDataSource accountPhoneNumberDataSource, Yd0.c_2 continuation) {
        super(continuation);
        this.repository = accountPhoneNumberDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null for the three leading arguments and this object as the trailing
        // continuation.
        return this.repository.certifyPhoneNumberUpdate(null, null, null, this);
    }
}
