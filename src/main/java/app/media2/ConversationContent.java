/*
 * Content lambda for the chat screen's overflow menu, which works in two stages chosen by flags.
 * With 0, it draws a clickable row whose click runs a remembered action on viewState. The row's
 * content is a second instance of this class built with flags 1. That instance draws the menu icon
 * and a dropdown menu. The menu's open state is read from viewState, and its key handling and
 * dismissal act on the same state. The screen callbacks and models pass unchanged into
 * OptionsMenuContent, which fills the menu.
 */
package app.media2;

import java.lang.Object;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import buttons.ClickableRow;

import com.google.android.gms.internal.measurement.B1_2;

import com.fenlelia.spark.components.buttons.ButtonSize;
import icons.AppIcons;

import input.KeyEventAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import menu.DropdownMenus;

import app.ad.model2.ViewState;

import options.OptionsMenuContent;

import app.adview.ScreenModel;

import state.StateAction;

public final class ConversationContent implements Function2 {
   // 0 renders the menu button, any other value renders the button's icon and its menu.
   public final int flags;
   public final MutableState viewState;
   public final ScreenModel state;
   public final ViewState controller;
   public final Function0 onBack;
   public final boolean enabled;
   public final Function0 onA;
   public final Function0 onB;
   public final Function0 onC;
   public final Function0 onD;

   public ConversationContent(MutableState isLoading, ScreenModel hapticService, ViewState chatStateController, Function0 biometricPinManager, boolean isEnabled, Function0 onEnable, Function0 onError, Function0 onRecordingError, Function0 onStart, int flags) {
      super();
      this.flags = flags;
      this.viewState = isLoading;
      this.state = hapticService;
      this.controller = chatStateController;
      this.onBack = biometricPinManager;
      this.enabled = isEnabled;
      this.onA = onEnable;
      this.onB = onError;
      this.onC = onRecordingError;
      this.onD = onStart;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.flags) {
         case 0: {
            Composer composer1 = (Composer)composer;
            int changedFlags = (Integer)changed;
            // Compose packs change state in the low bits. parametersChanged is false only when the
            // two lowest bits equal binary 10, and force is the lowest bit. Example: changed 2
            // gives false and 0, so the body may be skipped; changed 3 gives true and 1.
            boolean parametersChanged = (changedFlags & 3) != 2;
            int force = changedFlags & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer1;
            if (composerImpl.shouldExecute(parametersChanged, force)) {
               // rememberedValue returns the empty sentinel only on first composition. The action
               // is built and stored then, so later passes reuse that one instance instead of
               // allocating a new click handler.
               Object onClick = composerImpl.rememberedValue();
               Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
               MutableState viewState = this.viewState;
               if (onClick == empty) {
                  onClick = new StateAction(viewState, 4);
                  composerImpl.updateRememberedValue(onClick);
               }
               // The row's content is this class again with flags 1, wrapped by
               // rememberComposableLambda, so that inner instance takes the default branch below.
               ClickableRow.clickableRow((Function0)onClick, null, false, null, null,
                     androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(793952176, true, new ConversationContent(viewState, this.state, this.controller, this.onBack, this.enabled, this.onA, this.onB, this.onC, this.onD, 1), composerImpl, 54), composerImpl, 196614, 30);
            } else {
               // When nothing changed and force is not set, the group's previous output is kept as
               // it is.
               composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer1 = (Composer)composer;
            int changedFlags = (Integer)changed;
            boolean parametersChanged = (changedFlags & 3) != 2;
            int force = changedFlags & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer1;
            if (composerImpl.shouldExecute(parametersChanged, force)) {
               ButtonSize size = ButtonSize.Medium;
               B1_2.b(AppIcons.menuIcon(), androidx.compose.ui.res.StringResources_androidKt.stringResource(2132087696, composerImpl, 0), null, 0L, size, false, composerImpl, 24576, 44);
               MutableState viewState = this.viewState;
               // This is read on each execution, so when a remembered action changes viewState the
               // menu is redrawn open or closed.
               boolean expanded = (Boolean)viewState.getValue();
               Object keyHandler = composerImpl.rememberedValue();
               Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
               // Same remember-once pattern as above; the key handler and the dismiss action hold
               // the same viewState.
               if (keyHandler == empty) {
                  keyHandler = new KeyEventAction(viewState, 2);
                  composerImpl.updateRememberedValue(keyHandler);
               }
               Function1 onKeyEvent = (Function1)keyHandler;
               // The remembered key handler is attached to the menu's modifier, not to the icon.
               Modifier menuModifier = androidx.compose.ui.input.key.a_2.a(Y0.o_2.b, onKeyEvent);
               Object onDismiss = composerImpl.rememberedValue();
               if (onDismiss == empty) {
                  onDismiss = new StateAction(viewState, 3);
                  composerImpl.updateRememberedValue(onDismiss);
               }
               // OptionsMenuContent receives every captured callback and model, and viewState as
               // well.
               DropdownMenus.dropdownMenu(expanded, (Function0)onDismiss, menuModifier, 0L, null, null,
                     androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1785290112, true, new OptionsMenuContent(this.state, this.controller, this.onBack, this.enabled, this.onA, this.onB, this.onC, this.onD, viewState), composerImpl, 54), composerImpl, 1572912, 56);
            } else {
               composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
