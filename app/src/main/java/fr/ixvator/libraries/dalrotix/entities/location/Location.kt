/*
 * Defines the read-only fields common to every location. The interface is sealed, so all
 * implementations must live in this package and module, and Parcelable, so they can be passed
 * through Android bundles.
 */
package fr.ixvator.libraries.dalrotix.entities.location

import android.os.Parcelable
import fr.ixvator.libraries.geojson.GeoJson

public sealed interface Location : Parcelable {

    /**
     * Nullable fields may be missing, while city, label, zipCode, country and both coordinates
     * must always be present.
     */
    public val address: String?

    public val city: String

    public val label: String

    public val latitude: Double

    public val longitude: Double

    public val zipCode: String

    public val district: String?

    public val country: String

    public val geoSource: String?

    public val geoProvider: String?

    public val region: String?

    public val regionLabel: String?

    public val department: String?

    public val departmentLabel: String?

    public val isVacationIdNumberRequired: Boolean?

    public val shape: GeoJson.Geometry?
}
