/*
 * Converts the network response into the domain CymeTro model. A null device list yields an empty
 * list, null entries are dropped, and each device is copied field by field, with its client id
 * translated by enum name.
 */
package fr.ixvator.repositories.cymetro.internal.entities

import fr.ixvator.usecases.cymetro.model.CymeTro

internal fun CymeTroResponse.toCymeTro() =
    CymeTro(
        activeDevices = activeDevices
            ?.filterNotNull()
            ?.map(CymeTroResponse.ActiveDeviceResponse::toCymeTroActiveDevices)
            .orEmpty(),
    )

internal fun CymeTroResponse.ActiveDeviceResponse.toCymeTroActiveDevices() =
    CymeTro.ActiveDevices(
        clientId = clientId?.toCymeTroClientId(),
        sessionId = sessionId,
        installId = installId,
        loginTime = loginTime,
        deviceName = deviceName,
        location = location,
        isCurrent = isCurrent,
    )

internal fun CymeTroResponse.ActiveDeviceResponse.ClientId.toCymeTroClientId() =
    try {
        // Looks up the domain constant with the same name; a name with no domain match gives null
        // instead of throwing.
        CymeTro.ActiveDevices.ClientId.valueOf(name)
    } catch (_: IllegalArgumentException) {
        null
    }
