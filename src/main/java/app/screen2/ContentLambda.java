/*
 * Compose content lambda whose mode picks how it renders a location picker. Mode 0 shows a content
 * dialog whose body is another ContentLambda in mode 1. Mode 1 shows the picker directly, and any
 * other mode also shows the picker, but with changed flags built from 1. Modes 0 and 1 may skip
 * when the composer reports unchanged inputs.
 */
package app.screen2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import app.nearby.LocationData;

import app.dispatch10.MessageComposablesKt;

public final class ContentLambda implements Function2 {
   public final kotlin.jvm.functions.Function0 content;
   public final LocationData modifier;
   public final int mode;
   public final Modifier theme;

   /**
    * The flags argument is ignored and mode is always 2, so this constructor always leads to the
    * default branch.
    */
   public ContentLambda(LocationData location, kotlin.jvm.functions.Function0 content, Modifier theme, int flags) {
      this.mode = 2;
      this.modifier = location;
      this.content = content;
      this.theme = theme;
   }

   /**
    * The byte marker only tells this signature apart from the other constructor; mode is taken as
    * given.
    */
   public ContentLambda(LocationData location, kotlin.jvm.functions.Function0 content, Modifier theme, int mode, byte marker) {
      this.mode = mode;
      this.modifier = location;
      this.content = content;
      this.theme = theme;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer;
      Integer changed;
      boolean shouldRender;
      int forceFlag;
      ComposerImpl composerImpl;
      switch(this.mode) {
      case 0:
         composer = (Composer) composerArg;
         changed = (Integer) changedArg;
         // Low two bits equal to 2 mean nothing changed: changed 2 gives shouldRender false and
         // forceFlag 0, letting shouldExecute skip, while changed 3 gives true and 1.
         shouldRender = (changed & 3) != 2;
         forceFlag = changed & 1;
         composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            MessageComposablesKt.ShowContentDialog(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(366010745, true, new ContentLambda(this.modifier, this.content, this.theme, 1, (byte) 0), composerImpl, 54), composerImpl, 0x180, 3);
            return Unit.INSTANCE;
         }

         // Skipping must still close the group so the composer stays aligned with the earlier
         // composition.
         composerImpl.skipToGroupEnd();
         return Unit.INSTANCE;
      case 1:
         composer = (Composer) composerArg;
         changed = (Integer) changedArg;
         shouldRender = (changed & 3) != 2;
         forceFlag = changed & 1;
         composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            LocationSelector.showLocationPicker(this.modifier, this.content, this.theme, composerImpl, 0);
            return Unit.INSTANCE;
         }

         composerImpl.skipToGroupEnd();
         return Unit.INSTANCE;
      default:
         composer = (Composer) composerArg;
         changed = (Integer) changedArg;
         // getClass throws NullPointerException when changedArg is null, before anything is
         // rendered.
         changed.getClass();
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
         LocationSelector.showLocationPicker(this.modifier, this.content, this.theme, composer, updatedFlags);
         return Unit.INSTANCE;
      }
   }
}
