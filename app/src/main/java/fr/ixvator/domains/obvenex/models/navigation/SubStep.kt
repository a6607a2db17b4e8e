/*
 * Closed set of serializable sub-steps, each a data object implementing Step, so any of them fits
 * either navigation event.
 */
package fr.ixvator.domains.obvenex.models.navigation

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
sealed class SubStep : Step {
    /**
     * Each SerialName pins the type discriminator written for polymorphic data, so renaming or
     * moving these objects keeps stored values readable.
     */
    @Serializable
    @SerialName("fr.ixvator.domains.obvenex.models.navigation.SubStep.Unknown")
    data object Unknown : SubStep()

    @Serializable
    @SerialName("fr.ixvator.domains.obvenex.models.navigation.SubStep.BackgroundRemoval")
    data object BackgroundRemoval : SubStep()

    @Serializable
    @SerialName("fr.ixvator.domains.obvenex.models.navigation.SubStep.VehicleHistoryReport")
    data object VehicleHistoryReport : SubStep()

    @Serializable
    @SerialName("fr.ixvator.domains.obvenex.models.navigation.SubStep.HolidayIdentificationNumber")
    data object HolidayIdentificationNumber : SubStep()
}
