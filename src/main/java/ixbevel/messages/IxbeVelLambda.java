package ixbevel.messages;

import L0.S_2;
import L0.k_2;
import L0.l;
import L0.o_2;
import L0.w_2;

import Nf0.B_2;

import Qd0.A_2;

import Wd0.i_2;

import app.snackbar.j_2;

import androidx.activity.OnBackPressedDispatcher;

import fr.ixvator.ixbevel.IxbeVelActivity;

import he0.n_2;

import app.dispatch10.MessageComposablesKt;

import content.ActivityContentLambda;

import app.parcel.labeless.ActionFunction;

import buttons.IconButtonHost;

import formatting.StringFormatter;

/**
 * Compose lambda whose body is picked by classId; each case is a separate composable body sharing
 * the activity.
 */
public final class IxbeVelLambda implements n_2 {
  public final int classId;
  public final IxbeVelActivity activity;

  /**
   * The int argument is ignored; this constructor always selects the default branch, which calls
   * Content with a forced update flag.
   */
  public IxbeVelLambda(IxbeVelActivity activity, int unused) {
    this.classId = 3;
    this.activity = activity;
  }

  public IxbeVelLambda(IxbeVelActivity activity, int classId, byte unused) {
    this.classId = classId;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    S_2 empty = k_2.a;
    A_2 unit = A_2.a;
    IxbeVelActivity ixbeVelActivity = this.activity;
    switch (this.classId) {
      case 0: {
        // Caches a coroutine scope, snackbar host state and message handler in composer slots so
        // recomposition reuses the same instances.
        l composer = (l) obj;
        int intValue = (Integer) obj2;
        int i = IxbeVelActivity.$stable;
        o_2 composerImpl = (o_2) composer;
        // Runs the body unless the composer is allowed to skip this group
        if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
          Object nextSlotForCache = composerImpl.P();
          if (nextSlotForCache == empty) {
            // The scope is created once and stored; without p0 a new scope would be made on every
            // recomposition.
            nextSlotForCache = w_2.n(i_2.a, composerImpl);
            composerImpl.p0(nextSlotForCache);
          }
          B_2 coroutineScope = (B_2) nextSlotForCache;
          Object nextSlotForCache2 = composerImpl.P();
          // The snackbar state is not written back with p0 here, unlike the other two cached
          // values.
          j_2 snackbarHostState = (j_2) (nextSlotForCache2 == empty ? StringFormatter.rememberSnackbarHostState(composerImpl) : nextSlotForCache2);
          Object nextSlotForCache3 = composerImpl.P();
          if (nextSlotForCache3 == empty) {
            nextSlotForCache3 = new ColorMessageLauncher(coroutineScope, snackbarHostState, 0);
            composerImpl.p0(nextSlotForCache3);
          }
          n_2 onMessage = (n_2) nextSlotForCache3;
          MessageComposablesKt.ShowContentDialog(false, false, T0.f_2.e(183967530, new ActivityContentLambda(ixbeVelActivity, snackbarHostState, onMessage, 2), composerImpl), composerImpl, 384, 3);
        } else {
          composerImpl.X();
        }
        return unit;
      }
      case 1: {
        l composer2 = (l) obj;
        int intValue2 = (Integer) obj2;
        int i2 = IxbeVelActivity.$stable;
        o_2 composerImpl2 = (o_2) composer2;
        if (composerImpl2.U(intValue2 & 1, (intValue2 & 3) != 2)) {
          ixbeVelActivity.Content(0, composerImpl2);
        } else {
          composerImpl2.X();
        }
        return unit;
      }
      case 2: {
        l composer3 = (l) obj;
        int intValue3 = (Integer) obj2;
        int i3 = IxbeVelActivity.$stable;
        o_2 composerImpl3 = (o_2) composer3;
        if (composerImpl3.U(intValue3 & 1, (intValue3 & 3) != 2)) {
          OnBackPressedDispatcher onBackPressedDispatcher = ixbeVelActivity.getOnBackPressedDispatcher();
          // The back callback is rebuilt when the dispatcher instance changes, so it never points
          // at a stale dispatcher.
          boolean changed = composerImpl3.i(onBackPressedDispatcher);
          Object nextSlotForCache4 = composerImpl3.P();
          if (changed || nextSlotForCache4 == empty) {
            ActionFunction onBack = new ActionFunction(0, (Object) onBackPressedDispatcher, OnBackPressedDispatcher.class, "onBackPressed", "onBackPressed()V", 0, 20);
            composerImpl3.p0(onBack);
            nextSlotForCache4 = onBack;
          }
          IconButtonHost.IconButton(0, 3, composerImpl3, null, (he0.a_2) ((oe0.g_2) nextSlotForCache4), null);
        } else {
          composerImpl3.X();
        }
        return unit;
      }
      default: {
        l composer4 = (l) obj;
        int i4 = IxbeVelActivity.$stable;
        // Runs Content even when skippable, passing flags from w_2.z(1).
        ixbeVelActivity.Content(w_2.z(1), composer4);
        return unit;
      }
    }
  }
}
