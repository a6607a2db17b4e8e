/*
 * Holds the suspended state of an emit call on CaseMappingCollector: the resumed result and the
 * label. When the coroutine resumes, it re-enters that emit with itself as the continuation.
 */
package app.tenantprofile.situation;

import savedsearch.CaseMappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CaseMappingCollector flow;

   public CollectContinuation(CaseMappingCollector flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label flags the re-entry, following the Kotlin coroutine convention, so the
      // callee can reuse this frame rather than build a new one.
      this.label |= 0x80000000;
      return this.flow.emit(null, this);
   }
}
