package app.savedsearch.coroutines;

import validation.SearchValidator;

/**
 * Resume frame for SearchValidator.validate; its result is returned without wrapping.
 */
public final class ValidateSearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final SearchValidator this$0;

   public ValidateSearchContinuation(SearchValidator owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.validate(null, null, false, this);
   }
}
