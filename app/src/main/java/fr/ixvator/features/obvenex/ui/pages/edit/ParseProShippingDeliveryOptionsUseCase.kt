/*
 * Declares the contract for turning a published item into the list of form answers describing its
 * professional shipping delivery options.
 */
package fr.ixvator.features.obvenex.ui.pages.edit

import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.repositories.dalrotix.entities.PublishedQualeRex

internal interface ParseProShippingDeliveryOptionsUseCase {
    suspend operator fun invoke(publishedQualeRex: PublishedQualeRex): List<FormAnswer>
}
