package app.checkout.coroutines;

import app.payment2.PaymentRepository;

import java.util.Map;

/**
 * Saved state for a suspended fetchSyroMex call; the L$ fields keep its locals across
 * suspension.
 */
public final class PaymentStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public String L$0;
   public String L$1;
   public String L$2;
   public Map L$3;
   public int label;
   public Object result;
   public final PaymentRepository this$0;

   public PaymentStepContinuation(PaymentRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells the resumed method this frame is being re-entered, not newly
      // called.
      this.label |= Integer.MIN_VALUE;
      // Nulls are placeholders; the method reads its real state from this continuation.
      return this.this$0.fetchSyroMex(this, null, null, null, null);
   }
}
