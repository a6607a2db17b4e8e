/*
 * Caps how many conversation deletions DeleteConversationsUseCase runs at once.
 */
@file:JvmName("DeleteConversationsUseCaseKt")

package fr.ixvator.domains.messaging.deleteconversations

const val MAX_CONCURRENT_REQUESTS = 10
