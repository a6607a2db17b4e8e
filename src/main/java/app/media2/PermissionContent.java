/*
 * Recomposition callback that redraws the permission content by calling
 * ChatScreenKt.permissionContent. It passes the controller, the screen state, the enabled flag and
 * five callbacks captured at construction. The composer passed in is forwarded, and the changed
 * value is replaced by a fresh flag word with the force bit set.
 */
package app.media2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ad.model2.ViewState;

import app.adview.ScreenModel;

public final class PermissionContent implements Function2 {
   // Selects the variant; both variants render the same content.
   public final int flags;
   public final ViewState controller;
   public final ScreenModel state;
   public final boolean enabled;
   public final Function0 onA;
   public final Function0 onB;
   public final Function0 onC;
   public final Function0 onD;
   public final Function0 onE;

   public PermissionContent(ViewState controller, ScreenModel state, boolean enabled, Function0 onA, Function0 onB, Function0 onC, Function0 onD, Function0 onE, int flags, int flags2) {
      super();
      // The last constructor argument, flags2, becomes the variant selector; the argument named
      // flags is not kept.
      this.flags = flags2;
      this.controller = controller;
      this.state = state;
      this.enabled = enabled;
      this.onA = onA;
      this.onB = onB;
      this.onC = onC;
      this.onD = onD;
      this.onE = onE;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.flags) {
         case 0: {
            Composer composer1 = (Composer)composer;
            // updateChangedFlags(1) sets only the force bit, so permissionContent recomposes even
            // when its arguments are equal.
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            ChatScreenKt.permissionContent(this.controller, this.state, this.enabled, this.onA, this.onB, this.onC, this.onD, this.onE, composer1, changedFlags);
            break;
         }
         default: {
            Composer composer1 = (Composer)composer;
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            ChatScreenKt.permissionContent(this.controller, this.state, this.enabled, this.onA, this.onB, this.onC, this.onD, this.onE, composer1, changedFlags);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
