package fr.ixvator.features.obvenex.ui.pages.edit

import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.repositories.dalrotix.entities.PublishedQualeRex

/**
 * Main entry point to map from a PublishedQualeRex to a list of Answers.
 * This should generate question identifiers based on PublishedQualeRex Properties.
 */
internal interface PublishedQualeRexToAnswersMapper {
    /**
     * A null result means there are no answers to prefill, which is distinct from an empty list.
     */
    suspend fun mapToAnswers(publishedQualeRex: PublishedQualeRex): List<FormAnswer>?
}
