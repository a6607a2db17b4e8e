/*
 * Coroutine continuation for PubKeywordsBuilder.createVideoListingKeywords. It carries three int
 * slots, a boolean, a Collection and an Iterator besides result and label. On resume,
 * invokeSuspend calls that method again with nulls, one false and itself.
 */
package app.adtracking;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class ItemsContinuationM extends ContinuationImpl {
   public int I$0;
   public int I$1;
   public int I$2;
   public boolean Z$0;
   public Collection L$0;
   public Iterator L$1;
   public Object result;
   public int label;
   public final PubKeywordsBuilder this$0;

   public ItemsContinuationM(PubKeywordsBuilder builder, Continuation completion) {
      super(completion);
      this.this$0 = builder;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets only the sign bit and keeps the low bits; for example, label 3 becomes -2147483645.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.createVideoListingKeywords(null, null, null, false, null, null, null, null, this);
   }
}
