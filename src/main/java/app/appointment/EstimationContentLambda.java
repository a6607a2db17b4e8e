/*
 * Wraps one of two composable calls as a Function2 taking a Composer and an Integer. Kind 0 calls
 * exitReasonOptions and any other kind calls exitReasonContent, each with the stored variant,
 * onAction and modifier, and the call always returns Unit.
 */
package app.appointment;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class EstimationContentLambda implements Function2
   {
   public final Modifier modifier;
   public final int kind;
   public final EligibilityResult variant;
   public final Function1 onAction;
   public final int flags;

   public EstimationContentLambda(EligibilityResult variant, Function1 onAction, Modifier modifier, int flags, int kind)
      {
      this.kind = kind;
      this.variant = variant;
      this.onAction = onAction;
      this.modifier = modifier;
      this.flags = flags;
      }

   @Override
   public final Object invoke(Object o, Object o1)
      {
      int kind = this.kind;
      Composer composer = (Composer)o;
      ((Integer)o1).getClass();
      switch(kind)
      {
      case 0:
         // OR-ing 1 sets bit 0 before updateChangedFlags, so stored flags 4 are passed on as 5.
         int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
         ExitFlowComposablesKt.exitReasonOptions(variant, onAction, modifier, composer, changedFlags);
         break;

      default:
         changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
         ExitFlowComposablesKt.exitReasonContent(variant, onAction, modifier, composer, changedFlags);
      }

      return Unit.INSTANCE;
      }
   }
