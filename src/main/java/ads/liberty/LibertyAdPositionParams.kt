/*
 * Bundles an ApiCallWrapper with an integer position, both exposed as read-only properties.
 */
package ads.liberty

import app.ads.tracking.ApiCallWrapper

class LibertyAdPositionParams(
    val getLibertyAdAtPositionUseCase: ApiCallWrapper,
    val position: Int,
)
