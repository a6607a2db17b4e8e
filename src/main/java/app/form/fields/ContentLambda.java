/*
 * A composable body with two shapes chosen by variant: 0 passes innerTextField, with a value built
 * from color, to L0.w_2.a, and any other value draws TextFieldUtils.Decoration with color and a
 * text style read from the composer. Both branches call composer.X instead when U returns false.
 */
package app.form.fields;

import H1.S_2;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 innerTextField;

    public final long color;

    public final int variant;

    public ContentLambda(long color, kotlin.jvm.functions.Function2 innerTextField, final int variant) {
        this.variant = variant;

    this.innerTextField = innerTextField;
    this.color = color;}

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      androidx.compose.runtime.Composer composerRef = (androidx.compose.runtime.Composer) composerArg;
      // changedArg must be an Integer; null or another type throws here, before anything is drawn.
      int changed = (Integer) changedArg;
      switch (variant) {
         case 0:
            {
               // True unless the low two bits equal 2: changed 2 gives false, changed 3 or 0 gives
               // true; bit 0 goes to U as forceFlag.
               boolean notSkippable = (changed & 3) != 2;
               int forceFlag = changed & 1;
               L0.o_2 composer = (L0.o_2) composerRef;
               if (composer.U(forceFlag, notSkippable)) {
                  L0.A_2 localContentColor = E0.y0_2.a;
                  L0.w_2.a(z0.a_2.b(this.color, localContentColor), this.innerTextField, composer, 8);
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
                  S_2 textStyle = ((mb.l) composer.k(mb.m_2.l)).i;
                  TextFieldUtils.Decoration(this.color, textStyle, this.innerTextField, composer, 0, 0);
               } else {
                  composer.X();
               }

               return kotlin.Unit.INSTANCE;
            }
      }
   }
}
