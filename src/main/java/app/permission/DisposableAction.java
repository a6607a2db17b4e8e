/*
 * Releases one of several kinds of resource when a Compose effect ends. The int kind chosen at
 * construction decides how dispose casts target and cleans it up. Each case assumes target has the
 * type paired with its kind, so a mismatched pair fails with ClassCastException only when dispose
 * runs. Kinds 0 to 8 have their own cases, and every other value falls to the text-selection
 * reset.
 */
package app.permission;

import app.schedule.PickupOpeningScheduleSerializer;

import app.chat.DialogSession;

import app.chat.ViewListener;

import app.compose.runtime.Disposable;

import app.compose.runtime.ObservableState;

import app.machinery.ObsaDexViewModel;

import app.coroutine3.CloseButtonContent;

import app.coroutine3.ItemCoordinates;

import androidx.lifecycle.m0_2;

import app.coroutine5.MapCameraState;

import app.lazy.LazyValue;

import app.activity.compose.BackPressCallback;

import androidx.media3.exoplayer.ExoPlayer;

import app.dispatch.AudioSessionHolder;

import app.ui.textselection.TextSelectionState;

import android.view.View;

public final class DisposableAction implements Disposable {

    public final int kind;
    public final Object target;

    public DisposableAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            // Clearing the request's launcher makes any later launch() call throw
            // IllegalStateException instead of using a launcher whose effect has ended.
            case 0: {
                ((PermissionRequest) target).launcher = null;
                break;
            }
            case 1: {
                ViewListener listener = (ViewListener) target;
                View view = listener.view;
                // The layout listener is removed only if it was registered, and the flag is then
                // cleared so a repeated dispose skips that step. The attach-state listener is
                // removed in either case.
                if (listener.registered) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                    listener.registered = false;
                }
                view.removeOnAttachStateChangeListener(listener);
                break;
            }
            case 2: {
                // The dialog is dismissed first, and its resources are disposed after that.
                DialogSession session = (DialogSession) target;
                session.dismiss();
                session.resources.dispose();
                break;
            }
            case 3: {
                CloseButtonContent content = (CloseButtonContent) target;
                content.dismiss();
                content.resources.dispose();
                break;
            }
            case 4: {
                ItemCoordinates coordinates = (ItemCoordinates) target;
                coordinates.dispose();
                m0_2.e(coordinates, null);
                coordinates.windowManager.removeViewImmediate(coordinates);
                break;
            }
            case 5: {
                // Clears the camera's target and both bounds, so none of them outlives the effect.
                MapCameraState camera = (MapCameraState) target;
                camera.target = null;
                camera.latLngBounds = null;
                camera.bounds = null;
                break;
            }
            case 6: {
                PickupOpeningScheduleSerializer serializer = (PickupOpeningScheduleSerializer) target;
                // The view model comes from a lazy value shared on the serializer class, so this
                // dispose may be what first creates it. The serializer is then unregistered and
                // marked detached.
                ObsaDexViewModel obsaDexViewModel = (ObsaDexViewModel) ((LazyValue) PickupOpeningScheduleSerializer.obsaDexViewModel).getValue();
                obsaDexViewModel.remove(serializer);
                serializer.detached = true;
                break;
            }
            case 7: {
                BackPressCallback callback = (BackPressCallback) target;
                callback.remove();
                break;
            }
            case 8: {
                ExoPlayer player = (ExoPlayer) target;
                ((AudioSessionHolder) player).release();
                break;
            }
            // Any kind not matched above, negative or above 8, resets the selection and hides its
            // handles.
            default: {
                TextSelectionState state = (TextSelectionState) target;
                state.reset();
                ((ObservableState) state.handlesVisible).setValue(Boolean.FALSE);
            }
        }
    }
}
