/*
 * Suspend body with two modes selected by variant. Variant 1 resolves the logout publisher,
 * collects its event flow with collectLatest and hands each event to a fresh variant-0 lambda.
 * Variant 0 resolves the MessagingUseCase and invokes it without reading the event itself. Because
 * collectLatest is used, a new event cancels a use-case call still running for the previous one.
 * Both bodies use label as a resume point: 0 on first entry, 1 after suspending.
 */
package app.logout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.input.contract.MarkerInterface;

import messaging3.MessagingUseCase;

public final class LogoutSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    // 0: runs the logout use case for an event, otherwise: collects the logout events
    public final int variant;
    public final LogoutDependencies dependencies;

    public LogoutSuspendLambda(LogoutDependencies dependencies, Continuation<?> continuation, int variant) {
        super(2, (Continuation<Object>) continuation);
        this.variant = variant;
        this.dependencies = dependencies;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (variant) {
            case 0:
                return new LogoutSuspendLambda(dependencies, completion, 0);
            default:
                return new LogoutSuspendLambda(dependencies, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (variant) {
            case 0:
                // The casts require a MarkerInterface event or a CoroutineScope, matching the
                // variant.
                return ((LogoutSuspendLambda) create((MarkerInterface) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LogoutSuspendLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0:
                {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    int label = this.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        // The provider is asked on every event, so each run uses whatever instance
                        // it returns at that moment.
                        MessagingUseCase logoutUseCase = dependencies.getLogoutUseCase().get();
                        this.label = 1;
                        // When the use case suspends, COROUTINE_SUSPENDED is returned and the body
                        // re-enters with label 1; throwOnFailure then rethrows any failure of the
                        // call.
                        if (logoutUseCase.invoke(this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    int label = this.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        LogoutDependencies dependencies = this.dependencies;
                        Flow<MarkerInterface> logoutEventFlow = dependencies.getLogoutEventPublisher().get().getLogoutEventFlow();
                        // A null continuation works here because collectLatest calls invoke for
                        // each event, which goes through create with a real completion.
                        LogoutSuspendLambda onLogoutEvent = new LogoutSuspendLambda(dependencies, null, 0);
                        this.label = 1;
                        // collectLatest returns only when the flow completes, so this body stays
                        // suspended for the life of the event flow.
                        if (FlowKt.collectLatest(logoutEventFlow, onLogoutEvent, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
