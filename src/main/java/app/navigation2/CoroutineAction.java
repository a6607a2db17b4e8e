/*
 * Runs a one-shot coroutine body that reads the current value of a MutableState, hands it to a
 * one-argument callback and returns Unit without ever suspending. One class serves fourteen
 * variants chosen by caseIndex. create copies the handler, state and index into a fresh instance
 * bound to a new completion. invoke builds that fresh instance and runs invokeSuspend on it with
 * Unit. invokeSuspend does the read-and-call. The variants differ only in the type the state value
 * is cast to: AccessToken for index 2, Boolean for index 3 and String for every other index.
 */
package app.navigation2;

import L0.MutableState;
import L0.State;
import Nf0.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.financing.ui.AccessToken;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Effect that passes the current value of {@code state} to {@code handler};
 * {@code caseIndex} selects the value type.
 */
public final class CoroutineAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Variant selector fixed at construction. Values 0 to 12 pick their own branch. Any other
     * value, including negatives, runs the shared default branch, and create re-stamps it as 13.
     */
    public final int caseIndex;
    /**
     * One-argument callback that receives the state's value; its return value is ignored.
     */
    public final Function1 handler;
    /**
     * Read only when the body runs, so the handler sees the value current at that moment rather
     * than at construction. This class never writes it.
     */
    public final MutableState state;

    /**
     * The arity 2 given to SuspendLambda matches the (scope, continuation) pair that invoke
     * receives. The completion comes before caseIndex in the parameter list, so callers must keep
     * that order.
     */
    public CoroutineAction(Function1 handler, MutableState state, Continuation $completion, int caseIndex) {
        super(2, $completion);
        this.caseIndex = caseIndex;
        this.handler = handler;
        this.state = state;
    }

    /**
     * Builds a new instance that shares handler and state but is bound to $completion. The value
     * argument, the scope, is not stored because the body never uses it. Branches differ only in
     * the index they pass. A caseIndex of 20, for example, yields a copy with index 13, which
     * still lands in the default branch of invoke and invokeSuspend.
     */
    @Override
    public final Continuation create(Object value, Continuation $completion) {
        switch (this.caseIndex) {
            case 0:
                return new CoroutineAction(this.handler, this.state, $completion, 0);
            case 1:
                return new CoroutineAction(this.handler, this.state, $completion, 1);
            case 2:
                return new CoroutineAction(this.handler, this.state, $completion, 2);
            case 3:
                return new CoroutineAction(this.handler, this.state, $completion, 3);
            case 4:
                return new CoroutineAction(this.handler, this.state, $completion, 4);
            case 5:
                return new CoroutineAction(this.handler, this.state, $completion, 5);
            case 6:
                return new CoroutineAction(this.handler, this.state, $completion, 6);
            case 7:
                return new CoroutineAction(this.handler, this.state, $completion, 7);
            case 8:
                return new CoroutineAction(this.handler, this.state, $completion, 8);
            case 9:
                return new CoroutineAction(this.handler, this.state, $completion, 9);
            case 10:
                return new CoroutineAction(this.handler, this.state, $completion, 10);
            case 11:
                return new CoroutineAction(this.handler, this.state, $completion, 11);
            case 12:
                return new CoroutineAction(this.handler, this.state, $completion, 12);
            default:
                return new CoroutineAction(this.handler, this.state, $completion, 13);
        }

    }

    /**
     * Entry point when the lambda is launched. It casts obj to CoroutineScope and obj2 to a
     * continuation; a wrong type throws ClassCastException. It then makes a fresh copy through
     * create, runs that copy's body with Unit and returns Unit. The body's own return value is
     * dropped, which works because invokeSuspend returns Unit in every branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                CoroutineScope p0 = (CoroutineScope) obj;
                Continuation<? super Unit> p1 = (Continuation) obj2;
                // create is called with this instance's caseIndex, so the copy runs the same
                // branch as the caller.
                CoroutineAction coroutineAction = (CoroutineAction) create(p0, p1);
                Unit unit = Unit.INSTANCE;
                coroutineAction.invokeSuspend(unit);
                return unit;
            case 1:
                CoroutineScope p02 = (CoroutineScope) obj;
                Continuation<? super Unit> p12 = (Continuation) obj2;
                CoroutineAction coroutineAction2 = (CoroutineAction) create(p02, p12);
                Unit unit2 = Unit.INSTANCE;
                coroutineAction2.invokeSuspend(unit2);
                return unit2;
            case 2:
                CoroutineScope p03 = (CoroutineScope) obj;
                Continuation<? super Unit> p13 = (Continuation) obj2;
                CoroutineAction coroutineAction3 = (CoroutineAction) create(p03, p13);
                Unit unit3 = Unit.INSTANCE;
                coroutineAction3.invokeSuspend(unit3);
                return unit3;
            case 3:
                CoroutineScope p04 = (CoroutineScope) obj;
                Continuation<? super Unit> p14 = (Continuation) obj2;
                CoroutineAction coroutineAction4 = (CoroutineAction) create(p04, p14);
                Unit unit4 = Unit.INSTANCE;
                coroutineAction4.invokeSuspend(unit4);
                return unit4;
            case 4:
                CoroutineScope p05 = (CoroutineScope) obj;
                Continuation<? super Unit> p15 = (Continuation) obj2;
                CoroutineAction coroutineAction5 = (CoroutineAction) create(p05, p15);
                Unit unit5 = Unit.INSTANCE;
                coroutineAction5.invokeSuspend(unit5);
                return unit5;
            case 5:
                CoroutineScope p06 = (CoroutineScope) obj;
                Continuation<? super Unit> p16 = (Continuation) obj2;
                CoroutineAction coroutineAction6 = (CoroutineAction) create(p06, p16);
                Unit unit6 = Unit.INSTANCE;
                coroutineAction6.invokeSuspend(unit6);
                return unit6;
            case 6:
                CoroutineScope p07 = (CoroutineScope) obj;
                Continuation<? super Unit> p17 = (Continuation) obj2;
                CoroutineAction coroutineAction7 = (CoroutineAction) create(p07, p17);
                Unit unit7 = Unit.INSTANCE;
                coroutineAction7.invokeSuspend(unit7);
                return unit7;
            case 7:
                CoroutineScope p08 = (CoroutineScope) obj;
                Continuation<? super Unit> p18 = (Continuation) obj2;
                CoroutineAction coroutineAction8 = (CoroutineAction) create(p08, p18);
                Unit unit8 = Unit.INSTANCE;
                coroutineAction8.invokeSuspend(unit8);
                return unit8;
            case 8:
                CoroutineScope p09 = (CoroutineScope) obj;
                Continuation<? super Unit> p19 = (Continuation) obj2;
                CoroutineAction coroutineAction9 = (CoroutineAction) create(p09, p19);
                Unit unit9 = Unit.INSTANCE;
                coroutineAction9.invokeSuspend(unit9);
                return unit9;
            case 9:
                CoroutineScope p010 = (CoroutineScope) obj;
                Continuation<? super Unit> p110 = (Continuation) obj2;
                CoroutineAction coroutineAction10 = (CoroutineAction) create(p010, p110);
                Unit unit10 = Unit.INSTANCE;
                coroutineAction10.invokeSuspend(unit10);
                return unit10;
            case 10:
                CoroutineScope p011 = (CoroutineScope) obj;
                Continuation<? super Unit> p111 = (Continuation) obj2;
                CoroutineAction coroutineAction11 = (CoroutineAction) create(p011, p111);
                Unit unit11 = Unit.INSTANCE;
                coroutineAction11.invokeSuspend(unit11);
                return unit11;
            case 11:
                CoroutineScope p012 = (CoroutineScope) obj;
                Continuation<? super Unit> p112 = (Continuation) obj2;
                CoroutineAction coroutineAction12 = (CoroutineAction) create(p012, p112);
                Unit unit12 = Unit.INSTANCE;
                coroutineAction12.invokeSuspend(unit12);
                return unit12;
            case 12:
                CoroutineScope p013 = (CoroutineScope) obj;
                Continuation<? super Unit> p113 = (Continuation) obj2;
                CoroutineAction coroutineAction13 = (CoroutineAction) create(p013, p113);
                Unit unit13 = Unit.INSTANCE;
                coroutineAction13.invokeSuspend(unit13);
                return unit13;
            default:
                CoroutineScope p014 = (CoroutineScope) obj;
                Continuation<? super Unit> p114 = (Continuation) obj2;
                CoroutineAction coroutineAction14 = (CoroutineAction) create(p014, p114);
                Unit unit14 = Unit.INSTANCE;
                coroutineAction14.invokeSuspend(unit14);
                return unit14;
        }

    }

    /**
     * Body of the coroutine. throwOnFailure rethrows the exception carried by $result when the
     * resumption failed, so the handler is skipped in that case. Otherwise the state is read once,
     * its value is passed to the handler and Unit is returned. A state value of the wrong type
     * fails its cast with ClassCastException before the handler is called.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        // Unit is the only value this body returns, whichever branch runs.
        Unit result = Unit.INSTANCE;
        State $this$getValue$iv = this.state;
        Function1 $onResumed = this.handler;
        switch (this.caseIndex) {
            case 0:
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // A null state value passes the String cast and reaches the handler as null.
                $onResumed.invoke((String) $this$getValue$iv.getValue());
                return result;
            case 1:
                CoroutineSingletons coroutine_suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                $onResumed.invoke((String) $this$getValue$iv.getValue());
                return result;
            case 2:
                CoroutineSingletons coroutine_suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // Index 2 is the only variant whose state is cast to AccessToken.
                $onResumed.invoke((AccessToken) $this$getValue$iv.getValue());
                return result;
            case 3:
                CoroutineSingletons coroutine_suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // Unboxing on the next line means a null Boolean state throws NullPointerException
                // before the handler runs. The String variants pass null through instead.
                Boolean value = (Boolean) $this$getValue$iv.getValue();
                value.booleanValue();
                $onResumed.invoke(value);
                return result;
            case 4:
                CoroutineSingletons coroutine_suspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                $onResumed.invoke((String) $this$getValue$iv.getValue());
                return result;
            case 5:
                CoroutineSingletons coroutine_suspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                $onResumed.invoke((String) $this$getValue$iv.getValue());
                return result;
            case 6:
                CoroutineSingletons coroutine_suspended7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                $onResumed.invoke((String) $this$getValue$iv.getValue());
                return result;
            case 7:
                CoroutineSingletons coroutine_suspended8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                $onResumed.invoke((String) $this$getValue$iv.getValue());
                return result;
            case 8:
                CoroutineSingletons coroutine_suspended9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                $onResumed.invoke((String) $this$getValue$iv.getValue());
                return result;
            case 9:
                CoroutineSingletons coroutine_suspended10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                $onResumed.invoke((String) $this$getValue$iv.getValue());
                return result;
            case 10:
                CoroutineSingletons coroutine_suspended11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                $onResumed.invoke((String) $this$getValue$iv.getValue());
                return result;
            case 11:
                CoroutineSingletons coroutine_suspended12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                $onResumed.invoke((String) $this$getValue$iv.getValue());
                return result;
            case 12:
                CoroutineSingletons coroutine_suspended13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                $onResumed.invoke((String) $this$getValue$iv.getValue());
                return result;
            // Covers 13 and any index outside 0 to 12, and behaves like the other String variants.
            default:
                CoroutineSingletons coroutine_suspended14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                $onResumed.invoke((String) $this$getValue$iv.getValue());
                return result;
        }
    }
}
