/*
 * Paused state of RemoteDataSource.verifyPassword; resuming stores the incoming value and
 * re-enters verifyPassword with null and this object.
 */
package app.passwordrules;

import app.autofill.RemoteDataSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RemoteDataSource validator;

    public ValidateContinuation(final RemoteDataSource validator, final ContinuationImpl continuation) {
        super(continuation);
        this.validator = validator;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit tells verifyPassword this is a resume.
        this.label |= Integer.MIN_VALUE;
        return this.validator.verifyPassword(null, this);
    }
}
