/*
 * Reads the ad's P2P vehicle eligibility flag from its parameters and returns it unchanged.
 */
package fr.ixvator.usecases.p2pvehicle

import fr.ixvator.core.ad.Ad

import javax.inject.Inject

class IsAdEligibleP2PVehicleUseCase @Inject constructor() {
    operator fun invoke(ad: Ad): Boolean = ad.parameters.isEligibleP2pVehicle
}
