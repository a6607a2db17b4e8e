/*
 * Tests toRefereePageContent and toRefereeTypeContent. The response type string is matched
 * exactly, and unknown or null values fall back to ServiceClosed. A missing list becomes empty,
 * and a button entity becomes ButtonContent. Missing app information, missing tracking, or
 * tracking without a step name make the mapping throw IllegalArgumentException.
 */
package fr.ixvator.usecases.referralusecase.mapper

import fr.ixvator.repositories.referral.entities.RefereePageEntity
import fr.ixvator.repositories.referral.entities.ReferralButtonEntity
import fr.ixvator.usecases.referralusecase.models.ButtonContent
import fr.ixvator.usecases.referralusecase.models.ReferralButtonContentType
import fr.ixvator.usecases.referralusecase.models.RefereePageContent
import org.junit.Assert.assertEquals
import org.junit.Test

class RefereeContentMapperTest {

    private val tracking = RefereePageEntity.Tracking(path = "referral", stepName = "landing")

    @Test
    fun `a referee page keeps its content, a missing list is empty and an unknown type is a closed service`() {
        assertEquals(
            RefereePageContent(
                type = RefereePageContent.ResponseType.AlmostReferrer,
                appInformation = "Invitez vos amis",
                title = null,
                textInfos = "info",
                listInfos = emptyList(),
                tracking = RefereePageContent.Tracking("referral", "landing"),
                button = null,
            ),
            RefereePageEntity("ALMOST_REFERRER", "Invitez vos amis", textInfos = "info", tracking = tracking).toRefereePageContent()
        )
        // Positional arguments here are the response type and the app information.
        val full = RefereePageEntity("NEW_ACCOUNT", "app", listInfos = listOf("a"), tracking = tracking,
            button = ReferralButtonEntity("CREATE_ACCOUNT", "Créer")).toRefereePageContent()
        assertEquals(listOf("a") to ButtonContent(ReferralButtonContentType.CreateAccount, "Créer"), full.listInfos to full.button)
        assertEquals(RefereePageContent.ResponseType.CodeNotValid, toRefereeTypeContent("CODE_NOT_VALID"))
        // Lowercase "new_account" does not match NEW_ACCOUNT, so the match is case-sensitive.
        assertEquals(RefereePageContent.ResponseType.ServiceClosed, toRefereeTypeContent("new_account"))
        assertEquals(RefereePageContent.ResponseType.ServiceClosed, toRefereeTypeContent(null))
    }

    @Test
    fun `a page without app information or complete tracking cannot be shown`() {
        listOf(
            RefereePageEntity("NEW_ACCOUNT", null, tracking = tracking),
            RefereePageEntity("NEW_ACCOUNT", "info", tracking = null),
            RefereePageEntity("NEW_ACCOUNT", "info", tracking = RefereePageEntity.Tracking(path = "referral")),
        ).forEach {
            // The exact exception class is compared, so a subclass of IllegalArgumentException
            // would fail this check.
            assertEquals(IllegalArgumentException::class.java, runCatching { it.toRefereePageContent() }.exceptionOrNull()?.javaClass)
        }
    }
}
