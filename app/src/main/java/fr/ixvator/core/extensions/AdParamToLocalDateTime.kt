package fr.ixvator.core.extensions

import fr.ixvator.core.ad.AdParam
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * @param [pattern] The [DateTimeFormatter] pattern (HH, mm...)
 */
fun AdParam.toLocalDateTime(pattern: String): LocalDateTime? {
    // A null idValue yields null, but a value not matching pattern makes parse throw.
    return idValue?.let {
        LocalDateTime.parse(it, DateTimeFormatter.ofPattern(pattern))
    }
}
