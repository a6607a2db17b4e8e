/*
 * Resume state for GenericDelegate.getAdyenPaymentConfig, with slots for a PaymentRepository and a
 * transaction id string. On each resumption invokeSuspend saves the delivered value in result,
 * sets the sign bit of stateBits and re-enters getAdyenPaymentConfig with this object.
 */
package app.adyen;

import app.ads3.GenericDelegate;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.payment2.PaymentRepository;

public final class ThreeDsContinuation extends ContinuationImpl {

   public int stateBits;
   public Object result;
   public PaymentRepository challenge;
   public String transactionId;
   public final GenericDelegate genericDelegate;

   public ThreeDsContinuation(GenericDelegate genericDelegate, Continuation continuation) {
      super(continuation);
      this.genericDelegate = genericDelegate;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      this.stateBits |= Integer.MIN_VALUE;
      return this.genericDelegate.getAdyenPaymentConfig(null, this);
   }
}
