/*
 * Supplies the local storage layer of messaging: one MessagingDatabase for the whole application,
 * and four data-source interfaces mapped to their implementations. The data-source bindings carry
 * no scope, while the database provider does. The component therefore creates the database once
 * and hands that same object to every data source or other consumer that asks for it.
 */
package fr.ixvator.repositories.messaging.injection

import android.content.Context
import dagger.Binds
import dagger.Provides
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import fr.ixvator.repositories.messaging.datasources.local.ConversationDataSource
import fr.ixvator.repositories.messaging.datasources.local.ConversationDataSourceImpl
import fr.ixvator.repositories.messaging.datasources.local.IntegrationDataSource
import fr.ixvator.repositories.messaging.datasources.local.IntegrationDataSourceImpl
import fr.ixvator.repositories.messaging.datasources.local.MessagesDataSource
import fr.ixvator.repositories.messaging.datasources.local.MessagesDataSourceImpl
import fr.ixvator.repositories.messaging.datasources.local.MessagingDatabase
import fr.ixvator.repositories.messaging.datasources.local.UserDataSource
import fr.ixvator.repositories.messaging.datasources.local.UserDataSourceImpl
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class MessagingDatabaseModule {

    @Binds
    abstract fun bindConversationDataSource(impl: ConversationDataSourceImpl): ConversationDataSource

    @Binds
    abstract fun bindMessagesDataSource(impl: MessagesDataSourceImpl): MessagesDataSource

    @Binds
    abstract fun bindUserDataSource(impl: UserDataSourceImpl): UserDataSource

    @Binds
    abstract fun bindIntegrationDataSource(impl: IntegrationDataSourceImpl): IntegrationDataSource

    companion object {
        @Provides
        @Singleton
        fun provideAppDatabase(@ApplicationContext context: Context): MessagingDatabase {
            return MessagingDatabase.getInstance(context)
        }
    }
}
