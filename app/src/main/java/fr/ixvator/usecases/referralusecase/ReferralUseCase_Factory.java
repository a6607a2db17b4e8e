/*
 * Lets Dagger build ReferralUseCase objects from a ReferralRepository provider. The factory stores
 * the provider at construction, resolves it on each get(), and delegates construction to
 * newInstance. Code outside Dagger can also call newInstance with a repository it already holds.
 */
package fr.ixvator.usecases.referralusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.referral.ReferralRepository;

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
public final class ReferralUseCase_Factory implements Factory<ReferralUseCase> {
  public final Provider<ReferralRepository> referralRepositoryProvider;

  public ReferralUseCase_Factory(Provider<ReferralRepository> referralRepositoryProvider) {
    this.referralRepositoryProvider = referralRepositoryProvider;
  }

  @Override
  public ReferralUseCase get() {
    // Resolving here rather than in the constructor defers the repository lookup until a use case
    // is actually requested.
    return newInstance(referralRepositoryProvider.get());
  }

  public static ReferralUseCase_Factory create(
      Provider<ReferralRepository> referralRepositoryProvider) {
    return new ReferralUseCase_Factory(referralRepositoryProvider);
  }

  public static ReferralUseCase newInstance(ReferralRepository referralRepository) {
    return new ReferralUseCase(referralRepository);
  }
}
