package tracking3

/**
 * A 2FA activation action that the tracker action handler sends.
 */
sealed interface TrackerAction
