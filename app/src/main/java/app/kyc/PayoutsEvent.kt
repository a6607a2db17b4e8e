package app.kyc

/**
 * An event of the payouts screen (balance loaded, operations loaded, filter clicked, ...), which
 * PayoutsViewModel.reduce applies to the screen state.
 */
sealed interface PayoutsEvent
