/*
 * Declares the Room database that stores conversations, messages, partners and users, and exposes
 * one DAO per entity. Room generates the concrete class, and the listed type converters translate
 * entity field types that Room cannot store directly.
 */
package com.oblera.domain.messaging.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO
import com.oblera.domain.messaging.database.dao.message.MessagingMessageDAO
import com.oblera.domain.messaging.database.dao.partner.MessagingPartnerDAO
import com.oblera.domain.messaging.database.dao.user.MessagingUserDAO
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.database.model.UserModel
import com.oblera.domain.messaging.database.typeconverter.DateTypeConverter
import com.oblera.domain.messaging.database.typeconverter.IntegrationContextListConverter
import com.oblera.domain.messaging.database.typeconverter.ListIntegrationActionTypeConverter
import com.oblera.domain.messaging.database.typeconverter.ListOfStringTypeConverter
import com.oblera.domain.messaging.database.typeconverter.MapTypeConverter

@TypeConverters(
    DateTypeConverter::class,
    MapTypeConverter::class,
    ListIntegrationActionTypeConverter::class,
    ListOfStringTypeConverter::class,
    IntegrationContextListConverter::class
)
/**
 * Room compares this version with the schema on the device, so any change to these entities needs
 * a higher number plus a migration or a destructive fallback, or opening the database fails.
 */
@Database(
    entities = [ConversationModel::class, MessageModel::class, PartnerModel::class, UserModel::class],
    version = 9
)
abstract class MessagingDatabase : RoomDatabase() {

    /**
     * Room implements each abstract DAO getter in the generated subclass.
     */
    abstract val conversationDAO: MessagingConversationDAO

    abstract val messageDAO: MessagingMessageDAO

    abstract val partnerDAO: MessagingPartnerDAO

    abstract val userDAO: MessagingUserDAO
}
