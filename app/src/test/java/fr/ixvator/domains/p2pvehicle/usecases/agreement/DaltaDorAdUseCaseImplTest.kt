/*
 * Checks hasVehicleSecuredPayment against three inputs: the ad owner, the
 * "vehicle_is_eligible_p2p" parameter and the second Provider. The experiments proxy throws on any
 * call, so this check must never touch experiments.
 */
package fr.ixvator.domains.p2pvehicle.usecases.agreement

import com.fenlelia.libraries.experiments.ExperimentsManager
import fr.ixvator.brandconfig.BrandConfiguration
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.ad.AdParams
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DaltaDorAdUseCaseImplTest {

    private val experiments = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ExperimentsManager::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as ExperimentsManager

    /**
     * The signed-in user is always "me", so an ad owned by "me" is the user's own.
     */
    private fun useCase(isPart: Boolean) =
        DaltaDorAdUseCaseImpl(Provider { "me" }, Provider { isPart }, experiments, BrandConfiguration)

    /**
     * A null opt-in gives an ad with no parameters at all.
     */
    private fun ad(owner: String, optIn: String?) = Ad(
        userId = owner,
        parameters = AdParams(listOfNotNull(optIn?.let { AdParam(idKey = "vehicle_is_eligible_p2p", idValue = it) })),
    )

    @Test
    fun `secured payment needs a part user, another seller's ad and the seller's opt-in`() {
        // Only this first row passes. Opt-in "2" is required, while "1" or a missing value fails,
        // and both an own ad and isPart false also fail.
        assertTrue(useCase(isPart = true).hasVehicleSecuredPayment(ad(owner = "seller", optIn = "2")))
        assertFalse(useCase(isPart = false).hasVehicleSecuredPayment(ad(owner = "seller", optIn = "2")))
        assertFalse(useCase(isPart = true).hasVehicleSecuredPayment(ad(owner = "me", optIn = "2")))
        assertFalse(useCase(isPart = true).hasVehicleSecuredPayment(ad(owner = "seller", optIn = "1")))
        assertFalse(useCase(isPart = true).hasVehicleSecuredPayment(ad(owner = "seller", optIn = null)))
    }
}
