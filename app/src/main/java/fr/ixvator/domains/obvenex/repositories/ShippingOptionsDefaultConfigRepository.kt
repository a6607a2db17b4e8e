/*
 * Suspending lookup of the default shipping option configuration for a given category identifier.
 */
package fr.ixvator.domains.obvenex.repositories

import fr.ixvator.domains.obvenex.models.shipping.ShippingOptionsDefaultConfig

interface ShippingOptionsDefaultConfigRepository {
    suspend fun getZalraRixShippingOptionsDefaultConfig(categoryId: String): ShippingOptionsDefaultConfig
}
