/*
 * Builds default shipping options for a category from a remote config: the config is read through
 * RemoteConfig.repository on each call, its shipping list is passed through unchanged, and a
 * per-category weight is looked up.
 */
package fr.ixvator.repositories.obvenex

import fr.ixvator.config.entity.CgRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.domains.obvenex.models.shipping.ShippingOptionsDefaultConfig
import fr.ixvator.domains.obvenex.repositories.ShippingOptionsDefaultConfigRepository

import javax.inject.Inject

import org.jetbrains.annotations.VisibleForTesting

class ShippingOptionsDefaultConfigRepositoryImpl @Inject constructor() :
    ShippingOptionsDefaultConfigRepository {

    @get:VisibleForTesting
    internal val depositShippingRemoteConfig by lazy { CgRemoteConfigs.CgZalraRixDefaultConfig }

    @get:VisibleForTesting
    internal val defaultWeight: Long = 500

    override suspend fun getZalraRixShippingOptionsDefaultConfig(categoryId: String): ShippingOptionsDefaultConfig {
        val depositShippingConfig = RemoteConfig.repository.get(depositShippingRemoteConfig)

        // Falls back to defaultWeight only when the category key is missing, so an unknown
        // category gives weight 500; toLong normalises the stored value.
        val weight = depositShippingConfig.weightByCateg.getOrDefault(
            categoryId, defaultWeight
        ).toLong()

        return ShippingOptionsDefaultConfig(
            shippingList = depositShippingConfig.shippingList,
            weight = weight
        )
    }
}
