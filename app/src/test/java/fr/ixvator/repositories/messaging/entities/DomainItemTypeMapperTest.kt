/*
 * Checks that the three item types map to distinct short API names: AD to "ad", BUNDLE to "bu" and
 * CLIENT_SERVICE to "cs".
 */
package fr.ixvator.repositories.messaging.entities

import fr.ixvator.domains.messaging.models.ItemType
import org.junit.Assert.assertEquals
import org.junit.Test

class DomainItemTypeMapperTest {

    @Test
    fun `each item type gets its own short api name`() {
        assertEquals(listOf("ad", "bu", "cs"), listOf(ItemType.AD, ItemType.BUNDLE, ItemType.CLIENT_SERVICE).map { it.toItemTypeName() })
    }
}
