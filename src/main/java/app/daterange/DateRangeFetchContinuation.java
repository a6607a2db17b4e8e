/*
 * Holds the resume state of a suspended updateFinanceSummary call on a FinanceViewModel. Resuming
 * stores the result, sets the top bit of label and re-enters updateFinanceSummary with this
 * object; startDate and endDate have no writer in this class.
 */
package app.daterange;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.time.LocalDate;

public final class DateRangeFetchContinuation extends ContinuationImpl
   {
   public LocalDate startDate;
   public LocalDate endDate;
   public final FinanceViewModel repository;
   public Object result;
   public int label;

   public DateRangeFetchContinuation(FinanceViewModel repository, ContinuationImpl continuation)
      {
      super(continuation);
      this.repository = repository;
      }

   @Override
   public final Object invokeSuspend(Object result)
      {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return FinanceViewModel.updateFinanceSummary(repository, this);
      }
   }
