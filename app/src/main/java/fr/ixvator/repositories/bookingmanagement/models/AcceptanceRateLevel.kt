package fr.ixvator.repositories.bookingmanagement.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Helps getting an understanding of the host's acceptance rate
 *
 * @property LevelNone                No level has been introduced yet for the host
 */
@Serializable
enum class AcceptanceRateLevel {
    /**
     * Each constant decodes only from the lowercase wire value in its SerialName. Any other string
     * fails decoding, and the property is not left null.
     */
    @SerialName("none") LevelNone,
    @SerialName("insufficient_refused") LevelInsufficientRefused,
    @SerialName("insufficient_accepted") LevelInsufficientAccepted,
    @SerialName("low") LevelLow,
    @SerialName("medium") LevelMedium,
    @SerialName("high") LevelHigh
}
