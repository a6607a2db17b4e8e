/*
 * Checks when shouldCollectPhoneNumber asks for a phone number and what it stores as the last
 * collect date. The use case is given a clock lambda that reads `now`, a fake phone number use
 * case that counts retrievals, a brand flag, the `part` flag, a logged-in provider and a
 * preferences DataStore on a temporary file. One test replaces the global remote config to set the
 * delay, and tearDown puts the original back. The tests move `now` and read the stored date back
 * to see the effect of each call.
 */
package fr.ixvator.usecases.phonenumbercollectusecase

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.AuthentRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.common.Purpose
import fr.ixvator.libraries.datastore.entities.AuthentDataStoreKeys
import fr.ixvator.libraries.datastore.get
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.accountphonenumber.AccountPhoneNumberUseCase
import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberFailure
import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberSuccess
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationSuccess
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumberupdate.InitPhoneNumberUpdateFailure
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumberupdate.InitPhoneNumberUpdateSuccess
import fr.ixvator.usecases.accountphonenumber.entities.requestphonenumberupdate.TorvaDorUpdateFailure
import fr.ixvator.usecases.accountphonenumber.entities.requestphonenumberupdate.TorvaDorUpdateSuccess
import fr.ixvator.usecases.accountphonenumber.entities.retrievephonenumber.RetrievePhoneNumberFailure
import fr.ixvator.usecases.accountphonenumber.entities.retrievephonenumber.RetrievePhoneNumberSuccess
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneNumberCollectUseCaseImplTest {

    /**
     * Captured when the test instance is built, before any test replaces the global repository.
     */
    private val installed = RemoteConfig.repository

    @After
    fun tearDown() {
        // Restores the global so later tests do not see the replaced remote config.
        RemoteConfig.repository = installed
    }

    /**
     * Only retrievePhoneNumber is expected to run. Every other member throws through error(), so
     * an unexpected call fails the test.
     */
    private class FakePhoneNumbers(val result: ResultOf<RetrievePhoneNumberSuccess, RetrievePhoneNumberFailure>) : AccountPhoneNumberUseCase {
        var retrievals = 0
        /**
         * Counts calls, which shows whether the use case reached the retrieval.
         */
        override suspend fun retrievePhoneNumber() = result.also { retrievals++ }
        override suspend fun initPhoneNumberCreation(phoneNumber: String, countryCode: String, purpose: Purpose, securityCookie: String?):
            ResultOf<InitPhoneNumberCreationSuccess, InitPhoneNumberCreationFailure> = error("not called")
        override suspend fun initPhoneNumberUpdate(): ResultOf<InitPhoneNumberUpdateSuccess, InitPhoneNumberUpdateFailure> = error("not called")
        override suspend fun torvaDorUpdate(challenge: String, requestId: String, phoneNumber: String, countryCode: String):
            ResultOf<TorvaDorUpdateSuccess, TorvaDorUpdateFailure> = error("not called")
        override suspend fun certifyPhoneNumberUpdate(challenge: String, requestId: String):
            ResultOf<CertifyPhoneNumberSuccess, CertifyPhoneNumberFailure> = error("not called")
        override suspend fun certifyPhoneNumberValidation(challenge: String, requestId: String, securityCookie: String?):
            ResultOf<CertifyPhoneNumberSuccess, CertifyPhoneNumberFailure> = error("not called")
    }

    private val key = AuthentDataStoreKeys.PhoneNumberLastDateCollect
    /**
     * createTempFile creates the file and delete removes it, so DataStore starts from a path with
     * no data. Each test instance gets its own file.
     */
    private val dataStore: DataStore<Preferences> = File.createTempFile("authent", ".preferences_pb").apply { delete() }.let { file ->
        PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob()), produceFile = { file })
    }
    /**
     * The clock lambda reads this at every call, so assigning it moves the time the use case sees.
     */
    private var now = 1_000L

    /**
     * Every gate is open by default, so each test case closes only the one gate it checks.
     */
    private fun useCase(phoneNumbers: AccountPhoneNumberUseCase, enabled: Boolean = true, part: Boolean = true, loggedIn: Boolean = true) =
        PhoneNumberCollectUseCaseImpl(
            { now },
            phoneNumbers,
            object : BrandConfigurationDefaults {
                override val isPhoneNumberBottomSheetCollectEnabled = enabled
            },
            part,
            Provider { loggedIn },
            dataStore,
        )

    /**
     * Reads the first value the DataStore emits for the key, falling back to the key's default
     * when nothing is stored.
     */
    private suspend fun lastDate() = dataStore.get(key, key.defaultValue).first()

    @Test
    fun `a user without a phone number is asked for one, one with a number is not asked again before the delay`() = runBlocking {
        // The delay is set to 500 and every other config keeps its default.
        RemoteConfig.repository = object : RemoteConfigRepository {
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(rc: RemoteConfig<T>): T = if (rc == AuthentRemoteConfigs.PhoneNumberCollectDelay) 500L as T else rc.defaultValue
        }
        // A NotFound retrieval means the user is asked. The date is still -1 afterwards, so no
        // date is stored in this case.
        assertTrue(useCase(FakePhoneNumbers(ResultOf.Failure(RetrievePhoneNumberFailure.NotFound))).shouldCollectPhoneNumber())
        assertEquals(-1L, lastDate())

        val known = FakePhoneNumbers(ResultOf.Success(RetrievePhoneNumberSuccess("0601020304", "33", "fr")))
        // A known number means the user is not asked, and the current time, 1000, is stored as the
        // last date.
        assertFalse(useCase(known).shouldCollectPhoneNumber())
        assertEquals(1_000L, lastDate())
        // 1499 − 1000 = 499 is below the 500 delay, so the retrieval is skipped and the count
        // stays at 1.
        now = 1_499L
        assertFalse(useCase(known).shouldCollectPhoneNumber())
        assertEquals(1, known.retrievals)
        // 1500 − 1000 = 500 equals the delay, which is enough to retrieve again, so the count
        // reaches 2.
        now = 1_500L
        assertFalse(useCase(known).shouldCollectPhoneNumber())
        assertEquals(2, known.retrievals)
    }

    @Test
    fun `a disabled brand, a pro or logged-out user, or another failure is never asked`() = runBlocking {
        val notFound = FakePhoneNumbers(ResultOf.Failure(RetrievePhoneNumberFailure.NotFound))
        assertFalse(useCase(notFound, enabled = false).shouldCollectPhoneNumber())
        assertFalse(useCase(notFound, part = false).shouldCollectPhoneNumber())
        assertFalse(useCase(notFound, loggedIn = false).shouldCollectPhoneNumber())
        assertEquals(0, notFound.retrievals)

        // AskLater stores the current time, 1000, as the last date.
        useCase(notFound).setPhoneNumberHasBeenCollected(PhoneNumberCollectState.AskLater)
        assertEquals(1_000L, lastDate())
        // A Network failure does not lead to asking, and it takes the stored date from 1000 back
        // to -1.
        assertFalse(useCase(FakePhoneNumbers(ResultOf.Failure(RetrievePhoneNumberFailure.Network))).shouldCollectPhoneNumber())
        assertEquals(-1L, lastDate())
    }
}
