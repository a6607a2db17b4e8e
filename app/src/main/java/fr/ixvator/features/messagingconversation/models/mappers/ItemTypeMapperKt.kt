/*
 * Maps the navigator's item type onto the messaging domain's ItemType, one enum constant to its
 * same-named counterpart.
 */
@file:JvmName("ItemTypeMapperKt")

package fr.ixvator.features.messagingconversation.models.mappers

import fr.ixvator.domains.messaging.models.ItemType
import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator

/**
 * An exhaustive when with no else, so a new navigator constant fails compilation until it is
 * mapped.
 */
internal fun MessagingConversationNavigator.ItemType.toDomain(): ItemType =
        when (this) {
            MessagingConversationNavigator.ItemType.AD -> ItemType.AD
            MessagingConversationNavigator.ItemType.BUNDLE -> ItemType.BUNDLE
            MessagingConversationNavigator.ItemType.CLIENT_SERVICE -> ItemType.CLIENT_SERVICE
        }
