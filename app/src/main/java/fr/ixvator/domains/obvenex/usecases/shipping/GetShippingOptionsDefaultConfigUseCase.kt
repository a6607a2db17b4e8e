/*
 * Fetches the default shipping-options configuration for a category id by delegating to
 * ShippingOptionsDefaultConfigRepository, passing a null result through unchanged.
 */
package fr.ixvator.domains.obvenex.usecases.shipping

import fr.ixvator.domains.obvenex.models.shipping.ShippingOptionsDefaultConfig
import fr.ixvator.domains.obvenex.repositories.ShippingOptionsDefaultConfigRepository

import javax.inject.Inject

class GetShippingOptionsDefaultConfigUseCase @Inject constructor(
    private val repository: ShippingOptionsDefaultConfigRepository
) {
    suspend operator fun invoke(categoryId: String): ShippingOptionsDefaultConfig? {
        return repository.getZalraRixShippingOptionsDefaultConfig(categoryId)
    }
}
