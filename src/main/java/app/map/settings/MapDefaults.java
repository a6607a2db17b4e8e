/*
 * Holds one shared default options object for the map. It is built once, when the class loads,
 * from whether the MapSearchZoomControls flag is overridden in Flag.resolver.
 */
package app.map.settings;

import com.google.maps.android.compose.e0_2;

import app.featureflags.Flag;
import app.featureflags.MapSearchZoomControls;

public abstract class MapDefaults {
    public static final e0_2 defaultOptions;

    static {
        MapSearchZoomControls flag = MapSearchZoomControls.INSTANCE;
        // Runs only once; changing the flag's override later does not rebuild defaultOptions,
        // because the field is static final.
        defaultOptions = new e0_2(Flag.resolver.isOverridden(flag), 619);
    }
}
