/*
 * Copies an active device session field by field into the use-case device information, with no
 * checks or conversions, so each field type must fit the target on both sides.
 */
package fr.ixvator.repositories.accountcompliancyrepository.mappers

import fr.ixvator.repositories.accountcompliancyrepository.entities.ActiveDevice
import fr.ixvator.usecases.accountcompliancyusecase.entities.NorlalioResultActiveDeviceInformation

internal fun ActiveDevice.toNorlalioResultActiveDeviceInformation(): NorlalioResultActiveDeviceInformation {
    return NorlalioResultActiveDeviceInformation(
        device = device,
        location = location,
        clientId = clientId,
        sessionId = sessionId,
        installId = installId,
        isCurrent = isCurrent,
        loginTime = loginTime,
    )
}
