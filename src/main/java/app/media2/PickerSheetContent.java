/*
 * Recomposition callback that redraws the conversation scaffold by calling
 * ChatScreenKt.showConversationScaffold. It passes the composable lambda, the controller, the
 * modifier and the callbacks captured at construction. Unlike the other wrappers here, the callee
 * takes its change bits in three ints. Three saved words are therefore replayed: the first with
 * the force bit added, the other two as they were saved. The incoming changed value is ignored,
 * and the fields are only read in invoke.
 */
package app.media2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ad.model2.ConversationState;

public final class PickerSheetContent implements Function2 {
   /**
    * Holds the ComposableLambda given as the constructor's viewState argument, and is passed first
    * to the scaffold.
    */
   public final ComposableLambda viewModel;
   public final ConversationState sheetController;
   public final Function1 onDismiss;
   public final Function0 onConfirm;
   public final Function0 onCancel;
   public final Function1 onSelect;
   public final Function0 onRetry;
   public final Function0 onClose;
   public final Function0 onBack;
   public final Function0 onShare;
   public final Function0 onDelete;
   public final Function0 onReport;
   public final Function0 onBlock;
   public final Function0 onUnblock;
   public final Function1 onSearch;
   /**
    * Taken from the constructor's modifier argument and passed in the scaffold's modifier
    * position, between onSearch and content.
    */
   public final Modifier scaffoldModifier;
   public final Function2 content;
   public final Function1 onOpenSettings;
   public final Function1 onTextChange;
   public final Function1 onCameraSelect;
   public final Function1 onVideoSelect;
   public final Function1 onPermission;
   public final Function1 onStorage;
   public final Function0 onPrimary;
   public final Function0 onSecondary;
   public final Function0 onTertiary;
   public final Function0 onAction;
   /**
    * Change-bit words saved from the original call, one for each parameter group of
    * showConversationScaffold. They must stay in step with changedA, changedB and changedC.
    */
   public final int flagsA;
   public final int flagsB;
   public final int flagsC;

   public PickerSheetContent(ComposableLambda viewState, ConversationState controller, Function1 onDismiss, Function0 onConfirm, Function0 onCancel, Function1 onSelect, Function0 onRetry, Function0 onClose, Function0 onBack, Function0 onShare, Function0 onDelete, Function0 onReport, Function0 onBlock, Function0 onUnblock, Function1 onSearch, Modifier modifier, Function2 screen, Function1 onOpenSettings, Function1 onTextChange, Function1 onCameraSelect, Function1 onVideoSelect, Function1 onPermission, Function1 onStorage, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, Function0 onAction, int flagsA, int flagsB, int flagsC) {
      super();
      this.viewModel = viewState;
      this.sheetController = controller;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
      this.onSelect = onSelect;
      this.onRetry = onRetry;
      this.onClose = onClose;
      this.onBack = onBack;
      this.onShare = onShare;
      this.onDelete = onDelete;
      this.onReport = onReport;
      this.onBlock = onBlock;
      this.onUnblock = onUnblock;
      this.onSearch = onSearch;
      this.scaffoldModifier = modifier;
      this.content = screen;
      this.onOpenSettings = onOpenSettings;
      this.onTextChange = onTextChange;
      this.onCameraSelect = onCameraSelect;
      this.onVideoSelect = onVideoSelect;
      this.onPermission = onPermission;
      this.onStorage = onStorage;
      this.onPrimary = onPrimary;
      this.onSecondary = onSecondary;
      this.onTertiary = onTertiary;
      this.onAction = onAction;
      this.flagsA = flagsA;
      this.flagsB = flagsB;
      this.flagsC = flagsC;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composer1 = (Composer)composer;
      // Only the first word gets the lowest bit ORed in to force recomposition. For example,
      // flagsA 6 becomes 7, while flagsB and flagsC keep their saved bits.
      int changedA = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
      int changedB = RecomposeScopeImplKt.updateChangedFlags(this.flagsB);
      int changedC = RecomposeScopeImplKt.updateChangedFlags(this.flagsC);
      // Argument order follows the callee's parameter list. Many slots share Function0 or
      // Function1, so a swap would compile and wire callbacks to the wrong actions.
      ChatScreenKt.showConversationScaffold(this.viewModel, this.sheetController, this.onDismiss, this.onConfirm, this.onCancel, this.onSelect, this.onRetry, this.onClose, this.onBack, this.onShare, this.onDelete, this.onReport, this.onBlock, this.onUnblock, this.onSearch, this.scaffoldModifier, this.content, this.onOpenSettings, this.onTextChange, this.onCameraSelect, this.onVideoSelect, this.onPermission, this.onStorage, this.onPrimary, this.onSecondary, this.onTertiary, this.onAction, composer1, changedA, changedB, changedC);
      return Unit.INSTANCE;
   }
}
