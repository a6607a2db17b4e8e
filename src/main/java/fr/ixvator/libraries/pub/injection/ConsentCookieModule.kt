/*
 * Hilt module installed in the singleton component that binds each implementation to its
 * interface. Injecting ConsentCookieProvider yields ConsentCookieProviderImpl, and that class's
 * EncodedDidomiProvider dependency resolves to EncodedDidomiProviderImpl.
 */
package fr.ixvator.libraries.pub.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.libraries.consentcookieprovider.ConsentCookieProvider
import fr.ixvator.libraries.encodeddidomiprovider.EncodedDidomiProvider
import fr.ixvator.libraries.pub.providers.ConsentCookieProviderImpl
import fr.ixvator.libraries.pub.providers.EncodedDidomiProviderImpl

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ConsentCookieModule {
	
	@Binds
	internal abstract fun provideConsentCookieProvider(
		provider: ConsentCookieProviderImpl,
	): ConsentCookieProvider
	
	@Binds
	internal abstract fun provideEncodedDidomiProvider(
		provider: EncodedDidomiProviderImpl,
	): EncodedDidomiProvider
}
