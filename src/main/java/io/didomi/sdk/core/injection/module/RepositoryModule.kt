/*
 * Dagger module for the TCF, UI state and vendor repositories. The TCF implementation is chosen
 * from the app configuration the first time that binding is requested.
 */
package io.didomi.sdk.core.injection.module

import dagger.Module
import dagger.Provides
import io.didomi.sdk.TCF.TCFNoOpRepository
import io.didomi.sdk.TCF.TCFRepository
import io.didomi.sdk.TCF.TCFV1Repository
import io.didomi.sdk.TCF.TCFV2Repository
import io.didomi.sdk.VendorRepository
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.config.extension.isEnabled
import io.didomi.sdk.config.extension.shouldUseVersion
import io.didomi.sdk.resources.LanguagesHelper
import io.didomi.sdk.testing.OpenForTesting
import io.didomi.sdk.ui.UIStateRepository
import javax.inject.Singleton

@Module(includes = [ConfigurationModule::class])
@OpenForTesting
class RepositoryModule {

    @Provides
    @Singleton
    fun provideTcfRepository(configuration: ConfigurationRepository): TCFRepository {
        // Reads the configuration at provision time. The choice is then kept by the singleton
        // scope, so later configuration changes do not switch implementations.
        val iab = configuration.appConfiguration.app.vendors.iab
        // Disabled IAB settings give the no-op repository, version 2 gives TCFV2Repository, and
        // any other enabled setting falls back to TCFV1Repository.
        return when {
            !iab.isEnabled() -> TCFNoOpRepository()
            iab.shouldUseVersion(2) -> TCFV2Repository()
            else -> TCFV1Repository()
        }
    }

    @Provides
    @Singleton
    fun provideUIStateRepository(): UIStateRepository {
        return UIStateRepository()
    }

    /**
     * VendorRepository shares the same ConfigurationRepository and LanguagesHelper instances as
     * the rest of the graph.
     */
    @Provides
    @Singleton
    fun provideVendorRepository(
        configuration: ConfigurationRepository,
        languagesHelper: LanguagesHelper
    ): VendorRepository {
        return VendorRepository(
            configuration,
            languagesHelper
        )
    }
}
