/*
 * Intent asking discovery to open the conversation about one ad, with the ad's owner id.
 */
package app.discovery.compose

public data class OpenConversation(val adId: String, val adOwnerId: String) : DiscoveryIntent()
