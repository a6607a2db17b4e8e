/*
 * Binds DidomiWrapper to the DidomiWrapperInterface type for injection. create() or the
 * constructor stores a provider of DidomiWrapper. get() takes a wrapper from it and runs it
 * through the module's provideDidomiWrapper, which must not return null.
 */
package fr.ixvator.libraries.consentmanagement.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.consentmanagement.didomi.DidomiWrapper;
import fr.ixvator.libraries.consentmanagement.didomi.DidomiWrapperInterface;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentManagementModule_ProvideDidomiWrapperFactory implements Factory<DidomiWrapperInterface> {
  // Queried on each get(); the factory caches nothing, so whether callers share one wrapper is up
  // to this provider.
  public final Provider<DidomiWrapper> didomiWrapperProvider;

  public ConsentManagementModule_ProvideDidomiWrapperFactory(
      Provider<DidomiWrapper> didomiWrapperProvider) {
    this.didomiWrapperProvider = didomiWrapperProvider;
  }

  @Override
  public DidomiWrapperInterface get() {
    return provideDidomiWrapper(didomiWrapperProvider.get());
  }

  public static ConsentManagementModule_ProvideDidomiWrapperFactory create(
      Provider<DidomiWrapper> didomiWrapperProvider) {
    return new ConsentManagementModule_ProvideDidomiWrapperFactory(didomiWrapperProvider);
  }

  // A null from the module throws NullPointerException here.
  public static DidomiWrapperInterface provideDidomiWrapper(DidomiWrapper didomiWrapper) {
    return Preconditions.checkNotNullFromProvides(ConsentManagementModule.INSTANCE.provideDidomiWrapper(didomiWrapper));
  }
}
