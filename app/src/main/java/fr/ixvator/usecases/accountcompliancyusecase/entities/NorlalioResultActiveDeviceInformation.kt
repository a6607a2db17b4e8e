package fr.ixvator.usecases.accountcompliancyusecase.entities

import java.time.LocalDateTime

/**
 * The information of a session activity device to check in the account norlalio.
 * @param device The device name.
 * @param location The location of the session.
 * @param clientId The id of the client.
 * @param sessionId The id of the session.
 * @param installId The id of the installation on the device.
 * @param isCurrent If the session is the current session.
 * @param loginTime The time of the login's user.
 */
data class NorlalioResultActiveDeviceInformation(
    val device: String?,
    val location: String?,
    val clientId: String?,
    val sessionId: String?,
    val installId: String?,
    val isCurrent: Boolean,
    val loginTime: LocalDateTime?
)
