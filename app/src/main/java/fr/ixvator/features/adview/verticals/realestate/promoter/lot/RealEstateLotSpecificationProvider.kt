/*
 * Maps lot specification keys, given as strings, to Spark design-system icons through one private
 * map. Lookups use exact, case-sensitive string matches. A key absent from the map yields null
 * rather than the Listing icon bound to "Unknown".
 */
package fr.ixvator.features.adview.verticals.realestate.promoter.lot

import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.Balcony
import com.fenlelia.spark.icons.Cave
import com.fenlelia.spark.icons.Floor
import com.fenlelia.spark.icons.Garage
import com.fenlelia.spark.icons.Garden
import com.fenlelia.spark.icons.Listing
import com.fenlelia.spark.icons.Loggia
import com.fenlelia.spark.icons.ParkingEstate
import com.fenlelia.spark.icons.SunOrientation
import com.fenlelia.spark.icons.Terrace

internal object RealEstateLotSpecificationProvider {

    /**
     * Some keys share an icon: Duplex reuses Floor and Box reuses Garage, so an icon cannot be
     * mapped back to a single key.
     */
    private val keysToSparkIcon = mapOf(
        "Floor" to SparkIcons.Floor,
        "Orientation" to SparkIcons.SunOrientation,
        "Garden" to SparkIcons.Garden,
        "Cave" to SparkIcons.Cave,
        "Duplex" to SparkIcons.Floor, // Duplex is an apartment distributed over two levels.
        "Balcony" to SparkIcons.Balcony,
        "Terrace" to SparkIcons.Terrace,
        "Loggia" to SparkIcons.Loggia,
        "Parking" to SparkIcons.ParkingEstate,
        "Garage" to SparkIcons.Garage,
        "Box" to SparkIcons.Garage, // Box is a garage box
        "Unknown" to SparkIcons.Listing
    )

    /**
     * Returns null for any key not in the map, for example "floor" in lowercase, so callers must
     * handle a missing icon.
     */
    fun getIcon(key: String): SparkIcon? {
        if (keysToSparkIcon.containsKey(key)) {
            return keysToSparkIcon[key]
        }
        return null
    }
}
