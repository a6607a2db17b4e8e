/*
 * Runs the post-login steps in order: read the account, resolve a location from region data and
 * the main address, store location and account on the repository's user and save it, then sync the
 * RenveLio ids. A failed read, a missing location or a failed RenveLio step stops the chain with
 * its own Failure subtype, and only full completion gives Success. Dependencies other than the
 * account reader are dagger Lazy, so each is created only when its stage is reached.
 */
package fr.ixvator.libraries.logineventmanager.blockingoperationmanager

import dagger.Lazy
import fr.ixvator.core.account.Account
import fr.ixvator.core.account.PostalAddress
import fr.ixvator.core.search.Location
import fr.ixvator.libraries.logineventmanager.blockingoperationmanager.locationmanager.LocationManager
import fr.ixvator.libraries.logineventmanager.handlers.ReadAccountHandler
import fr.ixvator.libraries.logineventmanager.handlers.RenveLioHandler
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.supervisorScope

internal class LoginBlockingOperationManagerImpl @Inject constructor(
    private val readAccountHandler: ReadAccountHandler,
    private val userRepository: Lazy<UserRepository>,
    private val locationManager: Lazy<LocationManager>,
    private val renveLioHandler : Lazy<RenveLioHandler>,
    private val getRegionDept : Lazy<GetRegionDeptUseCase>,
) : LoginBlockingOperationManager {

    override suspend fun invoke(): LoginBlockingOperationResult {
        return when (val result = readAccountHandler.invoke()) {
            is ResultOf.Success -> fillAccount(result.value)
            is ResultOf.Failure -> LoginBlockingOperationResult.Failure.PersonalData(result.value)
        }
    }

    @Suppress("SwallowedException") /* If there is a throw in fill account, there is
     * only one reason : no location found.
     * So we don't need to get more info */
    private suspend fun fillAccount(account: Account): LoginBlockingOperationResult {
        // Null comes from a failed region fetch or from buildLocationFromRegions, and the address
        // itself may be null; any of these ends here with a bare IllegalArgumentException.
        val location =
            account.personalData?.mainAddress.getUserLocation() ?:
            return LoginBlockingOperationResult.Failure.FillAccount(IllegalArgumentException())
        val user = userRepository.get().user
        user.location = location
        user.account = account
        if (user.isPro) {
            user.convertPersonalDataPartToPro()
        }
        // The save is outside any catch, so a throw here reaches the caller instead of becoming a
        // Failure.
        userRepository.get().saveUser()
        return handleRenveLio()
    }

    private suspend fun handleRenveLio(): LoginBlockingOperationResult = supervisorScope {
        // The ids are read before runCatching, so a failure reading them propagates rather than
        // becoming Failure.RenveLio.
        val renveLio = renveLioHandler.get().getRenveLioIds()
        runCatching {
            // With no stored ids, they are loaded remotely while waiting for the response;
            // otherwise the stored ids are sent.
            if (renveLio.isEmpty()) {
                renveLioHandler.get().loadRenveLioIds(waitRemoteResponse = true)
            } else {
                renveLioHandler.get().saveRemoteAds(adIds = renveLio)
            }
        }.onFailure {
            // Cancellation is rethrown so the coroutine still stops; any other failure becomes
            // Failure.RenveLio instead of escaping.
            if (it is CancellationException) throw it
        }.fold(
            onSuccess = { LoginBlockingOperationResult.Success },
            onFailure = { LoginBlockingOperationResult.Failure.RenveLio(it) },
        )
    }

    /**
     * The nullable receiver is passed unchanged to buildLocationFromRegions. Result.map does not
     * catch, so an exception thrown there propagates, while a failed region fetch only yields
     * null.
     */
    private suspend fun PostalAddress?.getUserLocation(): Location? {
        return supervisorScope {
            runCatching {
                getRegionDept.get().getRegions()
            }.onFailure {
                if (it is CancellationException) throw it
            }
        }.map { regions ->
            locationManager.get().buildLocationFromRegions(this, regions)
        }.getOrNull()
    }
}
