/*
 * Runs the SDK's internal ad plumbing against the global Liberty state. It finds a registered
 * network, merges a slot's local network configuration over a remote one, and checks the page
 * configuration for a back fill id. It also runs one ad request as a flow that retries timeouts
 * and ends in exactly one success or failure callback for a non-throwing request.
 */
package com.belrevex.commercialsdk.utils

import com.belrevex.commercialsdk.Liberty
import com.belrevex.commercialsdk.LibertyAdSlot
import com.belrevex.commercialsdk.model.AdData
import com.belrevex.commercialsdk.partners.AdNetwork
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.`catch`
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import retrofit2.Response
import java.net.SocketTimeoutException
import java.util.LinkedList

internal fun getNetworkByType(adNetworkType: AdNetworkType): AdNetwork? =
    Liberty.networks.find { it.adNetworkType == adNetworkType }

/**
 * Returns null when the slot has no configuration of that type; otherwise blank remote fields take
 * the slot's local values.
 */
internal fun enrichConfiguration(
    remoteConfiguration: AdNetworkConfiguration,
    adSlot: LibertyAdSlot,
    adNetworkType: AdNetworkType
): AdNetworkConfiguration? = adSlot.networkConfigurations.find {
    it.type == adNetworkType
}?.let { MergeUtils.mergeObjects(remoteConfiguration, it) }

internal fun hasBackFill(adSlot: LibertyAdSlot): Boolean {
    // False when there is no ads configuration, no entry for the page type, or no configurations
    // map.
    val pageTypeConfig = Liberty.adsConfiguration
        ?.pageConfiguration
        ?.get(adSlot.pageType)
        ?: return false

    val configurationsMap = pageTypeConfig.configurationsMap ?: return false

    // Without a back fill id for the slot's category, the wildcard category is checked
    return configurationsMap[adSlot.categoryId]?.get(adSlot.libertyConfigPosition)?.backFillId?.isNotEmpty()
        ?: configurationsMap["*"]?.get(adSlot.libertyConfigPosition)?.backFillId?.isNotEmpty()
        ?: false
}

/**
 * Extra attempts after the first, so a request that keeps timing out is sent three times in all.
 */
const val RETRIES: Long = 2

internal suspend inline fun <reified T : AdData> requestAds(
    crossinline onSuccess: (T) -> Unit,
    crossinline onFailure: () -> Unit,
    crossinline parser: (String) -> LinkedList<AdData>,
    crossinline requestAds: suspend () -> Response<JsonObject>
) {
    flow {
        val response = requestAds()
        val body = response.body()
        // A failed, bodiless or empty response calls onFailure and emits nothing, so collect is
        // skipped and no retry happens.
        if (response.isSuccessful && body != null && !body.isEmpty()) {
            emit(body)
        } else {
            onFailure()
        }
    }.retry(RETRIES) { cause ->
        cause is SocketTimeoutException
    }.catch { _ ->
        onFailure()
    }.collect { body ->
        val adsList = parser(body.toString())
        if (adsList.isEmpty()) {
            onFailure()
        } else {
            // Only the first parsed ad is delivered, and because T is reified the cast is checked,
            // so an ad of another AdData subtype throws ClassCastException.
            onSuccess(adsList.first() as T)
        }
    }
}
