/*
 * Turns a vehicle history report link into a VehicleHistoryReportFlow. parse returns null if the
 * remote config flag is off or ensureUriMatchFlow rejects the path. It then requires three
 * identifiers and builds the flow, opening the original link in a browser tab if that build fails.
 */
package fr.ixvator.libraries.flownavigation.parser

import android.net.Uri
import fr.ixvator.config.entity.AdLifeRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.flownavigation.flow.BrowserTabFlow
import fr.ixvator.libraries.flownavigation.flow.NavigationFlow
import fr.ixvator.libraries.flownavigation.flow.VehicleHistoryReportFlow
import fr.ixvator.libraries.flownavigation.usecases.Payload
import fr.ixvator.logger.logger

/**
 * Parser for Vehicle History Report navigation flow.
 */
object VehicleHistoryReportParser : NavigationFlowParser() {
    const val VEHICLE_HISTORY_PATH = "/vehicule/rapport-historique"
    const val VEHICLE_HISTORY_LIST_ID_KEY = "list_id"
    const val VEHICLE_HISTORY_CAT_ID_KEY = "cat_id"
    const val VEHICLE_HISTORY_SUBCAT_ID_KEY = "subcat_id"
    const val VEHICLE_HISTORY_SOURCE_KEY = "source"

    class VehicleHistoryReportParserException(override val cause: Throwable) : Exception()

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        if (!RemoteConfig[AdLifeRemoteConfigs.VehicleHistoryReportFlowFromSystemMessage]) return null
        if (!ensureUriMatchFlow(this, uri, VEHICLE_HISTORY_PATH)) return null

        /**
         * list_id, cat_id and subcat_id must each be present and non-blank, and they are checked
         * in that order. A link lacking both cat_id and subcat_id therefore reports only the
         * category. These throws sit outside runCatching and propagate to the caller.
         */
        val listId = uri.getQueryParameter(VEHICLE_HISTORY_LIST_ID_KEY).takeIf { !it.isNullOrBlank() }
            ?: throw IllegalArgumentException("Unable to extract list ID from: $uri")
        val catId = uri.getQueryParameter(VEHICLE_HISTORY_CAT_ID_KEY).takeIf { !it.isNullOrBlank() }
            ?: throw IllegalArgumentException("Unable to extract category ID from: $uri")
        val subcatId = uri.getQueryParameter(VEHICLE_HISTORY_SUBCAT_ID_KEY).takeIf { !it.isNullOrBlank() }
            ?: throw IllegalArgumentException("Unable to extract subcategory ID from: $uri")
        /**
         * source is optional; when absent it is null and is passed on unchanged.
         */
        val sourceValue = uri.getQueryParameter(VEHICLE_HISTORY_SOURCE_KEY)

        /**
         * Only errors thrown while constructing the flow are caught. Each is wrapped as the cause
         * and passed to logger.r before the browser tab fallback.
         */
        return runCatching {
            VehicleHistoryReportFlow(
                listId = listId,
                catId = catId,
                subcatId = subcatId,
                source = sourceValue,
            )
        }.onFailure { error ->
            logger.r(VehicleHistoryReportParserException(cause = error))
        }.getOrElse {
            BrowserTabFlow(url = uri.toString())
        }
    }
}
