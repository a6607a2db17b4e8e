/*
 * Runs a one-step coroutine that clears the map's bottom padding once no ad card is selected.
 * Nothing in it suspends: create copies the four captured values into a new instance with the
 * given continuation, and invoke runs invokeSuspend directly and returns Unit.
 */
package app.map;

import androidx.compose.runtime.MutableState;

import app.mapsearch.MapBottomPaddingMeasured;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import dimens.DpStates;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.coroutine4.CoroutineState;

import kotlin.Unit;

import map.location.MapSearchUiState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.ui.unit.Dp;

public final class MapCameraAnimator extends SuspendLambda implements Function2 {
    public final Function1 onAnimationEnd;
    public final Function0 onCameraUpdate;
    /**
     * Passed unchanged as the payload of MapBottomPaddingMeasured; it does not affect the padding
     * value.
     */
    public final float zoomStep;
    public final MutableState cameraPosition;

    public MapCameraAnimator(Function0 onCameraUpdate, Function1 onAnimationEnd, float zoomStep, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.onCameraUpdate = onCameraUpdate;
        this.onAnimationEnd = onAnimationEnd;
        this.zoomStep = zoomStep;
        this.cameraPosition = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MapCameraAnimator(this.onCameraUpdate, this.onAnimationEnd, this.zoomStep, this.cameraPosition, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MapCameraAnimator mapCameraAnimator = (MapCameraAnimator) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mapCameraAnimator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MapSearchUiState mapSearchUiState = (MapSearchUiState) this.onCameraUpdate.invoke();
        // Without a selected ad card, a positive padding is reset to zero and reported.
        if (mapSearchUiState.adCardState.selectedAd == null) {
            float noPadding = 0;
            // Float.compare orders -0.0 below 0 and NaN above everything, so a padding of -0.0 is
            // left alone while NaN is reset; for example 16dp becomes 0 and fires the callback,
            // 0dp does nothing.
            if (Float.compare(((Dp) this.cameraPosition.getValue()).value, noPadding) > 0) {
                // The padding is zeroed before the callback runs, so code reading the state inside
                // onAnimationEnd already sees 0.
                DpStates.update(noPadding, this.cameraPosition);
                this.onAnimationEnd.invoke(new MapBottomPaddingMeasured(this.zoomStep));
            }
        }
        return Unit.INSTANCE;
    }
}
