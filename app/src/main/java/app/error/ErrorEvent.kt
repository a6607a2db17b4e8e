/*
 * Holds one error report in which the caller supplies the component, error type, code and message,
 * while each instance draws its own random id and capture time. Two events built from the same
 * arguments therefore get different ids and do not compare equal. equals, hashCode and toString
 * are hand-written over the same fields, and toString prints a fixed null target.
 */
package app.error

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

class ErrorEvent(
    val component: String,
    val errorType: ThreeDsErrorType?,
    val code: String?,
    val message: String?
) {
    /**
     * Random UUID string fixed at construction; it is what tells otherwise identical events apart
     * in equals.
     */
    @OptIn(ExperimentalUuidApi::class)
    val id = Uuid.random().toString()

    /**
     * Wall-clock milliseconds since the epoch, taken when the instance is created.
     */
    @OptIn(ExperimentalTime::class)
    val timestamp: Long = Clock.System.now().toEpochMilliseconds()

    /**
     * Constant true on every instance, so it never makes two events differ in equality or hashing.
     */
    val shouldForceSend: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorEvent) return false

        return id == other.id &&
            timestamp == other.timestamp &&
            shouldForceSend == other.shouldForceSend &&
            component == other.component &&
            errorType == other.errorType &&
            code == other.code &&
            message == other.message
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + shouldForceSend.hashCode()
        result = 31 * result + component.hashCode()
        // A null field contributes 0, which keeps the hash consistent with equals, where two nulls
        // match.
        result = 31 * result + (errorType?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        // target is always null and adds nothing but its factor
        result = 31 * result
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString {
        append("Error(")
        append("id=")
        append(id)
        append(", timestamp=")
        append(timestamp)
        append(", shouldForceSend=")
        append(shouldForceSend)
        append(", component=")
        append(component)
        append(", errorType=")
        append(errorType)
        append(", code=")
        append(code)
        append(", target=")
        append("null")
        append(", message=")
        append(message)
        append(")")
    }
}
