/*
 * Builds the fixed set of incident reasons a user can pick from.
 */
package fr.ixvator.features.proorderdetails.models

import fr.ixvator.features.proorderdetails.R

/**
 * Returns a new list on every call, so toggling isSelected on one result never affects another;
 * all three start unselected, and only NOT_RECEIVED_ITEM needs no description.
 */
fun getIncidentReasons() = listOf(
    IncidentReasonUi(
        label = R.string.pro_order_details_item_not_received,
        key = IncidentReasonKey.NOT_RECEIVED_ITEM,
        isSelected = false,
        descriptionRequired = false,
    ),
    IncidentReasonUi(
        label = R.string.pro_order_details_item_not_compliant,
        key = IncidentReasonKey.NOT_COMPLIANT_ITEM,
        isSelected = false,
        descriptionRequired = true,
    ),
    IncidentReasonUi(
        label = R.string.pro_order_details_item_damaged,
        key = IncidentReasonKey.DAMAGED_ITEM,
        isSelected = false,
        descriptionRequired = true,
    ),
)
