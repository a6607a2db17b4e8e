/*
 * Holds two composable lambdas built once in the static initializer. TopBar is a restartable
 * composable that passes primaryContent, the caller's modifier and a remembered action lambda
 * wrapping onClick to u_2.c. When it recomposes, ScreenLambda replays TopBar with the same
 * modifier, onClick and changed flags.
 */
package app.compose10;

import Ca.u_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import app.components.ActionContent;

import velvelix.ui.ScreenContent;

import app.screen2.ScreenLambda;

import kotlin.jvm.functions.Function0;

public abstract class ComposeStyles {
   public static final ComposableLambda primaryContent;
   public static final ComposableLambda secondaryContent;

   static {
      ScreenContent first = new ScreenContent(2);
      primaryContent = ComposableLambdaKt.composableLambdaInstance(-1162185654, false, first);
      ScreenContent second = new ScreenContent(3);
      secondaryContent = ComposableLambdaKt.composableLambdaInstance(243611659, false, second);
   }

   public static final void TopBar(int changed, Composer composer, Modifier modifier, Function0 onClick) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(172759950);
      // Dirty flags: 6 fills the first parameter slot, and onClick adds 32 when changedInstance
      // reports a new instance or 16 when it is the same.
      int dirty = changed | 6 | (composerImpl.changedInstance(onClick) ? 32 : 16);
      // Example: changed = 0 with the same onClick gives dirty = 0|6|16 = 22, and 22 & 0x13 = 18,
      // so the body may be skipped. A new onClick gives 38 & 0x13 = 2, so the body runs. Bit 0 of
      // changed forces it to run.
      if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         // The action lambda is remembered under a fixed key, and ActionContent receives onClick
         // so the button invokes the current callback.
         ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1809602696, true, new ActionContent(21, onClick), composerImpl, 54);
         ComposableLambda title = ComposeStyles.primaryContent;
         Modifier companion = modifier;
         u_2.c(title, companion, content, null, null, null, composerImpl, 438, 56);
         // The caller's modifier is recorded so a restart reuses the one actually applied.
         modifier = companion;
      } else {
         // When skipped, the content emitted earlier stays as it was.
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // restart lambda used when this scope recomposes
         scope.d = new ScreenLambda(modifier, onClick, changed, 2);
      }

   }
}
