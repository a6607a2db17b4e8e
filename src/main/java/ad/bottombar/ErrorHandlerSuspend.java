/*
 * Logs a throwable through Logger2 as a three-argument suspend function taking a flow collector,
 * the throwable and a continuation. invoke makes a fresh instance with the same classId and
 * continuation, stores the throwable in its error field, runs invokeSuspend on it at once and
 * returns Unit. All four classId branches behave the same in both methods.
 */
package ad.bottombar;

import app.welletra.Logger2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorHandlerSuspend extends SuspendLambda implements Function3 {
    /**
     * Set on the fresh instance by invoke just before invokeSuspend reads it; the instance that
     * invoke is called on keeps its own value.
     */
    public Throwable error;
    public final int classId;

    /**
     * The no-argument form has no completion continuation and takes classId 3, which both switches
     * send to default.
     */
    public ErrorHandlerSuspend() {
        super(3, null);
        classId = 3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int classId = this.classId;
        FlowCollector collector = (FlowCollector) obj;
        Throwable error = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (classId) {
            case 0:
                {
                    // A new object per call keeps concurrent handlers from sharing one error
                    // field.
                    ErrorHandlerSuspend errorHandlerSuspend = new ErrorHandlerSuspend(3, 0, continuation);
                    errorHandlerSuspend.error = error;
                    Unit unit = Unit.INSTANCE;
                    // invokeSuspend is run directly instead of being resumed, and its return value
                    // is not used; since it never suspends, Unit is returned right after logging.
                    errorHandlerSuspend.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ErrorHandlerSuspend errorHandlerSuspend = new ErrorHandlerSuspend(3, 1, continuation);
                    errorHandlerSuspend.error = error;
                    Unit unit = Unit.INSTANCE;
                    errorHandlerSuspend.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    ErrorHandlerSuspend errorHandlerSuspend = new ErrorHandlerSuspend(3, 2, continuation);
                    errorHandlerSuspend.error = error;
                    Unit unit = Unit.INSTANCE;
                    errorHandlerSuspend.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ErrorHandlerSuspend errorHandlerSuspend = new ErrorHandlerSuspend(3, 3, continuation);
                    errorHandlerSuspend.error = error;
                    Unit unit = Unit.INSTANCE;
                    errorHandlerSuspend.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (classId) {
            case 0:
                {
                    Throwable error = this.error;
                    CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // throwOnFailure rethrows if obj is a failed kotlin.Result; invoke always
                    // passes Unit, so the logging line is reached.
                    ResultKt.throwOnFailure(obj);
                    Logger2.getInstance().log(error);
                    return unit;
                }
            case 1:
                {
                    Throwable error = this.error;
                    CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Logger2.getInstance().log(error);
                    return unit;
                }
            case 2:
                {
                    Throwable error = this.error;
                    CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Logger2.getInstance().log(error);
                    return unit;
                }
            default:
                {
                    Throwable error = this.error;
                    CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Logger2.getInstance().log(error);
                    return unit;
                }
        }
    }

    /**
     * arity is handed to SuspendLambda; invoke always passes 3, matching its three parameters.
     */
    public ErrorHandlerSuspend(int arity, int classId, Continuation continuation) {
        super(arity, continuation);
        this.classId = classId;
    }
}
