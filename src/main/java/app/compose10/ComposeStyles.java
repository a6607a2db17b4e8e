package app.compose10;

import Ca.u_2;

import L0.l;
import L0.m0_2;
import L0.o_2;

import T0.e_2;
import T0.f_2;

import Y0.r_2;

import app.components.ActionContent;

import velvelix.ui.ScreenContent;

import app.screen2.ScreenLambda;

import kotlin.jvm.functions.Function0;

public abstract class ComposeStyles {
   public static final e_2 primaryContent;
   public static final e_2 secondaryContent;

   static {
      ScreenContent first = new ScreenContent(2);
      // The integers are fixed keys for these composable lambdas and must stay unique and
      // unchanged.
      primaryContent = new e_2(first, false, -1162185654);
      ScreenContent second = new ScreenContent(3);
      secondaryContent = new e_2(second, false, 243611659);
   }

   public static final void TopBar(int changed, l composer, r_2 modifier, Function0 onClick) {
      o_2 composerImpl = (o_2)composer;
      composerImpl.g0(172759950);
      // Marks the first parameter as already known and sets bit 32 or 16 by whether onClick
      // changed since the last composition.
      int dirty = changed | 6 | (composerImpl.i(onClick) ? 32 : 16);
      // When only the unchanged pattern (18) shows, the body is skipped unless the runtime forces
      // it.
      if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
         e_2 content = f_2.e(1809602696, new ActionContent(21, onClick), composerImpl);
         e_2 title = ComposeStyles.primaryContent;
         Y0.o_2 companion = Y0.o_2.b;
         u_2.c(title, companion, content, null, null, null, composerImpl, 438, 56);
         // The default modifier is recorded so a restart reuses the one actually applied.
         modifier = companion;
      } else {
         // The skipped branch leaves the previous output in place.
         composerImpl.X();
      }

      m0_2 scope = composerImpl.u();
      if (scope != null) {
         // restart lambda used when this scope recomposes
         scope.d = new ScreenLambda(modifier, onClick, changed, 2);
      }

   }
}
