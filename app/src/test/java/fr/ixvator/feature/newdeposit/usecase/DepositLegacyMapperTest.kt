/*
 * Checks that convertAdTypeToLegacyAdType maps each of the four ad types to its legacy
 * counterpart: sell to offer, buy to application, let to let and rent to rent.
 */
package fr.ixvator.feature.newdeposit.usecase

import fr.ixvator.core.categories.AdType
import fr.ixvator.core.references.OldAdType
import org.junit.Assert.assertEquals
import org.junit.Test

class DepositLegacyMapperTest {

    @Test
    fun `maps each ad type to its legacy type`() {
        // Only the subtype changes between these calls, so each assertion ties one subtype to one
        // legacy value.
        assertEquals(OldAdType.OFFER, convertAdTypeToLegacyAdType(AdType.Sell(label = "Sell", description = "")))
        assertEquals(OldAdType.APPLICATION, convertAdTypeToLegacyAdType(AdType.Buy(label = "Buy", description = "")))
        assertEquals(OldAdType.LET, convertAdTypeToLegacyAdType(AdType.Let(label = "Let", description = "")))
        assertEquals(OldAdType.RENT, convertAdTypeToLegacyAdType(AdType.Rent(label = "Rent", description = "")))
    }
}
