/*
 * Recomposition callback that redraws the chat screen's image preview by calling
 * ChatScreenKt.imagePreview with every value captured at construction. Compose invokes it with a
 * composer, which is forwarded. The incoming changed value is ignored, and a fresh flag word is
 * built instead. The object holds no other state and has a single code path.
 */
package app.media2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ad.model2.ConversationState;

public final class ImagePreviewContent implements Function2 {
   /**
    * Apart from controller, each field is a Function0, Function1 or Function2 callback handed
    * through unchanged. content and footer are the two Function2 slots.
    */
   public final ConversationState controller;
   public final Function1 onDismiss;
   public final Function0 title;
   public final Function1 subtitle;
   public final Function0 onRetry;
   public final Function0 onClose;
   public final Function0 onConfirm;
   public final Function0 onCancel;
   public final Function0 onShare;
   public final Function0 onDelete;
   public final Function0 onReport;
   public final Function0 onBlock;
   public final Function1 onUnblock;
   public final Function0 onSearch;
   public final Function0 onSelect;
   public final Function1 onOpen;
   public final Function1 onFilter;
   public final Function2 content;
   public final Function0 onStorage;
   public final Function1 onPermission;
   public final Function1 onTake;
   public final Function2 footer;
   public final Function1 onBack;
   public final Function1 onPrimary;
   public final Function1 onSecondary;
   public final Function1 onTertiary;
   /**
    * flagA and flagB are Function1 callbacks; flagC through flagF are Function0 callbacks.
    */
   public final Function1 flagA;
   public final Function1 flagB;
   public final Function0 flagC;
   public final Function0 flagD;
   public final Function0 flagE;
   public final Function0 flagF;

   public ImagePreviewContent(ConversationState controller, Function1 onDismiss, Function0 title, Function1 subtitle, Function0 onRetry, Function0 onClose, Function0 onConfirm, Function0 onCancel, Function0 onShare, Function0 onDelete, Function0 onReport, Function0 onBlock, Function1 onUnblock, Function0 onSearch, Function0 onSelect, Function1 onOpen, Function1 onFilter, Function2 content, Function0 onStorage, Function1 onPermission, Function1 onTake, Function2 footer, Function1 onBack, Function1 onPrimary, Function1 onSecondary, Function1 onTertiary, Function1 flagA, Function1 flagB, Function0 flagC, Function0 flagD, Function0 flagE, Function0 flagF, int flags) {
      super();
      this.controller = controller;
      this.onDismiss = onDismiss;
      this.title = title;
      this.subtitle = subtitle;
      this.onRetry = onRetry;
      this.onClose = onClose;
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
      this.onShare = onShare;
      this.onDelete = onDelete;
      this.onReport = onReport;
      this.onBlock = onBlock;
      this.onUnblock = onUnblock;
      this.onSearch = onSearch;
      this.onSelect = onSelect;
      this.onOpen = onOpen;
      this.onFilter = onFilter;
      this.content = content;
      this.onStorage = onStorage;
      this.onPermission = onPermission;
      this.onTake = onTake;
      this.footer = footer;
      this.onBack = onBack;
      this.onPrimary = onPrimary;
      this.onSecondary = onSecondary;
      this.onTertiary = onTertiary;
      this.flagA = flagA;
      this.flagB = flagB;
      this.flagC = flagC;
      this.flagD = flagD;
      this.flagE = flagE;
      this.flagF = flagF;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composer1 = (Composer)composer;
      // Only the lowest bit, the force bit, is set, so imagePreview is asked to recompose rather
      // than skip.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      // Most parameters share a Function type, so swapping two of them still compiles. This
      // argument order must match both imagePreview's parameters and the constructor's.
      ChatScreenKt.imagePreview(this.controller, this.onDismiss, this.title, this.subtitle, this.onRetry, this.onClose, this.onConfirm, this.onCancel, this.onShare, this.onDelete, this.onReport, this.onBlock, this.onUnblock, this.onSearch, this.onSelect, this.onOpen, this.onFilter, this.content, this.onStorage, this.onPermission, this.onTake, this.footer, this.onBack, this.onPrimary, this.onSecondary, this.onTertiary, this.flagA, this.flagB, this.flagC, this.flagD, this.flagE, this.flagF, composer1, changedFlags);
      return Unit.INSTANCE;
   }
}
