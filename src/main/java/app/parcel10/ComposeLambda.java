/*
 * Composable lambda of shape (Composer, changed) that runs a lifecycle effect with captured
 * arguments. $arity 0 calls LoginComposablesKt.LifecycleEventEffect, and any other value calls
 * AccountEmailComposables.LifecycleEffect. Both calls pass the same tag, navigator, lifecycle
 * owner and content. The change flags come from the stored flags with their lowest bit set.
 */
package app.parcel10;

import accountemail.ui.AccountEmailComposables;
import app.ui.compose15.LoginComposablesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import navigation.BackStackEntry;
import runtime.ComposeFlags;
import androidx.compose.runtime.Composer;

import androidx.lifecycle.LifecycleOwner;

public final class ComposeLambda implements Function2 {
   // Selects which of the lambda bodies merged into this class runs.
   public final int $arity;
   public final String tag;
   public final BackStackEntry navigator;
   public final LifecycleOwner lifecycleOwner;
   public final Function1 content;
   public final int flags;

   public ComposeLambda(String tag, BackStackEntry navigator, LifecycleOwner lifecycleOwner, Function1 content, int flags, int $arity) {
      this.$arity = $arity;
      this.tag = tag;
      this.navigator = navigator;
      this.lifecycleOwner = lifecycleOwner;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int $changed;
      switch(this.$arity) {
         case 0: {
            // The cast throws ClassCastException if the first argument is not a Composer.
            Composer $composer = (Composer)composer;
            // Example: stored flags 6 become 7 before updateChangedFlags; stored flags of 7 stay
            // 7.
            $changed = ComposeFlags.updateChangedFlags(this.flags | 1);
            LoginComposablesKt.LifecycleEventEffect(this.tag, this.navigator, this.lifecycleOwner, this.content, $composer, $changed);
            // Unit is returned so that the call fits Function2's Object result.
            return Unit.INSTANCE;
         }
         default: {
            Composer $composer = (Composer)composer;
            $changed = ComposeFlags.updateChangedFlags(this.flags | 1);
            AccountEmailComposables.LifecycleEffect(this.tag, this.navigator, this.lifecycleOwner, this.content, $composer, $changed);
            return Unit.INSTANCE;
         }
      }
   }
}
