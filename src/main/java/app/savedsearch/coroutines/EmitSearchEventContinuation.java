package app.savedsearch.coroutines;

/**
 * Resume frame for ItemCoordinates.emit; only label and result are kept.
 */
public final class EmitSearchEventContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final ItemCoordinates this$0;

   public EmitSearchEventContinuation(ItemCoordinates owner, kotlin.coroutines.Continuation completion) {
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
