/*
 * Builds GetAdOptionsImpl for Dagger from a pricing repository and the Boolean qualified as
 * UserIsPart. get reads both providers and passes the results to newInstance, so the flag is
 * turned into a plain boolean and fixed in each instance when it is built.
 */
package fr.ixvator.domains.adoptions.pricing.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.adoptions.pricing.repository.AdOptionsPricingRepository;

import javax.inject.Provider;

/**
 * Provides a factory for {@link GetAdOptionsImpl}
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserIsPart")
public final class GetAdOptionsImpl_Factory implements Factory<GetAdOptionsImpl> {
  public final Provider<AdOptionsPricingRepository> repositoryProvider;

  public final Provider<Boolean> isUserPartProvider;

  public GetAdOptionsImpl_Factory(Provider<AdOptionsPricingRepository> repositoryProvider,
      Provider<Boolean> isUserPartProvider) {
    this.repositoryProvider = repositoryProvider;
    this.isUserPartProvider = isUserPartProvider;
  }

  @Override
  public GetAdOptionsImpl get() {
    // isUserPartProvider.get() returns a Boolean that is unboxed into newInstance's boolean
    // parameter. If the provider returns null, unboxing throws NullPointerException before the
    // constructor runs.
    return newInstance(repositoryProvider.get(), isUserPartProvider.get());
  }

  public static GetAdOptionsImpl_Factory create(Provider<AdOptionsPricingRepository> repositoryProvider,
      Provider<Boolean> isUserPartProvider) {
    return new GetAdOptionsImpl_Factory(repositoryProvider, isUserPartProvider);
  }

  /**
   * The flag arrives as a primitive, so unlike a use case that receives the provider itself, the
   * instance cannot see later changes to the provided value.
   */
  public static GetAdOptionsImpl newInstance(AdOptionsPricingRepository repository,
      boolean isUserPart) {
    return new GetAdOptionsImpl(repository, isUserPart);
  }
}
