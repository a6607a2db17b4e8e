/*
 * Hilt module in the singleton component that always supplies the same fixed LibertyPlatform under
 * the LibertyPlatformEntity qualifier.
 */
package fr.ixvator.libraries.pubinitializer

import com.belrevex.commercialsdk.LibertyPlatform
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.coreinjection.qualifier.LibertyPlatformEntity

@Module
@InstallIn(SingletonComponent::class)
class LibertyPlatformModule {

    @Provides
    @LibertyPlatformEntity
    fun provideLibertyPlatform(): LibertyPlatform = LIBERTY_PLATFORM

    companion object {
        /**
         * Companion constant that the provider returns, so code outside injection can read the
         * same value.
         */
        val LIBERTY_PLATFORM = LibertyPlatform.POLARIS_LBC
    }
}
