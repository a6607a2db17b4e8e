/*
 * Success effect that carries the ad and seller ids of a conversation.
 */
package app.vehicleavailability.success

data class ShowConversation(val adId: String, val sellerId: String) : SuccessUiEffect
