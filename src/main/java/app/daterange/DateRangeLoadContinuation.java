/*
 * Holds the resume state of a suspended loadBookingDays call on a FinanceViewModel; resuming
 * stores the result, sets the top bit of label and calls loadBookingDays again with this object.
 */
package app.daterange;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateRangeLoadContinuation extends ContinuationImpl
   {
   public final FinanceViewModel repository;
   public Object result;
   public int label;

   public DateRangeLoadContinuation(FinanceViewModel repository, ContinuationImpl continuation)
      {
      super(continuation);
      this.repository = repository;
      }

   @Override
   public final Object invokeSuspend(Object result)
      {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return FinanceViewModel.loadBookingDays(repository, this);
      }
   }
