package app.savedsearch.coroutines;

import app.mapping.IndexedFlowCollector;

public final class EmitSearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final IndexedFlowCollector this$0;

   /**
    * Takes a kotlin.coroutines.Continuation as completion, unlike the kotlin.coroutines.jvm.internal.ContinuationImpl taken by most frames here.
    */
   public EmitSearchContinuation(IndexedFlowCollector owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Returns emit's result as is, with no wrapping.
      return this.this$0.emit(null, this);
   }
}
