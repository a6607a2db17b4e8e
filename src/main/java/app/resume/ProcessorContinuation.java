/*
 * Coroutine continuation for BannerTracker.process, holding only result and label. On resume,
 * invokeSuspend stores the value and re-enters process, which takes nothing but this continuation.
 */
package app.resume;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.background.BannerTracker;

public final class ProcessorContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final BannerTracker this$0;

   public ProcessorContinuation(BannerTracker tracker, Continuation completion) {
      super(completion);
      this.this$0 = tracker;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets the sign bit while keeping the low bits; for example, label 1 becomes -2147483647.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.process(this);
   }
}
