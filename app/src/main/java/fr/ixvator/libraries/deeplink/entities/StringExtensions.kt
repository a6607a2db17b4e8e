/*
 * Parses a string as a UUID and returns null instead of throwing when the text is malformed.
 */
package fr.ixvator.libraries.deeplink.entities

import java.util.UUID

internal fun String.toUuidOrNull(): UUID? {
    return runCatching { UUID.fromString(this) }.getOrNull()
}
