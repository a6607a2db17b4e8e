/*
 * Turns a pro order details link into a ProOrderDetailsFlow, but only when the native order
 * details remote flag is on. The order id is taken from the last path segment, and a failure while
 * building the flow falls back to a browser tab.
 */
package fr.ixvator.libraries.flownavigation.parser

import android.net.Uri
import fr.ixvator.config.entity.ProRemoteFeatureFlag
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.flownavigation.flow.BrowserTabFlow
import fr.ixvator.libraries.flownavigation.flow.NavigationFlow
import fr.ixvator.libraries.flownavigation.flow.ProOrderDetailsFlow
import fr.ixvator.libraries.flownavigation.usecases.Payload
import fr.ixvator.logger.logger
import org.jetbrains.annotations.VisibleForTesting

public object ProOrderDetailsFlowParser : NavigationFlowParser() {
    @VisibleForTesting
    internal const val PRO_ORDER_DETAILS_PATH = "/compte/pro/commandes/"

    class ProOrderDetailsFlowParserException(
        override val cause: Throwable?,
    ) : Exception()

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        val isFeatureFlagEnabled = RemoteConfig.repository.get(ProRemoteFeatureFlag.NativeOrderDetails)
        if (!isFeatureFlagEnabled) return null

        if (!ensureUriMatchFlow(uri, PRO_ORDER_DETAILS_PATH)) return null

        /**
         * True only when the path, with trailing slashes removed, goes past the list path. For
         * example, /compte/pro/commandes/123 gives true and orderId 123, while
         * /compte/pro/commandes/ gives false. A null path also gives false.
         */
        val hasOrderId = uri.path?.trimEnd('/')?.endsWith(PRO_ORDER_DETAILS_PATH.trimEnd('/')) == false
        /**
         * Throws when there is no usable id segment. runCatching never yields null, so the throw
         * cannot come from the fallback.
         */
        return uri.lastPathSegment?.ifEmpty { null }?.takeIf { hasOrderId }?.let { orderId ->
            runCatching {
                ProOrderDetailsFlow(
                    orderId = orderId,
                    orderDetailsNavigator = payload.proOrderDetailsNavigator.get(),
                )
            }.getOrElse { throwable ->
                logger.r(ProOrderDetailsFlowParserException(throwable))
                BrowserTabFlow(uri.toString())
            }
        } ?: throw IllegalArgumentException("Unable to extract 'orderId' from: $uri")
    }
}
