/*
 * Error event for the pick-buyer screen: the throwable is handed to TrustErrorEvent, and only
 * params is kept here.
 */
package com.fenlelia.trust.feedback.input.tracking

import com.fenlelia.trust.common.core.tracking.TrustErrorEvent
import com.fenlelia.trust.feedback.input.model.PickBuyerParams

internal class PickBuyerErrorViewEvent(
    val params: PickBuyerParams,
    throwable: Throwable
) : TrustErrorEvent(throwable)
