/*
 * Coroutine continuation for ProviderContext.fetch, keeping one Request slot with label and
 * result. On resume, invokeSuspend stores the value and re-enters fetch with a null request and
 * itself.
 */
package app.eltator;

import requests.Request;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.ads12.ProviderContext;

public final class RepositoryContinuation extends ContinuationImpl {
   public Request L$0;
   public int label;
   public Object result;
   public final ProviderContext this$0;

   public RepositoryContinuation(ProviderContext context, Continuation completion) {
      super(completion);
      this.this$0 = context;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets the sign bit while keeping the low bits; for example, label 1 becomes -2147483647.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetch(null, this);
   }
}
