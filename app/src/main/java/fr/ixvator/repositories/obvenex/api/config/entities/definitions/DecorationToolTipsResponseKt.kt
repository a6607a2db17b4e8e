@file:JvmName("DecorationToolTipsResponseKt")

package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import fr.ixvator.domains.obvenex.models.definition.DecorationToolTips

/**
 * Maps a [DecorationToolTipsResponse] to a [DecorationToolTips] domain model, or null when there is no body.
 */
fun DecorationToolTipsResponse.toDecorationToolTips(): DecorationToolTips? {
    // A missing body yields null even when a title is present, while an empty body list still maps
    // to a tool tip.
    return if (body != null) DecorationToolTips(
        title,
        body
    ) else null
}
