/*
 * Builds the display text for an ad's location, choosing between district, city with zip code and
 * the free-form label depending on the MapSearchChangeAdViewLocation flag. The helper functions
 * return plain strings, and the two builders wrap them in TextResource values or fall back to
 * EmptyText.
 */
package ad.viewmodel.flow

import app.featureflags.Flag
import app.featureflags.MapSearchChangeAdViewLocation
import fr.ixvator.common.android.NullTextResource as EmptyText
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.StringTextResource
import fr.ixvator.common.android.TextResource
import district.District
import fr.ixvator.core.ad.Ad

fun formatCityWithZip(ad: Ad): String {
  val ctyy = ad.location.city?.city.orEmpty()
  if (ctyy.isBlank()) return ""
  val z = ad.location.zipCode.orEmpty()
  // For city Paris and zip 75001 this returns "Paris (75001)"; a blank zip leaves just the city.
  return if (z.isBlank()) ctyy else "$ctyy ($z)"
}

/**
 * Removes the ad's city name and zip code from the label, so "Lyon 69003 Centre" with city Lyon
 * and zip 69003 trims down to "Centre".
 */
fun formatLabel(ad: Ad): String? {
  return ad.location.city?.label
    ?.replace(ad.cityName.orEmpty(), "")
    ?.replace(ad.zipCode.orEmpty(), "")
    ?.trim()
}

fun formatCityOrLabel(ad: Ad): String? {
  val label = ad.location.city?.label?.takeIf { it.isNotEmpty() }
  val city = ad.location.city?.city?.takeIf { it.isNotEmpty() } ?: return label
  // The city object's zip code is preferred over the location's; with no zip at all, the label is
  // returned instead of a bare city.
  val zipCode = (ad.location.city?.zipCode ?: ad.location.zipCode)?.takeIf { it.isNotEmpty() }
  return zipCode?.let { "$city ($it)" } ?: label
}

fun buildLocationLabel(ad: Ad, carsChanges: Boolean): TextResource {
  return when {
    // With the flag on, text appears only when the ad has a district, and it shows the city and
    // zip rather than the district.
    Flag.isEnabled(MapSearchChangeAdViewLocation) -> {
      val district = ad.location.district
      if (district != null) {
        StringTextResource(formatCityWithZip(ad))
      } else {
        EmptyText
      }
    }
    else -> {
      val label = formatLabel(ad)
      val cityOrLabel = formatCityOrLabel(ad)
      if (label.isNullOrEmpty() && carsChanges) {
        EmptyText
      } else {
        cityOrLabel?.let {
          StringTextResource(it)
        } ?: EmptyText
      }
    }
  }
}

fun buildLocationLabelWithDistrict(
  ad: Ad,
  district: District?,
): TextResource {
  val location = ad.location
  return if (Flag.isEnabled(MapSearchChangeAdViewLocation)) {
    // Only the ad's own district is used here; the district parameter is consulted only when the
    // flag is off.
    location.district?.let {
      StringIdTextResource(R.string.text_district_format, it)
    } ?: StringTextResource(formatCityWithZip(ad))
  } else {
    if (district != null) {
      StringIdTextResource(R.string.text_district_format, district.name)
    } else {
      // Fallback order: stripped label, then city or label, then the label_near_you resource.
      val label = formatLabel(ad)
      if (label.isNullOrEmpty()) {
        val cityOrLabel = formatCityOrLabel(ad)
        if (cityOrLabel == null) {
          StringIdTextResource(R.string.label_near_you)
        } else {
          StringTextResource(cityOrLabel)
        }
      } else {
        StringTextResource(label)
      }
    }
  }
}
