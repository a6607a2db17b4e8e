/*
 * Checks the fee mapping: an absent maximum stays null, while an absent minimum or fee makes the
 * mapping throw.
 */
package fr.ixvator.libraries.vehiclecore.mapper

import fr.ixvator.core.Price
import fr.ixvator.libraries.vehiclecore.model.InformationalFee
import fr.ixvator.repositories.daltador.entity.InformationalFeeEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class InformationalFeeMapperTest {

    @Test
    fun `a fee range keeps an open upper bound and needs its lower bound and fees`() {
        assertEquals(
            listOf(InformationalFee(Price(100), null, Price(5))),
            listOf(InformationalFeeEntity(minAmount = Price(100), fees = Price(5))).toDomain(),
        )
        // A maximum and fees cannot stand in for the missing minimum.
        assertThrows(IllegalArgumentException::class.java) { InformationalFeeEntity(maxAmount = Price(900), fees = Price(5)).toDomain() }
        // A minimum alone, with no fees, is rejected too.
        assertThrows(IllegalArgumentException::class.java) { InformationalFeeEntity(minAmount = Price(100)).toDomain() }
    }
}
