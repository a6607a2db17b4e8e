/*
 * Suspend lambda shared by seven variants that, when run, hands one fixed value to the stored
 * callback: AccountType2.INSTANCE, BadgeBase.INSTANCE or StepValueCompanion.INSTANCE for variants
 * 0 to 2, a MediaTab constant for 3 to 5, and a boxed float zero otherwise. The coroutine
 * machinery calls create with a new continuation and then runs invokeSuspend on the copy; invoke
 * performs both steps for a direct caller. The body never suspends, so each run finishes in one
 * step and returns Unit.
 */
package app.ui.dynamicform;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.dynamicform2.StepValueCompanion;
import app.dynamicform2.AccountType2;
import app.dynamicform2.BadgeBase;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import app.media.MediaTab;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // selects which value is passed to the callback
   public final int variant;
   /**
    * Receives the chosen value; each run of the body calls it once.
    */
   public final Function1 $callback;

   public TabSelectionCoroutine(Function1 callback, Continuation continuation, int variant) {
      // Arity 2 matches the Function2 shape of invoke, which takes a scope and a continuation.
      super(2, continuation);
      this.variant = variant;
      this.$callback = callback;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Returns a fresh instance with the same callback, bound to the new continuation, and
      // ignores the value argument. Variants 0 to 5 are kept, but any other variant, such as 9 or
      // -1, becomes 6, which still reaches the default branch of invokeSuspend and so passes the
      // same float zero.
      switch (variant) {
         case 0:
            return new TabSelectionCoroutine(this.$callback, continuation, 0);
         case 1:
            return new TabSelectionCoroutine(this.$callback, continuation, 1);
         case 2:
            return new TabSelectionCoroutine(this.$callback, continuation, 2);
         case 3:
            return new TabSelectionCoroutine(this.$callback, continuation, 3);
         case 4:
            return new TabSelectionCoroutine(this.$callback, continuation, 4);
         case 5:
            return new TabSelectionCoroutine(this.$callback, continuation, 5);
         default:
            return new TabSelectionCoroutine(this.$callback, continuation, 6);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Every branch casts scope to CoroutineScope and continuation to Continuation, so an
      // argument of the wrong type throws ClassCastException. It then runs a fresh copy's body
      // with Unit and returns Unit regardless of what that body returns.
      switch (variant) {
         case 0:
            TabSelectionCoroutine acmsFormNavDestKt = (TabSelectionCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
            Unit unit = Unit.INSTANCE;
            acmsFormNavDestKt.invokeSuspend(unit);
            return unit;
         case 1:
            TabSelectionCoroutine acmsFormNavDestKt2 = (TabSelectionCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
            Unit unit2 = Unit.INSTANCE;
            acmsFormNavDestKt2.invokeSuspend(unit2);
            return unit2;
         case 2:
            TabSelectionCoroutine acmsFormNavDestKt3 = (TabSelectionCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
            Unit unit3 = Unit.INSTANCE;
            acmsFormNavDestKt3.invokeSuspend(unit3);
            return unit3;
         case 3:
            TabSelectionCoroutine acmsFormNavDestKt4 = (TabSelectionCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
            Unit unit4 = Unit.INSTANCE;
            acmsFormNavDestKt4.invokeSuspend(unit4);
            return unit4;
         case 4:
            TabSelectionCoroutine acmsFormNavDestKt5 = (TabSelectionCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
            Unit unit5 = Unit.INSTANCE;
            acmsFormNavDestKt5.invokeSuspend(unit5);
            return unit5;
         case 5:
            TabSelectionCoroutine acmsFormNavDestKt6 = (TabSelectionCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
            Unit unit6 = Unit.INSTANCE;
            acmsFormNavDestKt6.invokeSuspend(unit6);
            return unit6;
         default:
            TabSelectionCoroutine acmsFormNavDestKt7 = (TabSelectionCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
            Unit unit7 = Unit.INSTANCE;
            acmsFormNavDestKt7.invokeSuspend(unit7);
            return unit7;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // In each branch, ResultKt.throwOnFailure rethrows when result holds a failure, so the
      // callback runs only when the coroutine resumes successfully.
      switch (variant) {
         case 0:
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            this.$callback.invoke(AccountType2.INSTANCE);
            return Unit.INSTANCE;
         case 1:
            CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            this.$callback.invoke(BadgeBase.INSTANCE);
            return Unit.INSTANCE;
         case 2:
            CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            this.$callback.invoke(StepValueCompanion.INSTANCE);
            return Unit.INSTANCE;
         case 3:
            CoroutineSingletons suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // Variants 3, 4 and 5 pass TAB_PHOTOS, TAB_VIDEO and TAB_360 in that order.
            this.$callback.invoke(MediaTab.TAB_PHOTOS);
            return Unit.INSTANCE;
         case 4:
            CoroutineSingletons suspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            this.$callback.invoke(MediaTab.TAB_VIDEO);
            return Unit.INSTANCE;
         case 5:
            CoroutineSingletons suspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            this.$callback.invoke(MediaTab.TAB_360);
            return Unit.INSTANCE;
         default:
            CoroutineSingletons suspended7 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // Any other variant, including the 6 that create substitutes, passes 0.0F boxed as a
            // Float.
            this.$callback.invoke(new Float(0.0F));
            return Unit.INSTANCE;
      }
   }
}
