/*
 * Suspend lambda taking two arguments that hands the first argument and a stored payload to one of
 * two handlers on ApplierComponents. The label chosen at construction selects the variant: 0 calls
 * inputHandler, any other value calls lock. Callers use invoke, which goes through create to get a
 * fresh copy carrying the argument and then runs that copy's body, so the instance that was
 * invoked is never changed itself.
 */
package app.confidence;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
public final class SendCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    /**
     * Holds the first argument given to create; it becomes the first parameter of the chosen
     * handler.
     */
    public Object result;
    /**
     * Fixed variant selector, copied unchanged by create: 0 means inputHandler, anything else
     * means lock.
     */
    public final int label;
    public final ApplierComponents sender;
    public final Object payload;

    public SendCoroutine(ApplierComponents applierComponents, Object payload, kotlin.coroutines.Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.sender = applierComponents;
        this.payload = payload;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.label) {
            case 0:
                Object obj2 = this.payload;
                SendCoroutine sendCoroutine = new SendCoroutine(this.sender, obj2, continuation, 0);
                sendCoroutine.result = obj;
                return sendCoroutine;
            default:
                Object obj3 = this.payload;
                SendCoroutine sendCoroutine2 = new SendCoroutine(this.sender, obj3, continuation, 1);
                sendCoroutine2.result = obj;
                return sendCoroutine2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.label;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                ((SendCoroutine) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
                throw null;
            default:
                // Variant 1: runs the fresh copy's body at once with Unit as the resumed value and
                // returns Unit.
                SendCoroutine sendCoroutine = (SendCoroutine) create(obj, continuation);
                Unit unit = Unit.INSTANCE;
                sendCoroutine.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if obj holds a failed Result, before any handler is touched.
                ResultKt.throwOnFailure(obj);
                this.sender.inputHandler.invoke(this.result, this.payload);
                throw null;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Passes the stored argument and payload to lock, then completes with Unit.
                this.sender.lock.invoke(this.result, this.payload);
                return Unit.INSTANCE;
        }
    }
}
