/*
 * Checks that toUIModel maps a RefereePageContent to a RefereePage field by field. Each nested
 * content type becomes its UI counterpart of the same name: the response type, the tracking path
 * and step, and the button's type and label.
 */
package fr.ixvator.features.referral.mapper

import fr.ixvator.features.referral.models.RefereePage
import fr.ixvator.features.referral.models.ReferralButtonType
import fr.ixvator.features.referral.models.ReferralButtonUI
import fr.ixvator.usecases.referralusecase.models.ButtonContent
import fr.ixvator.usecases.referralusecase.models.ReferralButtonContentType
import fr.ixvator.usecases.referralusecase.models.RefereePageContent
import org.junit.Assert.assertEquals
import org.junit.Test

class RefereeMapperTest {

    @Test
    fun `a referee page keeps its texts and gets the matching type, tracking and button`() {
        val content = RefereePageContent(
            type = RefereePageContent.ResponseType.AlmostReferrer, appInformation = "app", title = "Welcome", textInfos = null,
            listInfos = listOf("one", "two"), tracking = RefereePageContent.Tracking("referee", "landing"),
            button = ButtonContent(ReferralButtonContentType.CreateAccountAsReferee, "Join"),
        )

        assertEquals(
            RefereePage(
                type = RefereePage.ResponseType.AlmostReferrer, appInformation = "app", title = "Welcome", textInfos = null,
                listInfos = listOf("one", "two"), tracking = RefereePage.Tracking("referee", "landing"),
                button = ReferralButtonUI(ReferralButtonType.CreateAccountAsReferee, "Join"),
            ),
            content.toUIModel(),
        )
        // A page without a button still maps, and its TooManyReferees type keeps the same name.
        assertEquals(
            RefereePage.ResponseType.TooManyReferees,
            content.copy(type = RefereePageContent.ResponseType.TooManyReferees, button = null).toUIModel().type,
        )
    }
}
