/*
 * Acts as a flow error handler. It wraps a throwable in
 * RalraLorRepositoryImpl.RalraLorRepositoryException, logs it and returns Unit without emitting
 * anything. invoke makes a fresh instance on each call, stores the cause in L$0 and runs
 * invokeSuspend at once; invokeSuspend reads the cause back and hands the wrapped exception to the
 * Logger2 singleton.
 */
package fr.ixvator.repositories.ralralor;

import app.ui2.ComposeUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import app.welletra.Logger2;

// Reports a throwable caught from the contacted ads flow.
public final class RalraLorErrorReporter extends SuspendLambda implements Function3 {
    /**
     * Holds the cause for this instance only. invoke sets it before invokeSuspend reads it, so
     * concurrent calls never share a throwable.
     */
    public Throwable L$0;

    /**
     * Builds an instance with arity 3 and no continuation; invoke never runs its work on this
     * instance, it builds a new one instead.
     */
    public RalraLorErrorReporter() {
        super(3, null);
    }

    /**
     * Ignores the collector and runs the work synchronously with Unit as the result. It returns
     * Unit rather than a suspension marker.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object collectorArg, Object causeArg, Object continuationArg) {
        FlowCollector flowCollector = (FlowCollector) collectorArg;
        Throwable cause = (Throwable) causeArg;
        Continuation continuation = (Continuation) continuationArg;
        RalraLorErrorReporter ralraLorErrorReporter = new RalraLorErrorReporter(3, continuation);
        ralraLorErrorReporter.L$0 = cause;
        Unit unit = Unit.INSTANCE;
        ralraLorErrorReporter.invokeSuspend(unit);
        return unit;
    }

    public RalraLorErrorReporter(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    /**
     * Passes result to ComposeUtils.throwIfFailure before logging, so the log step runs only if
     * that call returns normally.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Throwable cause = this.L$0;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUtils.throwIfFailure(result);
        Logger2.getInstance().logError(new RalraLorRepositoryImpl.RalraLorRepositoryException(cause));
        return Unit.INSTANCE;
    }
}
