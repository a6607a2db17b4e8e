package app.savedsearch.coroutines;

import savedsearch.CaseMappingCollector;

/**
 * Resume frame for CaseMappingCollector.emit; only label and result are kept.
 */
public final class EmitSearchContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final CaseMappingCollector this$0;

   public EmitSearchContinuation2(CaseMappingCollector owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Returns emit's value unwrapped.
      return this.this$0.emit(null, this);
   }
}
