package fr.ixvator.p2pavailabilityconfirmation.cancel

/**
 * How the cancel screen presents the seller's projected sanction (illustration and info card).
 */
enum class SanctionUIState {
    Info,
    Warning,
    Sanction,
}
