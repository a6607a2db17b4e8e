/*
 * Compose restart callback shared by three screens: given a Composer, it calls one content
 * composable again with the two flags, callback and modifier captured at construction. Variant 0
 * calls PermissionAndPriceContent, 1 calls AccountEmailPartContent, and any other value calls
 * ReportScreenContent. Each path passes the arguments in the same order and returns Unit, so this
 * object can serve as the Function2 of composer and changed flags that the runtime invokes to
 * recompose.
 */
package ui.compose.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.ui.compose15.PermissionAndPriceUi;

import fr.ixvator.features.accountemailpart.AccountEmailPartKt;

import app.torviNor.ReportScreensKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReadButtonCallback implements Function2 {
   // selects which composable this shared callback renders
   public final int variant;
   /**
    * Passed unchanged as the first argument of whichever composable the variant picks.
    */
   public final boolean firstFlag;
   /**
    * Passed unchanged as the second argument of the chosen composable.
    */
   public final boolean secondFlag;
   /**
    * Passed through as the third argument, so each screen decides when to call it.
    */
   public final Function1 callback;
   /**
    * Passed through as the fourth argument, ahead of the composer.
    */
   public final Modifier modifier;

   public ReadButtonCallback(boolean firstFlag, boolean secondFlag, Function1 callback, Modifier modifier, int changed, int variant) {
      this.variant = variant;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.callback = callback;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            // The changed flags come from the constant 1 run through updateChangedFlags rather
            // than from changedArg.
            PermissionAndPriceUi.PermissionAndPriceContent(this.firstFlag, this.secondFlag, this.callback, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            break;
         }
         case 1: {
            Composer composer2 = (Composer) composerArg;
            // This branch passes 3073 rather than the 1 used by the other two branches, so its
            // changed flags differ from theirs.
            AccountEmailPartKt.AccountEmailPartContent(this.firstFlag, this.secondFlag, this.callback, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(3073));
            break;
         }
         default: {
            Composer composer3 = (Composer) composerArg;
            // Any variant other than 0 or 1 reaches this branch, including negative values.
            ReportScreensKt.ReportScreenContent(this.firstFlag, this.secondFlag, this.callback, this.modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
