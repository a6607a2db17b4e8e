/*
 * Holds the resume state of a suspended fetchOffer call on a CashPurchaseViewModel; resuming
 * stores the result, sets the top bit of label and calls fetchOffer again with 0L and this object.
 */
package app.appointment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EstimationContinuation extends ContinuationImpl
   {
   public final CashPurchaseViewModel estimation;
   public Object result;
   public int label;

   public EstimationContinuation(CashPurchaseViewModel estimation, ContinuationImpl continuation)
      {
      super(continuation);
      this.estimation = estimation;
      }

   @Override
   public final Object invokeSuspend(Object result)
      {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return CashPurchaseViewModel.fetchOffer(estimation, 0L, this);
      }
   }
