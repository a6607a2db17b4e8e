/*
 * Saved state for a suspending ActionHandler.onProfileUpdate call. The L$ fields hold its locals
 * across suspension points, and label records where to resume.
 */
package app.credentials.tracker;

import app.ads12.ActionHandler;

import app.outcome.Outcome;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class ProfileUpdateContinuation extends ContinuationImpl {
   public String L$0;
   public ProfileField L$1;
   public Outcome L$2;
   public Function1 L$3;
   public Outcome L$4;
   public Object result;
   public final ActionHandler this$0;
   public int label;

   public ProfileUpdateContinuation(ActionHandler handler, ContinuationImpl completion) {
      super(completion);
      this.this$0 = handler;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this call as a resumption, so onProfileUpdate restores its
      // locals from this object; that is why null is passed for every argument.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.onProfileUpdate(null, null, null, null, this);
   }
}
