/*
 * Two-state delivery note outcome, NONE or SUCCESS, with no failure value.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote

enum class DeliveryNoteResult {
    NONE,
    SUCCESS
}
