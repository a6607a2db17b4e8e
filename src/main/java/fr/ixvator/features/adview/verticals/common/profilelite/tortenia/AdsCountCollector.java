/*
 * Coroutine block that turns one ads-count Result into a state on the view model's
 * adsCountStateLiveData. create and invoke both build a fresh instance whose countResult holds the
 * Result's unwrapped value. invoke then runs invokeSuspend at once and returns Unit. invokeSuspend
 * chooses a Success state or a Failure state from that value.
 */
package fr.ixvator.features.adview.verticals.common.profilelite.tortenia;

import kotlin.Unit;
import base.Failure;
import base.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.lifecycle.LiveData;

import app.coroutine4.CoroutineState;

import app.welletra.Logger2;

import app.ui2.ComposeUtils;

import kotlin.jvm.functions.Function2;

public final class AdsCountCollector extends SuspendLambda implements Function2 {
    /**
     * Holds either a Number for a successful count or a Failure that carries the error.
     */
    public Object countResult;
    public final AdViewProfileTorteNiaLiteViewModel viewModel;

    public AdsCountCollector(AdViewProfileTorteNiaLiteViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AdsCountCollector adsCountCollector = new AdsCountCollector(this.viewModel, continuation);
        adsCountCollector.countResult = ((Result) obj).value;
        return adsCountCollector;
    }

    @Override
    public final Object invoke(Object result, Object completion) {
        Object value = ((Result) result).value;
        Continuation continuation = (Continuation) completion;
        AdsCountCollector adsCountCollector = new AdsCountCollector(this.viewModel, continuation);
        adsCountCollector.countResult = value;
        Unit unit = Unit.INSTANCE;
        adsCountCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = this.countResult;
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows a failure in the resume value before the count is examined.
        ComposeUtils.throwIfFailure(obj);
        LiveData liveData = this.viewModel.adsCountStateLiveData;
        // Publishes the ads count on success, or the failure state when the result carries an error.
        if (!(result instanceof Failure)) {
            // A success value must be a Number; for example, a value of 12 becomes Success(12).
            liveData.l(new AdViewProfileTorteNiaLiteViewModel.AdsCountState.Success(((Number) result).intValue()));
        }
        // Non-null only for a Failure value, so exactly one of the two branches gives the live
        // data a state. For example, a failed fetch is recorded through Logger2 and then yields
        // Failure.INSTANCE.
        Throwable error = Result.exceptionOrNull(result);
        if (error != null) {
            Logger2.getInstance().recordError(error);
            liveData.l(AdViewProfileTorteNiaLiteViewModel.AdsCountState.Failure.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
