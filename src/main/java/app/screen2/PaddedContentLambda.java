package app.screen2;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import he0.n_2;

import app.appointment.ExitFlowComposablesKt;

/**
 * Passes three callbacks, a palette and a size on to either a sheet or an exit dialog, chosen by
 * kind.
 */
public final class PaddedContentLambda implements n_2 {
   public final int size;
   public final he0.a_2 first;
   public final he0.a_2 second;
   public final he0.a_2 third;
   public final r_2 palette;
   public final int padding;
   public final int kind;

   public PaddedContentLambda(he0.a_2 first, he0.a_2 second, he0.a_2 third, r_2 palette, int padding, int size, int kind) {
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
         l sheetComposer = (l) composerArg;
         ((Integer) changedArg).getClass();
         // Sets the low bit on the stored padding flags before passing them on, so the call is
         // always forced and the incoming changed value is never used.
         int sheetFlags = w_2.z(this.padding | 1);
         DisplaySheets.showSheet(this.first, this.second, this.third, this.palette, sheetComposer, sheetFlags, this.size);
         return A_2.a;
      // Every kind other than 0 shows the exit dialog.
      default:
         l dialogComposer = (l) composerArg;
         ((Integer) changedArg).getClass();
         int dialogFlags = w_2.z(this.padding | 1);
         ExitFlowComposablesKt.exitDialog(this.first, this.second, this.third, this.palette, dialogComposer, dialogFlags, this.size);
         return A_2.a;
      }
   }
}
