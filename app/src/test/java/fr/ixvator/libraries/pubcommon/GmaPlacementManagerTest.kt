/*
 * Checks the placement strings built from a pub request: a prefix chosen by tablet or phone, the
 * parent and child category names cleaned into key form, and a format name, with natives numbered
 * by a clamped slot. Missing categories fall back to fixed words. Some types have no placement and
 * throw.
 */
package fr.ixvator.libraries.pubcommon

import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GmaPlacementManagerTest {

    private val manager = GmaPlacementManager()

    /**
     * Only the fields the placement uses vary; the rest are fixed.
     */
    private fun request(
        pubType: PubType?,
        categoryName: String? = null,
        categoryParentName: String? = null,
        isTablet: Boolean = false,
        position: Int = 0,
    ) = PubRequest(
        position = position,
        keyValues = null,
        pubType = pubType,
        isTablet = isTablet,
        categoryName = categoryName,
        categoryParentName = categoryParentName,
        userGeolocation = null,
        isPersonalizedAdsAllowed = false,
    )

    @Test
    fun `a native listing placement sanitizes the categories and clamps the slot`() {
        val placement = manager.getPlacement(
            request(PubType.NATIVE, categoryName = "Vêtements pour enfants", categoryParentName = "Mode", position = 9),
        )

        // Position 9 is held to slot 5, and the category text comes out lowercase, unaccented and
        // shortened.
        assertEquals("LBC-apa/mode/vetements_enfants/Native_ad_5", placement)
        // Position 0 is raised to slot 1.
        assertEquals(
            "LBC-apa/mode/fournitures/Native_ad_1",
            manager.getPlacement(request(PubType.NATIVE, "Fournitures scolaires", "Mode", position = 0)),
        )
    }

    @Test
    fun `missing categories fall back and the others category becomes divers`() {
        // On tablet the prefix is ata; with no parent, the category fills the first slot as divers
        // and the second slot becomes all.
        assertEquals(
            "LBC-ata/divers/all/Video_listing",
            manager.getPlacement(request(PubType.VIDEO_LISTING, categoryName = "Autres", isTablet = true)),
        )
        // With neither category, the slots become toutes_categories and all, and the phone prefix
        // is apa.
        assertEquals(
            "LBC-apa/toutes_categories/all/Banniere",
            manager.getPlacement(request(PubType.BANNER_AD_VIEW)),
        )
    }

    @Test
    fun `no placement exists for a missing type or the top category`() {
        // HOME_TOP_CATEGORY has no placement and throws the manager's own exception.
        assertThrows(GmaPlacementManager.GmaPlacementManagerException::class.java) {
            manager.getPlacement(request(PubType.HOME_TOP_CATEGORY))
        }
        assertThrows(GmaPlacementManager.GmaPlacementManagerException::class.java) {
            manager.getPlacement(request(null))
        }
    }
}
