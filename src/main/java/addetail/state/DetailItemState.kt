package addetail.state

import app.scoring.DetailType
import app.text.resource.StringIdTextResource

/**
 * One detail line of a score, pairing an icon type with text.
 */
data class DetailItemState(
    val iconType: DetailType,
    val description: StringIdTextResource,
)
