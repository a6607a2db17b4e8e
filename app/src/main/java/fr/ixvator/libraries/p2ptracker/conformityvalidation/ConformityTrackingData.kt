package fr.ixvator.libraries.p2ptracker.conformityvalidation

/**
 * ConformityTrackingData data class.
 *
 * Tracking information of the conformity validation journey.
 *
 * @property projectName the tracked project name.
 * @property stepName the tracked step name.
 * @property action the tracked action.
 * @property actionValue the optional value of the tracked action.
 */
data class ConformityTrackingData(
    val projectName: String?,
    val stepName: String?,
    val action: String?,
    val actionValue: String? = null
)
