package app.savedsearch.coroutines;

import app.composable.dispatch.CollectorDispatcher;

import java.util.Collection;
import java.util.Iterator;

/**
 * Resume frame for an emit that loops over a collection; the iterator and ints keep its position
 * across suspensions.
 */
public final class EmitSearchAltaVel extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Qf0.j_2 L$0;
   public Collection L$1;
   public Iterator L$2;
   public Collection L$3;
   public int I$0;
   public int I$1;
   public int I$2;
   public int I$3;
   public int label;
   public Object result;
   public final CollectorDispatcher this$0;

   public EmitSearchAltaVel(CollectorDispatcher owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Returns emit's value without wrapping in Qd0.n_2.
      return this.this$0.emit(null, this);
   }
}
