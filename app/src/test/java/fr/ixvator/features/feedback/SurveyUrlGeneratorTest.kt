/*
 * Checks that the survey URL generator keeps the link's own query and adds the transaction, user
 * and build parameters. The result is parsed with android.net.Uri under Robolectric, so each
 * parameter is read back decoded.
 */
package fr.ixvator.features.feedback

import android.net.Uri
import fr.ixvator.core.common.BuildType
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SurveyUrlGeneratorTest {

    private val info = TransactionInfo(
        TransactionAdCategory(null, "Chaussures & sacs", 53), "Bob", "Sneakers", "token", true, "u2",
        itemType = "deal", externalProvider = "provider",
    )

    @Test
    fun `the survey link carries the transaction, the user and the environment of the build`() {
        val url = Uri.parse(
            SurveyUrlGenerator.Impl(Provider { "u1" }, "10.2.0", BuildType.Release)
                .generateUrl("https://survey.example/s?id=4", info)
        )

        assertEquals("4", url.getQueryParameter("id"))
        assertEquals("u1", url.getQueryParameter("UserID"))
        // The transaction has no category id, and the null is written as the text "null", not
        // dropped.
        assertEquals("null", url.getQueryParameter("CategoryID"))
        // The ampersand must come back inside the value, which only works if the label was encoded
        // when it was added to the link.
        assertEquals("Chaussures & sacs", url.getQueryParameter("CategoryLabel"))
        assertEquals("deal", url.getQueryParameter("ItemType"))
        assertEquals("provider", url.getQueryParameter("PurchaseType"))
        assertEquals("10.2.0", url.getQueryParameter("AppVersion"))
        // A release build gives "prod"; the debug case below gives "test".
        assertEquals("prod", url.getQueryParameter("Environment"))
        assertEquals(
            "test",
            Uri.parse(SurveyUrlGenerator.Impl(Provider { "u1" }, "1", BuildType.Debug).generateUrl("https://s", info))
                .getQueryParameter("Environment")
        )
    }
}
