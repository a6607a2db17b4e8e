/*
 * Two-argument suspend lambda that passes its received value to block, then tells the
 * BackStackEntry's controller to navigate to route. create makes a fresh copy with the same
 * captures and stores the value in it. invoke builds that copy and runs its body at once, with
 * Unit as the resume result. In each method the two $arity branches do the same work, and the copy
 * keeps the $arity it was given.
 */
package app.parcel10;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.coroutine4.CoroutineState;
import kotlin.Unit;
import navigation.BackStackEntry;
import kotlin.ResultKt;
public final class ComposeSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The argument set by create; invokeSuspend reads it and hands it to block.
    */
   public Object value;
   // Selects which of the lambda bodies merged into this class runs.
   public final int $arity;
   public final Function1 block;
   public final BackStackEntry navigator;
   public final String route;

   public ComposeSuspendLambda(int $arity, BackStackEntry navigator, Continuation completion, Function1 block, String route) {
      // Arity 2 tells SuspendLambda this lambda takes two parameters, matching Function2.
      super(2, completion);
      this.$arity = $arity;
      this.block = block;
      this.navigator = navigator;
      this.route = route;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch($arity) {
         case 0: {
            // The copy gets the new completion, so each run resumes its own caller rather than
            // this object's.
            ComposeSuspendLambda lambda = new ComposeSuspendLambda(0, this.navigator, completion, this.block, this.route);
            lambda.value = value;
            return (Continuation)lambda;
         }
         default: {
            ComposeSuspendLambda lambda = new ComposeSuspendLambda(1, this.navigator, completion, this.block, this.route);
            lambda.value = value;
            return (Continuation)lambda;
         }
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      switch($arity) {
         case 0: {
            // invoke never runs this object's own body: the value lands in a new copy, so repeated
            // calls share no value.
            ComposeSuspendLambda lambda = (ComposeSuspendLambda)this.create(value, (Continuation)completion);
            Unit unit = Unit.INSTANCE;
            lambda.invokeSuspend(unit);
            // Returns Unit whatever invokeSuspend returns.
            return unit;
         }
         default: {
            ComposeSuspendLambda lambda = (ComposeSuspendLambda)this.create(value, (Continuation)completion);
            Unit unit = Unit.INSTANCE;
            lambda.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      switch($arity) {
         case 0: {
            Object value = this.value;
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            // If $result holds a failure, throwOnFailure rethrows it, so block and navigation run
            // only when resumption succeeded.
            ResultKt.throwOnFailure($result);
            this.block.invoke(value);
            // Navigation comes after block returns, so if block throws, the controller never
            // navigates.
            this.navigator.getController().navigate(null, this.route);
            return Unit.INSTANCE;
         }
         default: {
            Object value = this.value;
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure($result);
            this.block.invoke(value);
            this.navigator.getController().navigate(null, this.route);
            return Unit.INSTANCE;
         }
      }
   }
}
