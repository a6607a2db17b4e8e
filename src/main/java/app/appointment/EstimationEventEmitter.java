/*
 * Acts as a coroutine body that posts one event to the owner's eventDispatcher: variant 0 sends
 * ContactDetails.INSTANCE and any other variant sends ComingSoon.INSTANCE. invoke makes a fresh
 * copy through create, runs that copy's invokeSuspend at once and returns Unit, so no branch ever
 * returns the suspended marker to its caller.
 */
package app.appointment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.coroutine4.CoroutineState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import app.tracking5.ComingSoon;

import app.tracking5.ContactDetails;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class EstimationEventEmitter extends SuspendLambda implements Function2
   {
   public final int variant;
   public final CashPurchaseViewModel owner;

   public EstimationEventEmitter(CashPurchaseViewModel owner, Continuation completion, int variant)
      {
      super(2, completion);
      this.variant = variant;
      this.owner = owner;
      }

   @Override
   public final Continuation create(Object value, Continuation completion)
      {
      // Any non-zero variant is copied as 1, which keeps the copy on the same ComingSoon branch.
      switch(variant)
      {
      case 0:
         return new EstimationEventEmitter(owner, completion, 0);

      default:
         return new EstimationEventEmitter(owner, completion, 1);
      }
      }

   @Override
   public final Object invoke(Object value, Object completion)
      {
      int variant = this.variant;
      CoroutineScope scope = (CoroutineScope)value;
      Continuation continuation = (Continuation)completion;
      switch(variant)
      {
      case 0:
         // The scope is passed to create but not kept; the copy carries only owner, the
         // continuation and the variant.
         EstimationEventEmitter emitter = (EstimationEventEmitter)create(scope, continuation);
         Unit unit = Unit.INSTANCE;
         emitter.invokeSuspend(unit);
         return unit;

      default:
         emitter = (EstimationEventEmitter)create(scope, continuation);
         unit = Unit.INSTANCE;
         emitter.invokeSuspend(unit);
         return unit;
      }
      }

   @Override
   public final Object invokeSuspend(Object result)
      {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      switch(variant)
      {
      case 0:
         CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
         // throwOnFailure rethrows when result holds a failure, so the event below is dispatched
         // only for a successful result.
         ResultKt.throwOnFailure(result);
         owner.eventDispatcher.dispatch(ContactDetails.INSTANCE);
         return unit;

      default:
         state = CoroutineState.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         owner.eventDispatcher.dispatch(ComingSoon.INSTANCE);
         return unit;
      }
      }
   }
