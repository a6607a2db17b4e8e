/*
 * Appends a search location to a URI under construction: a companion function writes the lat, lng
 * and radius query parameters, in that order, onto the caller's Uri.Builder.
 */
package app.ads4

import android.net.Uri
import fr.ixvator.libraries.applicationconfiguration.Configuration as ConfigProvider

public class SearchLocationParams(private val configuration: ConfigProvider) {
    public companion object {
        public fun appendLocationParams(builder: Uri.Builder, lat: String, lng: String, radius: String) {
            builder.appendQueryParameter("lat", lat)
            builder.appendQueryParameter("lng", lng)
            builder.appendQueryParameter("radius", radius)
        }
    }
}
