/*
 * Adapts a LocationMap call to the two-argument Function2 form. The constructor captures the area,
 * the radius slider state, the listener and the modifier. invoke casts its first argument to
 * Composer and forwards everything to LocationComposablesKt.LocationMap. The mode field selects a
 * switch branch, but every branch makes the same call, including the default for values other than
 * 0 and 1. invoke always returns Unit.INSTANCE.
 */
package app.location.compose;

import androidx.compose.ui.Modifier;
import app.searchlocation.SearchLocationListener;
import fr.ixvator.features.searchlocation.ui.compose.state.RadiusSliderUiState;

import androidx.compose.runtime.Composer;

import fr.ixvator.core.search.LocationModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AreaLocationContent implements Function2 {
    /**
     * Taken from the constructor's last int. Because the branches are identical, it does not
     * change what invoke renders.
     */
    public final int mode ;
    public final LocationModel.Area area;
    public final RadiusSliderUiState actions;
    public final SearchLocationListener item;
    public final Modifier modifier;

    /**
     * The int argument n is never stored, and the last int becomes the mode.
     */
    public AreaLocationContent( LocationModel.Area area, RadiusSliderUiState radiusSliderUiState, SearchLocationListener searchLocationListener, Modifier modifier, int n, int mode) {
        this.mode = mode;
        this.area = area;
        this.actions = radiusSliderUiState;
        this.item = searchLocationListener;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            case 0: {
                // Throws ClassCastException if the first argument is not a Composer.
                Composer composer = (Composer)object;
                // The flags for LocationMap come from passing the constant 1 through Compose's
                // updateChangedFlags.
                int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                LocationComposablesKt.LocationMap(this.area, this.actions, this.item, this.modifier, composer, n);
                break;
            }
            case 1: {
                Composer composer = (Composer)object;
                int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                LocationComposablesKt.LocationMap(this.area, this.actions, this.item, this.modifier, composer, n);
                break;
            }
            default: {
                Composer composer = (Composer)object;
                int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                LocationComposablesKt.LocationMap(this.area, this.actions, this.item, this.modifier, composer, n);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
