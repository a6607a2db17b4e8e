/*
 * Exposes one fixed latitude/longitude rectangle as a shared constant.
 */
package maps2;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Map bounds around metropolitan France.
 */
public abstract class MapBounds {

    /**
     * The first corner is the southwest one and the second the northeast one, the order
     * LatLngBounds expects.
     */
    public static final LatLngBounds FRANCE_BOUNDS          = new LatLngBounds(new LatLng(41.2632185, -5.4534286),
                                                                               new LatLng(51.268318, 9.8678344));
}
