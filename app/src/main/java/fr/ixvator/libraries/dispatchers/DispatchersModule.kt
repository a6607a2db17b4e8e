/*
 * Hilt module in the singleton component that turns a DispatcherProvider into qualified
 * dispatchers and coroutine scopes. The provider built here keeps only the interface defaults, so
 * each @Dispatcher(Type.X) dispatcher is the matching kotlinx.coroutines dispatcher. Each scope
 * provider takes the dispatcher with the same qualifier and wraps it in a scope with its own
 * SupervisorJob. Scopes and dispatchers share one qualifier annotation, so Dagger tells them apart
 * by return type, CoroutineDispatcher versus CoroutineScope.
 */
package fr.ixvator.libraries.dispatchers

import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.dispatchers.Dispatcher.Type
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Suppress("unused")
@dagger.Module
@InstallIn(SingletonComponent::class)
object DispatchersModule {

    /**
     * Not scoped, so each request builds a new stateless anonymous provider.
     */
    @Provides
    fun providesDispatcherProvider(): DispatcherProvider = object : DispatcherProvider {}

    @Provides
    @Dispatcher(Type.Default)
    fun providesDefaultDispatcher(provider: DispatcherProvider): CoroutineDispatcher {
        return provider.default()
    }

    @Provides
    @Dispatcher(Type.IO)
    fun providesIoDispatcher(provider: DispatcherProvider): CoroutineDispatcher {
        return provider.io()
    }

    @Provides
    @Dispatcher(Type.Main)
    fun providesMainDispatcher(provider: DispatcherProvider): CoroutineDispatcher {
        return provider.main()
    }

    @Provides
    @Dispatcher(Type.MainImmediate)
    fun providesMainImmediateDispatcher(provider: DispatcherProvider): CoroutineDispatcher {
        return provider.mainImmediate()
    }

    @Provides
    @Dispatcher(Type.Unconfined)
    fun providesUnconfinedDispatcher(provider: DispatcherProvider): CoroutineDispatcher {
        return provider.unconfined()
    }

    @Reusable
    @Provides
    @Dispatcher(Type.Main)
    fun provideMainCoroutineScope(
        @Dispatcher(Type.Main) main: CoroutineDispatcher
    ) = CoroutineScope(SupervisorJob() + main)

    @Reusable
    @Provides
    @Dispatcher(Type.MainImmediate)
    fun provideMainImmediateCoroutineScope(
        @Dispatcher(Type.MainImmediate) mainImmediate: CoroutineDispatcher
    ) = CoroutineScope(SupervisorJob() + mainImmediate)

    @Reusable
    @Provides
    @Dispatcher(Type.Default)
    fun provideDefaultCoroutineScope(
        @Dispatcher(Type.Default) dispatcher: CoroutineDispatcher
    ) = CoroutineScope(SupervisorJob() + dispatcher)

    @Reusable
    @Provides
    @Dispatcher(Type.IO)
    fun provideBackgroundCoroutineScope(
        @Dispatcher(Type.IO) io: CoroutineDispatcher
    ) = CoroutineScope(SupervisorJob() + io)

    @Reusable
    @Provides
    @Dispatcher(Type.Unconfined)
    fun provideUnconfinedCoroutineScope(
        @Dispatcher(Type.Unconfined) unconfinedDispatcher: CoroutineDispatcher,

        ) = CoroutineScope(SupervisorJob() + unconfinedDispatcher)
}
