package fr.ixvator.libraries.p2ptracker.pelbera

/**
 * Data class representing the data to send to the tracking layer for P2P parcel tracking events.
 *
 * @property projectName The name of the project, or null if not applicable.
 * @property stepName The name of the step, or null if not applicable.
 * @property action The action performed, or null if not applicable.
 * @property actionValue The value associated with the action, or null if not applicable.
 * @property dealExchangeType The deal exchange type, or null if not applicable.
 * @property path The path, or null if not applicable.
 */
data class RenleRenTrackingData(
    val projectName: String?,
    val stepName: String?,
    val action: String?,
    val actionValue: String?,
    val dealExchangeType: String? = null,
    val path: String? = null,
)
