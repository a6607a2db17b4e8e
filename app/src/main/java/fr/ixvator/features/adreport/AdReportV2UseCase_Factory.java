/*
 * Builds AdReportV2UseCase objects for Dagger from two providers, one for the ad view repository
 * and one for the user repository. The factory keeps the providers rather than the repositories,
 * so each get() call asks them afresh and passes the results to newInstance.
 */
package fr.ixvator.features.adreport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.ad.AdViewRepository;
import fr.ixvator.repositories.user.UserRepository;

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
public final class AdReportV2UseCase_Factory implements Factory<AdReportV2UseCase> {
  public final Provider<AdViewRepository> adViewRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public AdReportV2UseCase_Factory(Provider<AdViewRepository> adViewRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.adViewRepositoryProvider = adViewRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AdReportV2UseCase get() {
    // Reads the providers in constructor order, ad view repository first; whether repeated calls
    // share a repository depends on what each provider returns.
    return newInstance(adViewRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static AdReportV2UseCase_Factory create(
      Provider<AdViewRepository> adViewRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AdReportV2UseCase_Factory(adViewRepositoryProvider, userRepositoryProvider);
  }

  public static AdReportV2UseCase newInstance(AdViewRepository adViewRepository,
      UserRepository userRepository) {
    return new AdReportV2UseCase(adViewRepository, userRepository);
  }
}
