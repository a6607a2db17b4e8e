/*
 * Pairs a DetailType icon with a string-resource description.
 */
package addetail.state

import app.scoring.DetailType
import fr.ixvator.common.android.StringIdTextResource

data class DetailItemState(
    val iconType: DetailType,
    val description: StringIdTextResource,
)
