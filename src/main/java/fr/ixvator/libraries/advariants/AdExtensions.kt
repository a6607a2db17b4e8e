/*
 * An ad has variants only when both the remote config flag and its parameters say so.
 */
package fr.ixvator.libraries.advariants

import fr.ixvator.config.entity.AdViewRemoteConfigs
import fr.ixvator.core.ad.Ad

val Ad.hasVariants: Boolean
    get() = AdViewRemoteConfigs.MarketPlaceVariants.asBoolean && parameters.hasVariants
