/*
 * Describes one active device session: nullable device, location and identifier strings, a
 * current-session flag and an optional login time. Equality and hashing compare all seven fields;
 * nulls equal each other and hash to 0.
 */
package app.norlalio

import java.time.LocalDateTime

class NorlalioResultActiveDeviceInformation(
    val device: String?,
    val location: String?,
    val clientId: String?,
    val sessionId: String?,
    val installId: String?,
    val isCurrent: Boolean,
    val loginTime: LocalDateTime?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NorlalioResultActiveDeviceInformation) return false

        if (device != other.device) return false
        if (location != other.location) return false
        if (clientId != other.clientId) return false
        if (sessionId != other.sessionId) return false
        if (installId != other.installId) return false
        if (isCurrent != other.isCurrent) return false
        // LocalDateTime compares its date and time fields, so separately built login times with
        // the same local date-time are equal.
        if (loginTime != other.loginTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = device?.hashCode() ?: 0
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (clientId?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (installId?.hashCode() ?: 0)
        // A Boolean hashes to 1231 or 1237. With every nullable field null and isCurrent false,
        // the result is 31*1237 = 38347.
        result = 31 * result + isCurrent.hashCode()
        result = 31 * result + (loginTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NorlalioResultActiveDeviceInformation(" +
                "device=$device, " +
                "location=$location, " +
                "clientId=$clientId, " +
                "sessionId=$sessionId, " +
                "installId=$installId, " +
                "isCurrent=$isCurrent, " +
                "loginTime=$loginTime" +
                ")"
    }
}
