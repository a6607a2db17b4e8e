/*
 * Renders a sponsored ad for a slot in Compose. It reads the global ads configuration for the
 * slot, enriches it, resolves a network type and asks that type for a coroutines plugin. With no
 * plugin, or when XML is forced, it shows the XML wrapper instead. Otherwise a slot-keyed view
 * model is built from the plugin and a deferred backfill plugin creator.
 */
package com.belrevex.commercialsdk

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.belrevex.commercialsdk.compose.BaseLibertyComposable
import com.belrevex.commercialsdk.compose.BaseLibertyXmlWrapper
import com.belrevex.commercialsdk.compose.ComposeViewModelImpl
import com.belrevex.commercialsdk.compose.LibertyComposeViewModel
import com.belrevex.commercialsdk.model.LibertyAdResource
import com.belrevex.commercialsdk.plugin.base.CoroutinesPlugin
import com.belrevex.commercialsdk.utils.enrichConfiguration
import com.belrevex.commercialsdk.utils.getNetworkByType
import com.belrevex.commercialsdk.utils.hasBackFill

@Composable
fun LibertySponsoredAd(
    adSlot: LibertyAdSlot,
    modifier: Modifier = Modifier,
    enforceXmlRendering: Boolean = false,
    loading: (@Composable () -> Unit)? = null,
    error: (@Composable () -> Unit)? = { },
    content: (@Composable (LibertyAdResource.ComposeBasedAd) -> Unit)? = { ad ->
        Column {
            ad.Render()
        }

    }
) {

    // A null global configuration, or any of the early returns below, leaves the composable
    // emitting nothing.
    Liberty.adsConfiguration?.let {
        val configuration =
            it.getSponsoredAdConfiguration(adSlot) ?: return

        val type = getNetworkByType(configuration.type)
        val enrichedConfiguration =
            enrichConfiguration(configuration, adSlot, configuration.type) ?: return
        if (type == null) return
        enrichedConfiguration.hasBackfill = hasBackFill(adSlot)

        val plugin = type.getCoroutinesPlugin(enrichedConfiguration, adSlot, false)

        // enforceXmlRendering wins even when a plugin was found.
        if (plugin == null || enforceXmlRendering) {
            BaseLibertyXmlWrapper(adSlot, modifier)
        } else {
            val contentKey = adSlot.uniqueHashKey
            val factory = ComposeViewModelImpl.creationFactory(
                plugin,
                getBackfillPluginCreator(adSlot)
            )
            // Keying by uniqueHashKey gives each slot its own view model in the current owner, so
            // recompositions reuse it.
            val viewModel: LibertyComposeViewModel = viewModel(key = contentKey, factory = factory)

            BaseLibertyComposable(viewModel, loading, error, content, modifier)
        }
    }
}

fun getBackfillPluginCreator(adSlot: LibertyAdSlot): () -> CoroutinesPlugin? {
    // The lookup runs only when the lambda is invoked, so it reads the configuration current at
    // that moment.
    return {
        val config = Liberty.adsConfiguration?.getSponsoredAdConfiguration(adSlot, true)
        val enrichedConfiguration =
            config?.let { enrichConfiguration(it, adSlot, enforceNetwork = config.type) }

        enrichedConfiguration?.let {
            val slot = adSlot
            // Both backfill flags are cleared on the backfill configuration before its plugin is
            // requested with true.
            it.forceBackfill = false
            it.hasBackfill = false
            val bfType = getNetworkByType(it.type) ?: return@let null
            bfType.getCoroutinesPlugin(it, slot, true)
        }
    }
}
