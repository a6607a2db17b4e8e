/*
 * Continuation for RealEstateDataAdapter.checkConnectivity. It saves the resumed result and
 * re-enters checkConnectivity with itself.
 */
package app.pipeline;

public final class SinkContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final RealEstateDataAdapter adapter;

   public SinkContinuation(RealEstateDataAdapter adapter, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.adapter = adapter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label marks the re-entry as a resume, not a new call.
      this.label |= Integer.MIN_VALUE;
      return this.adapter.checkConnectivity(this);
   }
}
