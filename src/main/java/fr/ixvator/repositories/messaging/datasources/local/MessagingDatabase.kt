/*
 * Declares the messaging database as an abstract subclass of v_2 with eight abstract accessors,
 * each returning one DAO-style object, plus a companion that holds one shared instance.
 * MessagingDatabase_Impl supplies the accessors by building each object on first read. The
 * companion field starts unset, so it must be assigned before anything reads it.
 */
package fr.ixvator.repositories.messaging.datasources.local

import U4.v_2
import app.attachments2.AttachmentDao
import app.attachments2.AttachmentRepository
import app.attachments2.ConversationDao
import app.attachments2.ConversationIntegrationReader
import app.attachments2.IntegrationCleaner
import app.attachments2.IntegrationConfigurationDao
import app.attachments2.IntegrationRepository
import app.attachments2.MessagingDaoHolder

/** The Messaging Database */
public abstract class MessagingDatabase : v_2() {

    companion object {
        @Volatile
        internal lateinit var instance: MessagingDatabase
    }

    internal abstract val conversationDao: ConversationDao
    internal abstract val conversationIntegrationDao: IntegrationRepository
    internal abstract val suggestionMessageDao: AttachmentRepository
    internal abstract val partnerDao: MessagingDaoHolder
    internal abstract val integrationConfigurationDao: IntegrationConfigurationDao
    internal abstract val messageDao: ConversationIntegrationReader
    internal abstract val integrationDao: IntegrationCleaner
    internal abstract val attachmentDao: AttachmentDao
}
