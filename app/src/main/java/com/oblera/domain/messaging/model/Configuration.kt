/*
 * Immutable messaging configuration; every field defaults to an empty list, zero or false.
 */
package com.oblera.domain.messaging.model

data class Configuration(
        val mimeTypes: List<String> = ArrayList(),
        val extensions: List<String> = ArrayList(),
        val integrations: List<Integration> = ArrayList(),
        val creationTime: Long = 0L,
        val isSupportImages: Boolean = false,
        val isSupportDocuments: Boolean = false
)
