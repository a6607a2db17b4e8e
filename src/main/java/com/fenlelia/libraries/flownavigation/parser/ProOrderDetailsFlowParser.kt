/*
 * Maps pro order detail links to a ProOrderDetailsFlow, taking the order id from the last path
 * segment. It returns null when the NativeOrderDetails remote flag is off or ensureUriMatchFlow
 * rejects the uri, and throws when no id can be extracted. A failure while building the flow is
 * reported, and a BrowserTabFlow for the uri is returned instead.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.flow.BrowserTabFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.flow.ProOrderDetailsFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import com.fenlelia.libraries.logger.logger
import fr.ixvator.config.entity.ProRemoteFeatureFlag
import fr.ixvator.config.entity.RemoteConfig
import org.jetbrains.annotations.VisibleForTesting

public object ProOrderDetailsFlowParser : NavigationFlowParser() {

    @VisibleForTesting
    internal const val PRO_ORDER_DETAILS_PATH = "/compte/pro/commandes/"

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        if (!RemoteConfig.repository.get(ProRemoteFeatureFlag.NativeOrderDetails)) return null
        if (!ensureUriMatchFlow(uri, PRO_ORDER_DETAILS_PATH)) return null
        val orderId = uri
            .lastPathSegment
            ?.takeIf {
                // Rejects the bare listing path. For /compte/pro/commandes/ the last segment is
                // commandes, which would otherwise be taken as the id, while
                // /compte/pro/commandes/123 yields 123. A null path also fails, because the check
                // compares with false.
                it.isNotEmpty() &&
                    uri.path?.trimEnd('/')?.endsWith(PRO_ORDER_DETAILS_PATH.trimEnd('/')) == false
            }
            ?: throw IllegalArgumentException("Unable to extract 'orderId' from: $uri")
        return kotlin.runCatching {
            ProOrderDetailsFlow(
                orderId = orderId,
                navigator = payload.proOrderDetailsNavigator.get()
            )
        }.onFailure { cause ->
            logger.report(ProOrderDetailsFlowParserException(cause))
        }.getOrElse {
            BrowserTabFlow(uri.toString())
        }
    }

    public class ProOrderDetailsFlowParserException(
        override val cause: Throwable?
    ) : Exception()
}
