package badges

import fr.ixvator.usecases.getuserbadges.models.UserBadge
import org.junit.Assert.assertEquals
import org.junit.Test
import priority2.PriorityLevel

class UserBadgeParserTest {

    @Test
    fun `badge names map to their badge, both identity names to the verified user, others to unknown`() {
        assertEquals(UserBadge.VerifiedUser, UserBadgeParser.parse("VerifiedPhoneNumberAndVerifiedID"))
        assertEquals(UserBadge.VerifiedUser, UserBadgeParser.parse("VerifiedID"))
        assertEquals(UserBadge.VerifiedLandLordId, UserBadgeParser.parse("VerifiedLandlordID"))
        assertEquals(UserBadge.Responsiveness(PriorityLevel.Medium), UserBadgeParser.parse("Responsiveness2"))
        assertEquals(UserBadge.Unknown, UserBadgeParser.parse("Responsiveness4"))
    }
}
