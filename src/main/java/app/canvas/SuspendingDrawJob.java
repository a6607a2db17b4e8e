/*
 * Continuation that holds a suspended owner.draw call: when resumed it records the value and calls
 * owner.draw again with itself, passing null and 0 for the other arguments.
 */
package app.canvas;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import pricing2.Offset;

public final class SuspendingDrawJob extends ContinuationImpl {
   public Object result;
   public Offset measureScope;
   public Iterator pathIterator;
   public float scale;
   /**
    * Flag bits; invokeSuspend sets the sign bit, so for example 3 becomes 0x80000003.
    */
   public int stateBits;
   public final DrawOwner owner;

   public SuspendingDrawJob(DrawOwner drawOwner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = drawOwner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Flag the continuation as resumed before re-entering the suspending call.
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner.draw(null, 0.0F, this);
   }
}
