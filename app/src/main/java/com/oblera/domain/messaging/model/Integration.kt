/*
 * Plain integration descriptor. The secondary constructor accepts nullable values, turning missing
 * strings into empty ones and a missing isHtml into false, while initialCtaText stays nullable.
 */
package com.oblera.domain.messaging.model

class Integration(
    val name: String,
    val iconUrl: String,
    val isHtml: Boolean,
    val displayName: String,
    val initialCtaText: String?
) {
    constructor(
        name: String?,
        iconUrl: String?,
        isHtml: Boolean?,
        displayName: String?,
        initialCtaText: String?
    ) : this(
        name = name.orEmpty(),
        iconUrl = iconUrl.orEmpty(),
        isHtml = isHtml ?: false,
        displayName = displayName.orEmpty(),
        initialCtaText = initialCtaText
    )
}
