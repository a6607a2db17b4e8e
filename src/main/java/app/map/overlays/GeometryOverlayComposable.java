/*
 * Restarts one of two composables that take the same shape of arguments: an object, a boolean,
 * changed flags and a second int. Kind 0 casts $geometry to GeoJson.Geometry and calls
 * RenderGeometry. Any other kind casts it to ImmutableList and calls DialogScreens.showInfoPanel.
 * In both cases $$default with the low bit added goes through updateChangedFlags, and $$dirty is
 * passed on as it is.
 */
package app.map.overlays;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.availability.DialogScreens;

import fr.ixvator.libraries.geojson.GeoJson;

import kotlinx.collections.immutable.ImmutableList;

public final class GeometryOverlayComposable implements Function2 {
    public final int $$default;
    /**
     * The runtime type must match the kind: a GeoJson.Geometry for 0 and an ImmutableList for any
     * other kind. Otherwise the cast in invoke throws ClassCastException.
     */
    public final Object $geometry;
    public final boolean $options;
    public final int $$dirty;
    // Selects which composable this lambda restarts.
    public final int $kind;

    public GeometryOverlayComposable(Object geometry, boolean options, int i2, int i3, int kind) {
        this.$kind = kind;
        this.$geometry = geometry;
        this.$options = options;
        this.$$default = i2;
        this.$$dirty = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                GeoJsonMapRendererKt.RenderGeometry((GeoJson.Geometry) this.$geometry, this.$options, composer, changed, this.$$dirty);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                DialogScreens.showInfoPanel((ImmutableList) this.$geometry, this.$options, composer, changed, this.$$dirty);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
