/*
 * Builds a ConversationEntity with random strings and counts, and any field can be overridden by
 * name.
 */
package fr.ixvator.repositories.messaging.datasources.local.random

import fr.ixvator.libraries.standardlibraryextensions.nextAlphaNumericalString
import fr.ixvator.repositories.messaging.datasources.local.entities.ConversationEntity
import java.time.LocalDateTime
import kotlin.random.Random
import org.jetbrains.annotations.VisibleForTesting

/**
 * id stays 0 unless given, and time comes from the clock at call time, so neither follows the
 * receiver. unreadCount and totalCount are separate nextInt() draws over the full Int range, so
 * they can be negative and unreadCount can exceed totalCount.
 */
@VisibleForTesting
fun Random.nextConversationEntity(
    itemId: String = nextAlphaNumericalString(),
    partnerId: String = nextAlphaNumericalString(),
    id: Long = 0,
    conversationServerId: String = nextAlphaNumericalString(),
    title: String? = nextAlphaNumericalString(),
    time: LocalDateTime? = LocalDateTime.now(),
    unreadCount: Int = nextInt(),
    totalCount: Int = nextInt(),
    lastMessage: String? = nextAlphaNumericalString(),
): ConversationEntity = ConversationEntity(
    id = id,
    conversationServerId = conversationServerId,
    partnerId = partnerId,
    itemId = itemId,
    title = title,
    time = time,
    unreadCount = unreadCount,
    totalCount = totalCount,
    lastMessage = lastMessage
)
