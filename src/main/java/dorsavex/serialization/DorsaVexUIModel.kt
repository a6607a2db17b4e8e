/*
 * Bundles vehicle characteristics, an optional Price estimate and matched partners, with both
 * lists immutable.
 */
package dorsavex.serialization

import com.fenlelia.features.dorsavex.model.MatchedPartner
import fr.ixvator.core.Price
import kotlinx.collections.immutable.ImmutableList

internal data class DorsaVexUIModel(
    val vehicleInfo: ImmutableList<VehicleCharacteristic>,
    val estimation: Price?,
    val partners: ImmutableList<MatchedPartner>
)
