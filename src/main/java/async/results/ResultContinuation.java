/*
 * Continuation that resumes ObmeNoUseCase.replyAsUser after a suspension; its fields hold values
 * and a step label for that call, and invokeSuspend re-enters replyAsUser with itself.
 */
package async.results;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import obvomex.remote.BundleRemoteDataSource;

public final class ResultContinuation extends ContinuationImpl {
    public String text;
    public BundleRemoteDataSource dataSource;
    public Object pending;
    public Object result;
    public int label;
    public final ObmeNoUseCase useCase;

    public ResultContinuation(ObmeNoUseCase obmeNoUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = obmeNoUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the continuation as being resumed, e.g. label 1 becomes
        // -2147483647; replyAsUser receives null for its other two arguments.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.replyAsUser(null, null, this);
    }
}
