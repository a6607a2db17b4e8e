/*
 * Pointer-input handler that waits, through VehicleAdScreenKt.awaitViewSize, on the stored view
 * and view id in the given pointer scope. If that call returns COROUTINE_SUSPENDED, the marker is
 * passed back so the coroutine can be resumed later. Otherwise the handler finishes with Unit.
 */
package adview.profile.ui;

import kotlin.Unit;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.coroutine4.CoroutineState;

import adview.gallery2.VehicleAdScreenKt;

import kotlin.coroutines.Continuation;

import pointer.PointerScope;

public final class PointerInputHandler implements PointerInputEventHandler {
  public final int index;
  public final View $this_awaitViewSize;
  public final int $viewId;

  public PointerInputHandler(View view, int viewId, int index) {
    this.index = index;
    this.$this_awaitViewSize = view;
    this.$viewId = viewId;
  }

  @Override
  public final Object invoke(PointerScope scope, Continuation continuation) {
    int variant = this.index;
    Object result = VehicleAdScreenKt.awaitViewSize(scope, this.$this_awaitViewSize, this.$viewId, continuation);
    Object suspended = CoroutineState.COROUTINE_SUSPENDED;
    if (result == suspended) return result;
    result = Unit.INSTANCE;
    // Both cases and the default return the same Unit, so index has no effect on the result.
    switch (variant) {
      case 0: {
        return result;
      }
      case 1: 
    }
    return result;
  }
}
