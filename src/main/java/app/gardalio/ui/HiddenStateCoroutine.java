/*
 * Runs a callback as a coroutine body, but only if the held sheet state reports the sheet as
 * hidden when the body runs. create copies the lambda, binding the same holder, callback and kind
 * to a new continuation. invoke builds that copy and runs its body at once with Unit, and
 * invokeSuspend performs the check. Both kinds take the same path, and the body never suspends, so
 * it finishes in one step and returns Unit.
 */
package app.gardalio.ui;

import material.MondialRelayCompanion;
import material.SheetValue;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.coroutine4.CoroutineState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HiddenStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int kind;
   public final MondialRelayCompanion holder;
   public final Function0 action;

   public HiddenStateCoroutine(MondialRelayCompanion MondialRelayCompanion, Function0 callback, Continuation con, int kind) {
      super(2, con);
      this.kind = kind;
      this.holder = MondialRelayCompanion;
      this.action = callback;
   }

   /**
    * A coroutine builder calls this to get a fresh instance for each start, so one lambda object
    * can be launched more than once without sharing continuation state.
    */
   public final Continuation create(Object o, Continuation continuation) {
		Function0 callback;
		HiddenStateCoroutine HiddenStateCoroutine;
	   switch (kind) {
         case 0:
        	callback = this.action;
            HiddenStateCoroutine = new HiddenStateCoroutine(holder, (Function0)callback, continuation, 0);
            return (Continuation)HiddenStateCoroutine;
         default:
      }
	   callback = this.action;
       HiddenStateCoroutine = new HiddenStateCoroutine(holder, (Function0)callback, continuation, 1);
       return (Continuation)HiddenStateCoroutine;
   }

   public final Object invoke(Object scopeArg, Object continuationArg) {
      HiddenStateCoroutine coroutine;
      CoroutineScope coroutineScope = (CoroutineScope)scopeArg;
      Continuation continuation = (Continuation)continuationArg;
      switch (kind) {
         case 0:
            coroutine = (HiddenStateCoroutine) create(coroutineScope, continuation);
            Unit unitResult = Unit.INSTANCE;
            coroutine.invokeSuspend(unitResult);
            return unitResult;
         default:
      }
      coroutine = (HiddenStateCoroutine) create(coroutineScope, continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      switch (kind) {
         case 0:
        	CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            // Rethrows if the resumed result carries a failure, before any check runs.
            ResultKt.throwOnFailure(result);
            // Runs the callback only once the sheet has been hidden.
            if (this.holder.sheetState.currentValue() == SheetValue.Hidden) {
               this.action.invoke();
            }

            return Unit.INSTANCE;
         default:
      }
      CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Reads the sheet value once. If the sheet is in any other state, the callback is skipped
      // and nothing retries it later.
      if (holder.sheetState.currentValue() == SheetValue.Hidden) {
     	 action.invoke();
      }

      return Unit.INSTANCE;
   }
}
