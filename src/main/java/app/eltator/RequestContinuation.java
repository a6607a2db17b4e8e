/*
 * Coroutine continuation for ProviderContext.query, keeping one Query slot with label and result.
 * On resume, invokeSuspend re-enters query with a null argument and itself.
 */
package app.eltator;

import requests.Query;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.ads12.ProviderContext;

public final class RequestContinuation extends ContinuationImpl {
   public Query L$0;
   public int label;
   public Object result;
   public final ProviderContext this$0;

   public RequestContinuation(ProviderContext context, Continuation completion) {
      super(completion);
      this.this$0 = context;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets the sign bit while keeping the low bits; for example, label 1 becomes -2147483647.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.query(null, this);
   }
}
