/*
 * A coroutine body that, when run, starts a second coroutine, a SelectionStateSuspendLambda over
 * the held object and mutable state. It launches that coroutine in the stored scope instead of its
 * own, then returns Unit without waiting for it. create binds a copy with the same scope, object,
 * state and kind to a new continuation, invoke builds that copy and runs it at once, and
 * invokeSuspend does the launch. Kind 0 is forwarded as variant 0, and any other kind as variant
 * 1.
 */
package app.gardalio.ui;

import material.MondialRelayCompanion;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.coroutine4.CoroutineState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class SectionLoadCoroutine extends SuspendLambda implements Function2 {
   public final int kind;
   public final CoroutineScope scope;
   public final MondialRelayCompanion section;
   /**
    * Passed on to the launched coroutine; this class neither reads nor writes it.
    */
   public final MutableState state;

   public SectionLoadCoroutine(CoroutineScope coroutineScope, MondialRelayCompanion mondialRelayCompanion, MutableState mutableState, Continuation<? super SectionLoadCoroutine> continuation, int kind) {
	  super(2, continuation);
      this.kind = kind;
      this.scope = coroutineScope;
      this.section = mondialRelayCompanion;
      this.state = mutableState;
      
   }
   
   

   @Override
   public Continuation create(Object o, Continuation continuation)  {
	   MutableState mutableState;
	   SectionLoadCoroutine sectionLoadCoroutine;
      switch (kind) {
         case 0:
           mutableState = this.state;
           sectionLoadCoroutine = new SectionLoadCoroutine(scope, section, mutableState, continuation, 0);
           return sectionLoadCoroutine;
         default:
      }
      mutableState = this.state;
      sectionLoadCoroutine = new SectionLoadCoroutine(scope, section, mutableState, continuation, 1);
      return sectionLoadCoroutine;
   }

   @Override
   public Object invoke(Object scp, Object cont)  {
	   SectionLoadCoroutine sectionLoadCoroutine;
	   CoroutineScope coroutineScope = (CoroutineScope) scp;
       Continuation<Unit> continuation = (Continuation<Unit>) cont;
      switch (kind) {
         case 0:
        	sectionLoadCoroutine = (SectionLoadCoroutine) create((Object)coroutineScope, continuation);
            Unit unit = Unit.INSTANCE;
            sectionLoadCoroutine.invokeSuspend(unit);
            return unit;
         default:
      }
      
      sectionLoadCoroutine = (SectionLoadCoroutine) create((Object)coroutineScope, continuation);
      Unit unit = Unit.INSTANCE;
      sectionLoadCoroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public Object invokeSuspend(Object o) {
      switch (kind) {
         case 0:
        	CoroutineScope coroutineScope;
        	MondialRelayCompanion mondialRelayCompanion;
        	MutableState mutableState;
            Unit unit;
        	CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
            // A failed result is rethrown here, before anything is launched.
            ResultKt.throwOnFailure(o);
            coroutineScope = this.scope;
            mondialRelayCompanion = this.section;
            mutableState = this.state;
            unit = Unit.INSTANCE;
            // The inner coroutine belongs to the stored scope, not to this coroutine, so it keeps
            // running after this body returns and is cancelled only with that scope. The
            // continuation passed is null because launch supplies its own when it creates the
            // coroutine.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectionStateSuspendLambda(mondialRelayCompanion, mutableState, (Continuation)null, 0));
            return unit;
         default:
      }
      CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(o);
      // Any kind other than 0 takes this same launch with variant 1; for example, kind 3 still
      // yields variant 1.
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectionStateSuspendLambda(section, state, (Continuation)null, 1));
      return Unit.INSTANCE;
   }
}
