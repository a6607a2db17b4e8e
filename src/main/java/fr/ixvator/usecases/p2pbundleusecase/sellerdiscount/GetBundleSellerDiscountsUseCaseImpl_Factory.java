/*
 * Builds GetBundleSellerDiscountsUseCaseImpl instances for Dagger from a repository provider and a
 * UserId-qualified string provider. On each get() the repository is resolved immediately, while
 * the user id provider is forwarded as is, so the use case, not this factory, decides when the
 * current id is read.
 */
package fr.ixvator.usecases.p2pbundleusecase.sellerdiscount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.p2pbundleusecase.ObvoMexRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserId")
@DaggerGenerated
public final class GetBundleSellerDiscountsUseCaseImpl_Factory implements Factory<GetBundleSellerDiscountsUseCaseImpl> {
  public final Provider<ObvoMexRepository> repositoryProvider;

  /**
   * Kept as a Provider and never resolved in this factory; it carries the UserId qualifier named
   * in the class metadata.
   */
  public final Provider<String> userIdProvider;

  public GetBundleSellerDiscountsUseCaseImpl_Factory(
      Provider<ObvoMexRepository> repositoryProvider, Provider<String> userIdProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public GetBundleSellerDiscountsUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), userIdProvider);
  }

  public static GetBundleSellerDiscountsUseCaseImpl_Factory create(
      Provider<ObvoMexRepository> repositoryProvider, Provider<String> userIdProvider) {
    return new GetBundleSellerDiscountsUseCaseImpl_Factory(repositoryProvider, userIdProvider);
  }

  public static GetBundleSellerDiscountsUseCaseImpl newInstance(ObvoMexRepository repository,
      Provider<String> userId) {
    return new GetBundleSellerDiscountsUseCaseImpl(repository, userId);
  }
}
