package fr.ixvator.usecases.cymetro

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.cymetro.model.CymeTro
import fr.ixvator.usecases.cymetro.model.CymeTroError
import fr.ixvator.usecases.cymetro.model.TrustDeviceException

/**
 * The user's connected devices: list them, disconnect one session, and mark the current device as
 * trusted or not; CymeTroRepositoryImpl calls the API.
 */
interface CymeTroRepository {
    suspend fun getActiveDevices(): ResultOf<CymeTro, CymeTroError>

    suspend fun disconnectDevice(sessionId: String): ResultOf<Unit, CymeTroError>

    suspend fun trustDevice(
        secureInstall: String,
        secureLoginCookie: String,
        shouldDeviceBeTrusted: Boolean
    ): ResultOf<Unit, TrustDeviceException>
}
