/*
 * Holds one device session's client platform, identifiers, login time, name, location and current
 * flag, all nullable.
 */
package app.model.device

data class ActiveDevices(
    val clientId: Platform?,
    val sessionId: String?,
    val installId: String?,
    val loginTime: String?,
    val deviceName: String?,
    val location: String?,
    val isCurrent: Boolean?
)
