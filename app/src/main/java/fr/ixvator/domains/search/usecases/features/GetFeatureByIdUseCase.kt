/*
 * Finds a form feature by id, either directly or through a returned lookup function.
 */
package fr.ixvator.domains.search.usecases.features

import fr.ixvator.repositories.formsdata.entities.Feature

interface GetFeatureByIdUseCase {
    suspend operator fun invoke(id: String): Feature?
    suspend operator fun invoke(): (String) -> Feature?
}
