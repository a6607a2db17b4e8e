/*
 * Creates EncodedDidomiProviderImpl around a DidomiWrapperInterface fetched from a single Dagger
 * provider. The wrapper is resolved only when get runs, and newInstance then constructs a new
 * implementation object on each call. Instances share a wrapper only if the provider hands back
 * the same one.
 */
package fr.ixvator.libraries.pub.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.consentmanagement.didomi.DidomiWrapperInterface;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EncodedDidomiProviderImpl_Factory implements Factory<EncodedDidomiProviderImpl> {
  // Typed to the interface, so any binding of DidomiWrapperInterface in the graph can back this
  // factory.
  public final Provider<DidomiWrapperInterface> didomiWrapperProvider;

  public EncodedDidomiProviderImpl_Factory(Provider<DidomiWrapperInterface> didomiWrapperProvider) {
    this.didomiWrapperProvider = didomiWrapperProvider;
  }

  @Override
  public EncodedDidomiProviderImpl get() {
    return newInstance(didomiWrapperProvider.get());
  }

  public static EncodedDidomiProviderImpl_Factory create(
      Provider<DidomiWrapperInterface> didomiWrapperProvider) {
    return new EncodedDidomiProviderImpl_Factory(didomiWrapperProvider);
  }

  // Builds the implementation directly from an existing wrapper; get passes through here.
  public static EncodedDidomiProviderImpl newInstance(DidomiWrapperInterface didomiWrapper) {
    return new EncodedDidomiProviderImpl(didomiWrapper);
  }
}
