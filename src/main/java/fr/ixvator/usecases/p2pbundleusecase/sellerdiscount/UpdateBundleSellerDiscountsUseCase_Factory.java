/*
 * Creates UpdateBundleSellerDiscountsUseCase objects for Dagger from the repository and a user id
 * string qualified with UserId. Every get() yields a new use case that holds the repository
 * fetched at that call along with the user id provider itself, so the use case can look up the id
 * after construction.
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
public final class UpdateBundleSellerDiscountsUseCase_Factory implements Factory<UpdateBundleSellerDiscountsUseCase> {
  public final Provider<ObvoMexRepository> repositoryProvider;

  public final Provider<String> userIdProvider;

  public UpdateBundleSellerDiscountsUseCase_Factory(
      Provider<ObvoMexRepository> repositoryProvider, Provider<String> userIdProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public UpdateBundleSellerDiscountsUseCase get() {
    // userIdProvider is not called here, so creating the use case never triggers a user id lookup.
    return newInstance(repositoryProvider.get(), userIdProvider);
  }

  public static UpdateBundleSellerDiscountsUseCase_Factory create(
      Provider<ObvoMexRepository> repositoryProvider, Provider<String> userIdProvider) {
    return new UpdateBundleSellerDiscountsUseCase_Factory(repositoryProvider, userIdProvider);
  }

  public static UpdateBundleSellerDiscountsUseCase newInstance(ObvoMexRepository repository,
      Provider<String> userId) {
    return new UpdateBundleSellerDiscountsUseCase(repository, userId);
  }
}
