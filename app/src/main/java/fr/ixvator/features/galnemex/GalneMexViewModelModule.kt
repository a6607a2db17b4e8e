package fr.ixvator.features.galnemex

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.multibindings.ElementsIntoSet
import java.util.Optional
import kotlin.jvm.optionals.getOrDefault

@Module(includes = [GalneMexScreenModule::class])
@InstallIn(ViewModelComponent::class)
internal class GalneMexViewModelModule {

    // Falls back to the default screens when no provider is bound.
    @Provides
    @ElementsIntoSet
    fun provideGalneMexScreen(
        @GalneMexScreenProvider
        provider: Optional<@JvmSuppressWildcards Set<@JvmSuppressWildcards GalneMexScreen>>
    ): Set<GalneMexScreen> {
        // A bound provider set replaces the defaults entirely; the defaults are every sealed
        // object instance of DefaultGalneMexScreen.
        return provider.getOrDefault(DefaultGalneMexScreen.sealedObjectInstances())
    }
}
