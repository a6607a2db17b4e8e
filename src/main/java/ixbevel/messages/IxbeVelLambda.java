/*
 * Supplies the composable content of IxbeVelActivity as one Function2, with the branch picked by
 * classId. Branch 0 remembers a coroutine scope, snackbar state and message launcher, then shows a
 * dialog. Branch 1 renders Content, branch 2 draws a back icon button, and any other classId
 * renders Content without a skip check.
 */
package ixbevel.messages;

import java.lang.Object;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import Nf0.B_2;

import kotlin.Unit;

import Wd0.i_2;

import app.snackbar.j_2;

import androidx.activity.OnBackPressedDispatcher;

import fr.ixvator.ixbevel.IxbeVelActivity;

import kotlin.jvm.functions.Function2;

import app.dispatch10.MessageComposablesKt;

import content.ActivityContentLambda;

import app.parcel.labeless.ActionFunction;

import buttons.IconButtonHost;

import formatting.StringFormatter;

public final class IxbeVelLambda implements Function2 {
  public final int classId;
  public final IxbeVelActivity activity;

  /**
   * This constructor always selects the default branch, because 3 matches no case.
   */
  public IxbeVelLambda(IxbeVelActivity activity, int unused) {
    this.classId = 3;
    this.activity = activity;
  }

  /**
   * The byte only tells this overload apart from the other one.
   */
  public IxbeVelLambda(IxbeVelActivity activity, int classId, byte unused) {
    this.classId = classId;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Object empty = Composer.Companion.getEmpty();
    Unit unit = Unit.INSTANCE;
    IxbeVelActivity ixbeVelActivity = this.activity;
    switch (this.classId) {
      case 0: {
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        int i = IxbeVelActivity.$stable;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Runs the body unless the composer is allowed to skip this group
        if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
          // The scope is created once and stored in the slot table, so later recompositions reuse
          // the same scope.
          Object nextSlotForCache = composerImpl.rememberedValue();
          if (nextSlotForCache == empty) {
            nextSlotForCache = RecomposeScopeImplKt.n(i_2.a, composerImpl);
            composerImpl.updateRememberedValue(nextSlotForCache);
          }
          B_2 coroutineScope = (B_2) nextSlotForCache;
          Object nextSlotForCache2 = composerImpl.rememberedValue();
          // An empty slot is filled by calling rememberSnackbarHostState instead of by writing a
          // new value here.
          j_2 snackbarHostState = (j_2) (nextSlotForCache2 == empty ? StringFormatter.rememberSnackbarHostState(composerImpl) : nextSlotForCache2);
          Object nextSlotForCache3 = composerImpl.rememberedValue();
          if (nextSlotForCache3 == empty) {
            // The launcher captures the scope and the snackbar state, so it is built only on first
            // composition and then kept.
            nextSlotForCache3 = new ColorMessageLauncher(coroutineScope, snackbarHostState);
            composerImpl.updateRememberedValue(nextSlotForCache3);
          }
          Function2 onMessage = (Function2) nextSlotForCache3;
          // The dialog content is remembered under a fixed key and captures the activity, the
          // snackbar state and the launcher.
          MessageComposablesKt.ShowContentDialog(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(183967530, true, new ActivityContentLambda(ixbeVelActivity, snackbarHostState, onMessage, 2), composerImpl, 54), composerImpl, 384, 3);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return unit;
      }
      case 1: {
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        int i2 = IxbeVelActivity.$stable;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // With changedFlags 2 the low bits equal 2, so the first argument is false and the
        // composer may skip to the group end, while with 0 or 1 the first argument is true.
        if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
          ixbeVelActivity.Content(0, composerImpl);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return unit;
      }
      case 2: {
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        int i3 = IxbeVelActivity.$stable;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
          OnBackPressedDispatcher onBackPressedDispatcher = ixbeVelActivity.getOnBackPressedDispatcher();
          // The back action is rebuilt when the dispatcher instance changes, so the button calls
          // the current dispatcher.
          boolean changed = composerImpl.changedInstance(onBackPressedDispatcher);
          Object nextSlotForCache4 = composerImpl.rememberedValue();
          if (changed || nextSlotForCache4 == empty) {
            // Holds a bound reference to OnBackPressedDispatcher.onBackPressed.
            ActionFunction onBack = new ActionFunction(0, (Object) onBackPressedDispatcher, OnBackPressedDispatcher.class, "onBackPressed", "onBackPressed()V", 0, 20);
            composerImpl.updateRememberedValue(onBack);
            nextSlotForCache4 = onBack;
          }
          // The remembered action is passed to IconButton as a Function0.
          IconButtonHost.IconButton(0, 3, composerImpl, null, (kotlin.jvm.functions.Function0) ((oe0.g_2) nextSlotForCache4), null);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        Composer composer = (Composer) composerArg;
        int i4 = IxbeVelActivity.$stable;
        // Runs Content even when skippable, passing flags from RecomposeScopeImplKt.updateChangedFlags(1).
        ixbeVelActivity.Content(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return unit;
      }
    }
  }
}
