/*
 * Builds fake ConversationUiModel values from a Random receiver. A list call creates each
 * conversation, and each conversation draws its own id. Every default comes from the receiver, so
 * a seeded Random yields the same data each time.
 */
package fr.ixvator.features.messaginginbox.ui.components.preview

import fr.ixvator.features.messaginginbox.models.ConversationUiModel
import fr.ixvator.libraries.standardlibraryextensions.nextAlphaNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextFormattedDateString
import fr.ixvator.libraries.standardlibraryextensions.nextWord
import kotlin.random.Random

/**
 * size defaults to 5; 0 gives an empty list and a negative size throws.
 */
fun Random.nextUIConversationList(size: Int = 5): List<ConversationUiModel> =
    List(size) { nextUIConversation() }

/**
 * Kotlin evaluates only the defaults left unset, so passing an argument skips its draw and shifts
 * the values every later default gets from a seeded Random. nextInt(0, 100) yields 0 to 99.
 */
fun Random.nextUIConversation(
    id: ConversationUiModel.ConversationId = nextUIConversationId(),
    itemId: String = nextWord(10),
    itemImageUrl: String? = null,
    itemName: String? = nextWord(100),
    partnerName: String = nextWord(10),
    partnerId: String = nextWord(10),
    unreadMessages: Int = nextInt(0, 100),
    lastMessageDate: String = nextFormattedDateString("dd MMM"),
    lastMessagePreview: String = nextWord(20),
    isDeleted: Boolean = false,
    hasOngoingIntegrations: Boolean = false,
    isSelected: Boolean = nextBoolean()
): ConversationUiModel = ConversationUiModel(
    conversationId = id,
    itemId = itemId,
    itemImageUrl = itemImageUrl,
    itemName = itemName,
    partnerName = partnerName,
    partnerId = partnerId,
    unreadMessages = unreadMessages,
    lastMessageDate = lastMessageDate,
    lastMessagePreview = lastMessagePreview,
    isDeleted = isDeleted,
    hasOngoingIntegrations = hasOngoingIntegrations,
    isSelected = isSelected
)

/**
 * nextLong can return any Long, including negatives; serverId is non-null unless passed null.
 */
fun Random.nextUIConversationId(
    id: Long = nextLong(),
    serverId: String? = nextAlphaNumericalString()
) = ConversationUiModel.ConversationId(
    id = id,
    serverId = serverId
)
