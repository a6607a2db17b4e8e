/*
 * Pins how PubPelveViaMessageMapper.messageResIdOf picks a message resource for a campaign
 * response: null falls back to the generic error's message, Success gets one unlike any error's,
 * the four user-data codes share a single message, and every other code has a distinct one.
 */
package pelvevia

import app.content.blocks.CampaignErrorCode
import fr.ixvator.usecases.pubsponsoredform.entities.PubPelveViaResponseModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test

class PubPelveViaMessageMapperTest {

    private val mapper = PubPelveViaMessageMapper()

    /**
     * Wraps a code in an Error response so the tests can compare resource ids code by code.
     */
    private fun error(code: CampaignErrorCode) = mapper.messageResIdOf(PubPelveViaResponseModel.Error(code))

    @Test
    fun `a missing result reads as the generic error and success has its own message`() {
        assertEquals(error(CampaignErrorCode.GENERIC_ERROR), mapper.messageResIdOf(null))
        val success = mapper.messageResIdOf(PubPelveViaResponseModel.Success)
        CampaignErrorCode.entries.forEach { assertNotEquals(error(it), success) }
    }

    @Test
    fun `invalid or missing user data share one message, other codes have their own`() {
        val userData = listOf(
            CampaignErrorCode.DATA_REQUIRED_FOR_USER_DATA,
            CampaignErrorCode.INVALID_FIRST_NAME_FOR_USER_DATA,
            CampaignErrorCode.INVALID_LAST_NAME_FOR_USER_DATA,
            CampaignErrorCode.INVALID_PHONE_NUMBER_FOR_USER_DATA,
        )
        // Mapping the four codes and dropping duplicates leaves a single id.
        assertEquals(1, userData.map(::error).distinct().size)

        val others = CampaignErrorCode.entries - userData.toSet()
        // No two remaining codes share an id, since the distinct count equals the number of codes.
        assertEquals(others.size, others.map(::error).distinct().size)
        // The shared user-data id is also absent from the other codes' ids, so GENERIC_ERROR, for
        // one, does not reuse it.
        assertFalse(error(CampaignErrorCode.DATA_REQUIRED_FOR_USER_DATA) in others.map(::error))
    }
}
