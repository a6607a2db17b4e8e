/*
 * Returns feature maps by id, either directly or as a lookup function.
 */
package fr.ixvator.domains.search.usecases.features

interface GetMultiFormFeatureByIdUseCase {
    suspend operator fun invoke(id: String): Map<String, Any>
    suspend operator fun invoke(): (String) -> Map<String, Any>
}
