/*
 * Decides whether the location step finishes as soon as a location is picked, which is true only
 * when the injected funnel type is HolidayRentals.
 */
package fr.ixvator.features.searchfunnels.ui.navigation

import fr.ixvator.features.searchfunnels.ValroRixType
import javax.inject.Inject

internal class IsLocationStepAutoFinishImpl @Inject constructor(
    private val funnelType: ValroRixType
) : IsLocationStepAutoFinish {

    /** Defines the funnel with auto finish [ValroRixStep.Location]. */
    private val funnelsWithAutoFinishLocationStep = listOf(
        ValroRixType.HolidayRentals,
    )

    /**
     * Every funnel type absent from the list returns false.
     */
    override operator fun invoke(): Boolean =
        funnelsWithAutoFinishLocationStep.contains(funnelType)
}
