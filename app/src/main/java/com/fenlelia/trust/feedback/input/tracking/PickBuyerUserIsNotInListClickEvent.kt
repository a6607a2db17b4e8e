/*
 * Data-class event that holds only the pick-buyer parameters and adds no other fields to
 * TrustEvent.
 */
package com.fenlelia.trust.feedback.input.tracking

import com.fenlelia.trust.common.core.tracking.TrustEvent
import com.fenlelia.trust.feedback.input.model.PickBuyerParams

internal data class PickBuyerUserIsNotInListClickEvent(
    val params: PickBuyerParams
) : TrustEvent
