/*
 * Builds ConsentCookieProviderImpl from an EncodedDidomiProvider and a SecureInstanceIdRepository
 * obtained through two Dagger providers. Nothing is resolved until get runs. get then fetches the
 * encoded provider, then the repository, and passes both to newInstance, which constructs a fresh
 * object on each call.
 */
package fr.ixvator.libraries.pub.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.encodeddidomiprovider.EncodedDidomiProvider;
import fr.ixvator.repositories.secureinstanceid.SecureInstanceIdRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentCookieProviderImpl_Factory implements Factory<ConsentCookieProviderImpl> {
  public final Provider<EncodedDidomiProvider> encodedDidomiProvider;

  // Although named like a provider of ids, this supplies SecureInstanceIdRepository; newInstance's
  // parameter of the same name likewise receives the repository itself.
  public final Provider<SecureInstanceIdRepository> secureInstanceIdProvider;

  public ConsentCookieProviderImpl_Factory(Provider<EncodedDidomiProvider> encodedDidomiProvider,
      Provider<SecureInstanceIdRepository> secureInstanceIdProvider) {
    this.encodedDidomiProvider = encodedDidomiProvider;
    this.secureInstanceIdProvider = secureInstanceIdProvider;
  }

  @Override
  public ConsentCookieProviderImpl get() {
    return newInstance(encodedDidomiProvider.get(), secureInstanceIdProvider.get());
  }

  // Only wraps the two providers and does not call them, so no dependency is resolved when the
  // factory is built.
  public static ConsentCookieProviderImpl_Factory create(
      Provider<EncodedDidomiProvider> encodedDidomiProvider,
      Provider<SecureInstanceIdRepository> secureInstanceIdProvider) {
    return new ConsentCookieProviderImpl_Factory(encodedDidomiProvider, secureInstanceIdProvider);
  }

  public static ConsentCookieProviderImpl newInstance(EncodedDidomiProvider encodedDidomiProvider,
      SecureInstanceIdRepository secureInstanceIdProvider) {
    return new ConsentCookieProviderImpl(encodedDidomiProvider, secureInstanceIdProvider);
  }
}
