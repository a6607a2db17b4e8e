/*
 * Converts Conversation objects to ConversationUiModel with toConversationUiModel, using a
 * DateFormatter whose clock is fixed at noon UTC. The checks cover the deleted flag derived from
 * an ad's status, the relative date text, the empty fallbacks for a missing date and preview, the
 * partner fields, and isOpened for both ad and bundle items.
 */
package fr.ixvator.features.messaginginbox.models

import fr.ixvator.libraries.messaging.DateFormatter
import fr.ixvator.libraries.messaging.R
import fr.ixvator.libraries.messagingcore.Conversation
import fr.ixvator.libraries.messagingcore.Item
import fr.ixvator.libraries.messagingcore.Partner
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConversationMapperTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The same instant is both the formatter's clock and the base for message dates, so relative
     * wording is deterministic.
     */
    private val now = ZonedDateTime.of(2024, 5, 10, 12, 0, 0, 0, ZoneOffset.UTC)
    private val dateFormatter = DateFormatter(context, Clock.fixed(Instant.from(now), ZoneOffset.UTC))

    /**
     * Only the item, date and preview vary; the partner is always Paul, shown as typing.
     */
    private fun conversation(item: Item, lastMessageDate: ZonedDateTime?, preview: String?) = Conversation(
        id = "c1",
        item = item,
        partner = Partner(id = "p1", name = "Paul", isTyping = true),
        integrations = emptyList(),
        pageHash = null,
        unreadMessages = 2,
        lastMessageDate = lastMessageDate,
        lastMessagePreview = preview,
        lastMessageAttachmentsCount = 0,
        realTimeId = null,
        isReadOnly = false,
    )

    /**
     * Builds an ad in which only the status varies.
     */
    private fun ad(status: Item.Ad.Status) = Item.Ad(
        id = "ad1",
        imageUrl = null,
        name = "Vélo",
        status = status,
        priceInCents = 1000,
        categoryId = "55",
        isDonation = false,
    )

    @Test
    fun `a deleted ad is flagged and the last message date is formatted from the clock`() {
        // One day before the clock should format as the yesterday string.
        val model = conversation(ad(Item.Ad.Status.DELETED), now.minusDays(1), "Bonjour")
            .toConversationUiModel(dateFormatter, isOpened = true)

        val item = model.item as ConversationUiModel.Item.Ad
        assertTrue(item.isDeleted)
        // This is compared against the resource rather than a literal, so it holds under any
        // resource locale.
        assertEquals(context.getString(R.string.messaging_date_format_yesterday), model.lastMessageDate)
        assertEquals("Bonjour", model.lastMessagePreview)
        assertEquals("Paul", model.partnerName)
        assertTrue(model.isPartnerTyping)
        assertTrue(model.isOpened)
    }

    @Test
    fun `a missing date and preview become empty texts`() {
        // isOpened is omitted here, so its default value is used, and that value is not checked.
        val model = conversation(ad(Item.Ad.Status.ACTIVE), null, null).toConversationUiModel(dateFormatter)

        assertFalse((model.item as ConversationUiModel.Item.Ad).isDeleted)
        // A null date and a null preview both become empty strings.
        assertEquals("", model.lastMessageDate)
        assertEquals("", model.lastMessagePreview)
    }

    @Test
    fun `an opened bundle conversation is marked opened like an ad one`() {
        // Uses a bundle item to check that isOpened is carried over for items that are not ads.
        val bundle = Item.Bundle(id = "b1", imageUrl = null, name = "Lot", overlayText = "3", priceInCents = 3000)

        val model = conversation(bundle, null, null).toConversationUiModel(dateFormatter, isOpened = true)

        assertTrue(model.isOpened)
    }
}
