/*
 * Compares two integers as a three-argument suspending lambda: invoke unboxes both Number
 * arguments into a fresh instance bound to the given continuation and runs its body at once, so it
 * never suspends.
 */
package app.nearby;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutine4.CoroutineState;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.ResultKt;
public final class SearchPredicate extends SuspendLambda implements Function3<Object, Object, Object, Object> {

   public int first;
   public int second;

   public SearchPredicate() {
      super(3, null);
   }

   @Override
   public final Object invoke(Object count, Object seen, Object continuation) {
      SearchPredicate lambda = new SearchPredicate(3, (Continuation) continuation);
      lambda.first = ((Number) count).intValue();
      lambda.second = ((Number) seen).intValue();
      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object object) {
      int count = this.first;
      int seen = this.second;
      CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
      // A failure delivered as the resume value is rethrown here, before any comparison.
      ResultKt.throwOnFailure(object);
      // Returns a boxed Boolean: 5 and 3 give true, 3 and 3 give true, 2 and 3 give false.
      return count >= seen;
   }

   public SearchPredicate(int arity, Continuation completion) {
      super(arity, completion);
   }
}
