/*
 * Holds the arguments for one of two composable calls and replays that call when invoked with a
 * Composer, returning Unit. The constructor used fixes classId: the first one selects InfoMessage
 * and the second selects showWeightedTextRow.
 */
package app.compose6;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.compose21.FormSentScreenKt;
import app.ui4.OblaRexComposables;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaA implements Function2 {
   public final int classId;
   public final int startIndex;
   public final String tag;
   public final String label;
   public final Modifier modifier;
   public final int flags;

   public ComposableLambdaA(int startIndex, String tag, String label, Modifier modifier, int flags) {
      this.classId = 0;
      this.startIndex = startIndex;
      this.tag = tag;
      this.label = label;
      this.modifier = modifier;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (classId) {
         case 0:
            Composer it = ((Composer)composer);
            ((Number)changed).intValue();
            // OR-ing with 1 sets the lowest bit before updateChangedFlags runs; for example, flags
            // 4 becomes 5.
            OblaRexComposables.InfoMessage(this.startIndex, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), it, this.modifier, this.tag, this.label);
            break;
         default:
            Composer formComposer = ((Composer)composer);
            ((Number)changed).intValue();
            // In this branch startIndex, not flags, goes through updateChangedFlags, and flags is
            // passed raw, so the two ints swap roles between the branches.
            FormSentScreenKt.showWeightedTextRow(RecomposeScopeImplKt.updateChangedFlags(this.startIndex | 1), this.flags, formComposer, this.modifier, this.tag, this.label);
      }
      return Unit.INSTANCE;
   }

   public ComposableLambdaA(String tag, String label, Modifier modifier, int startIndex, int flags) {
      this.classId = 1;
      this.tag = tag;
      this.label = label;
      this.modifier = modifier;
      this.startIndex = startIndex;
      this.flags = flags;
   }
}
