/*
 * Reports a thrown error to the shared ErrorLogger. invoke takes a collector, the throwable and a
 * continuation, copies the throwable into a fresh instance and runs that instance's body at once,
 * never touching the collector.
 */
package app.activity;

import kotlin.Unit;

import Qf0.j_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.logging.ErrorLogger;

import kotlin.jvm.functions.Function3;

public final class ErrorReportingSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Throwable throwable;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j_2 flowCollector = (j_2) obj;
        Throwable throwable = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        // A new instance per call keeps each throwable in its own object; arity 3 matches the
        // three invoke arguments.
        ErrorReportingSuspendLambda errorReportingSuspendLambda = new ErrorReportingSuspendLambda(3, continuation);
        errorReportingSuspendLambda.throwable = throwable;
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke returns Unit directly rather than the body's result.
        errorReportingSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ox.d_2.q(obj);
        Throwable throwable = this.throwable;
        ErrorLogger.getInstance().report(throwable);
        return Unit.INSTANCE;
    }

    public ErrorReportingSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
