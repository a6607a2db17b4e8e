/*
 * Dagger module that builds the single ConsentRepository for the component from preferences,
 * vendor, configuration, TCF and language dependencies.
 */
package io.didomi.sdk.core.injection.module

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import io.didomi.sdk.TCF.TCFRepository
import io.didomi.sdk.VendorRepository
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.consent.ConsentRepository
import io.didomi.sdk.resources.LanguagesHelper
import io.didomi.sdk.testing.OpenForTesting
import javax.inject.Singleton

/**
 * RepositoryModule supplies the vendor and TCF repositories used below.
 */
@Module(includes = [RepositoryModule::class])
@OpenForTesting
class ConsentModule {

    @Provides
    @Singleton
    fun provideConsentRepository(
        sharedPreferences: SharedPreferences,
        vendorRepository: VendorRepository,
        configurationRepository: ConfigurationRepository,
        tcfRepository: TCFRepository,
        languagesHelper: LanguagesHelper
    ) = ConsentRepository(
        sharedPreferences,
        vendorRepository,
        configurationRepository,
        tcfRepository,
        languagesHelper
    )
}
