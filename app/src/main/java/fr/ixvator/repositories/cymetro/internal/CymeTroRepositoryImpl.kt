/*
 * Adapts a device-session API service into use-case results. Each public operation runs its API
 * call inside catchApiCall, which returns a ResultOf.Success with the call's value or a
 * ResultOf.Failure holding an ApiCallFailure, and lets cancellation escape. Each caller then maps
 * that failure onto its own domain error, CymeTroError or TrustDeviceException, and
 * getActiveDevices also maps the decoded response into a CymeTro model.
 */
package fr.ixvator.repositories.cymetro.internal

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.map
import fr.ixvator.libraries.resultof.mapError
import fr.ixvator.repositories.cymetro.internal.entities.toCymeTroError
import fr.ixvator.repositories.cymetro.internal.entities.CymeTroResponse
import fr.ixvator.repositories.cymetro.internal.entities.toCymeTro
import fr.ixvator.repositories.cymetro.internal.entities.TrustDeviceRequest
import fr.ixvator.repositories.cymetro.internal.entities.toTrustDeviceException
import fr.ixvator.usecases.cymetro.CymeTroRepository
import fr.ixvator.usecases.cymetro.model.CymeTro
import fr.ixvator.usecases.cymetro.model.CymeTroError
import fr.ixvator.usecases.cymetro.model.TrustDeviceException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Concrete implementation of [CymeTroRepository].
 */
internal class CymeTroRepositoryImpl @Inject constructor (
    private val api: CymeTroApiService
): CymeTroRepository {

    override suspend fun getActiveDevices(): ResultOf<CymeTro, CymeTroError> =
        catchApiCall(CymeTroResponse::class) {
            api.getActivesDevices(true)
        }.map {
            // Runs only on success; a failure skips this map and goes to mapError.
            it.toCymeTro()
        }.mapError {
            it.toCymeTroError()
        }

    override suspend fun disconnectDevice(sessionId: String): ResultOf<Unit, CymeTroError>
            = catchApiCall(Unit::class) {
        api.disconnectDevice(sessionId = sessionId)
        // Yields Unit explicitly so the block's type matches ResultOf<Unit, ...> whatever the API
        // call returns.
        Unit
    }.mapError {
        it.toCymeTroError()
    }

    @Suppress("detekt:MaxLineLength")
    override suspend fun trustDevice(
        secureInstall: String,
        secureLoginCookie: String,
        shouldDeviceBeTrusted: Boolean
    ): ResultOf<Unit, TrustDeviceException> = catchApiCall(Unit::class) {
        // Both cookie values are joined into one cookie string, so "a" and "b" become "a;b".
        val secureInstallCookie = secureInstall + SEMICOLON + secureLoginCookie
        api.trustDevice(
            cookies = secureInstallCookie,
            trustDeviceRequest = TrustDeviceRequest(shouldDeviceBeTrusted)
        )
        Unit
    }.mapError {
        it.toTrustDeviceException()
    }

    /**
     * Runs [block], rethrowing cancellation and turning any other error into an [ApiCallFailure]
     * checked for JSON decoding problems against [expectedType].
     */
    private inline fun <T> catchApiCall(expectedType: KClass<*>, block: () -> T): ResultOf<T, ApiCallFailure> =
        try {
            ResultOf.Success(block())
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating instead of being reported as a
            // failed call.
            throw e
        } catch (e: Throwable) {
            // Any other throwable, errors included, becomes a failure value rather than escaping
            // to the caller.
            val failure = e.toApiCallFailure()
            failure.detectJsonDecodingExceptions(expectedType)
            ResultOf.Failure(failure)
        }

    companion object {
        const val SEMICOLON = ";"
    }
}
