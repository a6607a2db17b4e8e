/*
 * Runs a coroutine body that reads a Compose boolean state once and, when it holds true, calls the
 * stored action. create builds a fresh instance with the same action, state and variant for a new
 * continuation. invoke calls create, then runs invokeSuspend on that new instance and returns
 * Unit. The action and state are shared by reference between this instance and each one create
 * builds.
 */
package app.widget.ad;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that runs the action once, and only if the enabled state reads true at that moment;
 * both variants behave the same.
 */
public final class ConditionalInvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the switch branch in create, invoke and invokeSuspend: 0 takes the first case and
     * any other value takes the default.
     */
    public final int variant;
    public final Function0 $action;
    public final MutableState $enabledState;

    /**
     * The arity 2 passed to super matches the scope and continuation pair that invoke receives.
     */
    public ConditionalInvokeCoroutine(Function0 action, MutableState enabledState, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.$action = action;
        this.$enabledState = enabledState;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                return new ConditionalInvokeCoroutine(this.$action, this.$enabledState, continuation, 0);
            }
            // Any non-zero variant is rebuilt as variant 1, so a 7 becomes 1; behaviour is
            // unchanged because both branches match.
            default: {
                return new ConditionalInvokeCoroutine(this.$action, this.$enabledState, continuation, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        // These casts throw ClassCastException if invoke is given anything other than a scope and
        // a continuation.
        CoroutineScope coroutineScope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        switch (variant) {
            case 0: {
                ConditionalInvokeCoroutine coroutine = (ConditionalInvokeCoroutine) this.create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                // The body never suspends, so its result is ignored and Unit is returned directly.
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                ConditionalInvokeCoroutine coroutine = (ConditionalInvokeCoroutine) this.create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function0 action = this.$action;
        State enabledState = this.$enabledState;
        switch (variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A resume result that wraps a failure is rethrown here, so the state is not read
                // and the action does not run.
                ResultKt.throwOnFailure(object);
                // A false state skips the action silently; there is no retry or wait for it to
                // turn true.
                if ((Boolean) enabledState.getValue()) {
                    action.invoke();
                }
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                // Unboxing throws NullPointerException if the state holds null rather than a
                // Boolean.
                if ((Boolean) enabledState.getValue()) {
                    action.invoke();
                }
                return unit;
            }
        }
    }
}
