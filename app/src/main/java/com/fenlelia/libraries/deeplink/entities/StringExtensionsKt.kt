package com.fenlelia.libraries.deeplink.entities

import java.util.UUID

/**
 * Convert the string to UUID if it represents one
 *
 * For example :
 *   * "579e2b77-c9b5-457c-891d-7b32e95252c0" -> UUID.fromString("579e2b77-c9b5-457c-891d-7b32e95252c0")
 *   * "lbc-android" -> null
 *
 * @return UUID representation of the string
 */
internal fun String.toUuidOrNull(): UUID? =
    runCatching { UUID.fromString(this) }
        .getOrNull()
