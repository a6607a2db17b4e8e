/*
 * Carries the optional technical sheet link for a vehicle in the ad view.
 */
package fr.ixvator.usecases.adview

data class AdViewVehicle(
    val technicalSheet: String?
)
