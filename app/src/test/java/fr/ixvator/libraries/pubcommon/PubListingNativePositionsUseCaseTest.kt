/*
 * Checks which listing positions hold a native or self-promotion ad, for phone and tablet in
 * portrait.
 */
package fr.ixvator.libraries.pubcommon

import org.junit.Assert.assertEquals
import org.junit.Test

@Suppress("DEPRECATION")
class PubListingNativePositionsUseCaseTest {

    private fun useCase(tablet: Boolean) = PubListingNativePositionsUseCase(
        object : PubListingResourcesProvider {
            override val isTablet = tablet
            override val isOrientationPortrait = true
        }
    )

    @Test
    fun `smartphone natives sit at fixed positions then repeat every 26 after the last`() {
        val phone = useCase(tablet = false)
        // 7, 29, 61 and 83 are fixed, and 109 and 135 are 83 plus 26 and 52.
        assertEquals(
            listOf(7, 29, 61, 83, 109, 135),
            (1..140).filter(phone::isNativeOrSelfPromotionPosition),
        )
    }

    @Test
    fun `tablet natives repeat every 28 and the self promotion moves to 70`() {
        val tablet = useCase(tablet = true)
        // 37 plus 28 would be 65; that slot moves to 70, while 93, 121 and 149 carry on the 28
        // step from 65.
        assertEquals(
            listOf(9, 37, 70, 93, 121, 149),
            (1..150).filter(tablet::isNativeOrSelfPromotionPosition),
        )
    }

    @Test
    fun `an adapter index is one before its position`() {
        val phone = useCase(tablet = false)
        // Index 6 is position 7, a native; index 7 is position 8.
        assertEquals(true, phone.isNativeOrSelfPromotionIndex(6))
        assertEquals(false, phone.isNativeOrSelfPromotionIndex(7))
    }
}
