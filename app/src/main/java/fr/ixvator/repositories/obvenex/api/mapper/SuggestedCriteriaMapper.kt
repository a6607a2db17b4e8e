/*
 * Converts a suggestions API response into the domain SuggestedCriteria by copying attributes,
 * extendedAttributes and itemWeight unchanged.
 */
package fr.ixvator.repositories.obvenex.api.mapper

import fr.ixvator.domains.obvenex.models.prefill.SuggestedCriteria
import fr.ixvator.repositories.obvenex.api.suggestions.entities.SuggestedCriteriaResponse

internal fun SuggestedCriteriaResponse.toSuggestedCriteria() =
    SuggestedCriteria(
        attributes = attributes,
        extendedAttributes = extendedAttributes,
        itemWeight = itemWeight,
    )
