/*
 * Coroutine continuation for PubKeywordsBuilder.createListingNativeOrSelfPromotionKeywords. It
 * carries four int slots, a boolean, a Collection and an Iterator besides label and result. On
 * resume, invokeSuspend calls that method again with nulls, false and 0, plus itself.
 */
package app.adtracking;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class ItemsContinuationJ extends ContinuationImpl {
   public int I$0;
   public int I$1;
   public int I$2;
   public int I$3;
   public boolean Z$0;
   public Collection L$0;
   public Iterator L$1;
   public int label;
   public Object result;
   public final PubKeywordsBuilder this$0;

   public ItemsContinuationJ(PubKeywordsBuilder builder, Continuation completion) {
      super(completion);
      this.this$0 = builder;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets only the sign bit and keeps the low bits; for example, label 1 becomes -2147483647.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.createListingNativeOrSelfPromotionKeywords(null, null, null, false, null, 0, null, null, null, null, null, this);
   }
}
