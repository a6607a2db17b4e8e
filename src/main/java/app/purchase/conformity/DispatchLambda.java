/*
 * Compose content lambda that renders one of two composables, chosen by kind. The constructor used
 * fixes kind. The (block, value, changed) form sets kind 1 and renders
 * MivaVanComposables.followSellerButton. The (value, block, changed) form sets kind 0 and renders
 * PurchaseItem.commonItemComposables. Both paths pass the captured value and block with the
 * current composer, then return Unit.
 */
package app.purchase.conformity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import mivavan.MivaVanComposables;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
   // selects which composable this lambda renders
   public final int kind;
   public final Function0 $block;
   public final int $value;
   public final int $changed;

   public DispatchLambda(Function0 block, int value, int changed) {
      // Kind 1 is handled by the default branch of invoke.
      this.kind = 1;
      this.$block = block;
      this.$value = value;
      this.$changed = changed;
   }

   public DispatchLambda(int value, Function0 block, int changed) {
      this.kind = 0;
      this.$value = value;
      this.$block = block;
      this.$changed = changed;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      switch(this.kind) {
      case 0: {
         ((Number)changedArg).intValue();
         // The incoming changed argument is ignored; the captured $changed is reused with bit 1
         // set before passing it through RecomposeScopeImplKt.z.
         int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
         PurchaseItem.commonItemComposables(this.$value, changed, composer, this.$block);
         break;
      }
      default: {
         ((Number)changedArg).intValue();
         // Same flag handling as kind 0: the caller's changed value is unboxed but discarded, and
         // the captured value with its low bit set is used instead.
         int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
         MivaVanComposables.followSellerButton(this.$value, changed, composer, this.$block);
      }
      }

      return Unit.INSTANCE;
   }
}
