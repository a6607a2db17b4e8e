/*
 * Immutable integration message whose direction and date are passed to the ShareBarComponents
 * overrides.
 */
package app.chat2

import app.ui.support.ShareBarComponents
import java.time.ZonedDateTime

/**
 * Header, subText, link, linkLabel and image may each be null independently.
 */
data class IntegrationMessage(
    val text: String,
    val direction: Direction,
    val date: ZonedDateTime,
    val status: MessageState2,
    val header: String?,
    val subText: String?,
    val link: String?,
    val linkLabel: String?,
    val image: String?
) : ShareBarComponents() {
    override fun getUiState(): Direction = direction

    override fun getDateTime(): ZonedDateTime = date
}
