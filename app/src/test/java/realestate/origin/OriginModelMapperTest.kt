/*
 * Checks that toOriginEntity maps each OriginModel to the OriginEntity of the same name; the ad
 * URN carried by AdView is not part of its entity, which takes no argument.
 */
package realestate.origin

import fr.ixvator.repositories.garnotec.entity.OriginEntity
import fr.ixvator.usecases.garnotec.model.OriginModel
import org.junit.Assert.assertEquals
import org.junit.Test

class OriginModelMapperTest {

    @Test
    fun `each estimation origin maps to its entity`() {
        assertEquals(
            listOf(OriginEntity.AdView, OriginEntity.AdSearch, OriginEntity.ExternalCampaign),
            listOf(OriginModel.AdView("urn:ad:42"), OriginModel.AdSearch, OriginModel.ExternalCampaign)
                .map { it.toOriginEntity() },
        )
    }
}
