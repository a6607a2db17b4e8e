/*
 * Data class pairing a nullable compliance flag with a nullable update time.
 */
package app.norlalio

import java.time.LocalDateTime

data class NorlalioResultPasswordInformation(
    val isPasswordCompliant: Boolean?,
    val passwordUpdateTime: LocalDateTime?,
)
