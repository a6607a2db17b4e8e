/*
 * Resume state for StringListBuilder.build: each resumption stores the delivered value in result,
 * sets the sign bit of stateBits and calls build with this object as its only argument, returning
 * that call's result unchanged.
 */
package session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import coroutine.continuation.StringListBuilder;

public final class SessionContinuation extends ContinuationImpl {

   public Object result;
   public int stateBits;
   public final StringListBuilder stringListBuilder;

   public SessionContinuation(StringListBuilder stringListBuilder, Continuation continuation) {
      super(continuation);
      this.stringListBuilder = stringListBuilder;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      this.stateBits |= Integer.MIN_VALUE;
      return this.stringListBuilder.build(this);
   }
}
