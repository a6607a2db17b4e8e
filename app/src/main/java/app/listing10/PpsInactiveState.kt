package app.listing10

/**
 * The extra-photos option is not active for this deposit; the photo page shows its row without a
 * toggle.
 */
data object PpsInactiveState : PpsState
