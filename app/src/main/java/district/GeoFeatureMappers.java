/*
 * Converts a GeoJSON feature into a District, requiring a name from its properties and a non-null
 * geometry, else throwing IllegalArgumentException.
 */
package district;

import fr.ixvator.libraries.geojson.GeoJson;
import fr.ixvator.repositories.district.entities.Properties;

public abstract class GeoFeatureMappers {
    public static final District toDistrict(GeoJson.Feature feature) {
        // The cast expects district Properties; null properties give a null name, which fails the
        // check below.
        Properties properties = (Properties) feature.getProperties();
        String name = properties != null ? properties.getName() : null;
        if (name == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        GeoJson.Geometry geometry = feature.getGeometry();
        // Both checks share one message, so it does not say which value was missing.
        if (geometry == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return new District(name, geometry);
    }
}
