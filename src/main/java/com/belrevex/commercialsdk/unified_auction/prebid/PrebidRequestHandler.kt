/*
 * Queues Prebid demand requests and runs them one at a time against the AdUnit API. fetchDemand
 * wraps each request in a packet, pushes it onto a synchronized stack and calls requestNext, which
 * starts a packet only when fetchFinished shows no fetch in flight. Each completion resets the
 * flag, reports keywords or a readable error to the packet's listener, then calls requestNext, so
 * finishing one fetch starts the next. clearRequests drops packets not yet started but leaves a
 * running fetch alone.
 */
package com.belrevex.commercialsdk.unified_auction.prebid

import java.util.UUID

import org.prebid.mobile.AdUnit
import org.prebid.mobile.ResultCode

/**
 * The PrebidRequestHandler stores a stack of prebid requests to process one by one.
 * Communicate with the PrebidRequestHandler by making requests with fetchDemand() and clearing requests with clearRequests().
 */
internal object PrebidRequestHandler {
    /**
     * Pending packets; requests pushed while a fetch runs wait here until its callback pulls the
     * next one.
     */
    val prebidRequests = DequeBasedSynchronizedStack<PrebidRequestPacket>()
    /**
     * False only while a fetch is in flight; every completion path sets it back to true before
     * calling requestNext.
     */
    var fetchFinished: Boolean = true

    /**
     * The packet is queued first, so when another fetch is busy this call only enqueues and
     * returns.
     */
    internal fun fetchDemand(adUnit: AdUnit, requestObject: Any, listener: OnPrebidFetchComplete) {
        val packet = PrebidRequestPacket(adUnit = adUnit, adRequest = requestObject, fetchCompleteListener = listener)
        prebidRequests.push(packet)
        requestNext()
    }

    /**
     * Clear pending packets from prebidRequests
     */
    internal fun clearRequests() {
        prebidRequests.clear()
    }

    private fun requestNext() {
        // Keeps at most one fetch running; a busy handler relies on the running fetch's callback
        // to continue the chain.
        if (!fetchFinished) return

        fetchFinished = false
        val nextRequest = prebidRequests.pop()

        // A null pop means nothing is pending, so the handler returns to idle for the next
        // fetchDemand call.
        if (nextRequest == null) {
            fetchFinished = true
        } else {
            makeRequest(nextRequest)
        }
    }

    private fun makeRequest(requestPacket: PrebidRequestPacket) {
        val adUnit = requestPacket.adUnit

        // The callback marks the handler idle before notifying the listener, then moves on to the
        // next packet.
        adUnit?.fetchDemand { resultCode, keywords ->
            fetchFinished = true
            // Any code other than SUCCESS becomes an error message, for example TIMEOUT gives
            // "Prebid server timed out.".
            if (resultCode != ResultCode.SUCCESS) {
                requestPacket.fetchCompleteListener.onFetchError(getPrebidError(resultCode))
            } else {
                requestPacket.fetchCompleteListener.onFetchSuccess(keywords)
            }
            requestNext()
        } ?: broadcastAdUnitError(requestPacket.fetchCompleteListener, "Invalid banner ad unit")
    }

    /**
     * Uses the same idle, report, continue order as the fetch callback, so one bad packet does not
     * stall those behind it.
     */
    private fun broadcastAdUnitError(fetchCompleteListener: OnPrebidFetchComplete, error: String) {
        fetchFinished = true
        fetchCompleteListener.onFetchError(error)
        requestNext()
    }

    /**
     * Codes not listed here fall to the no-valid-bids message.
     */
    private fun getPrebidError(resultCode: ResultCode): String =
            when (resultCode) {
                ResultCode.TIMEOUT -> "Prebid server timed out."
                ResultCode.NETWORK_ERROR -> "A network error occurred during the request to Prebid Server."
                ResultCode.INVALID_SIZE -> "Invalid size in banner ad unit. Are there multiple sizes on a request to Mopub?"
                ResultCode.INVALID_ACCOUNT_ID -> "Invalid prebid account id."
                ResultCode.INVALID_CONFIG_ID -> "Invalid prebid config id."
                ResultCode.INVALID_CONTEXT -> "Invalid context."
                ResultCode.INVALID_AD_OBJECT -> "Invalid ad object to fetch prebid ad."
                ResultCode.INVALID_HOST_URL -> "Invalid host url for custom prebid server."
                ResultCode.PREBID_SERVER_ERROR -> "Prebid server error."
                else -> "Prebid server responded without returning any valid bids"
            }

    /**
     * Each packet gets a fresh random UUID string as id unless one is given; adRequest is not read
     * by this handler.
     */
    data class PrebidRequestPacket(
            val id: String = UUID.randomUUID().toString(),
            val adUnit: AdUnit,
            val adRequest: Any,
            val fetchCompleteListener: OnPrebidFetchComplete
    )
}
