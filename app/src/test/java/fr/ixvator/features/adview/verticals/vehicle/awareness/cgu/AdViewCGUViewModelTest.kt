/*
 * Checks AdViewCGUViewModel's state for a professional and a private account. The fake warranty
 * display always answers with the default choices for Price(4200), whatever fees it gets. The fake
 * agreement use case reports a standalone warranty.
 */
package fr.ixvator.features.adview.verticals.vehicle.awareness.cgu

import fr.ixvator.core.Price
import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.core.account.AccountType
import fr.ixvator.core.ad.Ad
import fr.ixvator.domains.p2pvehicle.model.DefaultWarrantyChoice
import fr.ixvator.domains.p2pvehicle.usecases.agreement.DaltaDorAdUseCase
import fr.ixvator.domains.p2pvehicle.usecases.warranty.GetDisplayWarrantyUseCase
import fr.ixvator.libraries.vehiclecore.model.WarrantyType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdViewCGUViewModelTest {

    private val display = object : GetDisplayWarrantyUseCase {
        override suspend fun invoke(fees: Price) = DefaultWarrantyChoice.getDefaultWarrantyChoicesDisplay(Price(4200))
    }

    private val standalone = object : DaltaDorAdUseCase {
        override fun hasStandaloneWarranty() = true
        override fun hasVehicleSecuredPayment(ad: Ad) = false
    }

    /**
     * state.value is read right after construction with no looper idling, so the state has to be
     * set by then.
     */
    private fun state(type: AccountType) =
        AdViewCGUViewModel({ User(Account(accountType = type)) }, display, standalone, WarrantyType.OPTIMUM).state.value

    @Test
    fun `pro users get no terms, others get the warranty fees and the standalone offer`() {
        assertEquals(AdViewCGUState.Hidden, state(AccountType.PRO))
        // The displayed state carries the warranty type passed in, the fake's 4200 fees and true
        // from hasStandaloneWarranty.
        assertEquals(AdViewCGUState.Displayed(WarrantyType.OPTIMUM, Price(4200), true), state(AccountType.PART))
    }
}
