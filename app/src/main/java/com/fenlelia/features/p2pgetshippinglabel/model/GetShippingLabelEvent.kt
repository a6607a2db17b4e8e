/*
 * Two one-off outcomes the shipping-label flow reports: failure or success.
 */
package com.fenlelia.features.p2pgetshippinglabel.model

sealed interface GetShippingLabelEvent {

    object Error : GetShippingLabelEvent

    object Success : GetShippingLabelEvent
}
