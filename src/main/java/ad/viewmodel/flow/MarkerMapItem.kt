package ad.viewmodel.flow

import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.LatLng
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.corelocationmap.DrawableGeometry

/**
 * A marker map area item.
 * It displays a marker on the map to locate an [ad].
 *
 * @property geometry the [DrawableGeometry.Point] to draw on the map.
 * @property ad the AD linked to this marker item.
 * @property iconResId the icon to draw on the map.
 * @property position the [LatLng] for the marker view on the map.
 */
data class MarkerMapItem(override val geometry: DrawableGeometry.Point, val ad: Ad) : GeometryProvider() {
  @DrawableRes
  val iconResId = R.drawable.default_notifications_icon
  /**
   * Derived once from the ad's coordinates at construction; it is not recomputed.
   */
  val position = LatLng(ad.latitude, ad.longitude)

  /**
   * Only geometry and ad are printed; iconResId and position are left out because they are not
   * constructor properties.
   */
  override fun toString(): String = "Marker(geometry=$geometry, ad=$ad)"
}
