/*
 * Resumes SearchViewModel.filter: it records the resume value, sets the sign bit on its label and
 * calls filter with null and itself.
 */
package app.search.filters3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchFiltersContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SearchViewModel target;

   public SearchFiltersContinuation(SearchViewModel target, ContinuationImpl completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      // The result of filter is returned unwrapped, whether it is the suspension marker or a final
      // value.
      return this.target.filter(null, this);
   }
}
