/*
 * Resolves BrandConfigurationDefaults to the brand object when one is bound, otherwise to
 * BrandConfigurationDefault.
 */
package fr.ixvator.brandconfig

import dagger.BindsOptionalOf
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.Optional
import kotlin.jvm.optionals.getOrDefault

@InstallIn(SingletonComponent::class)
@Module
interface BrandConfigurationDefaultsModule {

    /**
     * Marks BrandConfiguration as optional, so the graph builds whether or not a module binds it,
     * and Optional<BrandConfiguration> becomes injectable.
     */
    @BindsOptionalOf
    fun bindBrandConfiguration(): BrandConfiguration

    companion object {
        /**
         * The getOrDefault argument is evaluated first, so defaultProvider.get() builds a
         * BrandConfigurationDefault even when a brand binding is present.
         */
        @Provides
        fun provideBrandConfiguration(
            defaultProvider: Lazy<BrandConfigurationDefault>,
            optionalBrandConfiguration: Optional<BrandConfiguration>
        ): BrandConfigurationDefaults =
            optionalBrandConfiguration.getOrDefault(defaultProvider.get())
    }
}
