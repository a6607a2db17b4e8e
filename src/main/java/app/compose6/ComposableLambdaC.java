/*
 * Stores an enabled flag, a Modifier, a Function1 and a flags int, and on invoke passes them to
 * one of five composables chosen by classId, returning Unit. All five targets take the same
 * argument order, so the branches differ only in which function they call.
 */
package app.compose6;

import kotlin.Unit;
import app.awareness.ui.PaymentDialogs;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.deposit6.ResumeComposablesKt;
import app.zalrarix.ui.LeadsComposablesKt;
import app.theme2.ToggleScreens;
import app.ui4.OblaRexComposables;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaC implements Function2 {
   public final boolean enabled;
   public final Modifier modifier;
   public final Function1 state;
   public final int changed;
   public final int classId;

   public ComposableLambdaC(boolean enabled, Modifier modifier, Function1 state, int changed, int classId) {
      this.classId = classId;
      this.enabled = enabled;
      this.modifier = modifier;
      this.state = state;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The field is copied to a local, and the Composer and changed casts run once before the
      // switch. A non-Number changed therefore fails before any branch is chosen.
      int classId = this.classId;
      Composer it = ((Composer)composer);
      ((Number)changed).intValue();
      switch (classId) {
         case 0:
            OblaRexComposables.SummaryActions(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), it, this.modifier, this.state, this.enabled);
            break;
         case 1:
            LeadsComposablesKt.loadingIndicator(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), it, this.modifier, this.state, this.enabled);
            break;
         case 2:
            ToggleScreens.ToggleItem(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), it, this.modifier, this.state, this.enabled);
            break;
         case 3:
            ResumeComposablesKt.ExperienceRequiredOptions(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), it, this.modifier, this.state, this.enabled);
            break;
         // Any classId other than 0 to 3, negatives included, lands here.
         default:
            PaymentDialogs.PaymentTypeSelector(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), it, this.modifier, this.state, this.enabled);
      }
      return Unit.INSTANCE;
   }

   /**
    * Differs from the other constructor only in the order of the Modifier and Function1
    * parameters; both store classId exactly as given.
    */
   public ComposableLambdaC(boolean enabled, Function1 state, Modifier modifier, int changed, int classId) {
      this.classId = classId;
      this.enabled = enabled;
      this.state = state;
      this.modifier = modifier;
      this.changed = changed;
   }
}
