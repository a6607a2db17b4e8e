package fr.ixvator.libraries.messaging.injection

import com.oblera.pellalix.android.Pellalix
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.messaging.Messaging
import fr.ixvator.libraries.messaging.MessagingImpl

/**
 * App-wide bindings for Messaging.
 */
@InstallIn(SingletonComponent::class)
@Module
internal abstract class MessagingModule {
    /**
     * Not scoped here, so a new instance per injection unless MessagingImpl is scoped itself.
     */
    @Binds
    abstract fun bindMessaging(impl: MessagingImpl): Messaging

    companion object {
        /**
         * Provides the Pellalix token of the device.
         *
         * @return the token, or null when Pellalix has none.
         */
        @Provides
        @PellalixToken
        fun providesPellalixToken(): String? = Pellalix.getToken()
    }
}
