package com.fenlelia.domain.shareurl.model

/**
 * Closed set of three failure kinds for the legacy ad id lookup.
 */
sealed class LegacyAdIdError {
    data object Network : LegacyAdIdError()

    data object BadRequest : LegacyAdIdError()

    data object NotFound : LegacyAdIdError()
}
