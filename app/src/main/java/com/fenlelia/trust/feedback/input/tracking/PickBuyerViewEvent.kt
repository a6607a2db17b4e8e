/*
 * Data-class event pairing the pick-buyer parameters with lead ids; entries in leadsIds may be
 * null.
 */
package com.fenlelia.trust.feedback.input.tracking

import com.fenlelia.trust.common.core.tracking.TrustEvent
import com.fenlelia.trust.feedback.input.model.PickBuyerParams

internal data class PickBuyerViewEvent(
    val params: PickBuyerParams,
    val leadsIds: List<String?>
) : TrustEvent
