package fr.ixvator.features.messaginginbox.models

import android.content.Context
import fr.ixvator.libraries.messaging.DateFormatter
import fr.ixvator.libraries.messaging.R
import fr.ixvator.libraries.messagingcore.Conversation
import fr.ixvator.libraries.messagingcore.Item
import fr.ixvator.libraries.messagingcore.Partner
import java.time.Clock
import java.time.ZoneOffset
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConversationMapperTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val now = ZonedDateTime.of(2024, 5, 15, 12, 0, 0, 0, ZoneOffset.UTC)
    private val formatter = DateFormatter(context, Clock.fixed(now.toInstant(), ZoneOffset.UTC))

    private fun conversation(item: Item, lastMessageDate: ZonedDateTime?, preview: String?) = Conversation(
        id = "c1", item = item, partner = Partner(id = "p1", name = "Paul", isTyping = true),
        integrations = emptyList(), pageHash = null, unreadMessages = 2, lastMessageDate = lastMessageDate,
        lastMessagePreview = preview, lastMessageAttachmentsCount = 1, realTimeId = null, isReadOnly = false,
    )

    @Test
    fun `a deleted ad is flagged and its last message date is formatted`() {
        val ad = Item.Ad("a1", "https://img", "Bike", Item.Ad.Status.DELETED, 1000L, "55", isDonation = false)

        val row = conversation(ad, now.minusDays(1), "Hi").toConversationUiModel(formatter, isOpened = true)

        assertEquals(ConversationUiModel.Item.Ad("a1", "https://img", "Bike", isDeleted = true), row.item)
        assertEquals(context.getString(R.string.messaging_date_format_yesterday), row.lastMessageDate)
        assertEquals("Hi", row.lastMessagePreview)
        assertEquals(true, row.isOpened)
        assertEquals(true, row.isPartnerTyping)
    }

    @Test
    fun `a customer ticket keeps its status and a missing date or preview becomes empty`() {
        val ticket = Item.CustomerTicket("t1", null, "Refund", "payment", Item.CustomerTicket.Status.ACTION_REQUIRED)

        val row = conversation(ticket, lastMessageDate = null, preview = null).toConversationUiModel(formatter)

        assertEquals(
            ConversationUiModel.Item.CustomerTicket(
                "t1", null, "Refund", "payment", ConversationUiModel.Item.CustomerTicket.Status.ACTION_REQUIRED,
            ),
            row.item,
        )
        assertEquals("", row.lastMessageDate)
        assertEquals("", row.lastMessagePreview)
    }
}
