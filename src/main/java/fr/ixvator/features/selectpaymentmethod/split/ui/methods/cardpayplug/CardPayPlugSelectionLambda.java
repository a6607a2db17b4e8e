/*
 * Wraps a payment-method selection callback as a suspending function of one boolean. invoke makes
 * a fresh copy through create that stores the boolean in Z$0, then runs invokeSuspend, which calls
 * the callback with the captured payment method and that boolean and returns Unit without
 * suspending.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

// Forwards each selection change of the payment method to the callback.
public final class CardPayPlugSelectionLambda extends SuspendLambda implements Function2 {
    /**
     * Carried into each copy made by create: 0 stays 0 and any other value becomes 1; every branch
     * in this class behaves the same way.
     */
    public final int $r8$classId;
    public final Function2 $onSelected;
    public final PaymentMethod $paymentMethod;
    /**
     * Selection flag of one run, set only by create; instances built by the constructor start
     * false.
     */
    public boolean Z$0;

    public CardPayPlugSelectionLambda(Function2 onSelected, PaymentMethod paymentMethod, Continuation continuation, int classId) {
        super(2, continuation);
        this.$r8$classId = classId;
        this.$onSelected = onSelected;
        this.$paymentMethod = paymentMethod;
    }

    @Override
    public final Continuation create(Object selected, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                CardPayPlugSelectionLambda cardPayPlugSelectionLambda = new CardPayPlugSelectionLambda(this.$onSelected, this.$paymentMethod, continuation, 0);
                // The argument must be a non-null Boolean: a null fails on unboxing with
                // NullPointerException, another type with ClassCastException.
                cardPayPlugSelectionLambda.Z$0 = (Boolean) selected;
                return cardPayPlugSelectionLambda;
            default:
                CardPayPlugSelectionLambda cardPayPlugSelectionLambda2 = new CardPayPlugSelectionLambda(this.$onSelected, this.$paymentMethod, continuation, 1);
                cardPayPlugSelectionLambda2.Z$0 = (Boolean) selected;
                return cardPayPlugSelectionLambda2;
        }
    }

    @Override
    public final Object invoke(Object selectedArg, Object continuationArg) {
        int classId = this.$r8$classId;
        Boolean selected = (Boolean) selectedArg;
        // Checks early that the argument is non-null; the unboxed value itself is not kept, and
        // create reads the boxed one.
        selected.booleanValue();
        Continuation continuation = (Continuation) continuationArg;
        switch (classId) {
            case 0:
                return ((CardPayPlugSelectionLambda) create(selected, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CardPayPlugSelectionLambda) create(selected, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int classId = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        PaymentMethod paymentMethod = this.$paymentMethod;
        Function2 onSelected = this.$onSelected;
        switch (classId) {
            case 0:
                boolean selected = this.Z$0;
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the incoming result holds a failure, so the callback runs only on a
                // successful start; for example Z$0 true gives onSelected(paymentMethod, true).
                ResultKt.throwOnFailure(result);
                onSelected.invoke(paymentMethod, Boolean.valueOf(selected));
                return unit;
            default:
                boolean selected2 = this.Z$0;
                CoroutineSingletons coroutineState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                onSelected.invoke(paymentMethod, Boolean.valueOf(selected2));
                return unit;
        }
    }
}
