/*
 * Holds the resume result and label for a suspended call to
 * AccountPhoneNumberDataSource.initPhoneNumberCreation. Resuming re-enters that method through
 * this object.
 */
package phonenumber3;

public final class SaveContinuation extends Yd0.c_2 {
    public Object result;
    public int label;
    public final AccountPhoneNumberDataSource repository;

    public SaveContinuation(AccountPhoneNumberDataSource accountPhoneNumberDataSource, Yd0.c_2 continuation) {
        super(continuation);
        this.repository = accountPhoneNumberDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // Unlike the sibling continuations, this object goes first here, followed by four null
        // arguments.
        return this.repository.initPhoneNumberCreation(this, null, null, null, null);
    }
}
