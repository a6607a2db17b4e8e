/*
 * A coroutine lambda that receives one PaymentUiAction and dispatches on its concrete type without
 * ever suspending. create copies the captured collaborators into a new instance and stores the
 * action in result, and invokeSuspend then reads it. ContinueAction runs launcher and
 * ConfirmAction runs onConfirm. RetryAction and CancelAction show two different DalbeViaError
 * values through the view model. PaymentSuccess goes to a on the m_2 value.
 */
package app.callbacks7;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.NoWhenBranchMatchedException;

import f.m_2;

import kotlin.ResultKt;
import app.dalbevia.shipping.ShippingFormViewModel;

import dalbevia.ContinueAction;

import dalbevia.ConfirmAction;

import dalbevia.CancelAction;

import dalbevia.RetryAction;

import dalbevia.PaymentSuccess;

import dalbevia.PaymentUiAction;

import dalbevia.DalbeViaViewModel;

import fr.ixvator.features.dalbevia.models.DalbeViaError;

public final class PaymentStateHandler extends SuspendLambda implements Function2 {
    public final Function0 launcher;
    public final Function0 onConfirm;
    public final m_2 onFailure;
    /**
     * Set only by create, and read once at the start of invokeSuspend.
     */
    public Object result;
    public final DalbeViaViewModel viewModel;
    public final ShippingFormViewModel formViewModel;

    /**
     * The arity of 2 passed to super matches Function2: the action plus the continuation.
     */
    public PaymentStateHandler(Function0 launcher, Function0 onConfirm, DalbeViaViewModel dalbeViaViewModel, m_2 resultLauncher, ShippingFormViewModel shippingFormViewModel, Continuation continuation) {
        super(2, continuation);
        this.launcher = launcher;
        this.onConfirm = onConfirm;
        this.viewModel = dalbeViaViewModel;
        this.onFailure = resultLauncher;
        this.formViewModel = shippingFormViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The action is read before throwOnFailure, but a failed resume value still rethrows
        // before any branch runs.
        PaymentUiAction paymentUiAction = (PaymentUiAction) this.result;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj carries a failure. invoke always passes Unit, so a call through invoke
        // does not throw here.
        ResultKt.throwOnFailure(obj);
        if (paymentUiAction instanceof ContinueAction) {
            this.launcher.invoke();
        } else {
            if (!(paymentUiAction instanceof ConfirmAction)) {
                if (paymentUiAction instanceof RetryAction) {
                    this.viewModel.showError(DalbeViaError.SubmitPaymentError.SubmitPaymentConflict.INSTANCE);
                } else if (paymentUiAction instanceof PaymentSuccess) {
                    this.onFailure.a((PaymentSuccess) paymentUiAction, null);
                } else {
                    if (!(paymentUiAction instanceof CancelAction)) {
                        // Any other PaymentUiAction subtype ends here, and so does a null result,
                        // since every instanceof check is false for null.
                        throw new NoWhenBranchMatchedException();
                    }
                    this.viewModel.showError(DalbeViaError.SubmitPaymentError.GenericError.INSTANCE);
                }
            } else {
                this.onConfirm.invoke();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance, so every action gets its own result field.
        PaymentStateHandler paymentStateHandler = (PaymentStateHandler) create((PaymentUiAction) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly and its return value is dropped. The body has no
        // suspension point, so it finishes before this method returns.
        paymentStateHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only obj becomes the new instance's result; this instance's result is not carried over.
        PaymentStateHandler paymentStateHandler = new PaymentStateHandler(this.launcher, this.onConfirm, this.viewModel, this.onFailure, this.formViewModel, continuation);
        paymentStateHandler.result = obj;
        return paymentStateHandler;
    }
}
