/*
 * Data-class event recording which buyer SDRN was confirmed, together with the pick-buyer
 * parameters.
 */
package com.fenlelia.trust.feedback.input.tracking

import com.fenlelia.trust.common.core.tracking.TrustEvent
import com.fenlelia.trust.feedback.input.model.PickBuyerParams

internal data class PickBuyerConfirmClickEvent(
    val params: PickBuyerParams,
    val selectedBuyerSdrn: String
) : TrustEvent
