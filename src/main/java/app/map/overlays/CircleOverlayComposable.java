/*
 * Restarts GeoJsonMapRendererKt.RenderCircle with the position, radius and duration it was built
 * with. $modifier holds the caller's changed flags, and invoke adds the low bit to them.
 * $surfaceType goes through unchanged as the last argument. The second invoke argument is not
 * read.
 */
package app.map.overlays;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.google.android.gms.maps.model.LatLng;

public final class CircleOverlayComposable implements Function2 {
    public final long durationMillis;
    public final double radius;
    public final LatLng $position;
    public final int $modifier;
    public final int $surfaceType;

    public CircleOverlayComposable(LatLng latLng, double radius, long durationMillis, int i2, int i3) {
        $position = latLng;
        this.radius = radius;
        this.durationMillis = durationMillis;
        $modifier = i2;
        $surfaceType = i3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Example: stored flags 4 become 5 before updateChangedFlags, and 5 stays 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags($modifier | 1);
        GeoJsonMapRendererKt.RenderCircle($position, radius, durationMillis, composer, changed, $surfaceType);
        return Unit.INSTANCE;
    }
}
