/*
 * Builds a DeleteAdFlow from the ad deletion account URI, but only while the
 * DeleteAdFlowFromSystemMessage remote config is enabled; otherwise every URI returns null.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.flow.DeleteAdFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import com.fenlelia.libraries.logger.logger
import fr.ixvator.config.entity.AdLifeRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig

object DeleteAdParser : NavigationFlowParser() {
    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        return if (!RemoteConfig.repository.get(AdLifeRemoteConfigs.DeleteAdFlowFromSystemMessage)) {
            null
        } else {
            if (!ensureUriMatchFlow(uri, DELETE_AD_PATH)) return null
            // A missing list_id throws. A missing source is only reported and replaced by
            // "Unknown", while an empty source string is passed on as it is.
            val adId = uri.getQueryParameter(DELETE_AD_ID_KEY)
                ?: throw IllegalArgumentException("Unable to extract ad ID from: $uri")
            val source = uri.getQueryParameter(DELETE_AD_SOURCE_KEY)
                ?: run {
                    logger.report(SourceNotFoundException())
                    "Unknown"
                }
            DeleteAdFlow(adId, source)
        }
    }

    class SourceNotFoundException : IllegalArgumentException("Source should not be null")
    /**
     * This path is checked by ensureUriMatchFlow, and the two keys below name its query
     * parameters.
     */
    const val DELETE_AD_PATH: String = "/compte/mes-annonces/suppression"
    const val DELETE_AD_ID_KEY: String = "list_id"
    const val DELETE_AD_SOURCE_KEY: String = "source"
}
