package fr.ixvator.feature.newdeposit.usecase

import org.junit.Assert.assertEquals
import org.junit.Test

class NewAdDepositSerializerMapperTest {

    @Test
    fun `network keys are grouped under the deposit step they belong to, and unknown keys pass through`() {
        assertEquals(
            listOf("images", "adType", "location", "location", "category", "price"),
            listOf("name", "ad_type", "zipcode", "lng", "category_id", "price").map(NewAdDepositSerializerMapper::mapNetworkKeyToNewAdDepositKey),
        )
    }
}
