/*
 * A two-argument Kotlin suspend lambda that forwards its first argument to a two-argument
 * callback, unpacking it according to the variant. Variant 0 expects a DallaNoArgs and passes it
 * together with CodePurpose.Add. Any other variant expects a PaymentMethodSubmitState and passes
 * its payment method and ready flag. invoke copies the lambda through create and runs the body at
 * once without suspending.
 */
package features.lbc;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.coroutine4.CoroutineState;

import kotlin.ResultKt;
import fr.ixvator.features.dallano.args.DallaNoArgs;
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethodSubmitState;

public final class PaymentSubmitCoroutine extends SuspendLambda implements Function2 {
    public final Function2 block;
    /**
     * First lambda argument, set only on the copies made by create; the body casts it back
     * according to the variant.
     */
    public Object input;
    public final int variant;

    public PaymentSubmitCoroutine(Function2 block, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.block = block;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any variant other than 0 becomes 1 in the copy, and 1 still takes the default branch.
        switch (this.variant) {
            case 0:
                PaymentSubmitCoroutine paymentSubmitCoroutine = new PaymentSubmitCoroutine(this.block, continuation, 0);
                paymentSubmitCoroutine.input = obj;
                return paymentSubmitCoroutine;
            default:
                PaymentSubmitCoroutine paymentSubmitCoroutine2 = new PaymentSubmitCoroutine(this.block, continuation, 1);
                paymentSubmitCoroutine2.input = obj;
                return paymentSubmitCoroutine2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The cast here checks the argument type before the body runs, so a wrong type
                // fails with ClassCastException before the callback is reached.
                return ((PaymentSubmitCoroutine) create((DallaNoArgs) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PaymentSubmitCoroutine) create((PaymentMethodSubmitState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                DallaNoArgs codeArgs = (DallaNoArgs) this.input;
                Object obj2 = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Add is fixed here; this class never passes any other CodePurpose value.
                this.block.invoke(codeArgs, CodePurpose.Add);
                break;
            default:
                PaymentMethodSubmitState paymentMethodSubmitState = (PaymentMethodSubmitState) this.input;
                Object obj3 = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.block.invoke(paymentMethodSubmitState.paymentMethod, paymentMethodSubmitState.isReadyToSubmit);
                break;
        }
        return Unit.INSTANCE;
    }
}
