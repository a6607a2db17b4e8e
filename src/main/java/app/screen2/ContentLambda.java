package app.screen2;

import L0.l;
import L0.o_2;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import he0.n_2;

import app.nearby.LocationData;

import app.dispatch10.MessageComposablesKt;

/**
 * A single class serves three render paths, chosen by the mode field.
 */
public final class ContentLambda implements n_2 {
   public final he0.a_2 content;
   public final LocationData modifier;
   public final int mode;
   public final r_2 theme;

   /**
    * Always uses mode 2, and ignores the flags argument.
    */
   public ContentLambda(LocationData location, he0.a_2 content, r_2 theme, int flags) {
      this.mode = 2;
      this.modifier = location;
      this.content = content;
      this.theme = theme;
   }

   public ContentLambda(LocationData location, he0.a_2 content, r_2 theme, int mode, byte marker) {
      this.mode = mode;
      this.modifier = location;
      this.content = content;
      this.theme = theme;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      l composer;
      Integer changed;
      boolean shouldRender;
      int forceFlag;
      o_2 composerImpl;
      switch(this.mode) {
      case 0:
         composer = (l) composerArg;
         changed = (Integer) changedArg;
         // If the low two bits equal 2, the inputs are unchanged and drawing may be skipped,
         // unless the composer decides otherwise.
         shouldRender = (changed & 3) != 2;
         forceFlag = changed & 1;
         composerImpl = (o_2) composer;
         if (composerImpl.U(forceFlag, shouldRender)) {
            // Wraps a mode 1 instance of this class as the dialog content, so the picker draws
            // inside the dialog.
            MessageComposablesKt.ShowContentDialog(false, false, T0.f_2.e(366010745, new ContentLambda(this.modifier, this.content, this.theme, 1, (byte) 0), composerImpl), composerImpl, 0x180, 3);
            return A_2.a;
         }

         // Skip path, taken when the composer reports nothing to redraw.
         composerImpl.X();
         return A_2.a;
      case 1:
         composer = (l) composerArg;
         changed = (Integer) changedArg;
         shouldRender = (changed & 3) != 2;
         forceFlag = changed & 1;
         composerImpl = (o_2) composer;
         if (composerImpl.U(forceFlag, shouldRender)) {
            LocationSelector.showLocationPicker(this.modifier, this.content, this.theme, composerImpl, 0);
            return A_2.a;
         }

         composerImpl.X();
         return A_2.a;
      default:
         composer = (l) composerArg;
         changed = (Integer) changedArg;
         // Fails fast with an exception if the changed argument is null.
         changed.getClass();
         int updatedFlags = w_2.z(1);
         LocationSelector.showLocationPicker(this.modifier, this.content, this.theme, composer, updatedFlags);
         return A_2.a;
      }
   }
}
