/*
 * Checks the BlockType list extensions on indexed blocks, where only plain ad blocks and featured
 * ad blocks count as search items.
 */
package fr.ixvator.usecases.searchlisting.extensions

import fr.ixvator.usecases.searchlisting.blockmanager.BlockType
import org.junit.Assert.assertEquals
import org.junit.Test

class BlockTypesExtensionsTest {

    @Test
    fun `featured ads count as search items and every other block as a non search one`() {
        val blocks = listOf(
            BlockType.HeaderBlockType,
            BlockType.AdBlockType,
            BlockType.FeaturedAdBlockType,
            BlockType.MapBannerBlockType,
            BlockType.AdBlockType,
            BlockType.FeaturedAdBlockType,
            BlockType.NumberOfResultBlockType,
        ).withIndex().toList()

        // With indexes 0 to 6, the header, map banner and result count sit at 0, 3 and 6, so there
        // are three non-ad blocks; the featured ads at 2 and 5 make two.
        assertEquals(listOf(0, 3, 6), blocks.nonSearchIndexes())
        assertEquals(3, blocks.countNonAd())
        assertEquals(2, blocks.countFeaturedAds())
    }
}
