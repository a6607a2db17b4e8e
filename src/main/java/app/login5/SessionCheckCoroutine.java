/*
 * Coroutine body for LogoutCoordinator that runs its logout controller once, with a LogoutEvent
 * flag chosen by variant: false for variant 0 and true for any other value. invoke builds a fresh
 * instance through create and runs invokeSuspend directly with Unit. The whole body therefore
 * completes inside that call, and Unit is returned.
 */
package app.login5;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import app.coroutine4.CoroutineState;
import kotlin.ResultKt;
import app.flow.emit.LogoutController;
import events.LogoutEvent;
import logout.LogoutCoordinator;

public final class SessionCheckCoroutine extends SuspendLambda implements Function2 {
   /**
    * 0 selects LogoutEvent(false); every other value behaves as 1.
    */
   public final int variant;
   public final LogoutCoordinator owner;

   public SessionCheckCoroutine(LogoutCoordinator owner, Continuation completion, int variant) {
      // Arity 2 matches the two arguments invoke takes: the scope and the continuation.
      super(2, completion);
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.variant) {
      case 0:
         return new SessionCheckCoroutine(this.owner, completion, 0);
      default:
         return new SessionCheckCoroutine(this.owner, completion, 1);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      int variant = this.variant;
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation continuation = (Continuation) completion;
      switch (variant) {
      case 0: {
         SessionCheckCoroutine coroutine = (SessionCheckCoroutine) this.create(coroutineScope, continuation);
         Unit unit = Unit.INSTANCE;
         // The return value of invokeSuspend is discarded, and invoke always returns Unit.
         coroutine.invokeSuspend(unit);
         return unit;
      }
      default: {
         SessionCheckCoroutine coroutine = (SessionCheckCoroutine) this.create(coroutineScope, continuation);
         Unit unit = Unit.INSTANCE;
         coroutine.invokeSuspend(unit);
         return unit;
      }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      LogoutCoordinator coordinator = this.owner;
      switch (variant) {
      case 0: {
         CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
         // A failed result is rethrown here, so runLogout is reached only after a successful
         // resume.
         ResultKt.throwOnFailure(result);
         ((LogoutController) coordinator.logoutController).runLogout(new LogoutEvent(false));
         return unit;
      }
      default: {
         CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         ((LogoutController) coordinator.logoutController).runLogout(new LogoutEvent(true));
         return unit;
      }
      }
   }
}
