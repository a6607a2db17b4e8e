/*
 * Coroutine body that records an ad-count outcome in the view model's saved-state handle under
 * "saved_state:ads_count". The incoming n_2 argument is unwrapped through its a field into
 * adCount. invokeSuspend then writes Success with the count, or, when n_2.a returns a throwable
 * for that value, logs the throwable and writes Failure.
 */
package fr.ixvator.features.tortenia.ui;

import Qd0.m_2;
import Qd0.n_2;

import androidx.lifecycle.d0_2;
import app.welletra.Logger2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AdCountSaver extends SuspendLambda implements Function2 {
    public Object adCount;
    public final TorteNiaTabsViewModel viewModel;

    public AdCountSaver(TorteNiaTabsViewModel torteNiaTabsViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = torteNiaTabsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        AdCountSaver adCountSaver = new AdCountSaver(this.viewModel, completion);
        // create unwraps the same field that invoke does, so both entry points start from the raw
        // value.
        adCountSaver.adCount = ((n_2) value).a;
        return adCountSaver;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object result, Object continuation) {
        Object value = ((n_2) result).a;
        AdCountSaver adCountSaver = new AdCountSaver(this.viewModel, (Continuation) continuation);
        adCountSaver.adCount = value;
        Unit unit = Unit.INSTANCE;
        // invoke returns Unit itself instead of invokeSuspend's result. The body has no suspension
        // point, so both are Unit.
        adCountSaver.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object resumeResult) {
        Object adCount = this.adCount;
        Object object = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(resumeResult);
        d0_2 savedStateHandle = this.viewModel.savedStateHandle;
        // A failed result is boxed in m_2, a successful one holds the count itself
        if (!(adCount instanceof m_2)) {
            // The count is read as a Number and narrowed with intValue, so a value of 42 stores
            // Success(42).
            savedStateHandle.e(new TorteNiaTabsViewModel.AdCountState.Success(((Number) adCount).intValue()), "saved_state:ads_count");
        }
        Throwable error = n_2.a(adCount);
        if (error != null) {
            Logger2.getInstance().log(error);
            savedStateHandle.e(TorteNiaTabsViewModel.AdCountState.Failure.INSTANCE, "saved_state:ads_count");
        }
        return Unit.INSTANCE;
    }
}
