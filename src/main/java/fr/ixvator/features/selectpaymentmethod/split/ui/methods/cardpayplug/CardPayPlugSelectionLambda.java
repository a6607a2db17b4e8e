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
    public final int $r8$classId;
    public final Function2 $onSelected;
    public final PaymentMethod $paymentMethod;
    public boolean Z$0;

    public CardPayPlugSelectionLambda(Function2 function2, PaymentMethod paymentMethod, Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.$onSelected = function2;
        this.$paymentMethod = paymentMethod;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Both ids build an identical copy; only the stored id differs, which keeps later calls on
        // the same branch.
        switch (this.$r8$classId) {
            case 0:
                Function2 onSelected = this.$onSelected;
                PaymentMethod paymentMethod = this.$paymentMethod;
                CardPayPlugSelectionLambda cardPayPlugSelectionLambda = new CardPayPlugSelectionLambda(onSelected, paymentMethod, continuation, 0);
                // The emitted selection is captured per instance, so each change is handled by its
                // own copy.
                cardPayPlugSelectionLambda.Z$0 = (Boolean) obj;
                return cardPayPlugSelectionLambda;
            default:
                Function2 onSelected2 = this.$onSelected;
                PaymentMethod paymentMethod2 = this.$paymentMethod;
                CardPayPlugSelectionLambda cardPayPlugSelectionLambda2 = new CardPayPlugSelectionLambda(onSelected2, paymentMethod2, continuation, 1);
                cardPayPlugSelectionLambda2.Z$0 = (Boolean) obj;
                return cardPayPlugSelectionLambda2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Boolean selected = (Boolean) obj;
        // Unboxing rejects a null selection before any instance is created.
        selected.booleanValue();
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((CardPayPlugSelectionLambda) create(selected, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CardPayPlugSelectionLambda) create(selected, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        PaymentMethod paymentMethod = this.$paymentMethod;
        Function2 onSelected = this.$onSelected;
        // Both branches forward the captured method together with the new selection state, in that
        // order.
        switch (i) {
            case 0:
                boolean selected = this.Z$0;
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The callback runs once per emitted value, including repeated equal values.
                onSelected.invoke(paymentMethod, Boolean.valueOf(selected));
                return unit;
            default:
                boolean selected2 = this.Z$0;
                CoroutineSingletons coroutineState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                onSelected.invoke(paymentMethod, Boolean.valueOf(selected2));
                return unit;
        }
    }
}
