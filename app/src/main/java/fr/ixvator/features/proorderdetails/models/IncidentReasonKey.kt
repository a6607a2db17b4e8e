/*
 * Pairs each incident reason with a lowercase string key; NOTHING maps to no_value_selected.
 */
package fr.ixvator.features.proorderdetails.models

enum class IncidentReasonKey(val key: String) {
    NOT_RECEIVED_ITEM("not_received_item"),
    NOT_COMPLIANT_ITEM("not_compliant_item"),
    DAMAGED_ITEM("damaged_item"),
    NOTHING("no_value_selected")
}
