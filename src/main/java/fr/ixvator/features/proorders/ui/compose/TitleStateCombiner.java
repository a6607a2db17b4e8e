/*
 * Three-argument coroutine body that turns the latest in-progress and done Outcome values into a
 * TitleState holding one default title per progress state. invoke builds a new instance for each
 * pair of values, stores them in fields and runs invokeSuspend at once. invokeSuspend returns the
 * TitleState directly without suspending.
 */
package fr.ixvator.features.proorders.ui.compose;

import app.order3.ProgressState;
import app.outcome.Outcome;
import app.ui.support.ParcelComposables;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import dalbevia.status.StatusMessagesKt;

public final class TitleStateCombiner extends SuspendLambda implements Function3 {
    /**
     * Set only by invoke, before invokeSuspend reads it.
     */
    public Outcome doneValue;
    public Outcome inProgressValue;
    public final ProOrdersComposeViewModel viewModel;

    public TitleStateCombiner(ProOrdersComposeViewModel viewModel, Continuation completion) {
        super(3, completion);
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object inProgress, Object done, Object continuation) {
        TitleStateCombiner combiner = new TitleStateCombiner(this.viewModel, (Continuation) continuation);
        combiner.inProgressValue = (Outcome) inProgress;
        combiner.doneValue = (Outcome) done;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object resumeResult) {
        Outcome outcome = this.inProgressValue;
        Outcome outcome2 = this.doneValue;
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(resumeResult);
        // getClass throws a NullPointerException when tabTitleFactory is null, so a missing
        // factory fails here before any title is built.
        this.viewModel.tabTitleFactory.getClass();
        // Each outcome is unwrapped by valueOrNull and paired with its own ProgressState. The
        // in-progress outcome feeds the first title and the done outcome the second.
        ProOrdersComposeViewModel.TitleState titleState = new ProOrdersComposeViewModel.TitleState(StatusMessagesKt.getDefaultTitle(ProgressState.IN_PROGRESS, ParcelComposables.valueOrNull(outcome)), StatusMessagesKt.getDefaultTitle(ProgressState.DONE, ParcelComposables.valueOrNull(outcome2)));
        return titleState;
    }
}
