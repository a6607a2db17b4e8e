/*
 * Checks which preference updates the use case only patches on the server and which it also
 * mirrors into a local Preferences DataStore and the push manager. Fakes record every patch and
 * every setPushEnabled call, and the CrmNotification key is read back from a real DataStore built
 * on a temporary file. The Robolectric runner provides the Android environment for the test.
 */
package fr.ixvator.domains.notificationPreferences.updatenotificationpreference

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import fr.ixvator.core.User
import fr.ixvator.domains.notificationPreferences.NotificationPreferencesRepository
import fr.ixvator.domains.notificationPreferences.entities.NotificationPreferencesResponse
import fr.ixvator.libraries.datastore.contains
import fr.ixvator.libraries.datastore.entities.PromoteDataStoreKeys
import fr.ixvator.libraries.datastore.get
import fr.ixvator.notification.managers.PushManager
import fr.ixvator.notification.registration.feature.IsApiV4FeatureEnabledUseCase
import fr.ixvator.notificationcore.model.CrmAdEventData
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateNotificationPreferenceUseCaseImplTest {

    /**
     * Each patch call is stored as the list [scope, item, email, push, web], so whole calls can be
     * compared with one assertEquals.
     */
    private val patches = mutableListOf<List<Any?>>()
    private val repository = object : NotificationPreferencesRepository {
        override suspend fun getAllUserPreferences(): NotificationPreferencesResponse? = null
        // Returns a non-null Unit for every patch after recording its arguments.
        override suspend fun patchUserPreference(scope: String, item: String?, email: Boolean?, push: Boolean?, web: Boolean?): Unit? {
            patches += listOf(scope, item, email, push, web)
            return Unit
        }
    }
    private val pushEnabled = mutableListOf<Boolean>()
    private val pushManager = object : PushManager {
        override fun setLoggedUser(user: User?) = Unit
        override fun setPushEnabled(isEnabled: Boolean) { pushEnabled += isEnabled }
        override fun trackAdSeen(event: CrmAdEventData) = Unit
        override fun trackAdSaved(event: CrmAdEventData) = Unit
    }
    /**
     * createTempFile only reserves a unique path. Deleting it right away leaves the DataStore to
     * create the file itself on its first write.
     */
    private val dataStore = File.createTempFile("promote", ".preferences_pb").apply { delete() }.let { file ->
        PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob()), produceFile = { file })
    }
    private val key = PromoteDataStoreKeys.CrmNotification

    /**
     * Builds a fresh use case around the shared fakes and DataStore, with the API v4 flag fixed to
     * the given value.
     */
    private fun useCase(apiV4: Boolean) =
        UpdateNotificationPreferenceUseCaseImpl(pushManager, repository, object : IsApiV4FeatureEnabledUseCase {
            override fun invoke() = apiV4
        }, dataStore)

    @Test
    fun `a crm promotion push choice is kept locally and given to the push manager without api v4`() = runBlocking {
        // This combination is the one that leads to a local copy and a push manager call: crm
        // scope, crmPromotion item, non-null push and API v4 off. The second test breaks each
        // condition in turn.
        useCase(apiV4 = false)("crm", "crmPromotion", email = null, push = true, web = null)

        assertEquals(listOf(listOf("crm", "crmPromotion", null, true, null)), patches)
        // Reading with key.defaultValue gives a value even if the key were absent, so the
        // assertion checks the stored true.
        assertEquals(true, dataStore.get(key, key.defaultValue).first())
        assertEquals(listOf(true), pushEnabled)
    }

    @Test
    fun `other items, a whole scope, a missing push choice or api v4 are only sent to the server`() = runBlocking {
        // The four calls that follow each break one condition: a whole-scope toggle, a null push,
        // another scope, and API v4 on.
        useCase(apiV4 = false).toggleScope("crm", isChecked = false)
        useCase(apiV4 = false)("crm", "crmPromotion", email = true, push = null, web = null)
        useCase(apiV4 = false)("saved_searches", "param", email = null, push = false, web = null)
        useCase(apiV4 = true)("crm", "crmPromotion", email = null, push = false, web = null)

        // A scope toggle is sent with a null item and the checked value, false here, for email,
        // push and web alike.
        assertEquals(listOf("crm", null, false, false, false), patches.first())
        // Each of the four calls produced exactly one patch.
        assertEquals(4, patches.size)
        // None of these calls wrote the CRM key or reached the push manager.
        assertFalse(dataStore.contains(key))
        assertEquals(emptyList<Boolean>(), pushEnabled)
    }
}
