/*
 * Holds the resume state of a suspended submitPurchase call on a CashPurchaseViewModel; resuming
 * stores the result, sets the top bit of label and calls submitPurchase again with this object.
 * Its kind field has no writer in this class.
 */
package app.appointment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EstimationLoadContinuation extends ContinuationImpl
   {
   public final CashPurchaseViewModel estimation;
   public int kind;
   public Object result;
   public int label;

   public EstimationLoadContinuation(CashPurchaseViewModel estimation, ContinuationImpl continuation)
      {
      super(continuation);
      this.estimation = estimation;
      }

   @Override
   public final Object invokeSuspend(Object result)
      {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return CashPurchaseViewModel.submitPurchase(estimation, this);
      }
   }
