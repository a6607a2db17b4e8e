/*
 * Checks the warranty pieces for each tier: ten for optimum and seventeen for maximum, and every
 * optimum piece must also appear in the maximum list.
 */
package fr.ixvator.daltador.ui.warranty.provider

import fr.ixvator.core.p2pvehicle.Agreement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class WarrantyPiecesProviderTest {

    @Test
    fun `the maximum tier lists seventeen pieces, every optimum one among them`() {
        val provider = WarrantyPiecesProvider()

        val optimum = provider.getWarrantedPieces(Agreement.WarrantyType.OPTIMUM)
        val maximum = provider.getWarrantedPieces(Agreement.WarrantyType.MAXIMUM)

        assertEquals(10, optimum.size)
        assertEquals(17, maximum.size)
        // containsAll ignores order, so only membership of the ten optimum pieces is checked, not
        // where they sit in the maximum list.
        assertTrue(maximum.containsAll(optimum))
    }
}
