/*
 * Runs ShowBelvoTroUseCase against real SharedPreferences and a real preferences DataStore. The
 * UseDataStoreShippable feature flag decides where the use case keeps its shown state.
 * FeatureFlag.repository is global, so each test installs a fake that varies only that flag, and
 * the After method puts the original back.
 */
package fr.ixvator.usecases.showshippablepromotion

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import fr.ixvator.common.sharedpreferences.SharedPreferencesManagerImpl
import fr.ixvator.config.FeatureFlagRepository
import fr.ixvator.config.entity.FeatureFlag
import fr.ixvator.config.entity.SearchFeatureFlags
import fr.ixvator.libraries.datastore.entities.SearchDataStoreKeys
import fr.ixvator.libraries.datastore.get
import fr.ixvator.usecases.shippabletype.GetShippableTypeUseCase
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShowBelvoTroUseCaseInvokeTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Captured when the test instance is built, before any test swaps the repository.
     */
    private val installed = FeatureFlag.repository

    @After
    fun restore() {
        FeatureFlag.repository = installed
    }

    private fun useDataStore(enabled: Boolean) {
        FeatureFlag.repository = object : FeatureFlagRepository {
            // Every other flag answers with its own default, so only this one flag differs between
            // the tests.
            override fun get(featureFlag: FeatureFlag) = if (featureFlag == SearchFeatureFlags.UseDataStoreShippable) enabled else featureFlag.default
            override fun set(featureFlag: FeatureFlag, value: Boolean) = Unit
        }
    }

    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("belvotro", 0)
    /**
     * Lazy because TemporaryFolder creates its root only when the rule starts the test; reading
     * folder.root from a plain field initializer would come too early.
     */
    private val dataStore by lazy { PreferenceDataStoreFactory.create { File(folder.root, "search.preferences_pb") } }
    private val useCase by lazy { ShowBelvoTroUseCase(SharedPreferencesManagerImpl(preferences), GetShippableTypeUseCase(), dataStore) }

    /**
     * Category "0", no shippable ads and a known location are the conditions under which the first
     * call shows the promotion.
     */
    private suspend fun show() = useCase(categoryId = "0", includeShippableAds = false, hasLocation = true)

    @Test
    fun `the promotion shows once, its state kept in the shared preferences`() = runBlocking {
        useDataStore(false)

        assertEquals(listOf(true, false), listOf(show(), show()))
        assertEquals(false, preferences.getBoolean(ShowBelvoTroUseCase.SHOW_SHIPPABLE_PROMOTION_KEY, true))
        // With the flag off, the shared preferences end up holding false for showing again and 0
        // as the shown campaign index.
        assertEquals(0L, preferences.getLong(ShowBelvoTroUseCase.SHOWN_SHIPPING_PROMOTION_CAMPAIGN_INDEX_KEY, -1L))
    }

    @Test
    fun `with the data store flag on the promotion shows once, its state kept in the search data store`() = runBlocking {
        useDataStore(true)

        assertEquals(listOf(true, false), listOf(show(), show()))
        assertEquals(false, dataStore.get(SearchDataStoreKeys.ShowBelvoTro, true).first())
        // With the flag on, the shared-preferences key is untouched and still reads as its default
        // true, so the state went only to the DataStore.
        assertEquals(true, preferences.getBoolean(ShowBelvoTroUseCase.SHOW_SHIPPABLE_PROMOTION_KEY, true))
    }
}
