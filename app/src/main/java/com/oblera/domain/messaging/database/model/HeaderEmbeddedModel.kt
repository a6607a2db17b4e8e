/*
 * Holds header text fields and a timestamp.
 */
package com.oblera.domain.messaging.database.model

import androidx.room.Ignore
import java.util.Date

data class HeaderEmbeddedModel(
        val title: String? = null,
        val content: String? = null,
        val showMoreText: String? = null,
        val updatedAt: Date = Date()
) {
    /**
     * Room ignores this constructor and builds instances through the primary one.
     */
    @Ignore
    constructor() : this(null)
}
