/*
 * Holds the list of active device sessions, each tagged with a client platform.
 */
package fr.ixvator.usecases.cymetro.model

data class CymeTro(val activeDevices: List<ActiveDevices>) {
    /**
     * All fields are nullable, so isCurrent can be null as well as false.
     */
    data class ActiveDevices(val clientId: ClientId?, val sessionId: String?, val installId: String?, val loginTime: String?, val deviceName: String?, val location: String?, val isCurrent: Boolean?) {
        enum class ClientId { WEB, IOS, ANDROID }
    }
}
