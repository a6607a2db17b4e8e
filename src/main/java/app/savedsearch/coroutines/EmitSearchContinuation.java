package app.savedsearch.coroutines;

import app.mapping.IndexedFlowCollector;

public final class EmitSearchContinuation extends Yd0.c_2 {
   public int label;
   public Object result;
   public final IndexedFlowCollector this$0;

   /**
    * Takes a Wd0.c_2 as completion, unlike the Yd0.c_2 taken by most frames here.
    */
   public EmitSearchContinuation(IndexedFlowCollector owner, Wd0.c_2 completion) {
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
