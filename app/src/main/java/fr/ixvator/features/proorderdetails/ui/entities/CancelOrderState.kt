/*
 * Holds five required boolean flags for the order-cancellation UI state.
 */
package fr.ixvator.features.proorderdetails.ui.entities

data class CancelOrderState(
    val isVisible: Boolean,
    val isLoading: Boolean,
    val isError: Boolean,
    val isAvailability: Boolean,
    val isReturnOrder: Boolean
)
