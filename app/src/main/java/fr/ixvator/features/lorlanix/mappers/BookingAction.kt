/*
 * Two constants, approval and refusal, with no attached data.
 */
package fr.ixvator.features.lorlanix.mappers

enum class BookingAction {
    APPROVAL,
    REFUSAL
}
