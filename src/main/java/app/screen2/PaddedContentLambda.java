/*
 * Compose lambda that holds three callbacks, a Modifier and two ints. It passes them to a sheet
 * when kind is 0, or to an exit dialog for any other kind. Neither branch checks for skipping:
 * each call renders once changedArg is confirmed to be a non-null Integer.
 */
package app.screen2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import app.appointment.ExitFlowComposablesKt;

public final class PaddedContentLambda implements Function2 {
   public final int size;
   public final kotlin.jvm.functions.Function0 first;
   public final kotlin.jvm.functions.Function0 second;
   public final kotlin.jvm.functions.Function0 third;
   public final Modifier palette;
   public final int padding;
   public final int kind;

   /**
    * Constructor order puts padding before size, while both calls pass the flags derived from
    * padding and then size last.
    */
   public PaddedContentLambda(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third, Modifier palette, int padding, int size, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.palette = palette;
      this.padding = padding;
      this.size = size;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0:
         Composer sheetComposer = (Composer) composerArg;
         ((Integer) changedArg).getClass();
         // Sets the low bit of padding before updateChangedFlags, so padding 6 becomes 7 and
         // padding 7 stays 7.
         int sheetFlags = RecomposeScopeImplKt.updateChangedFlags(this.padding | 1);
         DisplaySheets.showSheet(this.first, this.second, this.third, this.palette, sheetComposer, sheetFlags, this.size);
         return Unit.INSTANCE;
      default:
         Composer dialogComposer = (Composer) composerArg;
         ((Integer) changedArg).getClass();
         int dialogFlags = RecomposeScopeImplKt.updateChangedFlags(this.padding | 1);
         ExitFlowComposablesKt.exitDialog(this.first, this.second, this.third, this.palette, dialogComposer, dialogFlags, this.size);
         return Unit.INSTANCE;
      }
   }
}
