/*
 * Supplies CloseBannerUseCaseImpl to Dagger from two collaborators in the same package: one that
 * expires active content and one that tracks content actions. create wraps the two providers, and
 * get resolves them in constructor order before calling newInstance.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here only as metadata. This factory builds a new object on each
 * get, so sharing one instance depends on the component wrapping it in a caching provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CloseBannerUseCaseImpl_Factory implements Factory<CloseBannerUseCaseImpl> {
  public final Provider<ExpireActiveContentUseCase> expireActiveContentUseCaseProvider;

  public final Provider<TrackContentActionUseCase> trackContentActionUseCaseProvider;

  public CloseBannerUseCaseImpl_Factory(
      Provider<ExpireActiveContentUseCase> expireActiveContentUseCaseProvider,
      Provider<TrackContentActionUseCase> trackContentActionUseCaseProvider) {
    this.expireActiveContentUseCaseProvider = expireActiveContentUseCaseProvider;
    this.trackContentActionUseCaseProvider = trackContentActionUseCaseProvider;
  }

  @Override
  public CloseBannerUseCaseImpl get() {
    return newInstance(expireActiveContentUseCaseProvider.get(), trackContentActionUseCaseProvider.get());
  }

  public static CloseBannerUseCaseImpl_Factory create(
      Provider<ExpireActiveContentUseCase> expireActiveContentUseCaseProvider,
      Provider<TrackContentActionUseCase> trackContentActionUseCaseProvider) {
    return new CloseBannerUseCaseImpl_Factory(expireActiveContentUseCaseProvider, trackContentActionUseCaseProvider);
  }

  public static CloseBannerUseCaseImpl newInstance(
      ExpireActiveContentUseCase expireActiveContentUseCase,
      TrackContentActionUseCase trackContentActionUseCase) {
    return new CloseBannerUseCaseImpl(expireActiveContentUseCase, trackContentActionUseCase);
  }
}
