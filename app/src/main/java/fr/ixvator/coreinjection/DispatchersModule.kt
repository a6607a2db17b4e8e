/*
 * Dagger module that builds a DispatcherProvider from the interface defaults and exposes each of
 * its four dispatchers under its own qualifier annotation.
 */
package fr.ixvator.coreinjection

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher

@Module
internal object DispatchersModule {
    @Provides
    fun providesDispatcherProvider(): DispatcherProvider {
        // Gives a fresh anonymous instance on each call; since it overrides nothing, every
        // dispatcher is the standard one from Dispatchers.
        return object : DispatcherProvider {}
    }

    @DefaultDispatcher
    @Provides
    fun providesDefaultDispatcher(provider: DispatcherProvider): CoroutineDispatcher {
        return provider.default()
    }

    @IoDispatcher
    @Provides
    fun providesIoDispatcher(provider: DispatcherProvider): CoroutineDispatcher {
        return provider.io()
    }

    @MainDispatcher
    @Provides
    fun providesMainDispatcher(provider: DispatcherProvider): CoroutineDispatcher {
        return provider.main()
    }

    @UnconfinedDispatcher
    @Provides
    fun providesUnconfinedDispatcher(provider: DispatcherProvider): CoroutineDispatcher {
        return provider.unconfined()
    }
}
