/*
 * Compose content lambda that renders one of five composables, chosen by the kind passed to the
 * constructor. Kind 0 renders ContentSections, 1 renders PromptScreen, 2 renders
 * ConfirmationBottomSheet and 3 renders exitFlowScaffold. Any other value renders
 * ChooseDropOffPointButton. Every branch passes the three captured Function0 values and the
 * modifier in the same order, plus the current composer, and then returns Unit.
 */
package app.redirect;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.appointment.ExitFlowComposablesKt;

import app.pickup.map2.LanneFenKt;

import app.ui4.PromptScreens;

import app.oblarex.effects.DiscountSummaryComposables;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlowLambda implements Function2 {
   // selects which composable this lambda renders
   public final int kind;
   /**
    * Passed unchanged as the fourth argument to whichever composable kind selects.
    */
   public final Modifier $modifier;
   public final Function0 $label;
   public final Function0 $menu;
   public final Function0 $scope;

   public FlowLambda(Function0 label, Function0 menu, Function0 scope, Modifier modifier, int flags, int kind) {
      this.kind = kind;
      this.$label = label;
      this.$menu = menu;
      this.$scope = scope;
      this.$modifier = modifier;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Kind is final, so a given instance always renders the same composable on every
      // recomposition.
      switch(this.kind) {
      case 0: {
         ((Number)changedArg).intValue();
         // Cases 0 to 3 ignore the caller's changed value and always pass RecomposeScopeImplKt.updateChangedFlags(1).
         int changed = RecomposeScopeImplKt.updateChangedFlags(1);
         LearnMoreComposablesKt.ContentSections(this.$label, this.$menu, this.$scope, this.$modifier, composer, changed);
         break;
      }
      case 1: {
         ((Number)changedArg).intValue();
         int changed = RecomposeScopeImplKt.updateChangedFlags(1);
         PromptScreens.PromptScreen(this.$label, this.$menu, this.$scope, this.$modifier, composer, changed);
         break;
      }
      case 2: {
         ((Number)changedArg).intValue();
         int changed = RecomposeScopeImplKt.updateChangedFlags(1);
         DiscountSummaryComposables.ConfirmationBottomSheet(this.$label, this.$menu, this.$scope, this.$modifier, composer, changed);
         break;
      }
      case 3: {
         ((Number)changedArg).intValue();
         int changed = RecomposeScopeImplKt.updateChangedFlags(1);
         ExitFlowComposablesKt.exitFlowScaffold(this.$label, this.$menu, this.$scope, this.$modifier, composer, changed);
         break;
      }
      // Reached for kind 4 and for any value outside 0 to 3, including negatives.
      default: {
         ((Number)changedArg).intValue();
         // This branch also ignores the caller's changed value, but it starts from the fixed mask
         // 24583 instead of the 1 used by cases 0 to 3.
         int changed = RecomposeScopeImplKt.updateChangedFlags(24583);
         LanneFenKt.ChooseDropOffPointButton(this.$label, this.$menu, this.$scope, this.$modifier, composer, changed);
      }
      }

      return Unit.INSTANCE;
   }
}
