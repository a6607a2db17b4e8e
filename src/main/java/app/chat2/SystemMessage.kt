/*
 * Same shape as IntegrationMessage, plus a required button style and an optional subType.
 */
package app.chat2

import app.ui.support.ShareBarComponents
import java.time.ZonedDateTime

data class SystemMessage(
    val text: String,
    val direction: Direction,
    val date: ZonedDateTime,
    val status: MessageState2,
    val header: String?,
    val subText: String?,
    val link: String?,
    val linkLabel: String?,
    val style: ButtonVariant,
    val image: String?,
    val subType: String?
) : ShareBarComponents() {
    /**
     * Returns the stored direction, so the UI state always matches it.
     */
    override fun getUiState(): Direction = direction

    override fun getDateTime(): ZonedDateTime = date
}
