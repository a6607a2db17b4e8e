/*
 * Supplies IsEligibleForBundleUseCase instances to Dagger from four providers: the repository, the
 * user id, whether the user is a pro, and the marketplace brand name, the last three marked with
 * the qualifiers listed on the class. Each get() creates a new use case. The repository and brand
 * name are read once at that point, while the user id and pro flag stay as providers for the use
 * case to query later.
 */
package fr.ixvator.usecases.p2pbundleusecase.eligibility;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.p2pbundleusecase.ObvoMexRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.coreinjection.qualifier.UserId",
    "fr.ixvator.coreinjection.qualifier.UserIsPro",
    "fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName"
})
@DaggerGenerated
public final class IsEligibleForBundleUseCase_Factory implements Factory<IsEligibleForBundleUseCase> {
  public final Provider<ObvoMexRepository> repositoryProvider;

  public final Provider<String> userIdProvider;

  public final Provider<Boolean> userIsProProvider;

  public final Provider<String> marketPlaceBrandNameProvider;

  public IsEligibleForBundleUseCase_Factory(Provider<ObvoMexRepository> repositoryProvider,
      Provider<String> userIdProvider, Provider<Boolean> userIsProProvider,
      Provider<String> marketPlaceBrandNameProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userIdProvider = userIdProvider;
    this.userIsProProvider = userIsProProvider;
    this.marketPlaceBrandNameProvider = marketPlaceBrandNameProvider;
  }

  @Override
  public IsEligibleForBundleUseCase get() {
    return newInstance(repositoryProvider.get(), userIdProvider, userIsProProvider, marketPlaceBrandNameProvider.get());
  }

  // userIdProvider and marketPlaceBrandNameProvider share the type Provider<String>, so the
  // compiler cannot catch them being passed in the wrong order, and callers must follow the
  // parameter order exactly.
  public static IsEligibleForBundleUseCase_Factory create(
      Provider<ObvoMexRepository> repositoryProvider, Provider<String> userIdProvider,
      Provider<Boolean> userIsProProvider, Provider<String> marketPlaceBrandNameProvider) {
    return new IsEligibleForBundleUseCase_Factory(repositoryProvider, userIdProvider, userIsProProvider, marketPlaceBrandNameProvider);
  }

  public static IsEligibleForBundleUseCase newInstance(ObvoMexRepository repository,
      Provider<String> userId, Provider<Boolean> userIsPro, String marketPlaceBrandName) {
    return new IsEligibleForBundleUseCase(repository, userId, userIsPro, marketPlaceBrandName);
  }
}
