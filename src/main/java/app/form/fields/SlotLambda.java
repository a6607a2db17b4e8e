package app.form.fields;

import app.ui.content2.FormContentLambda;

/**
 * Wraps a slot in a decoration using the stored color; variant 0 and any other value differ only
 * in key and content index.
 */
public final class SlotLambda implements he0.n_2 {
    public final he0.o_2 content;

    public final long color;

    public final int variant;

    public SlotLambda(long color, he0.o_2 content, final int variant) {
        this.variant = variant;

    this.color = color;
    this.content = content;}

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      L0.l composerRef = (L0.l) composerArg;
      int changed = (Integer) changedArg;
      switch (variant) {
         case 0:
            {
               boolean notSkippable = (changed & 3) != 2;
               int forceFlag = changed & 1;
               L0.o_2 composer = (L0.o_2) composerRef;
               if (composer.U(forceFlag, notSkippable)) {
                  // The fixed key keeps this group's identity stable across recompositions; each
                  // variant uses its own key.
                  T0.e_2 slotContent = T0.f_2.e(254695852, new FormContentLambda(this.content, 1), composer);
                  // A null style with these flags leaves the style to the callee's default.
                  TextFieldUtils.Decoration(this.color, null, slotContent, composer, 384, 2);
               } else {
                  composer.X();
               }

               return Qd0.A_2.a;
            }
         default:
            {
               boolean notSkippable = (changed & 3) != 2;
               int forceFlag = changed & 1;
               L0.o_2 composer = (L0.o_2) composerRef;
               if (composer.U(forceFlag, notSkippable)) {
                  T0.e_2 slotContent = T0.f_2.e(602774548, new FormContentLambda(this.content, 2), composer);
                  TextFieldUtils.Decoration(this.color, null, slotContent, composer, 384, 2);
               } else {
                  composer.X();
               }

               return Qd0.A_2.a;
            }
      }
   }
}
