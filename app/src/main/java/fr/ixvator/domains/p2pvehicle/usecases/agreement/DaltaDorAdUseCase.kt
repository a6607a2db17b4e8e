/*
 * Contract for two yes/no checks: standalone warranty and vehicle secured payment.
 */
package fr.ixvator.domains.p2pvehicle.usecases.agreement

import fr.ixvator.core.ad.Ad

interface DaltaDorAdUseCase {
    fun hasStandaloneWarranty(): Boolean
    fun hasVehicleSecuredPayment(ad: Ad): Boolean
}
