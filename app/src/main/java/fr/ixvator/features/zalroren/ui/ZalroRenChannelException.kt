/*
 * File-private exception whose message embeds the channel, reading "null" when absent.
 */
package fr.ixvator.features.zalroren.ui

private class ZalroRenChannelException(channel: String?) : Exception(
    "Channel is $channel"
)
