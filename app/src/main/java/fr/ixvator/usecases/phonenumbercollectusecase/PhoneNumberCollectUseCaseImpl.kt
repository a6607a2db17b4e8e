/*
 * Decides whether to show the phone number prompt, using a timestamp stored in the authentication
 * DataStore. The checks run in order: a brand flag, then the logged-in and part status, then the
 * delay since the stored timestamp. Only after those does the code ask the account use case for
 * the number. Every result of that call rewrites the shared key through
 * setPhoneNumberHasBeenCollected.
 */
package fr.ixvator.usecases.phonenumbercollectusecase

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.config.entity.AuthentRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.coreinjection.CurrentTimeProvider
import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.coreinjection.qualifier.UserIsPart
import fr.ixvator.libraries.datastore.get
import fr.ixvator.libraries.datastore.put
import fr.ixvator.libraries.datastore.remove
import fr.ixvator.libraries.datastore.entities.AuthentDataStoreKeys
import fr.ixvator.libraries.datastore.injection.AuthentDataStore
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.accountphonenumber.AccountPhoneNumberUseCase
import fr.ixvator.usecases.accountphonenumber.entities.retrievephonenumber.RetrievePhoneNumberFailure
import fr.ixvator.usecases.phonenumbercollectusecase.PhoneNumberCollectState.AskLater
import fr.ixvator.usecases.phonenumbercollectusecase.PhoneNumberCollectState.DoneCollecting
import fr.ixvator.usecases.phonenumbercollectusecase.PhoneNumberCollectState.None
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.first

internal class PhoneNumberCollectUseCaseImpl @Inject constructor(
    private val currentTimeProvider: CurrentTimeProvider,
    private val accountPhoneNumberUseCase: AccountPhoneNumberUseCase,
    private val brandConfigurationDefaults: BrandConfigurationDefaults,
    @UserIsPart private val isUserPart: Boolean,
    @IsUserLoggedIn private val isUserLoggedIn: Provider<Boolean>,
    @AuthentDataStore private val dataStore: DataStore<Preferences>
) : PhoneNumberCollectUseCase {

    override suspend fun shouldCollectPhoneNumber(): Boolean {
        // The cheap local checks come first, so users who can never be asked trigger no DataStore
        // read or network call.
        if (!brandConfigurationDefaults.isPhoneNumberBottomSheetCollectEnabled || !isSubjectToCollect()) {
            return false
        }

        if (!isCollectDelayReached()) return false

        return when (val result = accountPhoneNumberUseCase.retrievePhoneNumber()) {
            is ResultOf.Success -> {
                // A number already exists, so it is marked done, which stamps now and restarts the
                // delay.
                setPhoneNumberHasBeenCollected(DoneCollecting)
                false
            }
            is ResultOf.Failure -> {
                // Any failure clears the timestamp, so the next check falls back to the key's
                // default. The prompt is shown only when the number is reported not found.
                setPhoneNumberHasBeenCollected(None)
                result.value is RetrievePhoneNumberFailure.NotFound
            }
        }
    }

    override suspend fun setPhoneNumberHasBeenCollected(phoneNumberCollectState: PhoneNumberCollectState) {
        when (phoneNumberCollectState) {
            // None deletes the date, while AskLater and DoneCollecting both store the current
            // time.
            None -> dataStore.remove(AuthentDataStoreKeys.PhoneNumberLastDateCollect)
            AskLater, DoneCollecting -> dataStore.put(
                AuthentDataStoreKeys.PhoneNumberLastDateCollect,
                currentTimeProvider.currentTimeMillis()
            )
        }
    }

    private fun isSubjectToCollect(): Boolean {
        // The provider is queried on every call rather than captured once.
        return isUserLoggedIn.get() && isUserPart
    }

    private suspend fun isCollectDelayReached(): Boolean {
        val key = AuthentDataStoreKeys.PhoneNumberLastDateCollect
        // Takes a single snapshot of the stored value, or the key's default when it is absent.
        val lastSavedTimestamp = dataStore.get(key, key.defaultValue).first()
        val currentTimestamp = currentTimeProvider.currentTimeMillis()

        // Inclusive millisecond comparison. For example, last 1000, now 61000 and delay 60000
        // gives 60000 >= 60000, which is true.
        return (currentTimestamp - lastSavedTimestamp) >=
            RemoteConfig.repository[AuthentRemoteConfigs.PhoneNumberCollectDelay].toLong()
    }
}
