/*
 * A coroutine frame for a suspending emit on CaseMappingCollector. It stores the value the
 * coroutine is resumed with and a state label. On resumption it calls emit again, passing itself
 * as the continuation so the call carries on from where it suspended.
 */
package app.tenantprofile.situation;

import savedsearch.CaseMappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CaseMappingCollector flow;

   public ActionEmitContinuation(CaseMappingCollector flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit of label before re-entering emit follows the Kotlin coroutine
      // convention that marks this frame as a resumption rather than a fresh call.
      this.label |= 0x80000000;
      return this.flow.emit(null, this);
   }
}
