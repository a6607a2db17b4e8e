/*
 * Checks GetDisplayWarrantyUseCaseImpl, which builds the three warranty choices shown to the user
 * plus a no-warranty choice. When the pricing repository succeeds, each choice's price adds the
 * repository's own fee. When it fails, fixed default choices are used with the fees given by the
 * caller.
 */
package fr.ixvator.domains.p2pvehicle.usecases.warranty

import fr.ixvator.core.Price
import fr.ixvator.core.p2pvehicle.Warranty
import fr.ixvator.domains.p2pvehicle.model.VehiclePricing
import fr.ixvator.domains.p2pvehicle.repository.VehiclePricingRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GetDisplayWarrantyUseCaseImplTest {

    private fun display(pricing: Result<VehiclePricing>, fees: Price) = runBlocking {
        // The anonymous repository's get returns the given Result, so a failure here is what sends
        // the use case to its default choices.
        GetDisplayWarrantyUseCaseImpl(object : VehiclePricingRepository {
            override suspend fun get() = pricing
        })(fees)
    }

    @Test
    fun `repository pricing adds its own fees to each warranty, else the default choices use the given fees`() {
        val short = Warranty(Price(5000), 3)
        val pricing = VehiclePricing(Price(1999), short, Warranty(Price(8000), 6), Warranty(Price(12000), 12))

        val fromRepository = display(Result.success(pricing), fees = Price(100))
        // The no-warranty price is the repository fee alone: 1999.
        assertEquals(Price(1999), fromRepository.noWarrantyChoice.priceWithFees)
        // 5000 warranty price plus 1999 repository fee gives 6999; the 100 passed in is not added,
        // since the sum is already exact.
        assertEquals(Price(6999), fromRepository.threeMonthsChoice.priceWithFees)
        assertEquals(short, fromRepository.threeMonthsChoice.warrantyToSelect)
        // 12000 plus 1999 gives 13999.
        assertEquals(Price(13999), fromRepository.twelveMonthsChoice.priceWithFees)

        // Any failure works here; the test uses IllegalStateException.
        val fallback = display(Result.failure(IllegalStateException()), fees = Price(100))
        // In the fallback, the fees field holds the caller's 100.
        assertEquals(Price(100), fallback.fees)
        // The no-warranty choice has nothing to select.
        assertNull(fallback.noWarrantyChoice.warrantyToSelect)
        assertEquals(Price(12001), fallback.threeMonthsChoice.priceWithFees)
        assertEquals(Warranty(Price(37901), 12), fallback.twelveMonthsChoice.warrantyToSelect)
    }
}
