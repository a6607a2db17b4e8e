/*
 * Composable body that wraps content in a FormContentLambda, remembers it as a composable lambda
 * and passes it with color to TextFieldUtils.Decoration, using a null text style. Variant 0 and
 * every other value differ only in the remember key and in the number handed to FormContentLambda,
 * 1 or 2.
 */
package app.form.fields;

import app.ui.content2.FormContentLambda;

public final class SlotLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function3 content;

    public final long color;

    public final int variant;

    public SlotLambda(long color, kotlin.jvm.functions.Function3 content, final int variant) {
        this.variant = variant;

    this.color = color;
    this.content = content;}

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      androidx.compose.runtime.Composer composerRef = (androidx.compose.runtime.Composer) composerArg;
      int changed = (Integer) changedArg;
      // Any variant other than 0, not just 1, takes the second branch.
      switch (variant) {
         case 0:
            {
               // Low two bits equal to 2 make this false; bit 0 of changed is passed to U
               // alongside it.
               boolean notSkippable = (changed & 3) != 2;
               int forceFlag = changed & 1;
               L0.o_2 composer = (L0.o_2) composerRef;
               if (composer.U(forceFlag, notSkippable)) {
                  // The fixed first argument is the remember key; each branch uses a different
                  // one.
                  androidx.compose.runtime.internal.ComposableLambda slotContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(254695852, true, new FormContentLambda(this.content, 1), composer, 54);
                  TextFieldUtils.Decoration(this.color, null, slotContent, composer, 384, 2);
               } else {
                  composer.X();
               }

               return kotlin.Unit.INSTANCE;
            }
         default:
            {
               boolean notSkippable = (changed & 3) != 2;
               int forceFlag = changed & 1;
               L0.o_2 composer = (L0.o_2) composerRef;
               if (composer.U(forceFlag, notSkippable)) {
                  androidx.compose.runtime.internal.ComposableLambda slotContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(602774548, true, new FormContentLambda(this.content, 2), composer, 54);
                  TextFieldUtils.Decoration(this.color, null, slotContent, composer, 384, 2);
               } else {
                  composer.X();
               }

               return kotlin.Unit.INSTANCE;
            }
      }
   }
}
