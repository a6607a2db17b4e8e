/*
 * A two-argument Kotlin suspend lambda that hands a received value to a callback and then clears
 * one saved-state entry of a back-stack entry. The variant is fixed at construction and only
 * chooses which key is cleared. invoke makes a fresh copy through create, stores the first
 * argument in result, and runs the body at once. The body never suspends and returns Unit.
 */
package features.lbc;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.coroutine4.CoroutineState;

import navigation.BackStackEntry;

import kotlin.ResultKt;
public final class CodeResultCoroutine extends SuspendLambda implements Function2 {
    /**
     * Callback that receives the stored result; every copy made in create shares it unchanged.
     */
    public final Function1 block;
    /**
     * First lambda argument, written by create on the new instance; it stays null on an instance
     * built directly with the constructor.
     */
    public Object result;
    public final BackStackEntry tracker;
    /**
     * Selects the saved-state key. Values 0 to 3 carry over into copies; any other value becomes 4
     * in create and, like 4 itself, takes the default branch.
     */
    public final int variant;

    public CodeResultCoroutine(int variant, BackStackEntry tracker, Continuation continuation, Function1 block) {
        super(2, continuation);
        this.variant = variant;
        this.block = block;
        this.tracker = tracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch builds a new instance, so every invocation gets its own result and
        // continuation instead of reusing this one.
        switch (this.variant) {
            case 0:
                CodeResultCoroutine coroutine = new CodeResultCoroutine(0, this.tracker, continuation, this.block);
                coroutine.result = obj;
                return coroutine;
            case 1:
                CodeResultCoroutine coroutine2 = new CodeResultCoroutine(1, this.tracker, continuation, this.block);
                coroutine2.result = obj;
                return coroutine2;
            case 2:
                CodeResultCoroutine coroutine3 = new CodeResultCoroutine(2, this.tracker, continuation, this.block);
                coroutine3.result = obj;
                return coroutine3;
            case 3:
                CodeResultCoroutine coroutine4 = new CodeResultCoroutine(3, this.tracker, continuation, this.block);
                coroutine4.result = obj;
                return coroutine4;
            default:
                CodeResultCoroutine coroutine5 = new CodeResultCoroutine(4, this.tracker, continuation, this.block);
                coroutine5.result = obj;
                return coroutine5;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Starting the body with Unit means throwOnFailure finds no failure to rethrow on
                // this path.
                return ((CodeResultCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CodeResultCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((CodeResultCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((CodeResultCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CodeResultCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /** Passes the result to the block, then clears the stored entry under its key. */
    @Override
    public final Object invokeSuspend(Object obj) {
        Function1 function1;
        switch (this.variant) {
            case 0: {
                Object obj2 = this.result;
                Object state = CoroutineState.COROUTINE_SUSPENDED;
                // Rethrows only when the resume value is a failed Result.
                ResultKt.throwOnFailure(obj);
                function1 = this.block;
                // The callback runs before the key is cleared, so if it throws, the saved-state
                // entry stays set.
                function1.invoke(obj2);
                this.tracker.getSavedStateHandle().set("argument:dallaNoResult", null);
                break;
            }
            case 1: {
                Object obj3 = this.result;
                Object state = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                function1 = this.block;
                function1.invoke(obj3);
                this.tracker.getSavedStateHandle().set("arguments:dallaNoArgs", null);
                break;
            }
            case 2: {
                Object obj4 = this.result;
                Object state = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                function1 = this.block;
                function1.invoke(obj4);
                // Variants 2 and 3 clear the same key, so they differ only in the variant number
                // they carry into copies.
                this.tracker.getSavedStateHandle().set("handle:dallaNoResult", null);
                break;
            }
            case 3: {
                Object obj5 = this.result;
                Object state = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                function1 = this.block;
                function1.invoke(obj5);
                this.tracker.getSavedStateHandle().set("handle:dallaNoResult", null);
                break;
            }
            default: {
                Object obj6 = this.result;
                Object state = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                function1 = this.block;
                function1.invoke(obj6);
                // Every variant outside 0 to 3 clears this key.
                this.tracker.getSavedStateHandle().set("LBC_CODE_RESULT_KEY", null);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
