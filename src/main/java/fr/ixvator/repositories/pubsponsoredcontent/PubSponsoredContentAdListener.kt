/*
 * Listens to ad lifecycle events, logs each one under the placement tag held in logTag, and then
 * passes it on to the base AdListener. Only a load failure reaches the callback, which receives a
 * Failure wrapping a repository exception built from the error's cause and message.
 */
package fr.ixvator.repositories.pubsponsoredcontent

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import completion.DeliveryAddressSerializer
import completion.ResultSink
import logging.logPubSessionForPlacement
import app.logging2.LoggerTag
import app.outcome.Failure

class PubSponsoredContentAdListener(
    private val callback: ResultSink,
    var logTag: String
) : AdListener() {

    override fun onAdClosed() {
        LoggerTag.LIBERTY_LOGGER_TAG.logPubSessionForPlacement(logTag) { "onAdClosed" }
        super.onAdClosed()
    }

    /**
     * Requires callback to be a DeliveryAddressSerializer; otherwise the cast after logging throws
     * ClassCastException instead of completing it.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        LoggerTag.LIBERTY_LOGGER_TAG.logPubSessionForPlacement(logTag) { "onAdFailedToLoad: $error" }
        super.onAdFailedToLoad(error)

        (callback as DeliveryAddressSerializer).complete(
            Failure(
                PubSponsoredContentVideoRepositoryImpl.PubSponsoredContentVideoRepositoryException(
                    "PubButtonText call responds Error: ${error.cause} / ${error.message}"
                )
            )
        )
    }

    override fun onAdLoaded() {
        LoggerTag.LIBERTY_LOGGER_TAG.logPubSessionForPlacement(logTag) { "onAdLoaded" }
        super.onAdLoaded()
    }

    override fun onAdOpened() {
        LoggerTag.LIBERTY_LOGGER_TAG.logPubSessionForPlacement(logTag) { "onAdOpened" }
        super.onAdOpened()
    }
}
