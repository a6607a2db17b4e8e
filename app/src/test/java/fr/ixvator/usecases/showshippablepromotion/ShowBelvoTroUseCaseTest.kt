/*
 * Drives the ShowBelvoTroUseCase overload that takes the showable flag and the previous campaign
 * as arguments and reports changes through two callbacks. Here the callbacks write into local
 * variables, so each call sees what the previous one stored.
 */
package fr.ixvator.usecases.showshippablepromotion

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import fr.ixvator.common.sharedpreferences.SharedPreferencesManagerImpl
import fr.ixvator.usecases.shippabletype.GetShippableTypeUseCase
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShowBelvoTroUseCaseTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun `the shipping promotion shows once per campaign, in a shippable category without shippable ads`() = runBlocking {
        val useCase = ShowBelvoTroUseCase(
            SharedPreferencesManagerImpl(RuntimeEnvironment.getApplication().getSharedPreferences("belvotro", 0)),
            GetShippableTypeUseCase(),
            PreferenceDataStoreFactory.create { File(folder.root, "search.preferences_pb") },
        )
        // The promotion starts as never shown: showable is true, and -1 stands as the last shown
        // campaign.
        var showable = true
        var shownCampaign = -1L
        suspend fun show(categoryId: String, includeShippableAds: Boolean = false) = useCase(
            categoryId = categoryId,
            includeShippableAds = includeShippableAds,
            hasLocation = true,
            isBelvoTroShowable = showable,
            previousCampaign = shownCampaign,
            setShowBelvoTro = { showable = it },
            setShownShippingPromotionCampaignIndex = { shownCampaign = it },
        )

        // Including shippable ads hides the promotion, and category "2" does not get it. The first
        // eligible call in "0" shows it and sets showable to false through the callback, so the
        // next call in "0" returns false.
        assertFalse(show("0", includeShippableAds = true))
        assertFalse(show("2"))
        assertTrue(show("0"))
        assertFalse(showable)
        assertFalse(show("0"))
    }
}
