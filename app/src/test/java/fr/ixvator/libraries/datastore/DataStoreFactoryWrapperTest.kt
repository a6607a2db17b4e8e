/*
 * Checks under Robolectric that the KYC data store from DataStoreModule migrates values out of the
 * legacy shared preferences file. It takes only keys that belong to this store.
 */
package fr.ixvator.libraries.datastore

import android.content.Context
import fr.ixvator.libraries.datastore.entities.KycDataStoreKeys
import fr.ixvator.libraries.datastore.injection.DataStoreModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataStoreFactoryWrapperTest {

    @Test
    fun `a store takes over only its own keys from the legacy shared preferences`() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so both flags are on disk before the store reads for the
        // first time and runs its migration.
        context.getSharedPreferences("fr.ixvator", Context.MODE_PRIVATE).edit()
            .putBoolean("home_screen_pending_kyc_banner_seen", true)
            .putBoolean("ewallet_kyc_banner_seen", true)
            .commit()

        val preferences = DataStoreModule().provideKycDataStore(context).data.first()

        assertEquals(true, preferences[KycDataStoreKeys.HomeScreenPendingKycBannerSeen.preferencesKey])
        // This flag was written to the same file but comes back null. That shows this store does
        // not copy every key it finds there.
        assertNull(preferences[KycDataStoreKeys.EWalletKycBannerSeen.preferencesKey])
    }
}
