/*
 * Coroutine continuation for ProviderContext.fetchResult, with only label and result as state. On
 * resume, invokeSuspend re-enters fetchResult with two nulls and itself.
 */
package app.eltator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.ads12.ProviderContext;

public final class RepositoryResultContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ProviderContext this$0;

   public RepositoryResultContinuation(ProviderContext context, Continuation completion) {
      super(completion);
      this.this$0 = context;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets the sign bit while keeping the low bits; for example, label 1 becomes -2147483647.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchResult(null, null, this);
   }
}
