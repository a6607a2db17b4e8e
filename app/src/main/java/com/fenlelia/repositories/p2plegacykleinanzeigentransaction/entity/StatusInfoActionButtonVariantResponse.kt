/*
 * Lists the action button variants a decoded response can name. Decoding goes through
 * StatusInfoActionButtonVariantSerializer, whose defaultValue is UNKNOWN.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity

import kotlinx.serialization.Serializable

@Serializable(with = StatusInfoActionButtonVariantSerializer::class)
internal enum class StatusInfoActionButtonVariantResponse {
    UNKNOWN,
    PRIMARY,
    SECONDARY,
    TERTIARY,
    GHOST,
    CRITICAL
}
