/*
 * Recomposition callback that redraws the chat screen's action bar by calling
 * ChatScreenKt.actionBar with the twelve values captured at construction. Compose invokes it with
 * a composer and a changed value. The composer is passed through, while the changed value is
 * ignored and replaced by a fresh flag word. The fields are final and are only read in invoke, so
 * every redraw reuses the same arguments.
 */
package app.media2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ad.model2.ConversationState;

public final class ActionBarContent implements Function2 {
   // Selects the variant; both variants render the same action bar.
   public final int flag1;
   public final ConversationState controller;
   public final Function1 onDismiss;
   public final Function2 content;
   public final Function1 onOpen;
   public final Function1 onClose;
   public final Function1 onLoad;
   public final Function1 onSelect;
   public final Function1 onCancel;
   public final Function1 onSave;
   public final Function0 onTitle;
   public final Function0 onMessage;
   public final Modifier modifier;

   public ActionBarContent(ConversationState controller, Function1 onDismiss, Function2 content, Function1 onOpen, Function1 onClose, Function1 onLoad, Function1 onSelect, Function1 onCancel, Function1 onSave, Function0 onTitle, Function0 onMessage, Modifier modifier, int flags, int flag1) {
      super();
      this.flag1 = flag1;
      this.controller = controller;
      this.onDismiss = onDismiss;
      this.content = content;
      this.onOpen = onOpen;
      this.onClose = onClose;
      this.onLoad = onLoad;
      this.onSelect = onSelect;
      this.onCancel = onCancel;
      this.onSave = onSave;
      this.onTitle = onTitle;
      this.onMessage = onMessage;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int variant = this.flag1;
      Composer composer1 = (Composer)composer;
      switch (variant) {
         case 0: {
            // updateChangedFlags(1) sets only the lowest bit, which ConversationContent reads as
            // its force value (changedFlags & 1), so actionBar is asked to recompose even when its
            // arguments compare equal.
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            ChatScreenKt.actionBar(this.controller, this.onDismiss, this.content, this.onOpen, this.onClose, this.onLoad, this.onSelect, this.onCancel, this.onSave, this.onTitle, this.onMessage, this.modifier, composer1, changedFlags);
            break;
         }
         default: {
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            ChatScreenKt.actionBar(this.controller, this.onDismiss, this.content, this.onOpen, this.onClose, this.onLoad, this.onSelect, this.onCancel, this.onSave, this.onTitle, this.onMessage, this.modifier, composer1, changedFlags);
            break;
         }
      }
      // Function2 must return an object, so Unit.INSTANCE is returned as the empty result.
      return Unit.INSTANCE;
   }
}
