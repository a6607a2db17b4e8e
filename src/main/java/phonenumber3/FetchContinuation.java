/*
 * Holds the resume result and label for a suspended call to
 * AccountPhoneNumberDataSource.retrievePhoneNumber. Resuming re-enters that method with this
 * object as its only argument.
 */
package phonenumber3;

public final class FetchContinuation extends Yd0.c_2 {
    public Object result;
    public int label;
    public final AccountPhoneNumberDataSource repository;

    public FetchContinuation(AccountPhoneNumberDataSource accountPhoneNumberDataSource, Yd0.c_2 continuation) {
        super(continuation);
        this.repository = accountPhoneNumberDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // Whatever retrievePhoneNumber returns is passed straight back as this resume step's
        // result.
        return this.repository.retrievePhoneNumber(this);
    }
}
