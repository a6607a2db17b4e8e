package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.flow.BrowserTabFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.flow.VehicleHistoryReportFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import com.fenlelia.libraries.logger.logger
import fr.ixvator.config.entity.AdLifeRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig

/**
 * Parser for Vehicle History Report (VHR) deep links
 *
 * URL format: /vehicule/rapport-historique?list_id=<list id>&cat_id=<category id>&subcat_id=<subcategory id>&source=<source>
 *
 * If all required parameters are present, creates a VehicleHistoryReportFlow.
 * Otherwise throws an exception.
 * Failure in instantiating the flow falls back to a BrowserTabFlow.
 *
 * If VehicleHistoryReportFlow is not activated, flow is not handled and will not be parsed
 */
object VehicleHistoryReportParser : NavigationFlowParser() {

    /**
     * Exact path checked by ensureUriMatchFlow before any query parameter is read.
     */
    const val VEHICLE_HISTORY_PATH = "/vehicule/rapport-historique"
    const val VEHICLE_HISTORY_LIST_ID_KEY = "list_id"
    const val VEHICLE_HISTORY_CAT_ID_KEY = "cat_id"
    const val VEHICLE_HISTORY_SUBCAT_ID_KEY = "subcat_id"
    const val VEHICLE_HISTORY_SOURCE_KEY = "source"

    /**
     * Returns null when the remote flag is off or the path differs, letting other parsers try.
     * Once the path matches, a missing list_id, cat_id or subcat_id throws rather than returning
     * null.
     */
    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        // If flow is not activated, let the flow be handled by another module or BrowserTabFlowParser
        if (!RemoteConfig.repository.get(AdLifeRemoteConfigs.VehicleHistoryReportFlowFromSystemMessage)) return null

        // Checked after the flag, so a disabled flow never validates or throws on its parameters.
        if (!ensureUriMatchFlow(uri, VEHICLE_HISTORY_PATH)) return null

        // Extract and validate list ID parameter if present
        val listId = uri.getQueryParameter(VEHICLE_HISTORY_LIST_ID_KEY)?.takeIf {
            // Blank values count as missing; the three required IDs are checked in order, so the
            // message names the first one absent.
            it.isNotBlank()
        } ?: throw IllegalArgumentException("Unable to extract list ID from: $uri")

        // Extract and validate category ID parameter if present
        val catId = uri.getQueryParameter(VEHICLE_HISTORY_CAT_ID_KEY)?.takeIf {
            it.isNotBlank()
        } ?: throw IllegalArgumentException("Unable to extract category ID from: $uri")

        // Extract and validate subcategory ID parameter if present
        val subCategoryId = uri.getQueryParameter(VEHICLE_HISTORY_SUBCAT_ID_KEY)?.takeIf {
            it.isNotBlank()
        } ?: throw IllegalArgumentException("Unable to extract subcategory ID from: $uri")

        // Extract source parameter if present
        val source = uri.getQueryParameter(VEHICLE_HISTORY_SOURCE_KEY)

        // Only flow construction is wrapped; parameter validation errors above are not caught
        // here.
        return runCatching {
            VehicleHistoryReportFlow(
                listId = listId,
                catId = catId,
                subCategoryId = subCategoryId,
                source = source
            )
        }.onFailure {
            // The cause is reported before the fallback hides the failure from the user.
            logger.report(VehicleHistoryReportParserException(cause = it))
        }.getOrElse {
            // Falls back to the web version of the same URI.
            BrowserTabFlow(deeplink = uri.toString())
        }
    }

    /**
     * Unlike the transaction rating variant, cause is non-null here.
     */
    class VehicleHistoryReportParserException(override val cause: Throwable) : Exception()
}
