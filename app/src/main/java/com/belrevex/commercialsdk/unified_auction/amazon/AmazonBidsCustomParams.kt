/*
 * Holds Amazon bid targeting params: video maps each key to one string, display to a list.
 */
package com.belrevex.commercialsdk.unified_auction.amazon

sealed class AmazonBidsCustomParams {
    data class VideoBidsCustomParams(val value: Map<String, String>) : AmazonBidsCustomParams()
    data class DisplayBidsCustomParams(val value: Map<String, List<String>>) : AmazonBidsCustomParams()
}
