/*
 * Runs as a coroutine body that takes a Result carrying an ad count and stores a success state in
 * the view model's saved state under "saved_state:ads_count", logging the exception when the
 * Result holds a failure. Both create and invoke build a fresh instance and copy the Result's
 * inner value into its result field. invoke then calls invokeSuspend directly with Unit and
 * returns Unit.
 */
package fr.ixvator.features.belvotro.ui;

import core.Failure;
import core.Result;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.coroutine4.CoroutineState;

import kotlin.coroutines.Continuation;

import app.welletra.Logger2;

import app.ui2.ComposeUtils;

import kotlin.jvm.functions.Function2;

public final class BelvoTroAdsCountSaver extends SuspendLambda implements Function2 {
    /**
     * Unwrapped Result value set by create or invoke, and read by invokeSuspend instead of its own
     * argument.
     */
    public Object result;
    public final BelvoTroViewModel viewModel;

    public BelvoTroAdsCountSaver(BelvoTroViewModel belvoTroViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = belvoTroViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BelvoTroAdsCountSaver
                belvoTroAdsCountSaver = 
                new BelvoTroAdsCountSaver(viewModel, continuation);
        // The Result is unwrapped here, so invokeSuspend sees either the count or a Failure
        // object.
        belvoTroAdsCountSaver.result = ((Result) obj).value;
        return belvoTroAdsCountSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = ((Result) obj).value;
        Continuation continuation = (Continuation) obj2;
        BelvoTroAdsCountSaver
                belvoTroAdsCountSaver = 
                new BelvoTroAdsCountSaver(viewModel, continuation);
        belvoTroAdsCountSaver.result = obj3;
        Unit unit = Unit.INSTANCE;
        belvoTroAdsCountSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.result;
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Checks the resume argument, not the stored ad count, which is examined separately below.
        ComposeUtils.throwIfFailure(obj);
        // On success the ad count is kept in the saved state; a failure is only logged
        if (!(obj2 instanceof Failure)) {
            // The success value is cast to Number, so a non-numeric value would throw
            // ClassCastException.
            viewModel.savedStateHandle.save(new
                    BelvoTroViewModel.AdCountState.Success(((Number) obj2).intValue()), "saved_state:ads_count");
        }
        Throwable error = Result.exceptionOrNull(obj2);
        if (error != null) {
            Logger2.get().error(error);
        }
        return Unit.INSTANCE;
    }
}
