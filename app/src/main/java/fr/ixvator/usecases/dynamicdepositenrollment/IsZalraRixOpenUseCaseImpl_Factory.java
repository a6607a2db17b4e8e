/*
 * Supplies IsZalraRixOpenUseCaseImpl to the injection graph from brand configuration defaults and
 * the ZalraRix enrollment use case. create stores the two providers, and get resolves them and
 * delegates to newInstance, which holds the only constructor call. Code that already holds both
 * objects can call newInstance directly without any providers.
 */
package fr.ixvator.usecases.dynamicdepositenrollment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;

import javax.inject.Provider;

/**
 * Factory for IsZalraRixOpenUseCaseImpl. It is unscoped, but the enrollment dependency it
 * receives is marked Singleton in its own factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsZalraRixOpenUseCaseImpl_Factory implements Factory<IsZalraRixOpenUseCaseImpl> {
  /**
   * Read once per get call and handed to the new instance as a plain object, not as a provider.
   */
  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  public final Provider<ZalraRixEnrollmentUseCase> zalraRixEnrollmentUseCaseProvider;

  public IsZalraRixOpenUseCaseImpl_Factory(
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
      Provider<ZalraRixEnrollmentUseCase> zalraRixEnrollmentUseCaseProvider) {
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
    this.zalraRixEnrollmentUseCaseProvider = zalraRixEnrollmentUseCaseProvider;
  }

  @Override
  public IsZalraRixOpenUseCaseImpl get() {
    // Each call constructs a fresh IsZalraRixOpenUseCaseImpl, since this factory keeps no instance
    // of its own.
    return newInstance(brandConfigurationDefaultsProvider.get(), zalraRixEnrollmentUseCaseProvider.get());
  }

  public static IsZalraRixOpenUseCaseImpl_Factory create(
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
      Provider<ZalraRixEnrollmentUseCase> zalraRixEnrollmentUseCaseProvider) {
    // Only wraps the providers; nothing is resolved until get runs.
    return new IsZalraRixOpenUseCaseImpl_Factory(brandConfigurationDefaultsProvider, zalraRixEnrollmentUseCaseProvider);
  }

  /**
   * Direct construction path. The argument order must match the IsZalraRixOpenUseCaseImpl
   * constructor.
   */
  public static IsZalraRixOpenUseCaseImpl newInstance(
      BrandConfigurationDefaults brandConfigurationDefaults,
      ZalraRixEnrollmentUseCase zalraRixEnrollmentUseCase) {
    return new IsZalraRixOpenUseCaseImpl(brandConfigurationDefaults, zalraRixEnrollmentUseCase);
  }
}
