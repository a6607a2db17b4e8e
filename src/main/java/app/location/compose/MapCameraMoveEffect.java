/*
 * Runs a coroutine body that hands a captured target position to a camera controller and completes
 * at once. create copies the controller and the LatLng onto a new continuation, and invoke runs
 * that copy's body directly, returning Unit whatever the body yields.
 */
package app.location.compose;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.r0_2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.coroutine4.CoroutineState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MapCameraMoveEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final r0_2 cameraController;
    public final LatLng target;

    public MapCameraMoveEffect(r0_2 cameraController, LatLng target, Continuation continuation) {
        super(2, continuation);
        this.cameraController = cameraController;
        this.target = target;
    }

    /**
     * Each run gets its own instance and continuation; the value argument is not used.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MapCameraMoveEffect(this.cameraController, this.target, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MapCameraMoveEffect effect = (MapCameraMoveEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the camera is touched.
        ResultKt.throwOnFailure(result);
        // The controller's b is called once per run with the stored target, and this body never
        // suspends.
        this.cameraController.b(this.target);
        return Unit.INSTANCE;
    }
}
