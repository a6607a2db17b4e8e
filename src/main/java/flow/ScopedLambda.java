/*
 * Composable lambda (Composer, changed) that renders QuantityComponentsKt.QuantitySelector with a
 * captured MultiQuantityState, callback and Modifier. Both $arity branches make the same call,
 * passing flags from ComposeFlags.updateChangedFlags(9).
 */
package flow;

import app.bundle.events.MultiQuantityState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.ComposeFlags;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScopedLambda implements Function2 {
   // Selects which of the lambda bodies merged into this class runs.
   public final int $arity;
   public final MultiQuantityState state;
   public final Function1 callback;
   public final Modifier modifier;

   /**
    * The stored $arity only selects a switch branch; either value renders the same selector.
    */
   public ScopedLambda(MultiQuantityState state, Function1 callback, Modifier modifier, int changed, int $arity) {
      this.$arity = $arity;
      this.state = state;
      this.callback = callback;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch(this.$arity) {
         case 0: {
            // The cast throws ClassCastException if the first argument is not a Composer.
            Composer $composer = (Composer)composer;
            int flags = ComposeFlags.updateChangedFlags(9);
            QuantityComponentsKt.QuantitySelector(this.state, this.callback, this.modifier, $composer, flags);
            // Unit is returned so that the call fits Function2's Object result.
            return Unit.INSTANCE;
         }
         default: {
            Composer $composer = (Composer)composer;
            int flags = ComposeFlags.updateChangedFlags(9);
            QuantityComponentsKt.QuantitySelector(this.state, this.callback, this.modifier, $composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
