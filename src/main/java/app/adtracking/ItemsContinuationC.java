/*
 * Coroutine continuation for PubKeywordsBuilder.createButtonTextKeywords. It carries three int
 * slots, a Collection and an Iterator besides label and result. On resume, invokeSuspend re-enters
 * that method with null arguments and itself as the continuation.
 */
package app.adtracking;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class ItemsContinuationC extends ContinuationImpl {
   public int I$0;
   public int I$1;
   public int I$2;
   public Collection L$0;
   public Iterator L$1;
   public int label;
   public Object result;
   public final PubKeywordsBuilder this$0;

   public ItemsContinuationC(PubKeywordsBuilder builder, Continuation completion) {
      super(completion);
      this.this$0 = builder;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets only the sign bit and keeps the low bits; for example, label 2 becomes -2147483646.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.createButtonTextKeywords(null, null, null, null, null, null, null, null, this);
   }
}
